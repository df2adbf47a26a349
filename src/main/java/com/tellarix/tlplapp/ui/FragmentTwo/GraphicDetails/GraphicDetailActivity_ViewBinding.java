/*
 * Connects the article screen's views to fields of GraphicDetailActivity: text views, a web view,
 * an image, a video player, the comment input and a set of action views. Nine views get debouncing
 * click listeners, and all of them call the same onClick with the clicked view, so the activity
 * decides what to do by id. Seven of those clickable views are also stored in activity fields, and
 * all nine are kept here so unbind can remove their listeners. unbind nulls twenty fields,
 * detaches the nine listeners, and throws if the binding was already cleared.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.widget.MyJzvdStd;

/**
 * Binds the article screen's views and sends nine clicks to onClick, which switches on the
 * view id. tv_left and tv_right are clicked only, never kept in a field.
 */
public class GraphicDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding that has already been
     * cleared.
     */
    private GraphicDetailActivity target;

    /**
     * One field per clicked view. These outlive the activity's fields, so unbind can still reach
     * each listener after it has nulled the activity's references.
     */
    private View llPinglunView;
    private View rlPinglunView;
    private View tvLeftView;
    private View rlDianzanView;
    private View tvFabuView;
    private View tvRightView;
    private View llItemView;
    private View tvScpicView;
    private View tvFenxiangView;

    /**
     * The root is the decor view, so the layout must be set before binding.
     */
    public GraphicDetailActivity_ViewBinding(GraphicDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Finds each required view under source in order, stores it in the activity field, and for
     * each clickable view keeps the view and sets a listener that forwards to onClick.
     */
    public GraphicDetailActivity_ViewBinding(final GraphicDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup. Each anonymous listener captures target, not view, so
        // reassigning view does not affect listeners set earlier.
        View view;
        target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // For this assignment to compile, the activity field must be declared as
        // android.webkit.WebView or one of its supertypes.
        target.wvAll = Utils.findRequiredViewAsType(source, R.id.wv_all, "field 'wvAll'", WebView.class);
        target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        // videoPlayer is bound from R.id.jz_video, so the field name and the id differ; any layout
        // change must keep that id.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'videoPlayer'", MyJzvdStd.class);
        // findRequiredView throws an IllegalStateException naming the field and method when the id
        // is missing, and castView throws if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_item, "field 'll_item' and method 'onClick'");
        target.ll_item = Utils.castView(view, R.id.ll_item, "field 'll_item'", LinearLayout.class);
        llItemView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
        // doClick, so a double tap produces only one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tv_fabu' and method 'onClick'");
        target.tv_fabu = Utils.castView(view, R.id.tv_fabu, "field 'tv_fabu'", TextView.class);
        tvFabuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // et_input, one_pinglun and two_input get no listeners here; only the lookup and type
        // check apply to them.
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.one_pinglun = Utils.findRequiredViewAsType(source, R.id.one_pinglun, "field 'one_pinglun'", LinearLayout.class);
        target.two_input = Utils.findRequiredViewAsType(source, R.id.two_input, "field 'two_input'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_pinglun, "field 'rl_pinglun' and method 'onClick'");
        target.rl_pinglun = Utils.castView(view, R.id.rl_pinglun, "field 'rl_pinglun'", RelativeLayout.class);
        rlPinglunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dianzan, "field 'rl_dianzan' and method 'onClick'");
        target.rl_dianzan = Utils.castView(view, R.id.rl_dianzan, "field 'rl_dianzan'", RelativeLayout.class);
        rlDianzanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scpic, "field 'tv_scpic' and method 'onClick'");
        target.tv_scpic = Utils.castView(view, R.id.tv_scpic, "field 'tv_scpic'", TextView.class);
        tvScpicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The next four text views get no listener; each lookup still fails at bind time if its id
        // is missing.
        target.tv_dianzan_pic = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_pic, "field 'tv_dianzan_pic'", TextView.class);
        target.tv_dianzan_num = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'tv_dianzan_num'", TextView.class);
        target.tv_pinglun_pic = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_pic, "field 'tv_pinglun_pic'", TextView.class);
        target.tv_pinglun_num = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tv_pinglun_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pinglun, "field 'll_pinglun' and method 'onClick'");
        target.ll_pinglun = Utils.castView(view, R.id.ll_pinglun, "field 'll_pinglun'", LinearLayout.class);
        llPinglunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fenxiang, "field 'tv_fenxiang' and method 'onClick'");
        target.tv_fenxiang = Utils.castView(view, R.id.tv_fenxiang, "field 'tv_fenxiang'", TextView.class);
        tvFenxiangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // There is no field for this view, so the description names only the method, and any error
        // for a missing id will say so.
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClick'");
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GraphicDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the nulling makes a repeated unbind throw above instead of
        // touching the views again.
        this.target = null;

        // Every field set in the constructor is nulled here, including the seven clickable ones. A
        // new field bound above needs a matching line here.
        target.tv_title1 = null;
        target.tv_time = null;
        target.wvAll = null;
        target.tv_title2 = null;
        target.iv_image = null;
        target.videoPlayer = null;
        target.ll_item = null;
        target.tv_fabu = null;
        target.et_input = null;
        target.one_pinglun = null;
        target.two_input = null;
        target.rl_pinglun = null;
        target.rl_dianzan = null;
        target.tv_scpic = null;
        target.tv_dianzan_pic = null;
        target.tv_dianzan_num = null;
        target.tv_pinglun_pic = null;
        target.tv_pinglun_num = null;
        target.ll_pinglun = null;
        target.tv_fenxiang = null;

        // Listeners are removed through the views kept in this class, because the activity's
        // fields are already null at this point.
        llPinglunView.setOnClickListener(null);
        llPinglunView = null;
        rlPinglunView.setOnClickListener(null);
        rlPinglunView = null;
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        rlDianzanView.setOnClickListener(null);
        rlDianzanView = null;
        tvFabuView.setOnClickListener(null);
        tvFabuView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        llItemView.setOnClickListener(null);
        llItemView = null;
        tvScpicView.setOnClickListener(null);
        tvScpicView = null;
        tvFenxiangView.setOnClickListener(null);
        tvFenxiangView = null;
    }
}
