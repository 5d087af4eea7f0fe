/*
 * Draws a prefix string in front of an editable field by widening the left padding in onMeasure by
 * the prefix's measured width and painting the prefix into that gap in onDraw. setPrefix asks for
 * both a new layout and a redraw so padding and text stay in step, while setPrefixTextColor only
 * redraws.
 */
package com.bradevan.swirl.customUi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that draws a fixed prefix (e.g. a currency symbol) before its text.
 */
public class PrefixEditText extends AppCompatEditText {

    private String prefix = "";
    private Integer prefixColor;
    /**
     * -1 means not yet captured; the first onMeasure records the layout's own padding, so later
     * passes add the prefix width to that base rather than to padding already widened.
     */
    private int originalLeftPadding = -1;

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
        requestLayout();
        invalidate();
    }

    public void setPrefixTextColor(int color) {
        prefixColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (originalLeftPadding < 0) {
            originalLeftPadding = getPaddingLeft();
        }
        // An empty prefix measures 0, so the padding returns to its original value.
        int left = originalLeftPadding + (int) getPaint().measureText(prefix);
        if (left != getPaddingLeft()) {
            setPadding(left, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint(getPaint());
        paint.setColor(prefixColor != null ? prefixColor : getCurrentTextColor());
        canvas.drawText(prefix, originalLeftPadding + getScrollX(), getLineBounds(0, null), paint);
    }
}
