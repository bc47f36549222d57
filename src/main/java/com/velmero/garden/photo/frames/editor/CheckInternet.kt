/*
 * Declares a class that takes a Context but keeps nothing.
 */
package com.velmero.garden.photo.frames.editor

import android.content.Context

class CheckInternet(context : Context) {
}
