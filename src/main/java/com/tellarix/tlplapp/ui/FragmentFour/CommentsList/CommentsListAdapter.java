/*
 * Binds CommentsListInfo rows for CommentsListActivity, which supplies the list through setData
 * and receives delete taps through getDelData. Each row shows content, nickname, count, time and a
 * circular avatar; rows that carry a status also get a status label and a delete button. Tapping a
 * row saves a typeurl flag in SpUtils and opens PinglunActivity for the row's information id.
 */
package com.tellarix.tlplapp.ui.FragmentFour.CommentsList;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.PinglunActivity;
import com.tellarix.tlplapp.utils.GlideUtils;
import com.tellarix.tlplapp.utils.SpUtils;

import java.util.List;

public class CommentsListAdapter extends RecyclerView.Adapter<CommentsListAdapter.ReadingSubjectHolder> {

    private List<CommentsListInfo> mList;
    /**
     * Typed as the activity itself so that delete taps can call its getDelData.
     */
    private CommentsListActivity mContext;


    public CommentsListAdapter(CommentsListActivity context) {
        mContext = context;
    }

    public void setData(List<CommentsListInfo> list) {
        // Keeps the caller's list, not a copy; later changes to it show after the next notify.
        mList = list;
        notifyDataSetChanged();
    }



    @Override
    public ReadingSubjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReadingSubjectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comments_gvlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ReadingSubjectHolder holder, int position) {
        // Final so the click listeners below can capture the row.
        final CommentsListInfo bean = mList.get(position);
        holder.tv_title.setText(bean.getContent());
        holder.tv_name.setText(bean.getNickname());
        holder.tv_munber.setText(bean.getZan_num());
        holder.tv_time.setText(bean.getCreatetime());
        GlideUtils.setImageCircle(bean.getAvatar(),holder.iv_image);
        // A null status hides both views. Visibility is set in both branches because holders are
        // reused for other rows.
        if (bean.getStatus() == null) {
            holder.tv_del.setVisibility(View.GONE);
            holder.tv_status.setVisibility(View.GONE);

        } else {
            holder.tv_del.setVisibility(View.VISIBLE);
            holder.tv_status.setVisibility(View.VISIBLE);
            // Status 0 shows one label; any other non-null value shows the other.
            if (bean.getStatus() != null && bean.getStatus().equals("0")) {
                holder.tv_status.setText("审核中");
            } else {
                holder.tv_status.setText("已审核");
            }
            // Set on every bind so a reused holder never deletes the previous row's comment.
            holder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.getDelData(bean.getId(), bean.getType());
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // typeurl is stored before the activity starts: type 1 stores 0, and any other
                // type stores 1.
                if (bean.getType().equals("1")) {
                    SpUtils.putString("typeurl", "0");
                } else {
                    SpUtils.putString("typeurl", "1");

                }
                mContext.startActivity(new Intent(mContext, PinglunActivity.class).putExtra("Id", bean.getInformation_id()));

            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setData has been called.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public class ReadingSubjectHolder extends RecyclerView.ViewHolder {

        TextView tv_time, tv_title, tv_dianz, tv_munber, tv_name;
        ImageView iv_image;

        TextView tv_status;
        TextView tv_del;

        public ReadingSubjectHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_dianz = itemView.findViewById(R.id.tv_dianz);
            tv_munber = itemView.findViewById(R.id.tv_munber);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_del = itemView.findViewById(R.id.tv_del);
        }
    }
}
