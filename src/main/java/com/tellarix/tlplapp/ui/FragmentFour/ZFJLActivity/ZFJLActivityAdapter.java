/*
 * Renders the records list in one of two row shapes, chosen by the type given at construction.
 * Type 0 shows a day row with three forwarding tasks; any other type shows an invited user's name
 * and avatar. Both shapes live in one item layout, and each bind shows one container and hides the
 * other. The adapter reads the list passed to setData by reference and keeps no copy.
 */
package com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.utils.GlideUtils;

import java.util.List;

public class ZFJLActivityAdapter extends RecyclerView.Adapter<ZFJLActivityAdapter.ReadingSubjectHolder> {

    private ZFJLActivityActivity mContext;

    /**
     * Reference to the caller's list; it is null before setData, and getItemCount treats that as
     * empty.
     */
    private List<ZFJLActivityInfo.LstBean> mList;
    public int type = 0;


    public ZFJLActivityAdapter(ZFJLActivityActivity mContext, int type) {
        this.mContext = mContext;
        this.type = type;
    }

    /**
     * Stores the reference and redraws all rows.
     */
    public void setData(List<ZFJLActivityInfo.LstBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ReadingSubjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate with the parent for layout params but are not attached, since RecyclerView
        // attaches them itself.
        return new ReadingSubjectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_one_zfjllist, parent, false));
    }

    @Override
    public void onBindViewHolder(ReadingSubjectHolder holder, int position) {
        ZFJLActivityInfo.LstBean info = mList.get(position);

        // Visibility is set on every bind, so each row shows exactly one container whatever the
        // layout's defaults are.
        if (type == 0) {
            holder.ll_one.setVisibility(View.VISIBLE);
            holder.ll_two.setVisibility(View.GONE);

            String day;
            // Only the first row's day number gets the accent color #EF4108; for example, position
            // 0 with day 5 draws the 5 in that color, while later rows use #333333 like the
            // surrounding text.
            if (position == 0) {
                day = "<font color=\"#333333\">第 </font><font color=\"#EF4108\">" + info.getDay() + "</font><font color=\"#333333\"> 天</font>";
            } else {
                day = "<font color=\"#333333\">第 </font><font color=\"#333333\">" + info.getDay() + "</font><font color=\"#333333\"> 天</font>";
            }
            holder.tv_day.setText(Html.fromHtml(day));
            // Each of the three task slots counts as done only when its flag equals exactly 1; any
            // other value shows the task prompt in gray.
            if (info.getTime1() == 1) {
                holder.tv_type1.setText("已完成");
                holder.tv_type1.setTextColor(mContext.getResources().getColor(R.color.colorEF4108));
            } else {
                holder.tv_type1.setText("转发1篇");
                holder.tv_type1.setTextColor(mContext.getResources().getColor(R.color.color999999));
            }
            if (info.getTime2() == 1) {
                holder.tv_type2.setText("已完成");
                holder.tv_type2.setTextColor(mContext.getResources().getColor(R.color.colorEF4108));
            } else {
                holder.tv_type2.setText("转发2篇");
                holder.tv_type2.setTextColor(mContext.getResources().getColor(R.color.color999999));
            }
            if (info.getTime3()==1) {
                holder.tv_type3.setText("已完成");
                holder.tv_type3.setTextColor(mContext.getResources().getColor(R.color.colorEF4108));
            } else {
                holder.tv_type3.setText("转发3篇");
                holder.tv_type3.setTextColor(mContext.getResources().getColor(R.color.color999999));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            holder.ll_one.setVisibility(View.GONE);
            holder.ll_two.setVisibility(View.VISIBLE);
            // The nickname sits between two fixed phrases, highlighted in the accent color, and
            // the markup is turned into styled text.
            holder.tv_usernumber.setText(Html.fromHtml("<font color=\"#333333\">用户 </font><font color=\"#EF4108\">" + info.getNickname() + "</font><font color=\"#333333\">接受您的邀请</font>"));
            // The avatar loads as a circular image through GlideUtils.
            GlideUtils.setImageCircle(info.getAvatar(), holder.iv_head);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list before setData counts as zero rows.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public class ReadingSubjectHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_one;
        LinearLayout ll_two;
        ImageView iv_head;
        TextView tv_usernumber;
        TextView tv_day;
        TextView tv_type1;
        TextView tv_type2;
        TextView tv_type3;

        /**
         * Looks up the views of both containers once per holder, so a bind in either mode finds
         * them ready.
         */
        public ReadingSubjectHolder(View itemView) {
            super(itemView);
            ll_one = itemView.findViewById(R.id.ll_one);
            tv_day = itemView.findViewById(R.id.tv_day);
            tv_type1 = itemView.findViewById(R.id.tv_type1);
            tv_type2 = itemView.findViewById(R.id.tv_type2);
            tv_type3 = itemView.findViewById(R.id.tv_type3);

            ll_two = itemView.findViewById(R.id.ll_two);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_usernumber = itemView.findViewById(R.id.tv_usernumber);
        }
    }
}
