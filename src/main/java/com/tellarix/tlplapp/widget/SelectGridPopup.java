/*
 * Shows a popup at the bottom of the window with a title and a grid of string options, and reports
 * the chosen option both by index and as its wrapper object. Each string is wrapped in
 * notifytitle, whose isSelect marks the choice: 1 for selected, 0 for not. With exactly one
 * option, the confirm button is hidden and tapping the option confirms it at once. With more
 * options, a tap clears all highlights and marks only the tapped one, and tv_comfirm later reports
 * the first marked item. The adapter keeps the TextViews it creates in viewlist so it can repaint
 * them when the choice changes.
 */
package com.tellarix.tlplapp.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;

import java.util.ArrayList;
import java.util.List;

public class SelectGridPopup {
    /**
     * One wrapper per input string, in the same order; an index into this list is the position
     * that onComfirm receives.
     */
    List<notifytitle> notifylist = new ArrayList<>();

    @BindView(R.id.gv_type)
            NoScrollGridView gv_type;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.tv_comfirm)
    TextView tv_comfirm;


    private PopupWindow popupWindow;
    private Context context;
    private OnComfirmListener onComfirmListener;
    private OnObjectListener onObjectListener;


    public interface OnObjectListener {
        void onObject(notifytitle str);
    }

    public SelectGridPopup(Context context, List<String> listClass, String title, int popuptype) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_grid_select, null);
        ButterKnife.bind(this, view);
        popupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setOutsideTouchable(true);
        // 设置popupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.colorPopBg)));
        tv_title.setText(title);
        // Every wrapper starts unselected.
        for (int i = 0; i < listClass.size(); i++) {
            notifylist.add(new notifytitle(listClass.get(i)));
        }
        // For example, the list ["A"] hides confirm, so the single option confirms on tap;
        // ["A","B"] shows confirm.
        if (listClass.size() == 1) {
            tv_comfirm.setVisibility(View.GONE);
        } else {
            tv_comfirm.setVisibility(View.VISIBLE);
        }

        XiaoAdapter adapter = new XiaoAdapter();
        gv_type.setAdapter(adapter);


    }

    public void hidePopup() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }


    public SelectGridPopup.OnObjectListener getOnObjectListener() {
        return onObjectListener;
    }

    public void setOnObjectListener(SelectGridPopup.OnObjectListener onObjectListener) {
        this.onObjectListener = onObjectListener;
    }

    public void setOnComfirmListener(OnComfirmListener onComfirmListener) {
        this.onComfirmListener = onComfirmListener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_comfirm})
    public void onClick(View vie) {
        switch (vie.getId()) {
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_comfirm:
                // The loop stops at the first item with isSelect equal to 1, and item taps clear
                // all marks before setting one, so at most one item is reported. If nothing was
                // marked, no listener fires, but the popup still closes.
                for (int i = 0; i < notifylist.size(); i++) {
                    if (notifylist.get(i).isSelect == 1) {
                        if (onComfirmListener != null)
                            onComfirmListener.onComfirm(i);
                        if (onObjectListener != null)
                            onObjectListener.onObject(notifylist.get(i));
                        break;
                    }
                }
                popupWindow.dismiss();
                break;
        }
    }

    public void show(View v) {
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }


    public interface OnComfirmListener {
        void onComfirm(int position);
    }

    public class XiaoAdapter extends BaseAdapter {

        List<TextView> viewlist = new ArrayList<>();

        public int getCount() {
            return notifylist != null ? notifylist.size() : notifylist.size();
        }

        public Object getItem(int position) {
            return notifylist.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            final CommentHolder viewHolder;
            // A new cell gets a holder stored in its tag, and its TextView is appended to
            // viewlist; a recycled cell reuses the holder from its tag.
            if (convertView == null) {
                viewHolder = new CommentHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_grid_selet, parent, false);
                viewHolder.itemCommentTv = view.findViewById(R.id.tv_name);
                viewHolder.ll_item = view.findViewById(R.id.ll_item);
                // viewlist grows in creation order, and the click handler below indexes it with
                // option positions.
                viewlist.add(viewHolder.itemCommentTv);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (CommentHolder) view.getTag();
            }
            final notifytitle comment =  notifylist.get(position);
            viewHolder.itemCommentTv.setText(comment.getTitle());
            final CommentHolder holder = viewHolder;

            // The listener is set again on every getView call, so a recycled cell's listener
            // refers to the option it now shows.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Single-option path: confirms position 0 at once to whichever listeners are set.
                    if(notifylist.size()==1){//只有取消 没有确定
                        if (onComfirmListener != null)
                            onComfirmListener.onComfirm(0);
                        if (onObjectListener != null)
                            onObjectListener.onObject(comment);
                        popupWindow.dismiss();
                    }else {
                        // Clears every wrapper and repaints each tracked TextView with the plain
                        // colours before the tapped item is marked.
                        for (int i = 0; i < notifylist.size(); i++) {
                            notifylist.get(i).setIsSelect(0);
                            viewlist.get(i).setBackgroundColor(context.getResources().getColor(R.color.colorf2f2f2));
                            viewlist.get(i).setTextColor(context.getResources().getColor(R.color.color_333333));
                        }
                        // For example, with options A, B and C, tapping B sets B's isSelect to 1
                        // and gives it the highlight colours; confirm then finds i = 1 and calls
                        // onComfirm(1).
                        if (comment.getIsSelect() == 0) {
                            comment.setIsSelect(1);
                            holder.itemCommentTv.setBackgroundColor(context.getResources().getColor(R.color.colord8e4ff));
                            holder.itemCommentTv.setTextColor(context.getResources().getColor(R.color.color567fdf));
                        } else {
                            comment.setIsSelect(0);
                            holder.itemCommentTv.setBackgroundColor(context.getResources().getColor(R.color.colorf2f2f2));
                            holder.itemCommentTv.setTextColor(context.getResources().getColor(R.color.color_333333));
                        }
                    }

                }
            });
            return view;
        }
    }

    /**
     * The views of one grid cell, stored in that cell's tag.
     */
    public class CommentHolder {
        LinearLayout ll_item;
        TextView itemCommentTv;
    }
    /**
     * Wraps one option string; isSelect is 0 or 1 and is changed only by the adapter's click
     * handler.
     */
    public class notifytitle {
        String title; //主题
        int isSelect;

        notifytitle(String title) {
            this.title = title;
            isSelect = 0;
        }


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }

}
