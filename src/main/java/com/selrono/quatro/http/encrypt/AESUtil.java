/*
 * Encrypts and decrypts text with AES in CBC mode. encrypt turns UTF-8 text into Base64 cipher
 * text and decrypt reverses that. Each call builds a fresh Cipher through the shared helper from
 * the key and IV strings the caller passes, so nothing is kept between calls.
 */
package com.selrono.quatro.http.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with Base64 text, one key and IV for requests and another for responses.
 * Any failure gives null.
 */
public class AESUtil {

    public static final String REQUEST_KEY = "qt7Rk2Lm9Xw4Pz6N";
    public static final String REQUEST_IV = "Vb3Hs8Jd1Fg5Kc0Q";
    public static final String RESPONSE_KEY = "Ye4Tn7Wq2Ru9Ip3M";
    public static final String RESPONSE_IV = "Ao6Sz1Dx8Cv5Bn2L";

    public static String encrypt(String text, String key, String iv) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Base64.DEFAULT may insert line breaks into long output; decrypt uses the same flag,
            // so it reads those breaks back.
            return Base64.encodeToString(out, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String text, String key, String iv) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(text, Base64.DEFAULT));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The strings' UTF-8 bytes are used directly as key and IV, so a 16-character ASCII key gives
     * AES-128. A key of another size, or an IV that is not 16 bytes, makes init throw, and the
     * callers turn that into null.
     */
    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
