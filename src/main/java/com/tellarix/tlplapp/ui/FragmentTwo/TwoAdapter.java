/*
 * Binds topic items to RecyclerView rows that show a name and a rounded image. Tapping a row opens
 * VisionTrainingCourseActivity with the item's id and name. The fragment passes its list in
 * through setData, which redraws every row.
 */
package com.tellarix.tlplapp.ui.FragmentTwo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentTwo.VisionTrainingCourse.VisionTrainingCourseActivity;
import com.tellarix.tlplapp.utils.GlideUtils;
import com.tellarix.tlplapp.utils.Utils;

import java.util.List;

/**
 * describe： 全部专题
 */
public class TwoAdapter extends RecyclerView.Adapter<TwoAdapter.ReadingSubjectHolder> {
    /**
     * Stays null until setData is called; getItemCount reports 0 in that case.
     */
    private List<TwoInfo> mList;
    private Context mContext;

    public TwoAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<TwoInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TwoAdapter.ReadingSubjectHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ReadingSubjectHolder(LayoutInflater.from(mContext).
                inflate(R.layout.item_work_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TwoAdapter.ReadingSubjectHolder holder, int position) {
        TwoInfo bean = mList.get(position);
        holder.tv_title.setText(bean.getName());
        GlideUtils.setImageFillet(Utils.dpToPx(4),bean.getImage(),holder.iv_image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,VisionTrainingCourseActivity.class);
                // The id is sent as a String through concatenation, and the name travels as
                // "title" for the opened screen.
                intent.putExtra("Id",bean.getId()+"");
                intent.putExtra("title",bean.getName());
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
     * Caches the image and title views found by id, so each bind reuses them.
     */
    public class ReadingSubjectHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_title;


        public ReadingSubjectHolder(@NonNull View view) {
            super(view);

            tv_title = view.findViewById(R.id.tv_title);
            iv_image = view.findViewById(R.id.iv_image);
        }
    }


}
