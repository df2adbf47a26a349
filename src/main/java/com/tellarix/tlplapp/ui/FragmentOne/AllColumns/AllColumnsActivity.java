/*
 * Shows the column categories as a grid and closes once one is picked. Each time the screen
 * resumes, it shows a loading indicator and asks OnePrester for the list, passing this activity as
 * the viewer. AllColumnsSuccess copies the result into notifylist and attaches a fresh
 * XiaoAdapter, while onError hides the indicator and shows a toast. Tapping a cell posts a
 * MainEvent with the cell position on the default EventBus and finishes; the top-right image only
 * finishes.
 */
package com.tellarix.tlplapp.ui.FragmentOne.AllColumns;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.FragmentOne.OnePrester;
import com.tellarix.tlplapp.ui.MainEvent;
import com.tellarix.tlplapp.utils.SpUtils;
import com.tellarix.tlplapp.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllColumnsActivity extends BaseActivity implements IAllColumnsViewer {
    @BindView(R.id.tv_right)
    ImageView tv_right;
    /**
     * XiaoAdapter reads this list directly. It is cleared and refilled in place, so the adapter
     * always sees the latest response.
     */
    List<AllColumnsBean> notifylist = new ArrayList<AllColumnsBean>();
    private String id;
    int type = 0;
    @Override
    public void initView() {
        setStatusBar(R.color.white, true);
        id = SpUtils.getString("uid", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        // This runs on every resume, not just once, so coming back to the screen reloads the
        // columns and shows the indicator again.
        OnePrester.getInstance().ToAllColumnsList(AllColumnsActivity.this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_allcolumns;
    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                finish();
                break;
            default:
                break;
        }
    }

    @BindView(R.id.gv_list)
    NoScrollGridView gv_list;
    @Override
    public void AllColumnsSuccess(ArrayList<AllColumnsBean> data) {
        hideLoading();
        notifylist.clear();
        // data must not be null, because addAll throws on null. A new adapter is then set on each
        // success instead of notifying the old one.
        notifylist.addAll(data);
        gv_list.setAdapter(new XiaoAdapter());
    }

    /**
     * 分类的适配器
     */
    public class XiaoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (notifylist != null) {
                return AllColumnsActivity.this.notifylist.size();
            }
            return notifylist.size();
        }

        @Override
        public Object getItem(int position) {
            return notifylist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View v, ViewGroup parent) {
            CommentHolder holder = null;
            // A recycled row keeps its holder in its tag, so findViewById runs only when a row is
            // first inflated.
            if (v == null) {
                holder = new CommentHolder();
                v = LayoutInflater.from(AllColumnsActivity.this).inflate(R.layout.item_grid_title, parent, false);
                holder.itemCommentTv = v.findViewById(R.id.tv_name);
                holder.ll_item = v.findViewById(R.id.ll_item);
                v.setTag(holder);
            } else {
                holder = (CommentHolder) v.getTag();
            }

            // The click sends the position, not the category. For example, the third cell posts
            // MainEvent("2", 4); position is final so the listener can capture it.
            final AllColumnsBean rb = notifylist.get(position);
            holder.itemCommentTv.setText(rb.getCate_name());
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new MainEvent(position + "", 4));
                    finish();
                }
            });

            return v;
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }

    public class CommentHolder {
        LinearLayout ll_item;
        TextView itemCommentTv;
    }

}
