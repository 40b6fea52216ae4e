/* Stand-in for an internal class of Google Analytics for Firebase (not served; the app carries code that names it). */
package com.google.android.gms.internal.measurement;

import java.util.List;

/** Argument count check for a named operation. */
public final class zzh {
    private zzh() {}

    /** Throws unless list holds exactly count arguments for the operation called name. */
    public static void zzh(String name, int count, List<?> list) {
        if (list.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + list.size());
        }
    }
}
