/*
 * Reads a request's FieldName fields by reflection on the caller's thread, then on a pool thread
 * posts them as a URL-encoded form, or as multipart when any value is a PostFileInfo, and turns
 * the JSON answer into a BaseResponse. deliver then moves that answer to the main thread, logs it
 * and picks the listener's success or error method. Base URL, token and log listener are volatile
 * fields shared by the caller, the pool threads and the main thread. Any exception while posting
 * or parsing becomes a response with code -1 and the exception's message.
 */
package com.tellarix.requestlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solidfire.gson.Gson;
import com.solidfire.gson.JsonElement;
import com.solidfire.gson.JsonObject;
import com.solidfire.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Posts requests to the backend on a background thread and hands each answer to its listener on
 * the main thread. The backend answers {"code": int, "msg": string, "data": ...}; code 200 is
 * success, any other code an error, and a request that gets no readable answer fails with -1.
 */
public class RequestManager {
    /**
     * parse only reads data under this code, and deliver treats every other code as an error.
     */
    private static final int CODE_SUCCESS = 200;
    /**
     * Marks failures inside this class: no connection, no answer stream, or an answer parse could
     * not read.
     */
    private static final int CODE_FAILED = -1;
    /**
     * Applied to connecting and to reading separately, so each phase can wait up to 15 s before
     * the request fails with -1.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    /**
     * The application context, handed in by the application when it starts.
     */
    public static Context context;

    /**
     * Created lazily in getInstance under its lock.
     */
    private static RequestManager instance;

