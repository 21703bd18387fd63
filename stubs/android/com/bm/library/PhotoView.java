// Replacement for PhotoView (com.bm.library): an ImageView that zooms by pinch and double tap after enable().
package com.bm.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The drawing is scaled by {@code scale} and shifted by (tx, ty), kept so the picture still
 * covers the view. A single tap is a click.
 */
public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private float scale = 1f;
    private float tx;
    private float ty;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // In this stub a double tap jumps straight between 1x and 2x; the library's
                // PhotoView animates its zoom.
                zoomTo(scale > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveTo(tx - dx, ty - dy);
                return true;
            }
        });
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        float s = Math.max(1f, Math.min(MAX_SCALE, newScale));
        float f = s / scale;
        scale = s;
        moveTo(focusX - f * (focusX - tx), focusY - f * (focusY - ty));
    }

    private void moveTo(float x, float y) {
        tx = Math.min(0, Math.max(getWidth() * (1 - scale), x));
        ty = Math.min(0, Math.max(getHeight() * (1 - scale), y));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleDetector == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed in, a drag pans the picture instead of paging.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(tx, ty);
        canvas.scale(scale, scale);
        super.onDraw(canvas);
        canvas.restore();
    }
}
