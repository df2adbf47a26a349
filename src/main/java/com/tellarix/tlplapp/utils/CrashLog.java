package com.tellarix.tlplapp.utils;

import android.content.Context;

import com.tellarix.tlplapp.CmApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends log lines, each with its time, to crash.log in the app's files folder, so what led up
 * to a crash can be read afterwards.
 */
public class CrashLog {
    private static final String FILE_NAME = "crash.log";

    public static synchronized void d(String msg) {
        Context context = CmApplication.getInstance();
        // Lines logged before the application exists have nowhere to go.
        if (context == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        FileWriter writer = null;
        try {
            writer = new FileWriter(new File(context.getFilesDir(), FILE_NAME), true);
            writer.write(time + " " + msg + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
