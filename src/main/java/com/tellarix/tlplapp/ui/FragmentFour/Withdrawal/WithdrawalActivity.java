/*
 * Runs the withdrawal screen. It loads the selectable amounts once, reloads the balance details
 * each time the screen resumes, and lets the user pick one amount and one of two payout options
 * before submitting. Results come back from FourPresenter through the IWithdrawalViewer callbacks,
 * and each callback hides the loading indicator shown before its call. The chosen option is held
 * in type and the last balance response in item; both the option taps and onBalanceSuccess read
 * them to fill the account name and icon. The amount choice is an isSelect flag on the entries of
 * notifylist: the grid's click listener sets it and the submit button reads it.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal;

import android.content.Intent;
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
import com.tellarix.tlplapp.ui.FragmentFour.FourPresenter;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.EditBalance.EditBalanceActivity;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.RecordList.RecordListActivity;
import com.tellarix.tlplapp.utils.SpUtils;
import com.tellarix.tlplapp.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：提现
 */
public class WithdrawalActivity extends BaseActivity implements IWithdrawalViewer {

    @BindView(R.id.tv_left)    ImageView tvLeft;
    @BindView(R.id.tv_right)   TextView tv_right;
    @BindView(R.id.tv_money)   TextView tv_money;
    @BindView(R.id.tv_wx)   TextView tv_wx;
    @BindView(R.id.tv_zfb)   TextView tv_zfb;
    @BindView(R.id.ll_zh)   LinearLayout ll_zh;
    @BindView(R.id.tv_icon)   TextView tv_icon;
    @BindView(R.id.tv_name)   TextView tv_name;
    @BindView(R.id.tv_btn)   TextView tv_btn;
    @BindView(R.id.tv_tix)   TextView tv_tix;
    @BindView(R.id.gv_list)
    NoScrollGridView gv_list;

    /**
     * The uid is read from SpUtils on every resume. It is an empty string when none is stored, and
     * is sent as is on submit.
     */
    private String id;

