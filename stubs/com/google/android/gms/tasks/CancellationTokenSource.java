/* Stand-in for Google Play services Tasks (the app must run without Google hosts): a small working Task. */
package com.google.android.gms.tasks;

/** Hands out a token and cancels it. */
public class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken();

    public CancellationToken getToken() { return token; }

    public void cancel() { token.request(); }
}
