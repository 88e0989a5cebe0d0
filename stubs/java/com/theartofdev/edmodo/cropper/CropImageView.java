// Replacement for Android-Image-Cropper's crop view, which is not served here: shows the picture
// fit-centred with a crop rectangle (the whole picture at first) whose edges, corners or body the
// user drags.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the picture fit-centred under a crop rectangle held in picture pixels, dragged by an edge,
 * a corner or its body; unlike the library's view it cannot rotate, flip, zoom or keep an aspect
 * ratio, and the rectangle starts as the whole picture rather than inset from its edges.
 */
public class CropImageView extends View {
    public enum Guidelines { OFF, ON_TOUCH, ON }

    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private final RectF crop = new RectF(); // in the picture's pixels
    private Bitmap bitmap;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private float scale = 1, ox, oy, lastX, lastY; // picture -> view: x * scale + ox
    private int grab;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        fit();
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /** The crop rectangle in the picture's pixels. */
    public Rect getCropRect() {
        Rect r = new Rect();
        crop.round(r);
        return r;
    }

    /** The picture cut to the crop rectangle. */
    public Bitmap getCroppedImage() {
        // With no picture set this throws, where the library returns null.
        Rect r = getCropRect();
        return Bitmap.createBitmap(bitmap, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        if (bitmap == null) return;
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        ox = (getWidth() - bitmap.getWidth() * scale) / 2;
        oy = (getHeight() - bitmap.getHeight() * scale) / 2;
    }

    private RectF toView(float l, float t, float r, float b) {
        return new RectF(ox + l * scale, oy + t * scale, ox + r * scale, oy + b * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        RectF image = toView(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF r = toView(crop.left, crop.top, crop.right, crop.bottom);
        canvas.drawBitmap(bitmap, null, image, paint);
        // Dim the picture outside the rectangle.
        canvas.save();
        canvas.clipRect(r, Region.Op.DIFFERENCE);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(image, paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        if (guidelines == Guidelines.ON || guidelines == Guidelines.ON_TOUCH && grab != 0) {
            paint.setStrokeWidth(dp);
            for (int i = 1; i < 3; i++) {
                float x = r.left + r.width() * i / 3, y = r.top + r.height() * i / 3;
                canvas.drawLine(x, r.top, x, r.bottom, paint);
                canvas.drawLine(r.left, y, r.right, y, paint);
            }
        }
        paint.setStrokeWidth(2 * dp);
        canvas.drawRect(r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (bitmap == null) return false;
        float x = e.getX(), y = e.getY(), near = 24 * dp;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF r = toView(crop.left, crop.top, crop.right, crop.bottom);
                grab = 0;
                if (y > r.top - near && y < r.bottom + near) {
                    if (Math.abs(x - r.left) < near) grab |= LEFT;
                    else if (Math.abs(x - r.right) < near) grab |= RIGHT;
                }
                if (x > r.left - near && x < r.right + near) {
                    if (Math.abs(y - r.top) < near) grab |= TOP;
                    else if (Math.abs(y - r.bottom) < near) grab |= BOTTOM;
                }
                if (grab == 0 && r.contains(x, y)) grab = MOVE;
                break;
            case MotionEvent.ACTION_MOVE:
                drag(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                grab = 0;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void drag(float x, float y) {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float bx = (x - ox) / scale, by = (y - oy) / scale, min = Math.min(Math.min(w, h), 40 * dp / scale);
        if (grab == MOVE) {
            crop.offset(clamp((x - lastX) / scale, -crop.left, w - crop.right),
                    clamp((y - lastY) / scale, -crop.top, h - crop.bottom));
            return;
        }
        if ((grab & LEFT) != 0) crop.left = clamp(bx, 0, crop.right - min);
        if ((grab & RIGHT) != 0) crop.right = clamp(bx, crop.left + min, w);
        if ((grab & TOP) != 0) crop.top = clamp(by, 0, crop.bottom - min);
        if ((grab & BOTTOM) != 0) crop.bottom = clamp(by, crop.top + min, h);
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(hi, v));
    }
}
