/*
 * Supplies the tab titles and underline for a MagicIndicator CommonNavigator. The selected tab is
 * held in index, which is set from outside through setIndex. Each title is styled by whether it
 * matches index, and a click hands its position to the IIndicatorViewer, which decides what
 * loading and restyling follow.
 */
package com.tellarix.tlplapp.ui.FragmentFour.CommentsList;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class CommentsListIndicatorAdapter extends CommonNavigatorAdapter {
    private List<String> orderListData;
    private IIndicatorViewer view;
    /**
     * Position drawn in the selected style; it is only read when titles are rebuilt, so setIndex
     * must be followed by a notify before the change shows.
     */
    private int index = 0;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public CommentsListIndicatorAdapter(IIndicatorViewer view, List<String> orderListData) {
        this.view = view;
        this.orderListData = orderListData;
    }

    @Override
    public int getCount() {
        // Zero for a null list, so no titles are built.
        return orderListData == null ? 0 : orderListData.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        // Only the selected title gets a selected color and bold 16 sp text; the others get a
        // normal color and 14 sp text.
        if (i == index) {
            colorTransitionPagerTitleView.setTextSize(16);
            colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FA0000"));
            colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            colorTransitionPagerTitleView.setTextSize(14);
            colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
            colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Each title takes half the screen width, so two titles fill the row.
        colorTransitionPagerTitleView.setWidth(context.getResources().getDisplayMetrics().widthPixels / 2);
        colorTransitionPagerTitleView.setText(orderListData.get(i));
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured as final, so each title reports its own index.
                CommentsListIndicatorAdapter.this.view.setIndicatorData(i, orderListData);
            }
        });
        badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY gives the underline the fixed width set below rather than the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 4));
        indicator.setLineWidth(UIUtil.dip2px(context, 32));
        indicator.setColors(Color.parseColor("#FA0000"));
        indicator.setRoundRadius(20);
        return indicator;
    }

    /**
     * Implemented by the screen that owns the tabs; receives the clicked position and the title
     * list.
     */
    public interface IIndicatorViewer {
        void setIndicatorData(int type, List<String> orderIndicatorData);
    }
}
