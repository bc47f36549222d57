// Stand-in for ZoomImageView (com.impulsive.zoomimageview, not served here): an
// android.widget.ImageView with pinch zoom (ScaleGestureDetector) and one-finger pan through the image matrix.
// The app uses it wherever an ImageView is expected (layouts, data binding, Glide `into`, setImageBitmap, alpha,
// visibility, scaleType). Until the first touch it draws exactly like an ImageView with the chosen scaleType; on
// the first touch the current drawing matrix is taken over (scaleType switches to MATRIX internally) and then
// scaled between 1x and 5x of that starting size and panned, keeping the picture covering or centred in the view.
// A new image or an explicit setScaleType returns to the chosen scaleType and zoom 1x.
package com.impulsive.zoomimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ZoomImageView extends ImageView {

    private static final float MAX_ZOOM = 5f;

    private ScaleGestureDetector scaleDetector;
    private final Matrix workMatrix = new Matrix();
    private final float[] values = new float[9];
    private final RectF rect = new RectF();
    private ScaleType chosenScaleType;
    private boolean zoomMode;
    private float baseScale = 1f;
    private float lastX;
    private float lastY;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        chosenScaleType = super.getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                applyScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    // ---- keep the ImageView contract: the app's scaleType is what getScaleType reports ----

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleDetector == null) {
            // Called from ImageView's constructor (android:scaleType), before init.
            super.setScaleType(scaleType);
            return;
        }
        chosenScaleType = scaleType;
        zoomMode = false;
        super.setScaleType(scaleType);
    }

    @Override
    public ScaleType getScaleType() {
        return chosenScaleType != null ? chosenScaleType : super.getScaleType();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        resetZoom();
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        resetZoom();
        super.setImageResource(resId);
    }

    @Override
    public void setImageURI(android.net.Uri uri) {
        resetZoom();
        super.setImageURI(uri);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    private void resetZoom() {
        if (zoomMode && chosenScaleType != null) {
            zoomMode = false;
            super.setScaleType(chosenScaleType);
        }
    }

    // ---- gestures ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !hasMeasurableImage()) {
            return super.onTouchEvent(event);
        }
        enterZoomMode();
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                if (!scaleDetector.isInProgress()) {
                    workMatrix.set(getImageMatrix());
                    workMatrix.postTranslate(x - lastX, y - lastY);
                    constrain(workMatrix);
                    setImageMatrix(workMatrix);
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int upIndex = event.getActionIndex();
                if (event.getPointerId(upIndex) == activePointerId) {
                    int newIndex = upIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private boolean hasMeasurableImage() {
        Drawable d = getDrawable();
        return d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0
                && contentWidth() > 0 && contentHeight() > 0;
    }

    /** Takes over the matrix ImageView currently draws with, then switches to MATRIX scaling. */
    private void enterZoomMode() {
        if (zoomMode) {
            return;
        }
        Matrix start = new Matrix();
        Drawable d = getDrawable();
        if (super.getScaleType() == ScaleType.FIT_XY) {
            // FIT_XY stretches through the drawable bounds, not a matrix.
            start.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, contentWidth(), contentHeight()), Matrix.ScaleToFit.FILL);
        } else {
            start.set(getImageMatrix());
        }
        start.getValues(values);
        baseScale = values[Matrix.MSCALE_X] > 0 ? values[Matrix.MSCALE_X] : 1f;
        zoomMode = true;
        super.setScaleType(ScaleType.MATRIX);
        setImageMatrix(start);
    }

    private void applyScale(float factor, float focusX, float focusY) {
        if (!zoomMode || factor <= 0f || Float.isNaN(factor)) {
            return;
        }
        workMatrix.set(getImageMatrix());
        workMatrix.getValues(values);
        float current = values[Matrix.MSCALE_X];
        float target = Math.max(baseScale, Math.min(baseScale * MAX_ZOOM, current * factor));
        float applied = target / current;
        // Focus point in the content box (the image matrix is relative to the padded area).
        workMatrix.postScale(applied, applied, focusX - getPaddingLeft(), focusY - getPaddingTop());
        constrain(workMatrix);
        setImageMatrix(workMatrix);
    }

    /** Keeps the image covering the content box, or centred along an axis where it is smaller than the box. */
    private void constrain(Matrix m) {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(rect);
        float w = contentWidth();
        float h = contentHeight();
        float dx = 0f;
        float dy = 0f;
        if (rect.width() <= w) {
            dx = (w - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < w) {
            dx = w - rect.right;
        }
        if (rect.height() <= h) {
            dy = (h - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < h) {
            dy = h - rect.bottom;
        }
        m.postTranslate(dx, dy);
    }

    private int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int contentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
