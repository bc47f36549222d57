/*
 * An ImageFilterButton that also owns a TextView built from the same context; setText changes only
 * that TextView's text, not anything the button itself draws.
 */
package com.velmero.garden.photo.frames.editor.util

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterButton

class RafaqatTestButton @JvmOverloads constructor (context: Context, attrs:AttributeSet?=null, defStyle:Int=0)
    : ImageFilterButton(context, attrs, defStyle){
      val textView=TextView(context)
      fun setText(name: String){
          textView.text=name
      }
}
