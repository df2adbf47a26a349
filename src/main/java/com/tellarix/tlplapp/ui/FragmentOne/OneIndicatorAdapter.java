/*
 * Feeds MagicIndicator's CommonNavigator one title view per column name and a red line indicator.
 * The title at index is built larger, bold and red, and the others smaller, normal and grey.
 * Tapping a title calls IIndicatorViewer.setIndicatorData with its position. The host then calls
 * setIndex and notifyDataSetChanged so the titles are rebuilt with the new styling.
 */
package com.tellarix.tlplapp.ui.FragmentOne;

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

public class OneIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * The host's list reference, stored as given rather than copied.
     */
    private List<String> orderListData;
    private IIndicatorViewer view;
    /**
     * Read only when title views are built, so setIndex shows no change until notifyDataSetChanged
     * runs.
     */
    private int index = 0;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public OneIndicatorAdapter(IIndicatorViewer view, List<String> orderListData) {
        this.view = view;
        this.orderListData = orderListData;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs.
        return orderListData == null ? 0 : orderListData.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

        // Only the colour matching the state at build time is set; the selected title gets the
        // selected colour, every other title the normal colour.
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        if (position == index) {
            simplePagerTitleView.setTextSize(15);
            simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFA0000"));
            simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            simplePagerTitleView.setTextSize(14);
            simplePagerTitleView.setNormalColor(Color.parseColor("#FF333333"));
            simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Every tab is a fixed 60dp wide whatever its text length.
        simplePagerTitleView.setWidth(UIUtil.dip2px(context, 60));
        simplePagerTitleView.setText(orderListData.get(position));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final, so each listener reports its own tab.
                view.setIndicatorData(position,orderListData);
            }
        });
        // Wrapped in a badge container with no badge set, so only the title shows.
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the 32dp width set below rather than the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 4));
        indicator.setLineWidth(UIUtil.dip2px(context, 32));
        indicator.setColors(Color.parseColor("#FFFA0000"));
        indicator.setRoundRadius(20);
        return indicator;
    }

    /**
     * Implemented by OneFragment to receive tab taps.
     */
    public interface IIndicatorViewer {
        void setIndicatorData(int index, List<String> orderListData);
    }
}
