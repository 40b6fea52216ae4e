/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.search;

/** Runs place searches; the app's place search (the search screen's points of interest) submits through it. */
public class SearchManager {
    private final SearchManagerType type;

    public SearchManager(SearchManagerType type) { this.type = type; }

    public SearchManagerType getType() { return type; }

    /**
     * Searches for places matching [text] inside [boundingBox]. The stand-in has no place index: it
     * answers the listener at once with an empty response.
     */
    public Session submit(String text, com.yandex.mapkit.geometry.BoundingBox boundingBox, Session.SearchListener listener) {
        Session session = new Session();
        listener.onSearchResponse(Response.empty());
        return session;
    }
}
