/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.search;

/** Runs place searches; the app only holds one (it searches through its own back end). */
public class SearchManager {
    private final SearchManagerType type;

    public SearchManager(SearchManagerType type) { this.type = type; }

    public SearchManagerType getType() { return type; }
}
