/*
 * Holds one process-wide integer, starting at 0, shared by every caller.
 */
package com.velmero.garden.photo.frames.editor

class SharedViewModel {
    companion object {

        private var integerValue: Int = 0
        fun getIntegerValue() = integerValue
        fun setIntegerValue(value: Int) {
            integerValue = value
        }

    }
}
