package com.tellarix.tlplapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.tellarix.tlplapp.CmApplication;

import java.security.MessageDigest;

public class GlideUtils {

    /**
     * 加载图片
     */
    public static void setImages(String str, ImageView imageView) {
        // 0 means no fallback image resource.
        setImages(str, imageView,0);
    }

    /**
     * Null or empty input sets the default resource directly and skips Glide.
     */
    public static void setImages(String str, ImageView imageView,int defult) {
        if (str == null || "".equals(str)) {
            imageView.setImageResource(defult);
            return;
        }

        // Anything starting with "http" (https included) is used as is; other values are treated
        // as paths on the image host.
        if (!str.startsWith("http")) {
            str = "http://images.example" + str;
        }

        // Uses the application context, so the load is not tied to any screen's lifecycle.
        RequestBuilder<Drawable> requestBuilder = Glide.with(CmApplication.getInstance()).load(str);
            requestBuilder
                    .error(defult)
                    .into(imageView);
    }

    public static void setImages(Bitmap bmp, ImageView imageView) {
        Glide.with(CmApplication.getInstance())
                .load(bmp)
                .into(imageView);
    }

    public static void setImages(int res, ImageView imageView) {
        Glide.with(CmApplication.getInstance())
                .load(res)
                .into(imageView);
    }

    public static void setImages(Uri res, ImageView imageView) {
        if (res == null || "".equals(res)) {
            return;
        }
        Glide.with(CmApplication.getInstance())
                .load(res)
                .into(imageView);
    }

    /**
     * A null string leaves the view unchanged; an empty string still gets the host prefix.
     */
    public static void setImageCircle(String str, ImageView imageView) {
        if (str == null) {
            return;
        }
        if (!str.startsWith("http")) {
            str = "http://images.example" + str;
        }
        Glide.with(CmApplication.getInstance())
                .load(str)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    public static void setImageCircle(Object str, ImageView imageView) {
        Glide.with(CmApplication.getInstance())
                .load(str)
                .apply(RequestOptions.circleCropTransform()
                )
                .into(imageView);
    }

    public static void setImageCircle(int str, ImageView imageView) {
        Glide.with(CmApplication.getInstance())
                .load(str)
                .apply(RequestOptions.circleCropTransform()
                )
                .into(imageView);
    }

    public static void setImageCircle(Drawable str, ImageView imageView) {
        Glide.with(CmApplication.getInstance())
                .load(str)
                .apply(RequestOptions.circleCropTransform()
                )
                .into(imageView);
    }

    public static void setImageCircle(Uri str, ImageView imageView) {
        Glide.with(CmApplication.getInstance())
                .load(str)
                .apply(RequestOptions.circleCropTransform()
                )
                .into(imageView);
    }

    public static void setImageFillet(int marginPX, String resource, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(marginPX));
        Glide.with(CmApplication.getInstance())
                .load(resource)
                .apply(options)
                .into(imageView);
    }

    public static void setImageFillet(int marginPX, Uri resource, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(marginPX));
        Glide.with(CmApplication.getInstance())
                .load(resource)
                .apply(options)
                .into(imageView);
    }

    public static void setImageFillet(int marginPX, int resource, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(marginPX));
        Glide.with(CmApplication.getInstance())
                .load(resource)
                .apply(options)
                .into(imageView);

    }

    public static void setImageFillet(int marginPX, Bitmap resource, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(marginPX));
        Glide.with(CmApplication.getInstance())
                .load(resource)
                .apply(options)
                .into(imageView);
    }





    /**
     * 加载视频截图
     *
     * @param path
     * @param imageView
     */
    public static void loadVideoScreenshot(final Context context, String path, ImageView imageView, long frameTimeMicros) {
        // frameOf takes microseconds. The disk cache is off, so every call decodes the frame
        // again.
        RequestOptions options = RequestOptions.frameOf(frameTimeMicros)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // OPTION_CLOSEST takes the frame nearest the timestamp rather than the nearest key frame.
        options.set(VideoDecoder.FRAME_OPTION,
                MediaMetadataRetriever.OPTION_CLOSEST);
        // This transformation returns the bitmap unchanged. Only its cache key differs from the
        // untransformed load.
        options.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // getBytes with a charset name throws a checked exception, hence the try.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Glide.with(context).load(path).apply(options).into(imageView);
    }

}
