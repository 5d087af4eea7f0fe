/*
 * Two static string transforms: getMd5 hashes text to hex, and AES256Encrip derives an AES key
 * from two GlobalConstants values and encrypts under a fresh IV. Neither keeps state between
 * calls, and checked crypto exceptions are rethrown as IllegalStateException.
 */
package com.bradevan.swirl.util;

import android.util.Base64;

import com.bradevan.swirl.constants.GlobalConstants;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class SimpleCrypto {

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String getMd5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x on a byte gives two lower-case digits, zero-padded and unsigned: 10 gives
                // "0a", -1 gives "ff", so the 16 digest bytes give 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * AES-256/CBC with a key derived (PBKDF2) from ENCRYPT_SEED and SECRET_SALT_KEY; returns
     * Base64 of a random IV followed by the cipher text, or null for null text.
     */
    public static String AES256Encrip(String text) {
        if (text == null) {
            return null;
        }
        try {
            PBEKeySpec spec = new PBEKeySpec(GlobalConstants.ENCRYPT_SEED.toCharArray(),
                    GlobalConstants.SECRET_SALT_KEY.getBytes(StandardCharsets.UTF_8), 10000, 256);
            // The key is derived again on every call, running 10000 PBKDF2 rounds to produce 256
            // bits (32 bytes).
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            byte[] iv = new byte[16];
            // A new random IV per call makes the same text encrypt to different output each time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Layout is the 16 IV bytes then the padded cipher text. A 5-byte text gives 16 cipher
            // bytes, 32 in all, 44 Base64 characters; a 16-byte text gets a full padding block, 48
            // in all, 64 characters.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            // NO_WRAP keeps the result on one line with no trailing newline.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
