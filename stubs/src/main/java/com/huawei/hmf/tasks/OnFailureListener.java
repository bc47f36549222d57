// Stand-in for Huawei HMF tasks (com.huawei.hmf:tasks, not served here): the failure callback of a Task.
// Written from the caller PreEditorFragment.analyse (a Kotlin lambda `{ e -> Log.e(..., e) }`).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
