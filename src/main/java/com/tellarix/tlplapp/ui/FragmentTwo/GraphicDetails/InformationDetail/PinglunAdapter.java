/*
 * Lists comments for PinglunActivity in a RecyclerView, and each top-level comment row holds its
 * own nested reply rows. setData swaps in the list and refreshes everything. onBindViewHolder
 * fills the row's name, time, text, like count and avatar, then builds the reply rows into ll_list
 * through listViwe, which repeats the same binding for each child. Like and reply taps in either
 * kind of row are passed to the activity's getdianpid and gethuifu with the tapped entry's pid as
 * a string. The adapter itself changes no data when a row is tapped.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.utils.GlideUtils;

import java.util.List;

public class PinglunAdapter extends RecyclerView.Adapter<PinglunAdapter.ReadingSubjectHolder> {

    /**
     * Typed as PinglunActivity rather than a plain Context because the tap handlers call its
     * getdianpid and gethuifu; it is also the source of the inflater and the resources.
     */
    private PinglunActivity mContext;

    public PinglunAdapter(PinglunActivity context) {
        this.mContext = context;
    }

    /**
     * Null until setData runs, and getItemCount reports 0 while it is null; setData keeps the
     * caller's list object itself rather than a copy.
     */
    private List<PingLunInfo.LstBean> mList;

    public void setData(List<PingLunInfo.LstBean> readingList) {
        this.mList = readingList;
        // A full refresh rebinds every row, and with it every row's nested replies, because no
        // finer change is reported.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReadingSubjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from item_leave_message_list against the parent without attaching
        // them, which RecyclerView requires because it attaches rows itself.
        return new ReadingSubjectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_leave_message_list, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ReadingSubjectHolder holder, int position) {
        PingLunInfo.LstBean bean = mList.get(position);
        holder.tv_name.setText(bean.getNickname());
        holder.tv_time.setText(bean.getCreatetime());
        holder.tv_content.setText(bean.getContent());
        // Appending "" turns the count into text before it reaches setText.
        holder.tv_number_zan.setText(bean.getZan_num() + "");
        // A getIs_u_zan value of "1" selects drawable f54 with colorPageTitle text, and any other
        // value selects f53 with color_333333; both branches set both properties, so a reused
        // holder never keeps the previous row's styling.
        if (bean.getIs_u_zan().equals("1")) {
            holder.tv_pic_zan.setBackground(mContext.getResources().getDrawable(R.mipmap.f54));
            holder.tv_number_zan.setTextColor(mContext.getResources().getColor(R.color.colorPageTitle));
        } else {
            holder.tv_pic_zan.setBackground(mContext.getResources().getDrawable(R.mipmap.f53));
            holder.tv_number_zan.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        GlideUtils.setImageCircle(bean.getAvatar(), holder.iv_image);
        List<PingLunInfo.LstBean.ChildBean> child = bean.getChild();
        // Reply rows are rebuilt on every bind; with no children the container is hidden and
        // emptied, so a recycled holder cannot show replies that belonged to another comment.
        if (child != null && child.size() > 0) {
            holder.ll_list.setVisibility(View.VISIBLE);
            listViwe(holder.ll_list, child);
        } else {
            holder.ll_list.setVisibility(View.GONE);
            holder.ll_list.removeAllViews();
        }

        // Listeners are replaced on each bind and capture this bind's bean, so a tap always
        // reports the entry currently shown; getdianpid also receives the current getIs_u_zan
        // value alongside the pid.
        holder.tv_pic_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.getdianpid(bean.getIs_u_zan(), bean.getPid() + "");
            }
        });
        holder.tv_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.gethuifu(bean.getPid() + "");
            }
        });

    }


    /**
     * 添加
     *
     * @param ll_content
     * @param Childlist
     */
    public void listViwe(final LinearLayout ll_content, List<PingLunInfo.LstBean.ChildBean> Childlist) {
        // Emptying first keeps rows from piling up when the same holder is bound again; for an
        // empty list the container simply ends up empty.
        ll_content.removeAllViews();
        for (int i = 0; i < Childlist.size(); i++) {
            final PingLunInfo.LstBean.ChildBean bean = Childlist.get(i);
            // Each reply gets a fresh item_leave_message_list2 view, inflated without a parent and
            // appended below with addView, so rows appear in list order.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_leave_message_list2, null, false);
            final LinearLayout ll_item = view.findViewById(R.id.ll_item);
            final TextView tv_name = view.findViewById(R.id.tv_name);
            final TextView tv_time = view.findViewById(R.id.tv_time);
            final TextView tv_content = view.findViewById(R.id.tv_content);
            final TextView tv_number_zan = view.findViewById(R.id.tv_number_zan);
            final TextView tv_pic_zan = view.findViewById(R.id.tv_pic_zan);
            final TextView tv_huifu = view.findViewById(R.id.tv_huifu);
            final ImageView iv_image = view.findViewById(R.id.iv_image);
            tv_name.setText(bean.getNickname());
            tv_time.setText(bean.getCreatetime());
            tv_content.setText(bean.getContent());
            tv_number_zan.setText(bean.getZan_num() + "");
            // Same styling rule as the top-level row: "1" gives f54 and colorPageTitle, anything
            // else gives f53 and color_333333.
            if (bean.getIs_u_zan().equals("1")) {
                tv_pic_zan.setBackground(mContext.getResources().getDrawable(R.mipmap.f54));
                tv_number_zan.setTextColor(mContext.getResources().getColor(R.color.colorPageTitle));
            } else {
                tv_pic_zan.setBackground(mContext.getResources().getDrawable(R.mipmap.f53));
                tv_number_zan.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            GlideUtils.setImageCircle(bean.getAvatar(), iv_image);
            // Reply taps call the same activity methods as top-level taps, but with the reply's
            // own pid and getIs_u_zan value.
            tv_pic_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.getdianpid(bean.getIs_u_zan(), bean.getPid() + "");
                }
            });
            tv_huifu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.gethuifu(bean.getPid() + "");
                }
            });

            ll_content.addView(view);
        }


    }


    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }


    /**
     * Caches the views of one item_leave_message_list row, looked up once per holder; ll_list is
     * the container that listViwe fills with reply rows.
     */
    public class ReadingSubjectHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        LinearLayout ll_list;
        TextView tv_name;
        TextView tv_time;
        TextView tv_content;
        TextView tv_number_zan;
        TextView tv_pic_zan;
        TextView tv_huifu;
        ImageView iv_image;

        public ReadingSubjectHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            ll_list = itemView.findViewById(R.id.ll_list);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_number_zan = itemView.findViewById(R.id.tv_number_zan);
            tv_pic_zan = itemView.findViewById(R.id.tv_pic_zan);
            tv_huifu = itemView.findViewById(R.id.tv_huifu);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }


}
