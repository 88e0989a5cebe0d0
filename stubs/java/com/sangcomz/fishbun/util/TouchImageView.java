// Replacement for FishBun's zoomable image view, which is not served here: shows its drawable
// fit-centred; pinch zooms it (1x..5x) and dragging pans it, kept within the view.
package com.sangcomz.fishbun.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Pinch zooms the drawable between 1x and 5x around the fingers' focus, and a drag pans it,
 * keeping it centred where smaller than the view and edge-to-edge where larger; unlike the
 * library's view, a double tap does not zoom and a released drag stops at once instead of
 * flinging.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 5f;
    private final Matrix m = new Matrix();
    private final ScaleGestureDetector scaler;
    private float zoom = 1f, lastX, lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float f = Math.max(1f, Math.min(MAX_ZOOM, zoom * d.getScaleFactor())) / zoom;
                zoom *= f;
                m.postScale(f, f, d.getFocusX(), d.getFocusY());
                apply();
                return true;
            }
        });
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Back to 1x, the drawable fit-centred in the view. */
    private void fit() {
        if (scaler == null) return; // still inside the super constructor
        zoom = 1f;
        m.reset();
        RectF r = bounds(new Matrix());
        if (r != null && getWidth() > 0 && getHeight() > 0)
            m.setRectToRect(r, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(m);
    }

    /** The drawable's rectangle mapped by the given matrix, or null without a sized drawable. */
    private RectF bounds(Matrix matrix) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return null;
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(r);
        return r;
    }

    /** Keeps the image centred where smaller than the view and edge-to-edge where larger. */
    private void apply() {
        RectF r = bounds(m);
        if (r != null) m.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
        setImageMatrix(m);
    }

    private static float shift(float lo, float hi, float size) {
        if (hi - lo <= size) return (size - hi - lo) / 2f;
        return lo > 0 ? -lo : hi < size ? size - hi : 0;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF r = bounds(m);
        return r != null && (direction < 0 ? r.left < -0.5f : r.right > getWidth() + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        scaler.onTouchEvent(e);
        int action = e.getActionMasked();
        int skip = action == MotionEvent.ACTION_POINTER_UP ? e.getActionIndex() : -1;
        float x = 0, y = 0;
        int n = 0;
        for (int i = 0; i < e.getPointerCount(); i++) {
            if (i == skip) continue;
            x += e.getX(i);
            y += e.getY(i);
            n++;
        }
        if (n == 0) return true;
        x /= n;
        y /= n;
        if (action == MotionEvent.ACTION_MOVE) {
            m.postTranslate(x - lastX, y - lastY);
            apply();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
