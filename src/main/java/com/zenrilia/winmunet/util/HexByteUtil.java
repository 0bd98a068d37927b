/*
 * Converts between bytes and hex text, reads a stream into a string, and decodes little-endian
 * integers. The three encoders differ. bytes2hex returns "" for null and writes lowercase.
 * bytesToHexString(byte[]) returns null for null or empty input and writes lowercase. The counted
 * overload writes uppercase and covers only the first count bytes.
 */
package com.zenrilia.winmunet.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class HexByteUtil {

    /**
     * 将指定byte数组转换成16进制字符串
     *
     * @param b
     * @return
     */
    public static String bytes2hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        if (b != null) {
            for (byte aB : b) {
                // Masking with 0xFF maps negative bytes into 0–255: byte -1 becomes 255 and then
                // "ff", while byte 10 gives "a" and is padded to "0a".
                String temp = Integer.toHexString(aB & 0xFF);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                sb.append(temp);
            }
        }
        return sb.toString();
    }

    /**
     * 将InputStream转换成json字符
     *
     * @param input
     * @return
     */
    public static String ConvertStream2Json(InputStream input) {
        String jsonStr = "";
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            // Reads to the end of the stream without closing it, and decodes with the platform
            // default charset. On an IOException the result stays "".
            while ((len = input.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, len);
            }
                /*返回json字符串*/
            jsonStr = new String(output.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * byte数组转换为16进制字符串
     *
     * @param bArray
     * @return
     */
    public static String bytesToHexString(byte[] bArray) {
        StringBuilder sb = new StringBuilder("");
        if (bArray == null || bArray.length <= 0) {
            return null;
        }
        for (int i = 0; i < bArray.length; i++) {
            String sTemp = Integer.toHexString(bArray[i] & 0xFF);
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append(sTemp);
        }
        return sb.toString();
    }

    public static String bytesToHexString(byte[] src, int count) {
        StringBuffer stringBuffer = new StringBuffer(count);
        // count must not exceed src.length.
        for (int i = 0; i < count; ++i) {
            int v = src[i] & 0xff;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuffer.append(0);
            }
            stringBuffer.append(hv.toUpperCase());
        }
        return stringBuffer.toString();
    }


    /**
     * 将16进制字符串转成byte数组
     *
     * @param hexString
     * @return
     */
    public static byte[] hexStringToByte(String hexString) {
        // Takes two characters per byte, in either case, and ignores the last character of an
        // odd-length string. Example: "0aFF" gives 0<<4|10 = 10, then 15<<4|15 = 255, so the
        // result is {10, -1}.
        byte[] b = new byte[hexString.length() / 2];
        char[] hexChars = hexString.toCharArray();
        for (int i = 0; i < b.length; i++) {
            int pos = i * 2;
            b[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return b;
    }

    private static byte charToByte(char c) {
        return (byte) "0123456789abcdef".indexOf(Character.toLowerCase(c));
    }

    /**
     * Least significant byte first: {0x01, 0x02} gives 0x0201 = 513. Any length other than 1 or 2
     * is read as exactly four bytes, so the array then needs at least four elements.
     */
    public static long little_bytesToInt(byte[] bytes) {
        if (bytes.length == 1) {
            return ((bytes[0]) & 0x000000FF);
        } else if (bytes.length == 2) {
            return ((bytes[0]) & 0x000000FF) | (((bytes[1] << 8) & 0x0000FF00));
        } else {
            // The fourth byte is widened to long before the shift, so a top byte of 0xFF gives
            // 4278190080 rather than a negative number.
            return (((bytes[0]) & 0x000000FF) | (((bytes[1] << 8) & 0x0000FF00)) | (((bytes[2] << 16) & 0x00FF0000)) | ((long) (bytes[3] & 0xFF) << 24));
        }
    }

}
