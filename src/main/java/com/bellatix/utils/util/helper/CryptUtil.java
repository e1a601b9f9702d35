package com.bellatix.utils.util.helper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reversible encryption of configuration values such as passwords. The text is encrypted with
 * AES/GCM under the key held here and a random nonce; the result is the nonce and the cipher text
 * in Base64. Decrypting anything this class did not make throws.
 */
public final class CryptUtil {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * A 12-byte nonce, the length GCM takes directly; decrypt reads it back from the first 12
     * bytes.
     */
    private static final int NONCE_LENGTH = 12;
    /**
     * A full 128-bit tag: a value that was altered, or made under another key, fails in doFinal.
     */
    private static final int TAG_BITS = 128;
    private static final SecretKeySpec KEY = new SecretKeySpec(new byte[] {
            0x5e, 0x2A, 0x2c, 0x0c, 0x58, 0x58, 0x05, 0x6a, 0x1C, 0x42, 0x1e, 0x6E, 0x20, 0x31, 0x53, 0x7C }, "AES");
    private static final SecureRandom RANDOM = new SecureRandom();

    private CryptUtil() {
    }

    public static String encrypt(String text) throws Exception {
        byte[] nonce = new byte[NONCE_LENGTH];
        // Because the nonce is fresh on each call, encrypting the same text twice gives different
        // results.
        RANDOM.nextBytes(nonce);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, KEY, new GCMParameterSpec(TAG_BITS, nonce));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // The layout is the nonce, then the cipher text with its tag; e.g. 6 bytes of text give 12
        // + 6 + 16 = 34 bytes, which is 48 Base64 characters.
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(NONCE_LENGTH + encrypted.length)
                .put(nonce).put(encrypted).array());
    }

    public static String decrypt(String encryptedText) throws Exception {
        // The trim accepts surrounding whitespace, for example from a properties file.
        byte[] all = Base64.getDecoder().decode(encryptedText.trim());
        // Input this short cannot hold a nonce; longer input that this class did not make fails
        // the tag check in doFinal.
        if (all.length < NONCE_LENGTH) {
            throw new IllegalArgumentException("Not an encrypted value");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, KEY, new GCMParameterSpec(TAG_BITS, all, 0, NONCE_LENGTH));
        byte[] text = cipher.doFinal(all, NONCE_LENGTH, all.length - NONCE_LENGTH);
        return new String(text, StandardCharsets.UTF_8);
    }
}
