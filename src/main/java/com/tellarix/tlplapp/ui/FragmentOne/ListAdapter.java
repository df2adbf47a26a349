/*
 * Binds list entries to rows showing a title, a comment count, a time and a rounded image. Ad rows
 * (is_adv "1") with no image show a muted inline video player instead. Each player bound this way
 * is recorded in videomap under its adapter position. The hosting fragment reads videomap to start
 * or pause videos as rows scroll in and out, and when tabs change. Tapping a row opens either the
 * ad's link page or the entry's detail page.
 */
package com.tellarix.tlplapp.ui.FragmentOne;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.GraphicDetailActivity;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.GuangGaoActivity;
import com.tellarix.tlplapp.utils.GlideUtils;
import com.tellarix.tlplapp.utils.Utils;
import com.tellarix.tlplapp.widget.MyJzvdStd;
import com.tellarix.tlplapp.widget.OnVideoStateListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ReadingSubjectHolder> {

    private Context mContext;
    private List<OneListInfo> mList;
    /**
     * Maps adapter position to the video player bound there. The fragment clears it when page 1
     * reloads, and onBindViewHolder removes a player's stale entry when its holder is reused.
     */
    Map<Integer,View> videomap = new HashMap<Integer,View>();


    public ListAdapter(Context context) {
        this.mContext = context;
    }


    public  Map<Integer,View> getVideomap(){
        return  videomap;
    }

    public void setVideomap(Map<Integer,View> videomap) {
        this.videomap = videomap;
    }

    /**
     * Keeps the caller's list reference rather than a copy. The fragment passes its own
     * readingList, so later changes to that list appear after the next notify.
     */
    public void setData(List<OneListInfo> list) {
        mList = list;
        notifyDataSetChanged();

    }

    @Override
    public ReadingSubjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReadingSubjectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_work_gvlist, parent, false));

    }



    @Override
    public void onBindViewHolder(ReadingSubjectHolder holder, int position) {
        OneListInfo item = mList.get(position);
        // A recycled holder may still carry a video ad's player from another position: it is
        // stopped and its old entry dropped, so scroll and tab events reach only bound players.
        if (videomap.values().remove(holder.videoPlayer)) {
            holder.videoPlayer.reset();
        }
        holder.tv_title.setText(item.getName());
        holder.tv_pinglun_num.setText(item.getPl()+"评");
        holder.tv_time.setText(item.getCreatetime());
        // Loads the image for every row; the visible branches below load it again.
        GlideUtils.setImageFillet(Utils.dpToPx(4),item.getImage(), holder.iv_image);
        // Ad rows: an ad with a non-empty image shows the picture, and one with a null or empty
        // image plays its video. Either way the time is hidden and the comment count is replaced
        // by the ad label.
        if(item.getIs_adv().equals("1")){
            if(item.getImage()!=null&&item.getImage().length()>0){
                holder.videoPlayer.setVisibility(View.GONE);
                holder.iv_image.setVisibility(View.VISIBLE);
                GlideUtils.setImageFillet(Utils.dpToPx(4),item.getImage(), holder.iv_image);
            }else{
                holder.videoPlayer.setVisibility(View.VISIBLE);
                holder.iv_image.setVisibility(View.GONE);
                onVideoPlayer(holder.videoPlayer,item.getVideo(),position);
                // Stored under the adapter position so the scroll listener can find this player
                // from the position it is told about.
                videomap.put(position,holder.videoPlayer);
            }
            holder.tv_time.setVisibility(View.GONE);
            holder.tv_pinglun_num.setText("广告");
        }else {
                    // Holders are reused from ad rows, so the time and image must be made visible
                    // again and the player hidden.
                    holder.videoPlayer.setVisibility(View.GONE);
                    holder.tv_time.setVisibility(View.VISIBLE);
                    holder.iv_image.setVisibility(View.VISIBLE);
                    GlideUtils.setImageFillet(Utils.dpToPx(4),item.getImage(), holder.iv_image);
        }
        // The listener captures this bind's item. Ads pass their "links"; other entries pass their
        // id as a string and type "0".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(item.getIs_adv().equals("1")){
                    mContext.startActivity(new Intent(mContext, GuangGaoActivity.class).putExtra("links",item.getLinks()));
                }else{
                    Intent intent = new Intent(mContext, GraphicDetailActivity.class);
                    intent.putExtra("Id", ""+item.getId());
                    intent.putExtra("type", "0");
                    mContext.startActivity(intent);
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        // Reports zero rows until setData supplies a list.
        return mList != null ? mList.size() : 0;
    }


    /**
     * Hides the player's controls, sets up the video URL in normal-screen mode, mutes it, and
     * turns the fullscreen button into a volume toggle.
     */
    protected void  onVideoPlayer(MyJzvdStd videoPlayer, String Videofile, int position){
        videoPlayer.backButton.setVisibility(View.GONE);
        videoPlayer.fullscreenButton.setVisibility(View.INVISIBLE);
        videoPlayer.bottomProgressBar.setVisibility(View.GONE);
        videoPlayer.videoCurrentTime.setVisibility(View.GONE);
        videoPlayer.loadingProgressBar.setVisibility(View.GONE);
        videoPlayer.batteryTimeLayout.setVisibility(View.GONE);
        videoPlayer.mRetryBtn.setVisibility(View.GONE);
        videoPlayer.mRetryLayout.setVisibility(View.GONE);
        videoPlayer.batteryLevel.setVisibility(View.GONE);
        videoPlayer.tinyBackImageView.setVisibility(View.GONE);
        videoPlayer.titleTextView.setVisibility(View.GONE);
        videoPlayer.setUp(Videofile
                , "", Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
        // Only positions 0 and 1 start on bind. Later rows start when the scroll helper reports
        // them entering view.
        if(position<2){
            videoPlayer.startVideo();
        }
        videoPlayer.fullscreenButton.setVisibility(View.VISIBLE);
        videoPlayer.ChangeVolume(0);
        // The cast requires the fullscreen button's parent to be a LinearLayout; any other parent
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)videoPlayer.fullscreenButton.getLayoutParams();
        layoutParams.width = Utils.dpToPx(80);
        layoutParams.height = Utils.dpToPx(40);
        videoPlayer. fullscreenButton.setLayoutParams(layoutParams);
        // The fullscreen button toggles between muted and half volume
        videoPlayer.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(videoPlayer.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)==0){
                    int Max = videoPlayer.mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // Integer half of the stream maximum. For example, a maximum of 15 gives 7.
                    videoPlayer.ChangeVolume(Max/2);
                }else {
                    videoPlayer.ChangeVolume(0);
                }
            }
        });

        videoPlayer.setOnVideoStateListener(new OnVideoStateListener() {
            @Override
            public void OnVideoState(int state) {
                if(state==3){
                    videoPlayer.startVideo();
                }
            }
        });
    }


    /**
     * The holder looks up its views once, so videoPlayer stays the same object across binds. That
     * is why it can be matched against videomap values to detect reuse.
     */
    public class ReadingSubjectHolder extends RecyclerView.ViewHolder {

        TextView tv_title,tv_pinglun_num,tv_time;
        ImageView iv_image;

        MyJzvdStd videoPlayer;
        public ReadingSubjectHolder(View itemView) {
            super(itemView);


            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_pinglun_num = itemView.findViewById(R.id.tv_pinglun_num);
            iv_image = itemView.findViewById(R.id.iv_image);

            videoPlayer = itemView.findViewById(R.id.jz_video);


        }
    }
}
