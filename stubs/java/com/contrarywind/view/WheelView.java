// Stand-in for PickerView's WheelView (library not served by any registry here): a plain picker showing the current item between two divider lines; a vertical drag moves one item per row height.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private String mLabel = "";
    private float mLineSpacingMultiplier = 1.6f;
    private int mCurrentItem;
    private float mDownY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.BLACK);
        setTextSize(18);
        mDividerPaint.setColor(Color.LTGRAY);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    /**
     * Size in sp.
     */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        mTextPaint.setTypeface(typeface);
        invalidate();
    }

    private float rowHeight() {
        return mTextPaint.getTextSize() * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centreY = getHeight() / 2f;
        float half = rowHeight() / 2f;
        canvas.drawLine(0, centreY - half, getWidth(), centreY - half, mDividerPaint);
        canvas.drawLine(0, centreY + half, getWidth(), centreY + half, mDividerPaint);
        if (mAdapter == null || mCurrentItem < 0 || mCurrentItem >= mAdapter.getItemsCount()) {
            return;
        }
        float baseline = centreY - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(mAdapter.getItem(mCurrentItem) + mLabel, getWidth() / 2f, baseline, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((mDownY - event.getY()) / rowHeight());
                if (steps != 0 && mAdapter != null && mAdapter.getItemsCount() > 0) {
                    int item = Math.max(0, Math.min(mAdapter.getItemsCount() - 1, mCurrentItem + steps));
                    mDownY -= steps * rowHeight();
                    if (item != mCurrentItem) {
                        mCurrentItem = item;
                        invalidate();
                        if (mListener != null) {
                            mListener.onItemSelected(item);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
