/*
 * Two thumbs, start at index 0 and end at index 1, each keep a value and a pixel position derived
 * from it along a track one thumb width shorter than the view. A touch picks the nearer thumb and
 * drags it without passing the other, and the listeners list, which callers assign and may leave
 * null, hears each step.
 */
package com.alletia.videoeditor.solofiecamera.customVideoViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import callbacks.RangeSeekListener;

/**
 * A bar with a start and an end thumb. Values run from 0 to 100; dragging a thumb tells the
 * listeners onSeekStart, onSeek while it moves and onSeekStop when it is let go.
 */
public class CustomRangeSeekBar extends View {

    public static class Thumb {
        public float value;
        /** Distance from the left end of the track, in pixels. */
        public float position;
    }

    public final List<Thumb> thumbs = new ArrayList<>();
    public float thumbDistance;
    public List<RangeSeekListener> listeners;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Twelve density-independent pixels, for example 36 px on a density-3 screen.
     */
    private final float thumbWidth;
    private int draggedThumb = -1;

    public CustomRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbWidth = 12 * getResources().getDisplayMetrics().density;
        thumbs.add(new Thumb());
        thumbs.add(new Thumb());
        thumbs.get(1).value = 100;
    }

    private float trackWidth() {
        // A 300 px view with 36 px thumbs gives a 264 px track; a view narrower than a thumb gives
        // 0 rather than a negative width.
        return Math.max(0, getWidth() - thumbWidth);
    }

    public void setThumbValue(int index, float value) {
        Thumb thumb = thumbs.get(index);
        thumb.value = value;
        // Value 50 on a 264 px track sits at 132 px; before layout the width is 0, so positions
        // stay 0 until onSizeChanged recomputes them.
        thumb.position = value * trackWidth() / 100;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < thumbs.size(); i++) {
            setThumbValue(i, thumbs.get(i).value);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Shifting by half a thumb makes x comparable with positions, which measure a thumb's left
        // edge.
        float x = event.getX() - thumbWidth / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch equally far from both thumbs picks the start thumb.
                draggedThumb = Math.abs(x - thumbs.get(0).position) <= Math.abs(x - thumbs.get(1).position) ? 0 : 1;
                notifyListeners(0, draggedThumb);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The new value divides by the track width, so moves are ignored while it is 0.
                if (draggedThumb >= 0 && trackWidth() > 0) {
                    // The start thumb stays left of the end thumb and the end thumb right of it.
                    float low = draggedThumb == 0 ? 0 : thumbs.get(0).position;
                    float high = draggedThumb == 0 ? thumbs.get(1).position : trackWidth();
                    // With the end thumb at 200 px, dragging the start thumb to x 250 clamps to
                    // 200 and stores 200 * 100 / 264, about 75.76.
                    setThumbValue(draggedThumb, Math.max(low, Math.min(high, x)) * 100 / trackWidth());
                    thumbDistance = thumbs.get(1).position - thumbs.get(0).position;
                    notifyListeners(1, draggedThumb);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggedThumb >= 0) {
                    // A cancelled gesture reports a stop too, with the thumb's last stored value.
                    onSeekStop(this, draggedThumb, thumbs.get(draggedThumb).value);
                    draggedThumb = -1;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * kind 0 sends onSeekStart and any other kind onSeek, both with the thumb's current value.
     */
    private void notifyListeners(int kind, int index) {
        if (listeners == null) {
            return;
        }
        float value = thumbs.get(index).value;
        for (RangeSeekListener listener : listeners) {
            if (kind == 0) {
                listener.onSeekStart(this, index, value);
            } else {
                listener.onSeek(this, index, value);
            }
        }
    }

    public void onSeekStop(CustomRangeSeekBar customRangeSeekBar, int index, float value) {
        if (listeners == null) {
            return;
        }
        for (RangeSeekListener listener : listeners) {
            listener.onSeekStop(customRangeSeekBar, index, value);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = thumbs.get(0).position;
        // Positions mark a thumb's left edge, so adding thumbWidth stretches the span over the end
        // thumb.
        float end = thumbs.get(1).position + thumbWidth;
        paint.setColor(0x66FED025);
        canvas.drawRect(start, 0, end, getHeight(), paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(start, 0, start + thumbWidth, getHeight(), paint);
        canvas.drawRect(end - thumbWidth, 0, end, getHeight(), paint);
    }
}
