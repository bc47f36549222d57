// Stand-in for Firebase Crashlytics (not served here): its internal ImmutableList, which the app
// uses as a read-only java.util.List built from a few items.
package com.google.firebase.crashlytics.internal.model;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ImmutableList<E> extends AbstractList<E> implements RandomAccess {
    private final Object[] items;

    private ImmutableList(Object[] items) {
        this.items = items;
    }

    @SafeVarargs
    public static <E> ImmutableList<E> from(E... items) {
        return new ImmutableList<>(items.clone());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= items.length) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + items.length);
        }
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
