/*
 * Compresses a single image with the Luban library into a folder on external storage and hands the
 * result to the caller's listener. getInstance creates that folder when it is missing and returns
 * one lazily created shared instance. compressImage then lets Luban skip images of 100 KB or less
 * and any path that is empty or ends in ".gif".
 */
package com.tellarix.tlplapp.utils.UpLoadImage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class NXLubanUtil {

    public static String FILE_DIR = Environment.getExternalStorageDirectory().getPath() + "/nx/";

    private NXLubanUtil() {
    }

    public static NXLubanUtil getInstance() {
        File imageFile = new File(FILE_DIR);
        if (!imageFile.exists()) {
            // mkdir creates only the last folder, and a failure is not reported, so a later
            // compression could fail to write there.
            imageFile.mkdir();
        }
        return SingletonHandler.singleton;
    }

    private static class SingletonHandler {
        private static NXLubanUtil singleton = new NXLubanUtil();
    }

    public void compressImage(Context activity, String filesPath, OnCompressListener onCompressListener) {
        Luban.with(activity).load(filesPath)
                .ignoreBy(100)
                .setTargetDir(FILE_DIR)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false for empty or GIF paths tells Luban to pass the file
                        // through unchanged instead of compressing it.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(onCompressListener)
                .launch();
    }
}
