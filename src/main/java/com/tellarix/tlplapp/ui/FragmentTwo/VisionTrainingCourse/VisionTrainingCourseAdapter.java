/*
 * Binds course entries to item_work_gvlist rows, each showing either a rounded cover image or, for
 * an ad without an image, a muted inline video player. Each bound video player is recorded in
 * videomap under its adapter position, and the activity reads that map through getVideomap to
 * start, pause or clear players as rows scroll and when the page pauses. onBindViewHolder picks
 * the row variant from is_adv and the image, onVideoPlayer prepares the player, and tapping a row
 * opens either the ad link or the detail page.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.VisionTrainingCourse;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class VisionTrainingCourseAdapter extends RecyclerView.Adapter<VisionTrainingCourseAdapter.ReadingSubjectHolder> {

    /**
     * Used both to inflate rows and to start the activities that a row tap opens.
     */
    private Context mContext;

    public VisionTrainingCourseAdapter(Context context) {
        this.mContext = context;
    }

    private List<VisionTrainingCourseInfo> mList;

    /**
     * Keeps the caller's list reference; the activity always passes its own readingList, so
     * appended entries appear after this call's full refresh.
     */
    public void setData(List<VisionTrainingCourseInfo> readingList) {
        this.mList = readingList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReadingSubjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReadingSubjectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_work_gvlist, parent, false));
    }

    /**
     * Maps adapter position to the MyJzvdStd player of a bound video ad; it is filled during
     * binding, pruned when a holder is rebound, and cleared by the activity in onPause.
     */
    Map<Integer, View> videomap = new HashMap<>();

    public Map<Integer, View> getVideomap() {
        return videomap;
    }

    /**
     * Later binds and getVideomap use the new map, and entries left in the old map are no longer
     * reached from here.
     */
    public void setVideomap(Map<Integer, View> videomap) {
        this.videomap = videomap;
    }

    @Override
    public void onBindViewHolder(@NonNull ReadingSubjectHolder holder, int position) {
        VisionTrainingCourseInfo item = mList.get(position);
        // A recycled holder may still carry a video ad's player from another position: it is
        // stopped and its old entry dropped, so scroll events reach only bound players.
        if (videomap.values().remove(holder.videoPlayer)) {
            holder.videoPlayer.reset();
        }
        holder.tv_title.setText(item.getName());
        // The count with its "评" suffix is set on every bind, because ad rows overwrite this view
        // with "广告" and holders are reused.
        holder.tv_pinglun_num.setText(item.getNum() + "评");
        holder.tv_time.setText(item.getCreatetime());

        // The cover is loaded before branching; the ad-with-image and normal branches load it
        // again.
        GlideUtils.setImageFillet(Utils.dpToPx(4), item.getImage(), holder.iv_image);
        // There are three cases. If is_adv is "1" and the image is non-empty, the image shows. If
        // is_adv is "1" and the image is null or empty, the video plays. Any other is_adv value
        // gives a normal row with its image and time.
        if (item.getIs_adv().equals("1")) {//广告
            if (item.getImage() != null && item.getImage().length() > 0) {
                holder.videoPlayer.setVisibility(View.GONE);
                holder.iv_image.setVisibility(View.VISIBLE);
                GlideUtils.setImageFillet(Utils.dpToPx(4), item.getImage(), holder.iv_image);
            } else {//播放视频
                holder.videoPlayer.setVisibility(View.VISIBLE);
                holder.iv_image.setVisibility(View.GONE);
                onVideoPlayer(holder.videoPlayer, item.getVideo(), position);
                // The player is registered after it is set up, so the activity's scroll callbacks
                // can find it by this position.
                videomap.put(position, holder.videoPlayer);
            }
            // Ad rows hide the time, and the normal branch shows it again, because a reused holder
            // may come from an ad row.
            holder.tv_time.setVisibility(View.GONE);
            holder.tv_pinglun_num.setText("广告");
        } else {//正常的数据

            // Normal rows hide the player that a reused ad holder may have left visible.
            holder.videoPlayer.setVisibility(View.GONE);
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.iv_image.setVisibility(View.VISIBLE);
            GlideUtils.setImageFillet(Utils.dpToPx(4), item.getImage(), holder.iv_image);
        }


        // The listener is replaced on each bind and captures this bind's item, so a tap acts on
        // the entry currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIs_adv().equals("1")) {
                    // Ads open GuangGaoActivity with the item's links under the "links" extra.
                    mContext.startActivity(new Intent(mContext, GuangGaoActivity.class).putExtra("links", item.getLinks()));
                } else {
                    Intent intent = new Intent(mContext, GraphicDetailActivity.class);
                    intent.putExtra("Id", item.getId() + "");
                    // Other entries open GraphicDetailActivity with the id as a string under "Id"
                    // and the fixed value "1" under "type".
                    intent.putExtra("type", "1");
                    mContext.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reports 0 until setData has supplied a list.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    protected void onVideoPlayer(MyJzvdStd videoPlayer, String Videofile, int position) {
        // Hides the stock controls for an inline, chrome-free look; the fullscreen button is shown
        // again further down with a different job.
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
        // The arguments are the video address, an empty title, the normal screen mode and
        // JZMediaSystem as the playback engine.
        videoPlayer.setUp(
                Videofile
                , ""
                , Jzvd.SCREEN_NORMAL
                , JZMediaSystem.class);


        //前两项自动播放
        if (position < 2) {
            // Only positions 0 and 1 start while binding; later video ads wait for the activity's
            // enter-position callback to start them.
            videoPlayer.startVideo();

        }
        // The fullscreen button is brought back and repurposed as a volume toggle; playback starts
        // with ChangeVolume(0).
        videoPlayer.fullscreenButton.setVisibility(View.VISIBLE);
        videoPlayer.ChangeVolume(0);
        // The cast requires the button's parent to be a LinearLayout; its size is then set to 80
        // by 40 dp.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoPlayer.fullscreenButton.getLayoutParams();
        layoutParams.width = Utils.dpToPx(80);
        layoutParams.height = Utils.dpToPx(40);

        videoPlayer.fullscreenButton.setLayoutParams(layoutParams);
        videoPlayer.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the music stream volume is 0, the tap calls ChangeVolume with half the stream
                // maximum (a maximum of 15 gives 7 through integer division); any other volume
                // calls ChangeVolume(0).
                if (videoPlayer.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                    int max = videoPlayer.mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    videoPlayer.ChangeVolume(max / 2);
                } else {
                    videoPlayer.ChangeVolume(0);
                }
            }
        });
        videoPlayer.setOnVideoStateListener(new OnVideoStateListener() {
            @Override
            public void OnVideoState(int state) {
                // A reported state of 3 calls startVideo again; every other state is ignored.
                switch (state) {
                    case 3:
                        videoPlayer.startVideo();
                        break;
                }
            }
        });
    }


    /**
     * Caches the views of one item_work_gvlist row, looked up once per holder; videoPlayer is the
     * jz_video view that videomap stores.
     */
    public class ReadingSubjectHolder extends RecyclerView.ViewHolder {
        MyJzvdStd videoPlayer;//播放控件

        ImageView iv_image;
        TextView tv_time;
        TextView tv_title;
        TextView tv_pinglun_num;

        public ReadingSubjectHolder(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_pinglun_num = itemView.findViewById(R.id.tv_pinglun_num);
            iv_image = itemView.findViewById(R.id.iv_image);
            videoPlayer = itemView.findViewById(R.id.jz_video);
        }
    }


}
