// Stand-in for the androidx data-binding runtime (not served here): the BR class its annotation
// processor would generate for this app (the processor does not run here) - the ids of bindable
// properties. No layout declares variables, so only _all exists, and it must be 0 (the mapper's BR
// lookup maps 0 to "_all" and some Impls test 0 directly).
package com.velmero.garden.photo.frames.editor;

/** Bindable-property ids of this app. */
public class BR {
    /** Stands for "every property" in change notifications. */
    public static final int _all = 0;
}
