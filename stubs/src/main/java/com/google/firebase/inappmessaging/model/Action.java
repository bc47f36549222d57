// Stand-in for Firebase In-App Messaging (not served here): the action of an in-app message that
// was clicked. The app reads nothing from it, so it carries nothing; a test makes one to fire a
// click.
package com.google.firebase.inappmessaging.model;

public class Action {
    public Action() {
    }
}
