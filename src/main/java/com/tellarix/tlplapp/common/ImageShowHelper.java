/*
 * A full-screen dialog that pages through a list of image URL strings or a list of Uris, one
 * zoomable PhotoView per page. Each showImage call stores its list, sets type (0 for URLs, 1 for
 * Uris), makes a fresh adapter and hands off to setData, which picks the start page and shows the
 * dialog. The adapter holds no data of its own. On every call it reads type and the matching list
 * from the dialog, so both must be set before the adapter is attached. Tapping any page dismisses
 * the dialog.
 */
package com.tellarix.tlplapp.common;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tellarix.tlplapp.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ImageShowHelper extends Dialog {

    /**
     * Filled by ButterKnife.bind in the constructor, so it is null until the layout is set and
     * bound.
     */
    @BindView(R.id.vp_photos)
    ViewPager vpPhotos;

    /**
     * Selects the list the adapter reads: 0 reads imageUrls, 1 reads imageUris, and any other
     * value gives zero pages.
     */
    int type = 0;
    PhotosAdapter adapter;
    protected List<String> imageUrls;
    protected List<Uri> imageUris;
    protected Context context;

    /**
     * setContentView must run before ButterKnife.bind, since binding looks up vp_photos in the
     * inflated layout.
     */
    protected ImageShowHelper(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
        setContentView(R.layout.dialog_image_show);
        ButterKnife.bind(this);
    }

    public ImageShowHelper(@NonNull Context context) {
        this(context, R.style.AppFullTheme);
    }

    public void showImageUrls(List<String> imgUrls){
        showImageUrls(imgUrls,0);
    }
    /**
     * A null list returns without showing anything. An empty list still reaches setData and shows
     * a pager with no pages.
     */
    public void showImageUrls(List<String> imgUrls, int selectIndex){
        adapter = new PhotosAdapter();
        imageUrls=imgUrls;
        type=0;
        if(imgUrls==null)return;
        setData(selectIndex);
    }

    public void showImageUris(List<Uri> imgUris){
        showImageUris(imgUris,0);
    }
    public void showImageUris(List<Uri> imgUris,int selectIndex){
        adapter = new PhotosAdapter();
        imageUris=imgUris;
        type=1;
        // Unlike the URL variant, an empty Uri list also returns without showing the dialog.
        if(imgUris==null||imgUris.size()==0)return;
        setData(selectIndex);
    }


    protected void setData(int selectIndex){
        // Only an index at or past the end is reset. For example, with 3 images an index of 5
        // opens page 0.
        if(type==0&&selectIndex>=imageUrls.size()||type==1&&selectIndex>=imageUris.size()){
            selectIndex=0;
        }
        // The adapter is attached before setCurrentItem because the pager checks the requested
        // page against the adapter's count.
        vpPhotos.setAdapter(adapter);
        vpPhotos.setCurrentItem(selectIndex);
        show();
    }


    private class PhotosAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            switch (type){
                case 0:
                    return imageUrls==null?0:imageUrls.size();
                case 1:
                    return imageUris==null?0:imageUris.size();
                default:
                    return 0;
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its PhotoView itself, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(context);
            // A minimum scale of 0.5 lets the user zoom out to half size. Glide then loads the
            // image into the view asynchronously.
            photoView.setMinimumScale(0.5f);
            switch (type){
                case 0:
                    Glide.with(getContext()).load(imageUrls.get(position)).into(photoView);
                    break;
                case 1:
                    Glide.with(getContext()).load(imageUris.get(position)).into(photoView);
                    break;
            }
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            // The view is added to the container and returned as the key, and destroyItem removes
            // that same view.
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
