/*
 * Sends requests through the shared RequestManager and then installs a log listener on it. Log
 * entries go to CrashLog unless they contain "login" or "pass", and a response with code 205 shows
 * a toast and opens RegistActivity. The two overloads differ only in the isList flag; the first
 * always passes false.
 */
package com.tellarix.tlplapp.base;

import android.content.Intent;
import android.widget.Toast;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.requestlib.RequestManager;
import com.tellarix.tlplapp.ui.login.RegistActivity;
import com.tellarix.tlplapp.utils.CrashLog;

public class BasePresenter {

    protected void sendRequest(BaseRequest baseRequest, Class clazz, OnRequestListener listener) {
        RequestManager mInstance = RequestManager.getInstance();
        mInstance.sendRequest(baseRequest, clazz, false, listener);
        // The listener is set after sending and replaces any listener from an earlier call, since
        // the manager is shared.
        mInstance.setOnRequestLogListener(new RequestManager.OnRequestLogListener() {
            @Override
            public void onLog(String toString, boolean isCrashLog) {
                // An entry containing either substring is dropped, so text about login or pass
                // requests never reaches CrashLog.
                if (!toString.contains("login") && !toString.contains("pass")) {
                    CrashLog.d(toString);
                }

            }

            @Override
            public void onErrorLogin(BaseRequest baseRequest, BaseResponse baseResponse) {
                if (baseResponse.getCode() == 205) {
                    Toast.makeText(mInstance.context, "请先完成注册！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mInstance.context, RegistActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a
                    // context that is not an Activity, which mInstance.context may be.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mInstance.context.startActivity(intent);
                }

            }
        });

    }

    /**
     * Same as the overload above, but the caller sets isList.
     */
    protected void sendRequest(BaseRequest baseRequest, Class clazz, boolean isList, OnRequestListener listener) {
        RequestManager mInstance = RequestManager.getInstance();
        mInstance.sendRequest(baseRequest, clazz, isList, listener);
        mInstance.setOnRequestLogListener(new RequestManager.OnRequestLogListener() {
            @Override
            public void onLog(String toString, boolean isCrashLog) {
                if (!toString.contains("login") && !toString.contains("pass")) {
                    CrashLog.d(toString);
                }
            }

            @Override
            public void onErrorLogin(BaseRequest baseRequest, BaseResponse baseResponse) {
                if (baseResponse.getCode() == 205) {
                    Toast.makeText(mInstance.context, "请先完成注册！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mInstance.context, RegistActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mInstance.context.startActivity(intent);
                }

            }
        });
    }


}
