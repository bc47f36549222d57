package com.velmero.garden.photo.frames.editor.FreeView

import android.graphics.Path
import android.graphics.Point

class Freehelp : Path {
    private var fheight = 0
    private lateinit var fpoint: ArrayList<Point>
    private var fwidth = 0

    constructor() {
        fpoint = ArrayList()
    }

    /**
     * Stores the stroke's end coordinates; onTouch reads them back as the start of the next stroke
     * and as the magnifier position on undo or redo.
     */
    fun getvalue(i: Int, i2: Int) {
        fwidth = i
        fheight = i2
    }

    fun getheight(): Int {
        return fheight
    }

    fun getpoint(): ArrayList<Point> {
        return fpoint
    }

    override fun close() {
        super.close()
    }

    /**
     * Each point is truncated to whole pixels and recorded alongside the path, so getpoint() lists
     * every vertex in drawing order.
     */
    override fun lineTo(f: Float, f2: Float) {
        super.lineTo(f, f2)
        fpoint.add(Point(f.toInt(), f2.toInt()))
    }

    override fun moveTo(f: Float, f2: Float) {
        super.moveTo(f, f2)
        fpoint.add(Point(f.toInt(), f2.toInt()))
    }

    fun getwidth(): Int {
        return fwidth
    }

    fun bd(i: Int, i2: Int) {
    }
}
