// Stand-in for JPush's JPushMessageReceiver (library not served by any registry here; plain stand-in): the base of the app's push receiver; with no push server, it has nothing to hand on.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