    /**
     * Backing list for the grid adapter. Entries are only appended, and their isSelect flags carry
     * the current amount choice.
     */
    List<WithdrawalBean> notifylist =new ArrayList<>();
    @Override
    public void initView() {
        setStatusBar(R.color.colorPageTitle,false);
        showLoading();
        // The amount list is requested only here, whereas the balance is reloaded in onResume, so
        // returning from the account editor or the record list fetches fresh details.
        FourPresenter.getInstance().getMoneylist(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        id= SpUtils.getString("uid", "");
        showLoading();
        FourPresenter.getInstance().getBalance(id,this);
    }

    /**
     * type 0 selects the wx option and 1 the zfb option. It starts at 0 and changes only on the
     * two option taps. item caches the last balance response, so those taps can show the matching
     * name without a new request.
     */
    int type=0;
    BalanceBean item;
    @OnClick({ R.id.ll_zh, R.id.tv_left, R.id.tv_right, R.id.tv_wx, R.id.tv_zfb,R.id.tv_btn,R.id.tv_tix})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
              finish();
                break;
            case R.id.tv_right:
              startActivity(new Intent(this, RecordListActivity.class).putExtra("type","0"));
                break;
            case R.id.tv_wx:
                type=0;
                tv_zfb.setTextColor(getResources().getColor(R.color.color_333333));
                tv_zfb.setBackground(getResources().getDrawable(R.drawable.ashape_gray_box_5r_1));

                tv_wx.setTextColor(getResources().getColor(R.color.colorEF4108));
                tv_wx.setBackground(getResources().getDrawable(R.drawable.ashape_gray_box_5r_2));
                // item is null until the first balance response arrives; in that case the name
                // keeps its current text and only the styles and icon change.
                if (item!=null) {
                    tv_name.setText(item.getWx_name());
                }
                tv_icon.setBackground(getResources().getDrawable(R.mipmap.a64));

                break;
            case R.id.tv_zfb:
                type=1;
                tv_wx.setTextColor(getResources().getColor(R.color.color_333333));
                tv_wx.setBackground(getResources().getDrawable(R.drawable.ashape_gray_box_5r_1));

                tv_zfb.setTextColor(getResources().getColor(R.color.colorEF4108));
                tv_zfb.setBackground(getResources().getDrawable(R.drawable.ashape_gray_box_5r_2));
                if (item!=null) {
                    tv_name.setText(item.getZfb());
                }
                tv_icon.setBackground(getResources().getDrawable(R.mipmap.f56));
                break;
            case R.id.ll_zh:
                // Passes the current option as a string, "0" for wx or "1" for zfb.
                startActivity(new Intent(this, EditBalanceActivity.class).putExtra("type",""+type));
                break;
            case R.id.tv_btn:
                boolean isxuan=false;
                WithdrawalBean shu=null;
                // Takes the first entry flagged 1. The grid's listener clears all flags before
                // setting one, so the grid leaves at most one such entry.
                for(int i=0;i<notifylist.size();i++){
                    WithdrawalBean bean = notifylist.get(i);
                    if(bean.getIsSelect()==1){
                        shu=bean;
                        isxuan=true;
                        break;
                    }
                }
                if(isxuan) {
                    // The option decides the tx_type sent: type 0 sends "2" and type 1 sends "1".
                    // For example, choosing zfb and then submitting the entry whose id is 5 calls
                    // getUpDate(uid, "5", "1", this).
                    if (type == 0) {
                        showLoading();
                        FourPresenter.getInstance().getUpDate("" + id, "" + shu.getId(),"2",this);
                    }else{
                      showLoading();
                        FourPresenter.getInstance().getUpDate("" + id, "" + shu.getId(),"1",this);
                    }

                }else{
                    showToast("请选择提现金额！");
                }

                break;
            case R.id.tv_tix:

                break;
        }
    }

    @Override
    public void onMoneylistSuccess(ArrayList<WithdrawalBean> item) {
        hideLoading();
        if (item!=null){
            // Entries are appended to whatever the list already holds, and the grid gets a fresh
            // adapter over that same list.
            notifylist.addAll(item);
            gv_list.setAdapter(new XiaoAdapter());
        }
    }

    @Override
    public void onBalanceSuccess(BalanceBean item) {
        hideLoading();
        if (item!=null){
            this.item=item;
            tv_money.setText(item.getBalance());
        }
        // Re-applies the current option's name and icon, so after a resume the account row matches
        // the option chosen before leaving. When item is null, only the icon is set.
        if (type == 0) {
            if (item!=null) {
                tv_name.setText(item.getWx_name());
            }
            tv_icon.setBackground(getResources().getDrawable(R.mipmap.a64));
        }else{
            if (item!=null) {
                tv_name.setText(item.getZfb());
            }
            tv_icon.setBackground(getResources().getDrawable(R.mipmap.f56));
        }
    }

    @Override
    public void onUpDateSuccess() {
        hideLoading();
        showToast("提现成功！");
        // The success screen is opened on top; finish is not called, so this activity stays
        // underneath.
        startActivity(new Intent(this, WithdrawalSuccessActivity.class).putExtra("type","0"));
    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_withdrawal;
    }



    /**
     * Grid adapter that reads the outer notifylist directly, so changes to that list appear after
     * notifyDataSetChanged or after a new adapter is set.
     */
    public class XiaoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (notifylist != null) {
                return notifylist.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            CommentHolder holder ;
            // Views are inflated and looked up only for a new cell; a recycled cell reuses the
            // holder stored in its tag.
            if (convertView == null) {
                holder = new CommentHolder();
                convertView = LayoutInflater.from(WithdrawalActivity.this).inflate(R.layout.item_grid_money, parent, false);
                holder.itemCommentTv =  convertView.findViewById(R.id.tv_name);
                holder.tv_title =  convertView.findViewById(R.id.tv_title);
                holder.ll_item =  convertView.findViewById(R.id.ll_item);
                convertView.setTag(holder);
            } else {
                holder = (CommentHolder) convertView.getTag();
            }
            final WithdrawalBean item=notifylist.get(position);
            holder.itemCommentTv.setText(item.getMoney());
            // isSelect 0 draws the plain style, and any other value draws the highlighted one.
            if(item.getIsSelect()==0){
                holder.itemCommentTv.setTextColor(getResources().getColor(R.color.color_333333));
                holder.ll_item.setBackground(getResources().getDrawable(R.drawable.ashape_gray_box_5r_1));
            }else{
                holder.itemCommentTv.setTextColor(getResources().getColor(R.color.colorEF4108));
                holder.ll_item.setBackground(getResources().getDrawable(R.drawable.ashape_gray_box_5r_2));
            }
            // A new listener is set on each bind so that it captures this position's entry, not
            // the one a recycled cell showed before.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing every flag first keeps the choice single. Tapping entry B after
                    // entry A leaves only B at 1, and then the grid redraws both cells.
                    for(int i =0;i<notifylist.size();i++){
                        notifylist.get(i).setIsSelect(0);
                    }
                    item.setIsSelect(1);
                    XiaoAdapter.this.notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }

    /**
     * Caches a cell's views so getView skips findViewById when a cell is recycled.
     */
    public class CommentHolder {
        TextView itemCommentTv;
        TextView tv_title;
        LinearLayout ll_item;
    }

}
