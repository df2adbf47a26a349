package com.tellarix.tlplapp.utils.UpLoadImage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.tellarix.tlplapp.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets an image from the camera or the gallery for the activity, whose onActivityResult must be
 * passed on here. The result goes to the callback: a File from the camera, Uris from the gallery,
 * or onPickFailed when cancelled or nothing came back.
 */
public class FetchImageUtilsV2 {
    /**
     * The index a caller passes is added to these, so several pickers of one activity can be told
     * apart. Each range is 0x100 wide.
     */
    private static final int REQUEST_TAKE_PHOTO = 0x100;
    private static final int REQUEST_PICK_PHOTO = 0x200;
    /**
     * The FileProvider authority the manifest declares; its paths cover the cache folder "photo".
     */
    private static final String AUTHORITY = "com.tellarix.shananplatform.fileProvider";

    private BaseActivity mActivity;
    private OnPickFinishedCallback mCallback;
    /**
     * Where the camera writes the photo that is being taken.
     */
    private File mPhotoFile;

    public FetchImageUtilsV2(BaseActivity activity, OnPickFinishedCallback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    public void doTakePhoto(int index) {
        File photoDir = new File(mActivity.getCacheDir(), "photo");
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }
        mPhotoFile = new File(photoDir, "photo" + System.currentTimeMillis() + ".jpg");
        Uri photoUri = FileProvider.getUriForFile(mActivity, AUTHORITY, mPhotoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_TAKE_PHOTO + index);
    }

    public void doPickPhotoFromGallery(int index) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        start(intent, REQUEST_PICK_PHOTO + index);
    }

    private void start(Intent intent, int requestCode) {
        try {
            mActivity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // No camera or gallery app on the device.
            mCallback.onPickFailed();
        }
    }

    /**
     * Results of other requests are left alone.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= REQUEST_TAKE_PHOTO && requestCode < REQUEST_PICK_PHOTO) {
            // The camera writes into mPhotoFile and returns no data, so an empty file means no
            // photo.
            if (resultCode == Activity.RESULT_OK && mPhotoFile != null && mPhotoFile.length() > 0) {
                mCallback.onPickSuccessed(mPhotoFile);
            } else {
                mCallback.onPickFailed();
            }
        } else if (requestCode >= REQUEST_PICK_PHOTO && requestCode < REQUEST_PICK_PHOTO + 0x100) {
            List<Uri> uriList = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        uriList.add(clipData.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uriList.add(data.getData());
                }
            }
            if (uriList.size() > 0) {
                mCallback.onPickSuccessed(uriList);
            } else {
                mCallback.onPickFailed();
            }
        }
    }

    public interface OnPickFinishedCallback {
        void onPickSuccessed(List<Uri> uriList);

        void onPickSuccessed(File pickedFile);

        void onPickFailed();
    }
}
