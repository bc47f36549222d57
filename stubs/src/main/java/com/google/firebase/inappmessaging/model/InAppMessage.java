// Stand-in for Firebase In-App Messaging (not served here): a displayed in-app message. The app
// reads nothing from it, so it carries nothing; a test makes one to fire a click.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    public InAppMessage() {
    }
}
