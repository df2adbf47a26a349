/*
 * Draws a text view on top of a filled speech-bubble shape: a rounded rectangle across the full
 * width with a triangular pointer centred on the bottom edge. Radius, pointer width, pointer
 * height and fill color come from styled XML attributes in the two attribute-taking constructors,
 * or later from the setters. Each setter calls invalidate, so the next onDraw uses the new value.
 * onDraw paints the bubble first and then lets the text view draw its text over it.
 */
package com.tellarix.tlplapp.widget.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellarix.tlplapp.R;

public class ArrowTextView extends androidx.appcompat.widget.AppCompatTextView {
    private float  arrowWidth;
    private float arrowHeight;
    private float radius;
    private int color;

    public ArrowTextView( Context context,  AttributeSet attrs) {
        super(context, attrs);
        ini(context,attrs);
    }

    /**
     * Reads the ArrowTextView styleable. The dimensions default to 0 and the color to red when an
     * attribute is absent. The TypedArray is recycled right after the reads, so it must not be
     * used afterwards.
     */
    private void ini(Context context, AttributeSet attrs) {
        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ArrowTextView);
        radius = arr.getDimension(R.styleable.ArrowTextView_bubbleRadius, 0);
        arrowWidth = arr.getDimension(R.styleable.ArrowTextView_arrowWidth, 0);
        arrowHeight = arr.getDimension(R.styleable.ArrowTextView_arrowHeight, 0);
        color = arr.getColor(R.styleable.ArrowTextView_bubbleColor, Color.RED);
        arr.recycle();
    }

    public ArrowTextView( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini(context,attrs);
    }

    /**
     * This constructor skips ini, so every size starts at 0 and the color at 0. onDraw then falls
     * back to its built-in sizes and to red.
     */
    public ArrowTextView( Context context) {
        super(context);
    }

    public void setArrowWidth(float arrowWidth) {
        this.arrowWidth = arrowWidth;
        invalidate();
    }

    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setBgColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint mRectPaint = new Paint();
        // A color of 0 (fully transparent) is treated as unset and painted red.
        mRectPaint.setColor(color==0?Color.RED:color);
        mRectPaint.setAntiAlias(true);
        // Zero sizes are replaced with pixel defaults of 5, 20 and 15 (COMPLEX_UNIT_PX returns the
        // number unchanged). These are written back into the fields, so the fallback stays for
        // later draws.
        if (radius == 0) {
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 5, getResources().getDisplayMetrics());
        }
        if (arrowWidth == 0) {
            arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics());
        }
        if (arrowHeight == 0) {
            arrowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics());
        }
        int centerX = getWidth() / 2;
        // Example: a 200x100 view with arrowHeight 15 and arrowWidth 20 gets a bubble from y 0 to
        // 85. The pointer apex sits at (100, 100) and its base runs from (90, 84) to (110, 84),
        // one pixel inside the bubble.
        Float heightX = getHeight() - arrowHeight;
        RectF rectF = new RectF(0, 0, getWidth(), heightX);
        canvas.drawRoundRect(rectF, radius, radius, mRectPaint);
        Path mArrowPath = new Path();
        //声明封闭图形
        mArrowPath.setFillType(Path.FillType.EVEN_ODD);
        mArrowPath.moveTo(centerX, heightX + arrowHeight);
        mArrowPath.lineTo(centerX - arrowWidth / 2, heightX - 1);
        mArrowPath.lineTo(centerX + arrowWidth / 2, heightX - 1);
        mArrowPath.lineTo(centerX, heightX + arrowHeight);
        mArrowPath.close();
        canvas.drawPath(mArrowPath, mRectPaint);
        // Called last so the text is drawn over the bubble.
        super.onDraw(canvas);
    }
}
