/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.search;

/** A running search request; the stand-in answers at once (SearchManager.submit), so cancel only marks it. */
public class Session {
    private boolean cancelled;

    public void cancel() { cancelled = true; }

    public boolean isCancelled() { return cancelled; }

    /** Receives a search's answer, or the error that ended it. */
    public interface SearchListener {
        void onSearchResponse(Response response);

        void onSearchError(Exception error);
    }
}
