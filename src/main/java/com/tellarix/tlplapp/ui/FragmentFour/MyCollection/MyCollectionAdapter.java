/*
 * Binds each MyCollectionInfo of the activity's list to an item_collection_list row showing title,
 * time, a count with the 评 suffix and a rounded image. It holds the activity itself rather than a
 * plain Context so it can read the activity's public type field while binding.
 */
package com.tellarix.tlplapp.ui.FragmentFour.MyCollection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.utils.GlideUtils;
import com.tellarix.tlplapp.utils.Utils;

import java.util.List;

/*
 * 我的收藏
 * 浏览记录
 */
public class MyCollectionAdapter extends RecyclerView.Adapter<MyCollectionAdapter.ReadingSubjectHolder> {
    private List<MyCollectionInfo> mList;
    private MyCollectionActivity mContext;

    public MyCollectionAdapter(MyCollectionActivity context) {
        mContext = context;
    }

    /**
     * Keeps the given list reference rather than a copy, so the caller's later changes to that
     * list appear on the next notifyDataSetChanged.
     */
    public void setData(List<MyCollectionInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ReadingSubjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReadingSubjectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collection_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ReadingSubjectHolder holder, int position) {
        MyCollectionInfo myCollectionInfo = mList.get(position);
        holder.tv_title.setText(myCollectionInfo.getName());
        holder.tv_pinglun_num.setText(myCollectionInfo.getName());
        holder.tv_time.setText(myCollectionInfo.getCreatetime());
        // Collection entries show their comment value and history entries their num value, so a
        // num of 5 shows as "5评"; this replaces the name set two lines above.
        if (mContext.type == 0) {
            holder.tv_pinglun_num.setText(myCollectionInfo.getComment() + "评");
        } else {
            holder.tv_pinglun_num.setText(myCollectionInfo.getNum() + "评");
        }
        // Corners are rounded by 4 dp, converted to pixels for the current screen.
        GlideUtils.setImageFillet(Utils.dpToPx(4), myCollectionInfo.getImage(), holder.iv_image);
    }

    @Override
    public int getItemCount() {
        // Before the first setData the list is null and no rows are shown.
        return mList != null ? mList.size() : 0;
    }

    public class ReadingSubjectHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_zouzhe;
        TextView tv_title;
        TextView tv_pinglun_num;
        ImageView iv_image;

        public ReadingSubjectHolder(View itemView) {
            super(itemView);

            tv_time = itemView.findViewById(R.id.tv_time);
            tv_zouzhe = itemView.findViewById(R.id.tv_zouzhe);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_pinglun_num = itemView.findViewById(R.id.tv_pinglun_num);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }
}
