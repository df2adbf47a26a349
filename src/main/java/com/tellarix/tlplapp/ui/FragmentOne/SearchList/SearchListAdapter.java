/*
 * RecyclerView adapter that lists search results and opens a detail screen on tap. setData keeps
 * the caller's list itself, not a copy. The activity's later clear and addAll therefore change
 * what is shown once notifyDataSetChanged runs. Each bound row shows the title, comment count,
 * time and a rounded image.
 */
package com.tellarix.tlplapp.ui.FragmentOne.SearchList;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.GraphicDetailActivity;
import com.tellarix.tlplapp.utils.GlideUtils;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.utils.Utils;
import com.tellarix.tlplapp.widget.MyJzvdStd;

import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ReadingSubjectHolder> {

    private  Context mContext;

    private List<SearchListInfo> mList;

    public SearchListAdapter(Context context){
        super();
        mContext = context;
    }

    /**
     * list must not be null, because its size is logged right after the assignment.
     */
    public void setData(List<SearchListInfo> list) {
        mList = list;
        notifyDataSetChanged();
        LogUtil.d("SearchListActivity=SearchListAdapter="+mList.size());
    }

    @Override
    public ReadingSubjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReadingSubjectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_work_gvlist,parent,false));
    }

    @Override
    public void onBindViewHolder( ReadingSubjectHolder holder, int position) {
        final SearchListInfo item = mList.get(position);
        holder.tv_title.setText(item.getName());
        // The count text is getPl() followed by a fixed suffix character.
        holder.tv_pinglun_num.setText(item.getPl()+"评");
        holder.tv_time.setText(item.getCreatetime());
        // The corner radius is 4 dp, converted to pixels for the device density.
        GlideUtils.setImageFillet(Utils.dpToPx(4),item.getImage(),holder.iv_image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GraphicDetailActivity.class);
                // The id is sent as a string extra named Id, and type is always "0" for results
                // from this list.
                intent.putExtra("Id", "" + item.getId());
                intent.putExtra("type", "0");
                mContext.startActivity(intent);
            }
        });

    }



    @Override
    public int getItemCount() {
        // Returns 0 until setData has supplied a list.
        if(mList != null) {
            return mList.size();
        }
        return 0;
    }


    /**
     * Finds each child view once per inflated row, so binding only sets values.
     */
    public class ReadingSubjectHolder extends RecyclerView.ViewHolder {

        ImageView iv_image;
        TextView tv_time,tv_title,tv_pinglun_num;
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
