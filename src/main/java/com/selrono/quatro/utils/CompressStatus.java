/*
 * Message.what codes and Bundle keys that CompressUtil's handler-based unzip sends to report
 * start, progress, completion and errors.
 */
package com.selrono.quatro.utils;

public class CompressStatus {
    //消息返回码
    public static final int START = 10000;
    public static final int HANDLING = 10001;
    public static final int COMPLETED = 10002;
    public static final int ERROR = 10003;

    //结果返回参数
    public static final String PERCENT = "PERCENT";
    public static final String ERROR_COM = "ERROR";
}
