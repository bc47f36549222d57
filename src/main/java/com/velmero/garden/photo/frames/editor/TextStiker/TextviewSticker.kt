/*
 * Draws its text on one line and sizes itself to fit it. A change of text or typeface remeasures
 * and redraws, while a colour change only redraws. Touch drags move the sticker through
 * translationX and translationY, so its layout position stays where the parent put it.
 */
package com.velmero.garden.photo.frames.editor.TextStiker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View

/**
 * A text sticker on the editor picture: one line of text in a colour and typeface, moved by dragging it. The
 * text is also its content description.
 */
class TextviewSticker(context: Context) : View(context) {
    /**
     * This is 36 dp in pixels: at density 2 the text size is 72 px.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 36 * resources.displayMetrics.density }
    private var text = ""
    private var lastX = 0f
    private var lastY = 0f

    fun setText(text: String) {
        this.text = text
        contentDescription = text
        requestLayout()
        invalidate()
    }

    fun setCol(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setFont(typeface: Typeface) {
        paint.typeface = typeface
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val metrics = paint.fontMetrics
        // The measure specs are ignored, so the size is the text width and the font's
        // top-to-bottom height plus padding, even when the parent offers less.
        setMeasuredDimension(
            paint.measureText(text).toInt() + paddingLeft + paddingRight,
            (metrics.bottom - metrics.top).toInt() + paddingTop + paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // fontMetrics.top is negative, so the baseline sits that far below the top padding: with
        // top -40 and paddingTop 8, the text is drawn at y 48.
        canvas.drawText(text, paddingLeft.toFloat(), paddingTop - paint.fontMetrics.top, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the view itself moves; view-relative
                // coordinates would shift with each translation.
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                translationX += event.rawX - lastX
                translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        return true
    }
}
