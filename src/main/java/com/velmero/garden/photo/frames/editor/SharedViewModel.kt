package com.velmero.garden.photo.frames.editor

class SharedViewModel {
    companion object {

        /**
         * Process-wide value shared by every caller; it resets to 0 when the process restarts.
         */
        var integerValue: Int = 0

    }
}
