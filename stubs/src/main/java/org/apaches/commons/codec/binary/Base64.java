// Stand-in for a repackaged commons-codec Base64 (not served by any registry): hands on to the served
// org.apache.commons.codec.binary.Base64.
package org.apaches.commons.codec.binary;

public class Base64 {
    public static String encodeBase64String(byte[] binaryData) {
        return org.apache.commons.codec.binary.Base64.encodeBase64String(binaryData);
    }
}
