// Stand-in for StateProgressBar (com.kofigyan:stateprogressbar).
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Shows "step n of max": a numbered circle per step, joined by a line, with each step's
 * description under it. Steps up to the current one are filled in one colour, later ones in another.
 */
public class StateProgressBar extends View {

    public enum StateNumber {
        /**
         * Stops at FOUR in this stub; the library also offers FIVE.
         */
        ONE(1), TWO(2), THREE(3), FOUR(4);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The colours are fixed in this stub, while the library lets them be set in XML or code.
     */
    private static final int DONE_COLOR = 0xFFFED025;
    private static final int TODO_COLOR = 0xFFBDBDBD;
    private static final int TEXT_COLOR = 0xFF757575;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxState = 4;
    private int currentState = 1;
    private String[] descriptions = new String[0];

    public StateProgressBar(Context context) {
        super(context);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        // In this stub the XML attributes are ignored, unlike the library, which reads its spb_
        // attributes such as state numbers and colours, so set these in code.
        super(context, attrs);
    }

    public StateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxStateNumber(StateNumber max) {
        maxState = max.getValue();
        changed();
    }

    public void setCurrentStateNumber(StateNumber current) {
        currentState = current.getValue();
        changed();
    }

    public void setStateDescriptionData(String[] data) {
        descriptions = data == null ? new String[0] : data.clone();
        changed();
    }

    public int getMaxStateNumber() {
        return maxState;
    }

    public int getCurrentStateNumber() {
        return currentState;
    }

    private void changed() {
        int step = Math.min(currentState, maxState);
        String text = "Step " + step + " of " + maxState;
        if (step - 1 < descriptions.length) {
            text += ": " + descriptions[step - 1];
        }
        setContentDescription(text);
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize((int) dp(56), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        if (width <= 0 || maxState <= 0) {
            return;
        }
        float cell = width / maxState;
        float radius = Math.min(dp(11), cell / 3);
        float cy = getPaddingTop() + dp(4) + radius;

        paint.setStrokeWidth(dp(3));
        for (int s = 1; s < maxState; s++) {
            paint.setColor(s < currentState ? DONE_COLOR : TODO_COLOR);
            canvas.drawLine(left + cell * (s - 0.5f), cy, left + cell * (s + 0.5f), cy, paint);
        }

        for (int s = 1; s <= maxState; s++) {
            float cx = left + cell * (s - 0.5f);
            boolean done = s <= currentState;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(done ? DONE_COLOR : TODO_COLOR);
            canvas.drawCircle(cx, cy, radius, paint);

            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(12));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setColor(done ? Color.BLACK : Color.WHITE);
            canvas.drawText(String.valueOf(s), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);

            if (s - 1 < descriptions.length && descriptions[s - 1] != null) {
                paint.setTextSize(dp(11));
                paint.setTypeface(s == currentState ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                paint.setColor(TEXT_COLOR);
                canvas.drawText(descriptions[s - 1], cx, cy + radius + dp(4) - paint.ascent(), paint);
            }
        }
    }
}
