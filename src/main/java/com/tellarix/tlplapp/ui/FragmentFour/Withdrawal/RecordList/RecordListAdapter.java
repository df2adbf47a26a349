/*
 * Shows withdrawal records as rows of item_record_list, each with time, name and a signed amount.
 * setData keeps the caller's list and redraws every row, and getItemCount returns 0 until a list
 * is set. Rows whose type is "3" show a minus sign in colorEF4108, and all other rows show a plus
 * sign in color_333333.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.RecordList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.tlplapp.R;

import java.util.List;

public class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.SystemNotifyHolder>{
    private List<RecordListBean> mList;
    private Context                 mContext;

    public RecordListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<RecordListBean> notifyList) {
        // Keeps a reference, not a copy, so the activity's later edits to the same list appear
        // after the next notify.
        this.mList = notifyList;
        notifyDataSetChanged();
    }

    @Override
    public SystemNotifyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SystemNotifyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_record_list, parent, false));
    }

    @Override
    public void onBindViewHolder(SystemNotifyHolder holder, int position) {
        final RecordListBean item = mList.get(position);
        holder.timeTv.setText(item.getCreatetime());
        // Example: type "3" with money "50" shows "-50"; any other type with the same money shows
        // "+50". type must not be null.
        if (item.getType().equals("3")) {
            holder.tv_money.setText("-" + item.getMoney());
            holder.tv_money.setTextColor(mContext.getResources().getColor(R.color.colorEF4108));
        } else {
            holder.tv_money.setText("+" + item.getMoney());
            holder.tv_money.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        holder.contentTitleTv.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, gives an empty list view.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public class SystemNotifyHolder extends RecyclerView.ViewHolder {
        TextView              timeTv;
        TextView              contentTitleTv;
        TextView              tv_money;

        /**
         * The row's three TextViews are looked up once here, so each bind only sets their text.
         */
        public SystemNotifyHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.item_time_tv);
            tv_money = itemView.findViewById(R.id.tv_money);
            contentTitleTv = itemView.findViewById(R.id.item_system_content_tv);
        }
    }

}
