/*
 * Drives the RequestManager singleton against the test backend and checks what reaches the
 * callbacks. send issues one request with the bean class and list flag, then records success, the
 * response and what onErrorLogin saw. It then runs the main looper until either request callback
 * has set a response. The tests cover decoding into an object, a list and a plain string, an error
 * code, a refused connection, and a multipart upload whose stored bytes are read back.
 */
package com.tellarix.requestlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.ui.FragmentOne.AllColumns.AllColumnsBean;
import com.tellarix.tlplapp.ui.FragmentOne.AllColumns.AllColumnsRequest;
import com.tellarix.tlplapp.ui.login.bean.UserBean;
import com.tellarix.tlplapp.ui.login.bean.VersionBean;
import com.tellarix.tlplapp.ui.login.request.LoginRequest;
import com.tellarix.tlplapp.ui.login.request.VersionCheckRequest;
import com.tellarix.tlplapp.ui.login.request.WelcomeRequest;
import com.tellarix.tlplapp.utils.UpLoadImage.ImageRequest;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

public class RequestManagerTest extends AppTestBase {

    /** The answer as the listener got it: success or error, and what the log listener saw. */
    private static class Answer {
        /**
         * Set by both request callbacks, so waitFor ends on success and on error alike.
         */
        BaseResponse response;
        boolean success;
        /**
         * Stays null unless the log listener's onErrorLogin fires; the error tests expect it to
         * receive the same response object as onRequestError.
         */
        BaseResponse errorLogin;
    }

    private static Answer send(BaseRequest request, Class clazz, boolean isList) {
        final Answer answer = new Answer();
        RequestManager.getInstance().sendRequest(request, clazz, isList, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                answer.success = true;
                answer.response = response;
            }

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                answer.response = response;
            }
        });
        // Replaces the log listener for each request; registering it right after sendRequest still
        // comes before the looper runs in waitFor.
        RequestManager.getInstance().setOnRequestLogListener(new RequestManager.OnRequestLogListener() {
            @Override
            public void onLog(String toString, boolean isCrashLog) {
            }

            @Override
            public void onErrorLogin(BaseRequest baseRequest, BaseResponse baseResponse) {
                answer.errorLogin = baseResponse;
            }
        });
        waitFor(() -> answer.response != null);
        return answer;
    }

    @Test
    public void objectListAndStringAnswers() {
        Answer version = send(new VersionCheckRequest("1"), VersionBean.class, false);
        assertTrue(version.success);
        // With isList false the content is a single instance of the given bean class.
        assertEquals(1, ((VersionBean) version.response.getContent()).getVersion());

        // With isList true the content is an ArrayList of the bean class; the test backend answers
        // with three columns.
        ArrayList columns = (ArrayList) send(new AllColumnsRequest(), AllColumnsBean.class, true).response.getContent();
        assertEquals(3, columns.size());
        assertTrue(((AllColumnsBean) columns.get(0)).getCate_name().length() > 0);

        // String.class leaves the content a string; here it is an image URL under the backend's
        // /img/ path.
        String splash = (String) send(new WelcomeRequest(), String.class, false).response.getContent();
        assertTrue(splash, splash.startsWith(server.baseUrl() + "/img/"));
    }

    @Test
    public void errorCodeAndRefusedConnectionReachBothErrorCallbacks() throws Exception {
        // A phone the backend does not know comes back with code 205, which is reported as an
        // error.
        Answer unknownPhone = send(new LoginRequest("13900000000", "", "123456"), UserBean.class, false);
        assertEquals(205, unknownPhone.response.getCode());
        assertSame(unknownPhone.response, unknownPhone.errorLogin);
        assertFalse(unknownPhone.success);

        // Binding port 0 picks a free port, and closing it right away leaves nothing listening, so
        // the next connection is refused.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        RequestManager.getInstance().setBaseUrl("http://127.0.0.1:" + socket.getLocalPort());
        Answer refused = send(new WelcomeRequest(), String.class, false);
        // A failed connection is reported as code -1 through the same two error callbacks.
        assertEquals(-1, refused.response.getCode());
        assertSame(refused.response, refused.errorLogin);
        assertFalse(refused.success);
    }

    @Test
    public void postFileInfoFieldIsSentAsFilePart() throws Exception {
        // A few known bytes go into a temp file, so the upload can be checked byte for byte.
        File file = File.createTempFile("photo", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(file.toPath(), bytes);
        Answer upload = send(new ImageRequest(new PostFileInfo(file.getPath(), "photo.png", "image/png")),
                String.class, false);
        assertTrue(upload.success);
        // The success content is a path relative to the backend's base URL, from which the stored
        // file is fetched.
        try (InputStream in = new URL(server.baseUrl() + upload.response.getContent()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
