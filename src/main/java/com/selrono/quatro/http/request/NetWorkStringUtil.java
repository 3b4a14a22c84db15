/*
 * Applies AESUtil with one key and IV pair for requests and another for responses.
 */
package com.selrono.quatro.http.request;

import com.selrono.quatro.http.encrypt.AESUtil;

/**
 * 网络请求数据工具类
 */

public class NetWorkStringUtil {

    public static String requestString(String requestString) {
        // Strips backspace, carriage return, newline and tab characters from the ciphertext so it
        // travels as one unbroken value.
        return AESUtil.encrypt(requestString, AESUtil.REQUEST_KEY, AESUtil.REQUEST_IV).replaceAll("[\b\r\n\t]*", "");
    }

    public static String responseString(String responseString) {
        return AESUtil.decrypt(responseString, AESUtil.RESPONSE_KEY, AESUtil.RESPONSE_IV);
    }
}
