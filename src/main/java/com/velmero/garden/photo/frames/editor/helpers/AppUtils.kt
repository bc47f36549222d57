/*
 * Supplies fixed catalogs of drawable resource ids: one list of background images and one of frame
 * images. Both methods build a new ArrayList on every call, so a caller can change its list
 * without affecting later calls. Each list keeps insertion order, so a position always maps to the
 * same drawable.
 */
package com.velmero.garden.photo.frames.editor.helpers

import com.velmero.garden.photo.frames.editor.R

object AppUtils {

    /**
     * Returns 20 ids in ascending name order. img5 and img12 are not included, so positions no
     * longer match names after them: index 4 holds img6 and index 10 holds img13.
     */
    fun Backgrounds(): ArrayList<Int> {
        val BackgroundList =
            ArrayList<Int>()
        BackgroundList.add(R.drawable.img1)
        BackgroundList.add(R.drawable.img2)
        BackgroundList.add(R.drawable.img3)
        BackgroundList.add(R.drawable.img4)
        BackgroundList.add(R.drawable.img6)
        BackgroundList.add(R.drawable.img7)
        BackgroundList.add(R.drawable.img8)
        BackgroundList.add(R.drawable.img9)
        BackgroundList.add(R.drawable.img10)
        BackgroundList.add(R.drawable.img11)
        BackgroundList.add(R.drawable.img13)
        BackgroundList.add(R.drawable.img14)
        BackgroundList.add(R.drawable.img15)
        BackgroundList.add(R.drawable.img16)
        BackgroundList.add(R.drawable.img17)
        BackgroundList.add(R.drawable.img18)
        BackgroundList.add(R.drawable.img19)
        BackgroundList.add(R.drawable.img20)
        BackgroundList.add(R.drawable.img21)
        BackgroundList.add(R.drawable.img22)
        return BackgroundList
    }

    /**
     * Returns 28 ids where index i holds f(i+1), so index 0 is f1 and index 27 is f28, with no
     * number skipped.
     */
    fun Frames(): ArrayList<Int> {
        val FrameList = ArrayList<Int>()
        FrameList.add(R.drawable.f1)
        FrameList.add(R.drawable.f2)
        FrameList.add(R.drawable.f3)
        FrameList.add(R.drawable.f4)
        FrameList.add(R.drawable.f5)
        FrameList.add(R.drawable.f6)
        FrameList.add(R.drawable.f7)
        FrameList.add(R.drawable.f8)
        FrameList.add(R.drawable.f9)
        FrameList.add(R.drawable.f10)
        FrameList.add(R.drawable.f11)
        FrameList.add(R.drawable.f12)
        FrameList.add(R.drawable.f13)
        FrameList.add(R.drawable.f14)
        FrameList.add(R.drawable.f15)
        FrameList.add(R.drawable.f16)
        FrameList.add(R.drawable.f17)
        FrameList.add(R.drawable.f18)
        FrameList.add(R.drawable.f19)
        FrameList.add(R.drawable.f20)
        FrameList.add(R.drawable.f21)
        FrameList.add(R.drawable.f22)
        FrameList.add(R.drawable.f23)
        FrameList.add(R.drawable.f24)
        FrameList.add(R.drawable.f25)
        FrameList.add(R.drawable.f26)
        FrameList.add(R.drawable.f27)
        FrameList.add(R.drawable.f28)
        return FrameList
    }
}
