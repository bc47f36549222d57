// Stand-in for Huawei HMF tasks (com.huawei.hmf:tasks, not served here): the result of an asynchronous
// operation, with addOnSuccessListener / addOnFailureListener as chained by PreEditorFragment.analyse.
//
// Listeners added before the task completes are run on the main looper when it completes. Listeners added
// after completion run immediately when added on the main thread, otherwise they are posted to the main looper.
// complete(...) / fail(...) are this stand-in's own way for the producer to finish the task.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {

    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (listener == null) {
            return this;
        }
        boolean runNow;
        synchronized (lock) {
            runNow = complete;
            if (!complete) {
                successListeners.add(listener);
            }
        }
        if (runNow && exception == null) {
            runOnMain(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (listener == null) {
            return this;
        }
        boolean runNow;
        synchronized (lock) {
            runNow = complete;
            if (!complete) {
                failureListeners.add(listener);
            }
        }
        if (runNow && exception != null) {
            final Exception e = exception;
            runOnMain(() -> listener.onFailure(e));
        }
        return this;
    }

    /** Stand-in producer side: finishes the task successfully. Later calls are ignored. */
    public void complete(TResult value) {
        finish(value, null);
    }

    /** Stand-in producer side: finishes the task with an error. Later calls are ignored. */
    public void fail(Exception error) {
        finish(null, error != null ? error : new Exception("Task failed"));
    }

    private void finish(TResult value, Exception error) {
        final List<OnSuccessListener<? super TResult>> onSuccess;
        final List<OnFailureListener> onFailure;
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            onSuccess = new ArrayList<>(successListeners);
            onFailure = new ArrayList<>(failureListeners);
            successListeners.clear();
            failureListeners.clear();
        }
        if (error == null) {
            if (!onSuccess.isEmpty()) {
                post(() -> {
                    for (OnSuccessListener<? super TResult> l : onSuccess) {
                        l.onSuccess(value);
                    }
                });
            }
        } else if (!onFailure.isEmpty()) {
            post(() -> {
                for (OnFailureListener l : onFailure) {
                    l.onFailure(error);
                }
            });
        }
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            post(r);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
