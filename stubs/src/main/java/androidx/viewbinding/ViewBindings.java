// Stand-in for the androidx view-binding runtime (not served here): androidx.viewbinding.ViewBindings,
// the id lookup the generated view-binding classes use to find their views.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Helpers used by generated view-binding classes. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Finds the first view with {@code id} below {@code rootView}, searching each direct child's
     * subtree in child order. The root itself is never matched, and a root that is not a
     * ViewGroup has nothing below it, so the result is null.
     */
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
