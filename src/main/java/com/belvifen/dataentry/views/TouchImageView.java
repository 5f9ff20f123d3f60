/*
 * Keeps one cumulative scale factor, multiplies it by each pinch step, clamps it, and applies it
 * to the view's own scaleX and scaleY around the pinch focus. Since the whole view is scaled
 * rather than an image matrix, the view's drawing grows around the focus point. Every touch goes
 * to the gesture detector only.
 */
package com.belvifen.dataentry.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView the user can pinch to zoom, between its own size and four times that.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // For example, scale 3.5 with step 1.5 gives 5.25, clamped to 4; scale 3 with step
                // 0.2 gives 0.6, raised to 1.
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returns true for every event so the whole gesture keeps arriving here;
        // super.onTouchEvent is never called, so a click listener on this view gets no clicks.
        return true;
    }
}
