/*
 * Reads the first signing certificate of the running app from PackageManager and returns its MD5,
 * SHA-1 or SHA-256 digest as an upper-case hex string. Each of the three methods repeats the same
 * steps with a different algorithm name. Each returns null when the package lookup fails, when the
 * digest algorithm is unavailable, or when no signature is present.
 */
package com.evberex.karry.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 *  获取当前apk签名不同类型的值
 */
public class SignatureUtils {
    private static final String TAG = "SignatureUtils";
    
    /**
     * 获取签名的MD5值
     */
    public static String getSignatureMD5(Context context) {
        try {
            // GET_SIGNATURES is what fills packageInfo.signatures. If the array comes back null or
            // empty, the method skips to returning null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                // Only signatures[0] is hashed, so for an app with several certificates the result
                // reflects the first one alone.
                byte[] signatureBytes = signatures[0].toByteArray();
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] digest = md.digest(signatureBytes);
                StringBuilder hexString = new StringBuilder();
                for (byte b : digest) {
                    // %02x gives two lower-case hex digits per byte with a leading zero, and a
                    // negative byte is printed as its unsigned value: byte -1 becomes "ff" and
                    // byte 10 becomes "0a". Upper-casing afterwards turns these into "FF" and
                    // "0A". A 16-byte MD5 digest thus gives 32 characters.
                    hexString.append(String.format("%02x", b));
                }
                return hexString.toString().toUpperCase();
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // Failures are only logged; the caller just receives null.
            Log.e(TAG, "获取签名信息失败", e);
        }
        return null;
    }

    /**
     * 获取签名的SHA-1值
     */
    public static String getSignatureSHA1(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                byte[] signatureBytes = signatures[0].toByteArray();
                MessageDigest md = MessageDigest.getInstance("SHA1");
                byte[] digest = md.digest(signatureBytes);
                StringBuilder hexString = new StringBuilder();
                for (byte b : digest) {
                    // A 20-byte SHA-1 digest gives 40 hex characters.
                    hexString.append(String.format("%02x", b));
                }
                return hexString.toString().toUpperCase();
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.e(TAG, "获取签名信息失败", e);
        }
        return null;
    }

    /**
     * 获取签名的SHA-256值
     */
    public static String getSignatureSHA256(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                byte[] signatureBytes = signatures[0].toByteArray();
                MessageDigest md = MessageDigest.getInstance("SHA256");
                byte[] digest = md.digest(signatureBytes);
                StringBuilder hexString = new StringBuilder();
                for (byte b : digest) {
                    // A 32-byte SHA-256 digest gives 64 hex characters.
                    hexString.append(String.format("%02x", b));
                }
                return hexString.toString().toUpperCase();
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.e(TAG, "获取签名信息失败", e);
        }
        return null;
    }
}
