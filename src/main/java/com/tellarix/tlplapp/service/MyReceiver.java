/*
 * A broadcast receiver for JPush intents that logs every extra, then branches on the intent
 * action. A received notification posts a MainEvent on the default EventBus. An opened
 * notification parses the EXTRA JSON into ReceiverDate and starts GraphicDetailActivity with an Id
 * and a type mapped from it. Other actions are only logged. Any exception thrown along the way is
 * caught and logged, so the receiver returns without opening anything.
 */
package com.tellarix.tlplapp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.GraphicDetailActivity;
import com.tellarix.tlplapp.ui.MainEvent;
import com.tellarix.tlplapp.utils.LogUtil;
import com.solidfire.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Every extra is logged as key and value before any branch runs.
            for (String key : bundle.keySet()) {
                LogUtil.d("MyReceiver", "Key=" + key + ", content=" + bundle.get(key));
            }
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtil.d("[MyReceiver] 接收Registration Id===" + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.d("[MyReceiver] 接收到推送下来的自定义消息");
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtil.d("[MyReceiver] 接收到推送下来的通知");

                // The posted event carries an empty string and the code 1. Which subscribers act
                // on it depends on code outside this receiver.
                EventBus.getDefault().post(new MainEvent("", 1));
                String strExtra = bundle.getString("cn.jpush.android.EXTRA");
                LogUtil.d("strExtra:" + strExtra);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtil.d("[MyReceiver] 用户点击打开了通知");

                String strExtra = bundle.getString("cn.jpush.android.EXTRA");
                LogUtil.d("strExtra:" + strExtra);


                // 打开自定义的Activity
                Gson gson = new Gson();
                // Gson fills type and id by field name. For example, {"type":"1","id":"42"} gives
                // type "1" and id "42".
                ReceiverDate date = gson.fromJson(strExtra, ReceiverDate.class);
                String type = date.getType();
                String id = date.getId();
                Intent intent1 = new Intent(context, GraphicDetailActivity.class);
                // A receiver's context is not an Activity, so the new-task flag is needed to start
                // an activity from it.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("Id", id);
                // The push type is inverted for the activity. "1" becomes extra type "0", and any
                // other value, such as "2", becomes "1". From the example above, the activity gets
                // Id "42" and type "0".
                if (type.equals("1")) {
                    intent1.putExtra("type", "0");
                } else {
                    intent1.putExtra("type", "1");
                }
                context.startActivity(intent1);


            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtil.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // If the extra is absent, the state defaults to false.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtil.d("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtil.d("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            LogUtil.d("onReceive:" + e.getMessage());
        }
    }

    /**
     * Target type for the notification's EXTRA JSON. Only its string fields type and id are read.
     */
    public class ReceiverDate {
        String type;
        String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
