/* Stand-in for an internal class of Google Analytics for Firebase (not served; the app carries code that names it). */
package com.google.android.gms.internal.measurement;

/** A named operation. */
public class zzbl {
    private final String name;

    public zzbl(String name) { this.name = name; }

    public String getName() { return name; }
}
