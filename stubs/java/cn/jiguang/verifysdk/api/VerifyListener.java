// Stand-in for JVerification's VerifyListener (library not served by any registry here): told the one-click login's result code, token or message, and operator.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {

    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
