/*
 * Computes MD5 digests of UTF-8 text or of a file's bytes. Both paths take a fresh MessageDigest
 * from newDigest, feed it, and turn the 16-byte result into 32 hex characters through toHex.
 */
package com.daldevan.android.lib.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public class Md5Util {

    public static String md5(String text) {
        MessageDigest digest = newDigest();
        // A null text throws from getBytes, because this method does no null check.
        return toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** Digest of the file's bytes, or "" when it cannot be read. */
    public static String getFileMD5String(File file) {
        MessageDigest digest = newDigest();
        // try-with-resources closes the stream on every path, including the early return after a
        // read error.
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
        } catch (IOException e) {
            return "";
        }
        return toHex(digest.digest());
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Turns the checked exception into an unchecked one, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // b & 0xff maps a signed byte into the range 0 to 255, so byte -1 prints as "ff" and
            // not as a sign-extended value.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
