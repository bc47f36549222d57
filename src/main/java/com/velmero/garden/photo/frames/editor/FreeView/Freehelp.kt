/*
 * Extends Path so that each moveTo and lineTo also records its point in an integer list, which
 * getpoint returns. An end coordinate is kept apart from that list and set through setEnd.
 */
package com.velmero.garden.photo.frames.editor.FreeView

import android.graphics.Path
import android.graphics.Point

class Freehelp : Path {
    private var endY = 0
    private lateinit var points: ArrayList<Point>
    private var endX = 0

    constructor() {
        points = ArrayList()
    }

    /**
     * The end point is not derived from the recorded points, and it stays (0, 0) until this is
     * called.
     */
    fun setEnd(x: Int, y: Int) {
        endX = x
        endY = y
    }

    fun getEndY(): Int {
        return endY
    }

    fun getpoint(): ArrayList<Point> {
        return points
    }

    override fun close() {
        super.close()
    }

    override fun lineTo(x: Float, y: Float) {
        super.lineTo(x, y)
        // toInt truncates toward zero, so 10.7 is stored as 10 and -2.5 as -2.
        points.add(Point(x.toInt(), y.toInt()))
    }

    override fun moveTo(x: Float, y: Float) {
        super.moveTo(x, y)
        points.add(Point(x.toInt(), y.toInt()))
    }

    fun getEndX(): Int {
        return endX
    }

    fun bd(i: Int, i2: Int) {
    }
}
