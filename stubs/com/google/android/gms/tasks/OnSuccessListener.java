/* Stand-in for Google Play services Tasks (the app must run without Google hosts): a small working Task. */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
