/*
 * Declares an empty FileProvider subclass, inheriting all behavior from androidx.
 */
package com.velmero.garden.photo.frames.editor

import androidx.core.content.FileProvider

class FileProviderClass : FileProvider()
