package com.selrono.quatro.http;

/**
 * The API's answer: code 200 on success, a message, and data (AES text on the wire, plain JSON
 * once NetWorkCallBack has decrypted it).
 */
public class NetWordResult {
    private int code;
    private String msg;
    /**
     * setData replaces this in place. It holds encrypted text before onSuccess and plain text from
     * then on.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
