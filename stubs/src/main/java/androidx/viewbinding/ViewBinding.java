// Stand-in for the androidx view-binding runtime (not served here): androidx.viewbinding.ViewBinding,
// the interface every generated binding class implements. Only getRoot() is used.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding over an inflated layout; the only thing it promises is access to its root view. */
public interface ViewBinding {
    /** The outermost view of the layout this binding was made for. */
    @NonNull
    View getRoot();
}
