// Stand-in for JCore's JCommonService (library not served by any registry here; plain stand-in): the base of the app's push service, which binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
