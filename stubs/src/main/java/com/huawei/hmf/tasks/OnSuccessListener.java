// Stand-in for Huawei HMF tasks (com.huawei.hmf:tasks, not served here): the success callback of a Task.
// Written from the caller PreEditorFragment.analyse (a Kotlin lambda `{ result -> ... }`).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
