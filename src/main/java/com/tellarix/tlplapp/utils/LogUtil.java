package com.tellarix.tlplapp.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {
    /**
     * Gates every method here except iYx's sibling longlog, which always logs.
     */
    public static boolean LEVEL = true;

    public static final String SEPARATOR = ",";

    public static void iYx(String str) {

        if (LEVEL) {
            Log.i("hanshuai", str);
        }
    }

    public static void i(String TAG, String msg) {


        if (LEVEL) {
            // Index 3 is expected to be the caller of this method. Calling through another wrapper
            // shifts it to the wrong frame.
            StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
            if (TextUtils.isEmpty(TAG)) {
                TAG = getDefaultTag(traceElement);
            }
            Log.i(TAG, msg + getLogInfo(traceElement));
            CrashLog.d(msg);

        }
    }


    public static void d(String msg) {


        if (LEVEL) {
            StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
            getDefaultTag(traceElement);
            Log.d("hanshuai", msg);
            CrashLog.d(msg);
        }
    }

    public static void d(String TAG, String msg) {


        if (LEVEL) {
            StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
            if (TextUtils.isEmpty(TAG)) {
                TAG = getDefaultTag(traceElement);
            }
            Log.d(TAG, msg + getLogInfo(traceElement));
            CrashLog.d(msg);
        }
    }

    /**
     * Always logs at error level, whatever LEVEL is. Empty tags and messages are dropped.
     */
    public static void longlog(String tag, String msg) {


        if (tag == null || tag.length() == 0
                || msg == null || msg.length() == 0)
            return;

        CrashLog.d(msg);
        // Messages over 3072 characters are printed in 3072-character chunks.
        int segmentSize = 3 * 1024;
        long length = msg.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.e(tag, msg);
        } else {
            while (msg.length() > segmentSize) {// 循环分段打印日志
                String logContent = msg.substring(0, segmentSize);
                msg = msg.substring(segmentSize);
                Log.e(tag, "-------------------" + logContent);
            }
            Log.e(tag, "-------------------" + msg);// 打印剩余日志
        }
    }


    /**
     * Keeps the file name up to its first dot, so "MainActivity.java" becomes "MainActivity".
     */
    public static String getDefaultTag(StackTraceElement traceElement) {
        String fullClassName = traceElement.getFileName();
        String clazzs[] = fullClassName.split("\\.");
        return clazzs[0];
    }

    public static String getLogInfo(StackTraceElement traceElement) {
        String threadName = Thread.currentThread().getName();
        long threadID = Thread.currentThread().getId();
        String fileName = traceElement.getFileName();
        String className = traceElement.getClassName();
        String methodName = traceElement.getMethodName();
        int lineNumber = traceElement.getLineNumber();

        StringBuilder logInfoStringBuffer = new StringBuilder();

        logInfoStringBuffer.append("       [ ");
        logInfoStringBuffer.append("threadID=" + threadID);
        logInfoStringBuffer.append(SEPARATOR);
        logInfoStringBuffer.append("threadName=" + threadName);
        logInfoStringBuffer.append(SEPARATOR);
        logInfoStringBuffer.append("fileName=" + fileName);
        logInfoStringBuffer.append(SEPARATOR);
        logInfoStringBuffer.append("className=" + className);
        logInfoStringBuffer.append(SEPARATOR);
        logInfoStringBuffer.append("methodName=" + methodName);
        logInfoStringBuffer.append(SEPARATOR);
        logInfoStringBuffer.append("lineNumber=" + lineNumber);
        logInfoStringBuffer.append(" ] ");
        return logInfoStringBuffer.toString();

    }


}
