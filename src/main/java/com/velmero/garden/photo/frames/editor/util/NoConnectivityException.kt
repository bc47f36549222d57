package com.velmero.garden.photo.frames.editor.util

/** Thrown when a request is made with no network. */
class NoConnectivityException(message: String = "No internet connection") : java.io.IOException(message)
