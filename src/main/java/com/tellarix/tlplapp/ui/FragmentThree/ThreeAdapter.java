/*
 * Binds a ranking list to RecyclerView rows. The first three positions get a background drawable
 * with blank text, and later positions show their 1-based rank. Tapping any row opens
 * GraphicDetailActivity with the row's id and a type of "0". The fragment owns the list and passes
 * it in through setData, which redraws every row.
 */
package com.tellarix.tlplapp.ui.FragmentThree;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.GraphicDetailActivity;

import java.util.List;

/**
 * describe： 热门排行适配器
 */
public class ThreeAdapter extends RecyclerView.Adapter<ThreeAdapter.ReadingSubjectHolder> {
    /**
     * Held by reference and stays null until setData is first called; getItemCount treats null as
     * an empty list.
     */
    private List<ThreeInfo> mList;
    private Context mContext;

    public ThreeAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Swaps in the list reference and redraws all rows. A caller that changes the same list object
     * must call this again for the change to show.
     */
    public void setData(List<ThreeInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ThreeAdapter.ReadingSubjectHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ReadingSubjectHolder(LayoutInflater.from(mContext).
                inflate(R.layout.item_notification_message, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ThreeAdapter.ReadingSubjectHolder holder, int position) {
        // The click listener below captures bean, so each click uses the item bound to the row at
        // this moment.
        ThreeInfo bean = mList.get(position);

        // 前三名显示奖牌图标，其余显示名次
        if (position == 0) {
            holder.tv_index.setBackground(mContext.getResources().getDrawable(R.mipmap.f2));
            holder.tv_index.setText("");
        } else if (position == 1) {
            holder.tv_index.setBackground(mContext.getResources().getDrawable(R.mipmap.f4));
            holder.tv_index.setText("");
        } else if (position == 2) {
            holder.tv_index.setBackground(mContext.getResources().getDrawable(R.mipmap.f5));
            holder.tv_index.setText("");
        } else {
            // Rows are recycled, so this clears any drawable a former top-three row left behind.
            // The text is 1-based: position 3 shows "4".
            holder.tv_index.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            holder.tv_index.setText((position + 1) + "");
        }
        holder.tv_title.setText(bean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, GraphicDetailActivity.class);
                // The id is turned into a String by concatenation, so an id of 15 is sent as "15".
                intent.putExtra("Id", bean.getId() + "");
                intent.putExtra("type", "0");
                mContext.startActivity(intent);

            }
        });

    }


    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up both child views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ReadingSubjectHolder extends RecyclerView.ViewHolder {


        TextView tv_index;
        TextView tv_title;


        public ReadingSubjectHolder(@NonNull View view) {
            super(view);


            tv_index = view.findViewById(R.id.tv_index);
            tv_title = view.findViewById(R.id.tv_title);

        }
    }


}
