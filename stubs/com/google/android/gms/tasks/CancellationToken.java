/* Stand-in for Google Play services Tasks (the app must run without Google hosts): a small working Task. */
package com.google.android.gms.tasks;

/** Tells whether cancellation was asked for. */
public class CancellationToken {
    private volatile boolean requested;

    public boolean isCancellationRequested() { return requested; }

    void request() { requested = true; }
}
