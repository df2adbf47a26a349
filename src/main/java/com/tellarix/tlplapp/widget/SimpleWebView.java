/*
 * Configures a WebView for script-heavy pages inside a BaseActivity and connects its file-input
 * requests to the device pickers and camera. init applies the settings and installs two clients.
 * SimpleWebViewClient blocks requests that match the ad list, keeps http and https navigation in
 * this view, and dismisses the shared loading dialog. The chrome client stores each file-chooser
 * request in filePathCallback and fileChooserParams, then opens a selection popup. chooseFile,
 * takePhoto and takeVideo start activities for result on the hosting activity, or answer the
 * callback with null when the permission is not granted.
 */
package com.tellarix.tlplapp.widget;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.common.LoadingDialog;

import java.io.File;

public class SimpleWebView extends WebView {

    /**
     * Hosting activity. Every constructor casts the passed context to BaseActivity, so building
     * this view from any other context throws ClassCastException.
     */
    public BaseActivity context;

    /**
     * Set by onShowFileChooser and read by fileChooser and chooseFile; each new request overwrites
     * the previous one.
     */
    public WebChromeClient.FileChooserParams fileChooserParams;

    /**
     * Callback for the pending file request; cancelFileChooser answers it with null.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Content URI that a camera capture writes to. It is cleared at the start of each chooser
     * round so an earlier capture's URI does not carry over.
     */
    public Uri photoURI;
    /**
     * Static, so all instances share one dialog; page start and page finish both dismiss it if it
     * is set.
     */
    public static LoadingDialog loadingDialog;

    public SimpleWebView(Context context) {
        super(context);
        this.context = (BaseActivity) context;
        init(context);
    }

    public SimpleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = (BaseActivity) context;
        init(context);
    }

    public SimpleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = (BaseActivity) context;
        init(context);
    }

    private void init(Context context) {
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        WebSettings webSettings = getSettings();
        // Zoom is set only for exactly low, medium or high density; any other density keeps the
        // WebView default.
        if (densityDpi == DisplayMetrics.DENSITY_LOW) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Pages are always fetched from the network rather than from the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setLoadWithOverviewMode(true);

        setWebViewClient(new SimpleWebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells WebView that this view owns the callback, so the callback
                // must later receive a value: either the selection or null.
                SimpleWebView.this.filePathCallback = filePathCallback;
                SimpleWebView.this.fileChooserParams = fileChooserParams;
                fileChooser();
                return true;
            }
        });

    }

    public class SimpleWebViewClient extends WebViewClient {
        /**
         * Blocking works by returning an empty response with null MIME type, encoding and data, so
         * the request never reaches the network.
         */
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (hasAd(view.getContext(), url)) {
                return new WebResourceResponse(null, null, null);
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Log.i("SimpleWebView", "shouldOverrideUrlLoading: "+url);
            // The custom scheme is handed to an external app through ACTION_VIEW rather than
            // loaded in the page.
            if (url != null && url.startsWith("baiduboxapp:")) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // If no installed app handles the scheme, a long toast is shown instead.
                    Toast.makeText(context
                            , " 您未安装百度浏览器！"
                            , Toast.LENGTH_LONG).show();
                }
            } else if (url != null && (url.startsWith("https://") || url.startsWith("http://"))) {
                webView.loadUrl(url);
            }
            // Always returning true means WebView never navigates on its own: http and https URLs
            // are reloaded in this same view, and every other scheme is dropped without notice.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            try {
                // Handler() binds to the calling thread's looper. Ten seconds after every page
                // start the shared dialog is dismissed, so it closes even if onPageFinished never
                // arrives.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                }, 10000);

            } catch (Exception e) {

            }
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so pages with invalid certificates are not
            // shown.
            handler.cancel();
        }
    }

    public void fileChooser() {
        photoURI = null;
        boolean isVideo = fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0].equals("video/*");
        SelectedFileMenuPop selectedFileMenuPop = new SelectedFileMenuPop(this, isVideo);
        selectedFileMenuPop.show();

    }

    public void cancelFileChooser() {
        filePathCallback.onReceiveValue(null);
    }

    public void chooseFile() {
        // Without the permission nothing is launched, and the page is told nothing was chosen.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = fileChooserParams.createIntent();
            // Request code 100 marks a picker result, while both camera paths use 101.
            context.startActivityForResult(intent, 100);
        } else {
            cancelFileChooser();
        }
    }

    public void takePhoto() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // mkdir creates only the last directory level, which is enough because getCacheDir
            // returns an existing directory.
            File photoDir = new File(context.getCacheDir(), "photo");
            if (!photoDir.exists()) {
                photoDir.mkdir();
            }
            // The millisecond timestamp gives each capture a new file name, so an earlier photo is
            // not overwritten.
            File photo = new File(photoDir, "zihui" + System.currentTimeMillis() + ".jpg");
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException. The URI is kept in photoURI for handling the
            // result.
            photoURI = FileProvider.getUriForFile(context, "com.tellarix.shananplatform.fileProvider", photo);
            // EXTRA_OUTPUT makes the camera app write the full image to that URI instead of
            // returning only a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            context.startActivityForResult(intent, 101);
        } else {
            cancelFileChooser();
        }
    }

    public void takeVideo() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            // Same flow as takePhoto, but with an .mp4 file and a different provider authority;
            // the result also comes back under request code 101.
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            File photoDir = new File(context.getCacheDir(), "photo");
            if (!photoDir.exists()) {
                photoDir.mkdir();
            }
            File photo = new File(photoDir, "zihui" + System.currentTimeMillis() + ".mp4");
            photoURI = FileProvider.getUriForFile(context, "com.zhonglian.supervision.fileprovider", photo);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            context.startActivityForResult(intent, 101);
        } else {
            cancelFileChooser();
        }
    }

    private void initX5Video(){
        // 视频播放参数
        Bundle bundle = new Bundle();
        bundle.putBoolean("standardFullScreen", false);

        bundle.putBoolean("supportLiteWnd", true);

        bundle.putInt("DefaultVideoScreen", 1);

    }

    /**
     * Checks the URL against every entry of the adBlockUrl string-array resource by substring. The
     * first match returns true, and an empty array blocks nothing.
     */
    public static boolean hasAd(Context context, String url) {
        String[] adUrls = context.getResources().getStringArray(R.array.adBlockUrl);
        for (String adurl : adUrls) {
            if (url.contains(adurl)) {
                return true;
            }
        }
        return false;
    }
}
