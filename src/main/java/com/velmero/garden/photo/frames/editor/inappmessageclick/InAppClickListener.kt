/*
 * Handles clicks on Firebase In-App Messaging messages. On any click it logs the event and opens
 * DiscountActivity from the activity passed in.
 */
package com.velmero.garden.photo.frames.editor.inappmessageclick

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.velmero.garden.photo.frames.editor.presentation.in_app_purchases.DiscountActivity
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

class InAppClickListener(private val context: Activity) : FirebaseInAppMessagingClickListener {
    /**
     * Both parameters go unused, so every message and every action opens the same screen.
     */
    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        Log.e("inAppMessage", "messageClicked:in app message clicked ")
        val intent = Intent (context, DiscountActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

}
