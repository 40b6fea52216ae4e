/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.search;

/** The search module: makes search managers. */
public class Search {
    public SearchManager createSearchManager(SearchManagerType type) { return new SearchManager(type); }
}