    /**
     * A cached pool starts a new thread whenever none is idle, so requests in flight are not
     * limited; daemon threads do not keep the process alive.
     */
    private final Executor executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "RequestManager");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final Gson gson = new Gson();
    /**
     * Starts empty: before setBaseUrl the URL is getUrl() alone, and new URL fails on a path
     * without a scheme, giving -1.
     */
    private volatile String baseUrl = "";
    /**
     * Null until setToken; post sends no header for null or "".
     */
    private volatile String token;
    /**
     * Read on the main thread in deliver, written from wherever the app sets it.
     */
    private volatile OnRequestLogListener onRequestLogListener;

    /**
     * synchronized so two threads calling at once still share one instance.
     */
    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /**
     * The address every request path is appended to, e.g. "https://app.example".
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    /**
     * Sent as the header "token" with every later request; "" sends none.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setOnRequestLogListener(OnRequestLogListener onRequestLogListener) {
        this.onRequestLogListener = onRequestLogListener;
    }

    /**
     * Posts the request's FieldName fields to base URL + getUrl(). On success the content is the
     * answer's data parsed as clazz, or an ArrayList of clazz when isList.
     */
    public void sendRequest(final BaseRequest request, final Class clazz, final boolean isList,
                            final OnRequestListener listener) {
        final String url = baseUrl + request.getUrl();
        // readFields runs here, so its IllegalStateException reaches the caller of sendRequest,
        // not the listener.
        final Map<String, Object> fields = readFields(request);
        // Taken now, on the caller's thread, so a later setToken or change to the request object
        // does not alter a request already queued.
        final String requestToken = token;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Stays null when post throws, so the log line then ends in "null".
                String body = null;
                BaseResponse response;
                // A missing code, a body that is not a JSON object, a data shape Gson cannot map
                // or an IO failure all land in the catch below and become code -1.
                try {
                    body = post(url, fields, requestToken);
                    response = parse(body, clazz, isList);
                } catch (Exception e) {
                    String msg = e.getMessage() != null ? e.getMessage() : e.toString();
                    response = new BaseResponse(CODE_FAILED, msg, null);
                }
                // The log text joins the URL, the field map's toString and the raw body.
                deliver(request, response, listener, url + " " + fields + " " + body);
            }
        });
    }

    private void deliver(final BaseRequest request, final BaseResponse response,
                         final OnRequestListener listener, final String log) {
        // A fresh Handler on the main looper makes every listener call run on the main thread,
        // whichever pool thread finished the request.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Read once so a concurrent setOnRequestLogListener cannot turn it null between
                // the checks below.
                OnRequestLogListener logListener = onRequestLogListener;
                boolean success = response.getCode() == CODE_SUCCESS;
                if (logListener != null) {
                    // The flag is true for every non-200 code, -1 included.
                    logListener.onLog(log, !success);
                }
                if (success) {
                    listener.onRequestSuccessful(request, response);
                } else {
                    // onErrorLogin runs after onRequestError for every non-200 code, -1 included.
                    listener.onRequestError(request, response);
                    if (logListener != null) {
                        logListener.onErrorLogin(request, response);
                    }
                }
            }
        });
    }

    /**
     * The FieldName fields of the request and its superclasses, a null value as "".
     */
    private static Map<String, Object> readFields(BaseRequest request) {
        // Insertion order sets the body's order: the request class's own fields first, then each
        // superclass's. A name reused further up replaces the value but keeps its first position,
        // so the superclass value is sent.
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        // Stops at BaseRequest, so fields declared there are not sent.
        for (Class<?> type = request.getClass(); type != BaseRequest.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                FieldName name = field.getAnnotation(FieldName.class);
                if (name == null) {
                    continue;
                }
                // Lets private fields be read.
                field.setAccessible(true);
                try {
                    Object value = field.get(request);
                    // null becomes "", so the form sends "name=" instead of "name=null".
                    fields.put(name.value(), value == null ? "" : value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return fields;
    }

    private static String post(String url, Map<String, Object> fields, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // An empty or null token sends no token header at all.
            if (token != null && token.length() > 0) {
                connection.setRequestProperty("token", token);
            }
            // A single PostFileInfo value switches the whole body to multipart; every other field
            // then goes as a plain part.
            boolean multipart = false;
            for (Object value : fields.values()) {
                multipart |= value instanceof PostFileInfo;
            }
            if (multipart) {
                // The time in milliseconds makes the boundary differ between requests.
                String boundary = "----RequestManager" + System.currentTimeMillis();
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                writeMultipart(connection.getOutputStream(), fields, boundary);
            } else {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                writeForm(connection.getOutputStream(), fields);
            }
            // For status 400 and above the error stream is read so a JSON error answer still
            // parses, e.g. a 500 whose body has code 500 reaches the listener with that code and
            // msg. With no stream, the text "HTTP 404" becomes the msg of a -1 response.
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                throw new IOException("HTTP " + status);
            }
            // Decoded as UTF-8 whatever charset the server names.
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    private static void writeForm(OutputStream out, Map<String, Object> fields) throws IOException {
        // Entries are joined with '&', each side URL-encoded as UTF-8: {a="x y", b=1} gives
        // "a=x+y&b=1"; non-string values go through String.valueOf.
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        // Closing the stream ends the body before getResponseCode is read.
        out.close();
    }

    private static void writeMultipart(OutputStream out, Map<String, Object> fields, String boundary)
            throws IOException {
        // Each part is the boundary line, a Content-Disposition header, an empty line, the content
        // and a CRLF; the closing line below adds "--" after the boundary.
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append('"');
            if (entry.getValue() instanceof PostFileInfo) {
                PostFileInfo file = (PostFileInfo) entry.getValue();
                // Without a given name the part uses the file's last path segment, e.g.
                // "/sdcard/a/b.jpg" gives "b.jpg"; without a MIME type it uses
                // application/octet-stream.
                String fileName = file.getFileName() != null ? file.getFileName() : new File(file.getFilePath()).getName();
                String mimeType = file.getMimeType() != null ? file.getMimeType() : "application/octet-stream";
                head.append("; filename=\"").append(fileName).append("\"\r\n")
                        .append("Content-Type: ").append(mimeType).append("\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                // The whole file is read into memory first; a missing file throws
                // FileNotFoundException, which sendRequest turns into -1.
                out.write(readAll(new FileInputStream(file.getFilePath())));
            } else {
                // Plain values are written through their toString.
                head.append("\r\n\r\n").append(entry.getValue());
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        out.close();
    }

    /**
     * Copies in 8 KiB chunks until read returns -1, and closes the stream even when reading
     * throws.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * The answer must be a JSON object with an integer code; a missing code throws and ends as -1.
     * msg becomes "" when missing or null.
     */
    @SuppressWarnings("unchecked")
    private BaseResponse parse(String body, Class clazz, boolean isList) {
        JsonObject answer = new JsonParser().parse(body).getAsJsonObject();
        int code = answer.get("code").getAsInt();
        JsonElement msgElement = answer.get("msg");
        String msg = msgElement == null || msgElement.isJsonNull() ? "" : msgElement.getAsString();
        JsonElement data = answer.get("data");
        // Error answers never carry content, and a 200 without data or with null data has null
        // content.
        if (code != CODE_SUCCESS || data == null || data.isJsonNull()) {
            return new BaseResponse(code, msg, null);
        }
        // With isList, data must be a JSON array, or getAsJsonArray throws and the request fails
        // with -1.
        if (isList) {
            ArrayList list = new ArrayList();
            for (JsonElement item : data.getAsJsonArray()) {
                list.add(convert(item, clazz));
            }
            return new BaseResponse(code, msg, list);
        }
        return new BaseResponse(code, msg, convert(data, clazz));
    }

    /**
     * For String a JSON string is taken as it is and any other JSON as its text.
     */
    @SuppressWarnings("unchecked")
    private Object convert(JsonElement element, Class clazz) {
        if (clazz == String.class) {
            if (element.isJsonNull()) {
                return null;
            }
            // e.g. "abc" stays abc, 5 gives "5", and {"a":1} gives its JSON text.
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
        // Any other class is filled by Gson from the JSON keys matching its field names.
        return gson.fromJson(element, clazz);
    }

    /**
     * Sees each answer: a log line of the request and its answer, and every error answer.
     */
    public interface OnRequestLogListener {

        /**
         * isCrashLog is true for each answer whose code is not 200.
         */
        void onLog(String toString, boolean isCrashLog);

        void onErrorLogin(BaseRequest baseRequest, BaseResponse baseResponse);
    }
}
