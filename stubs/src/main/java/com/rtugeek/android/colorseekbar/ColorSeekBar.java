// Stand-in for ColorSeekBar by rtugeek (com.github.rtugeek:colorseekbar 1.x, not served here): a horizontal bar
// showing a colour gradient; touching or dragging it picks the colour under the finger and reports it through
// setOnColorChangeListener { colorBarPosition, alphaBarPosition, color -> } (three Ints, as Garden_Editor uses it,
// taking the third as the colour). Inflated from XML (R.id.colorSliderdialog), so it has the View constructors.
// This stand-in draws no alpha bar: alphaBarPosition is always 0 and reported colours are fully opaque.
// colorBarPosition runs from 0 (left end) to 100 (right end).
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {

    /** Listener for picked colours; called on the UI thread while the bar is touched. */
    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private static final int MAX_POSITION = 100;
    private static final int[] COLORS = {
            0xFF000000, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFFFFFF
    };

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private OnColorChangeListener listener;
    private int position;
    private float barHeight;
    private float thumbRadius;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes reach only View. The library's own XML attributes (colour seeds, max
     * position, bar and thumb height, alpha bar) are not read, so the COLORS stops, the 8dp bar
     * and the 11dp thumb stay fixed whatever the layout declares.
     */
    public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barHeight = dp(8);
        thumbRadius = dp(11);
        thumbStroke.setStyle(Paint.Style.STROKE);
        thumbStroke.setStrokeWidth(dp(2));
        thumbStroke.setColor(Color.WHITE);
        setClickable(true);
    }

    /**
     * The listener is the only public setter. The library's getColor, setColorSeeds,
     * setMaxPosition and setShowAlphaBar are absent here, so a picked colour can be learned only
     * from the callbacks.
     */
    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.listener = onColorChangeListener;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) Math.ceil(thumbRadius * 2 + dp(4)) + getPaddingTop() + getPaddingBottom();
        int wantedWidth = (int) dp(200) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float left = getPaddingLeft() + thumbRadius;
        float right = Math.max(left + 1, w - getPaddingRight() - thumbRadius);
        float centerY = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        barRect.set(left, centerY - barHeight / 2f, right, centerY + barHeight / 2f);
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barRect.isEmpty()) {
            return;
        }
        canvas.drawRoundRect(barRect, barHeight / 2f, barHeight / 2f, barPaint);
        float cx = barRect.left + barRect.width() * position / MAX_POSITION;
        thumbPaint.setColor(colorAt(position / (float) MAX_POSITION));
        canvas.drawCircle(cx, barRect.centerY(), thumbRadius - thumbStroke.getStrokeWidth(), thumbPaint);
        canvas.drawCircle(cx, barRect.centerY(), thumbRadius - thumbStroke.getStrokeWidth(), thumbStroke);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || barRect.width() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                pick(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                pick(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                pick(event.getX());
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void pick(float x) {
        float fraction = (x - barRect.left) / barRect.width();
        fraction = Math.max(0f, Math.min(1f, fraction));
        position = Math.round(fraction * MAX_POSITION);
        invalidate();
        if (listener != null) {
            listener.onColorChangeListener(position, 0, colorAt(fraction));
        }
    }

    /** Colour of the gradient at fraction 0..1, interpolated between the same stops the bar is drawn with. */
    private static int colorAt(float fraction) {
        float scaled = Math.max(0f, Math.min(1f, fraction)) * (COLORS.length - 1);
        int i = Math.min((int) scaled, COLORS.length - 2);
        float t = scaled - i;
        int c0 = COLORS[i];
        int c1 = COLORS[i + 1];
        int r = Math.round(Color.red(c0) + (Color.red(c1) - Color.red(c0)) * t);
        int g = Math.round(Color.green(c0) + (Color.green(c1) - Color.green(c0)) * t);
        int b = Math.round(Color.blue(c0) + (Color.blue(c1) - Color.blue(c0)) * t);
        return Color.rgb(r, g, b);
    }
}
