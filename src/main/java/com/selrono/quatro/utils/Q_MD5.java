/*
 * Hashes bytes with MD5 into a lowercase hex string, and joins four values into a sign text.
 */
package com.selrono.quatro.utils;

import java.security.MessageDigest;

public class Q_MD5 {

    private Q_MD5() {

    }

    public final static String getMessageDigest(byte[] buffer) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c','d', 'e', 'f'};
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(buffer);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Each byte gives two hex digits, high nibble first. Masking with 0xf drops the
                // sign extension, so byte -1 (0xff) gives "f","f", and a 16-byte digest gives 32
                // characters.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            // Any failure yields an empty string instead of an exception.
            return "";
        }
    }

    public static String getSign(String ccode, String phone, long randStr, int time) {
        // The four values are joined in a fixed order with different separators, and nothing is
        // hashed here.
        return "ccode=" + ccode + "*phone=" + phone + "&randStr=" + randStr + "%time=" + time;
    }

}
