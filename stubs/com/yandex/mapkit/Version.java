/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit;

/** A layer's data version, as given to Layer.invalidate. */
public class Version {
    private final String str;

    public Version(String str) { this.str = str; }

    public String getStr() { return str; }
}
