/*
 * Draws a row of page markers for a ViewPager, with the selected page shown as a wider bar.
 * withViewPager registers this view for page-selection and adapter-change events, and those
 * handlers only call invalidate. onDraw then re-reads the page count and current item from the
 * pager, centres the row horizontally and draws one rectangle per page. Nothing is drawn until a
 * pager with a non-empty adapter is attached.
 */
package com.tellarix.tlplapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tellarix.tlplapp.utils.Utils;

/***
 * 标签指示器
 */
public class ViewPageTag extends View implements ViewPager.OnPageChangeListener,ViewPager.OnAdapterChangeListener {

    private static final int TAG_COLOR = Color.parseColor("#FFFFFF");
    private static final int CURRENT_TAG_COLOR = Color.parseColor("#FFFFFF");
    private static final int TAG_INTERVAL = 4; // 标签间隔
    private static final int TAG_WIDTH = 4;
    private static final int CURRENT_TAG_WIDTH = 12;
    private ViewPager viewPager;
    /**
     * Sizes are dp constants converted to pixels once per instance. Both colours are the same
     * white, so the current page stands out by width alone.
     */
    private int tagInterval = Utils.dpToPx(TAG_INTERVAL);
    private int tagWidth = Utils.dpToPx(TAG_WIDTH);
    private int currentTagWidth = Utils.dpToPx(CURRENT_TAG_WIDTH);
    private int tagColor = TAG_COLOR;
    private int currentTagColor = CURRENT_TAG_COLOR;
    private Paint paint = new Paint();
    private int pageCount;
    private int currentIndex;
    private int startDrawX;

    public ViewPageTag(Context context) {
        this(context, null);
    }

    public ViewPageTag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This must be called before the indicator draws anything. Page and adapter events from v then
     * trigger a redraw.
     */
    public void withViewPager(ViewPager v) {
        viewPager = v;
        viewPager.addOnPageChangeListener(this);
        viewPager.addOnAdapterChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Only invalidates; onDraw reads the new index from the pager instead of using position.
     */
    @Override
    public void onPageSelected(int position) {
       invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
        invalidate();
    }

    /**
     * Runs at the start of every draw, so the count and index follow the pager. The row width is
     * (pageCount-1)*(tagInterval+tagWidth)+currentTagWidth. With 3 pages, measured in dp, that is
     * 2*8+12=28, so drawing starts 14 left of centre. Integer division can shift the row by a
     * pixel.
     */
    private void initData() {
        if (viewPager == null) {
            return;
        }
        if (viewPager.getAdapter() != null) {
            pageCount = viewPager.getAdapter().getCount();
            currentIndex = viewPager.getCurrentItem();
            //计算开始绘制标签的x坐标
            startDrawX = getWidth() / 2 - ((pageCount - 1) * (tagInterval + tagWidth)
                    + currentTagWidth) / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initData();

        // Covers three cases: no pager attached, no adapter, or an empty adapter.
        if (pageCount <= 0) {
            return;
        }
        // Each bar spans the full view height. left advances by the bar's width plus the gap, so
        // only the bar at currentIndex is wider.
        int left = startDrawX;
        for (int i = 0; i < pageCount; i++) {
            int right = left + (i == currentIndex ? currentTagWidth : tagWidth);
            paint.setColor(i == currentIndex ? currentTagColor : tagColor);
            canvas.drawRect(left, 0, right, getHeight(), paint);
            left = right + tagInterval;
        }
    }
}
