package com.obvolix.Voice_to_text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that draws a thin line under every line of text.
 */
public class LinedEditText extends EditText {
    public Rect mRect = new Rect();
    public Paint mPaint = new Paint();

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint.setStyle(Paint.Style.STROKE);
        // color for lines
        mPaint.setColor(0x800000FF);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // number of lines of text
        int count = getLineCount();

        // Reuses the field Rect and Paint, so drawing allocates nothing per frame.
        Rect r = mRect;
        Paint paint = mPaint;
        // draw a line under each text line
        for (int i = 0; i < count; i++) {
            // baseline of the line; fills r with its bounds
            int baseline = getLineBounds(i, r);
            // draw line
            canvas.drawLine(r.left, baseline + 1, r.right, baseline + 1, paint);
        }

        // Lines are painted first so the text draws on top of them.
        super.onDraw(canvas);
    }
}
