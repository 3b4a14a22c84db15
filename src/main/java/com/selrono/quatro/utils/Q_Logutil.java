/*
 * Writes debug and error messages under the tag "print" through android.util.Log, and only while
 * debug is true, which it is from the start.
 */
package com.selrono.quatro.utils;

import android.util.Log;

public class Q_Logutil {

    private static boolean debug = true;

    public static void printD(String message){
        if (debug){
            Log.d("print", message);
        }
    }

    public static void printE(String message){
        if (debug){
            Log.e("print", message);
        }
    }
}
