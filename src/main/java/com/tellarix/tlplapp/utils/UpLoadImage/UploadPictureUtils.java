/*
 * Lets an activity take or pick a picture, upload it and get back its URL. Results from
 * FetchImageUtilsV2 reach pickCallback only after the activity forwards onActivityResult. A
 * gallery URI list is resolved on a worker thread and handed to the main-thread handler, which
 * either posts the path on EventBus or uploads it with ImageRequest. A picked file whose id is
 * 10086 is first compressed by NXLubanUtil and then sent as Base64 to the given route. Both upload
 * paths share uploadAnswer, which builds the URL, notifies whichever callback was supplied and
 * tells the handler to hide the loading view.
 */
package com.tellarix.tlplapp.utils.UpLoadImage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.FieldName;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.requestlib.PostFileInfo;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.base.BasePresenter;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.utils.filesel.FileSelHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.OnCompressListener;

/**
 * 上传图片
 */

public class UploadPictureUtils extends BasePresenter {

    //回调接口
    private OnInmageCallBack mOnInmageCallBack;
    /**
     * Shows the loading view before an upload; the handler hides it again on the main thread.
     */
    private BaseActivity mActivity;
    //操作图片
    private FetchImageUtilsV2 mImageUtil;
    /**
     * The value 10086 routes picked files through compression; the id is also passed back
     * unchanged to OnInmageCallBack.
     */
    private int id;
    /**
     * Stays 0 unless the five-argument constructor sets it; 1 means gallery picks are posted as
     * events and not uploaded.
     */
    private int type;
    private OnUploadListener onUploadListener;
    private String headPic;
    /**
     * Target of the Base64 upload; it stays null when the constructor used does not take a route.
     */
    private String route;
    //处理从图库选择图片并且会传的的回调
    private FetchImageUtilsV2.OnPickFinishedCallback pickCallback = new FetchImageUtilsV2.OnPickFinishedCallback() {
        @Override
        public void onPickSuccessed(final List<Uri> uriList) {
            // Resolving the URI may touch storage, so it runs off the main thread and returns its
            // result as message 2.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < uriList.size(); i++) {

                    }
                    // Only the first URI is used; an empty list would make get(0) throw
                    // IndexOutOfBoundsException.
                    LogUtil.d("onPickSuccessed=stringBuffer==" + uriList.get(0));

                    PostFileInfo selFile = FileSelHelper.getSelFileByUri(mActivity, uriList.get(0));
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = selFile;
                    handler.sendMessage(msg);
                }
            }).start();


        }


        @Override
        public void onPickSuccessed(File pickedFile) {
            if (pickedFile != null) {
                // Only id 10086 compresses the file and uploads it as Base64; every other id goes
                // to uploadpic(File).
                if (id == 10086){
                    NXLubanUtil.getInstance().compressImage(mActivity, pickedFile.getPath(), new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // fileToBase64 returns null on a read error, and the request is then
                            // sent with a null field.
                            uploadpic(mActivity, fileToBase64(file), onUploadListener);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The listener hears the failure, and message 1 hides the loading
                            // view.
                            if (onUploadListener != null) {
                                onUploadListener.onUploadFailed();
                            }
                            handler.sendEmptyMessage(1);
                        }
                    });
                }else {
                    uploadpic(pickedFile);
                }

            } else {
                // A null file is handled like a failed pick.
                handler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onPickFailed() {
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * Bound to the main looper so that UI calls are safe from worker and callback threads. what 0
     * means uploaded, 1 means failed, and 2 means a gallery file is ready in obj.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    mActivity.hideLoading();
                    break;
                case 1:
                    mActivity.hideLoading();
                    break;
                case 2:
                    // With type 1 the path is posted as a one-item list; a null file gives a list
                    // holding null.
                    if (type == 1) {
                        ArrayList<String> infoBeans = new ArrayList<String>();
                        infoBeans.add(msg.obj == null ? null : ((PostFileInfo) msg.obj).getFilePath());

                        ImgeInfoEvent event = new ImgeInfoEvent(infoBeans);
                        event.setType(1);
                        EventBus.getDefault().post(event);
                    } else {
                        mActivity.showLoading();
                        uploadpicNew((PostFileInfo) msg.obj);
                    }


                    break;
            }
        }
    };

    /**
     * Creates a helper that reports through OnUploadListener. type stays 0, so gallery picks are
     * uploaded.
     */
    public UploadPictureUtils(BaseActivity activity, int id, String route, OnUploadListener uploadListener) {
        mActivity = activity;
        this.id = id;
        mImageUtil = new FetchImageUtilsV2(activity, pickCallback);
        this.onUploadListener = uploadListener;
        this.route = route;
    }

    /**
     * No FetchImageUtilsV2 is created, so onActivityResult does nothing and the photo and gallery
     * calls would throw NullPointerException.
     */
    public UploadPictureUtils(BaseActivity activity, OnInmageCallBack onInmageCallBack,
                              int id, int outputX, int outputY) {
        mActivity = activity;
        mOnInmageCallBack = onInmageCallBack;
        this.id = id;
    }

    public UploadPictureUtils(BaseActivity activity, OnInmageCallBack onInmageCallBack,
                              int id, String route) {
        mActivity = activity;
        mOnInmageCallBack = onInmageCallBack;
        this.id = id;
        mImageUtil = new FetchImageUtilsV2(activity, pickCallback);
        this.route = route;
    }
