/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.search;

import android.content.Context;

/** Entry point of the search module. */
public final class SearchFactory {
    private static Search instance;

    private SearchFactory() {}

    public static synchronized void initialize(Context context) {
        if (instance == null) instance = new Search();
    }

    public static synchronized Search getInstance() {
        if (instance == null) instance = new Search();
        return instance;
    }
}