/**
 * Passing type 1 turns gallery picks into ImgeInfoEvent posts instead of uploads.
 */
public UploadPictureUtils(BaseActivity activity, OnInmageCallBack onInmageCallBack,
                                  int id,String route,int type) {
        mActivity = activity;
        mOnInmageCallBack = onInmageCallBack;
        this.id = id;
        this.type = type;
        mImageUtil = new FetchImageUtilsV2(activity, pickCallback);
        this.route = route;
    }


    //从相机拍摄
    public void getfromePhoto(int index) {
        mImageUtil.doTakePhoto(index);
    }

    //从相册选取
    public void doPickPhotoFromGallery() {
        mImageUtil.doPickPhotoFromGallery(0);
    }


    /**
     * Must be called from the activity's own onActivityResult; without it no pick result ever
     * reaches pickCallback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != mImageUtil) {
            mImageUtil.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 图片回调接口
     */
    public interface OnInmageCallBack {
        /**
         * 获取上传成功的URL
         */
        public void onInmageUrl(ImageInfo imageInfo, int id);
    }

    private void uploadpicNew(PostFileInfo selFile) {
        // The answer is handled by the shared uploadAnswer listener.
        sendRequest(new ImageRequest(selFile),String.class, false, uploadAnswer());
    }

    /**
     * Builds a new listener on each call, so both upload paths report in the same way.
     */
    private OnRequestListener<String> uploadAnswer() {
        return new OnRequestListener<String>() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse<String> response) {
                if (onUploadListener != null) {
                    onUploadListener.onUploadFailed();
                }
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse<String> response) {
                LogUtil.d("upload", "上传图片==onSuccess: " + response.getContent());
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setContent(response.getContent());
                // The URL is the system property's value, or its default, with the server content
                // appended directly and no separator added: a base of "B" and content "/x.jpg"
                // give "B/x.jpg".
                imageInfo.setUrl(System.getProperty("tlplapp.upload_url", "http://upload.example") + response.getContent());
                // Each constructor gives one of the two callbacks; the one given hears the URL.
                if (mOnInmageCallBack != null) {
                    mOnInmageCallBack.onInmageUrl(imageInfo, id);
                }
                if (onUploadListener != null) {
                    onUploadListener.onUploadSuccess(imageInfo.getUrl());
                }
                // Message 0 hides the loading view on the main thread after the callbacks have
                // run.
                handler.sendEmptyMessage(0);
            }
        };
    }

    private void uploadpic(File file) {
    }


    public void uploadpic(final Context context, String datas, final OnUploadListener onUploadListener) {
        // The compressed image goes as Base64 text in the field "file" to the route this helper
        // was given; the answer is handled as for a picked file.
        mActivity.showLoading();
        // An anonymous request lets the route be chosen at run time; the field name matches the
        // one ImageRequest uses.
        sendRequest(new BaseRequest() {
            @FieldName("file")
            public String file = datas;

            @Override
            public String getUrl() {
                return route;
            }
        }, String.class, false, uploadAnswer());
    }

    public interface OnUploadListener {

        void onUploadSuccess(String url);

        void onUploadFailed();
    }


    /**
     * Reads the whole file into one buffer sized by available() and returns it as Base64.
     * Base64.DEFAULT breaks the text into lines, and the method returns null when opening or
     * reading fails.
     */
    public static String fileToBase64(File file) {
        String base64 = null;
        FileInputStream in = null;

        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[in.available()];
            // Only the bytes actually read are encoded, in case read returns fewer than the buffer
            // holds.
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
            return base64;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on every path, including after the early return.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }
}
