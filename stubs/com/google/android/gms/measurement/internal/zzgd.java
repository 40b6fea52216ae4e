/* Stand-in for an internal class of Google Analytics for Firebase (not served; the app carries code that names it). */
package com.google.android.gms.measurement.internal;

import android.util.Log;

/** Holder of a logger: zzaA() is the log, zzj() its info level, zza(message) writes. */
public class zzgd {
    private final Logger log = new Logger();

    public Logger zzaA() { return log; }

    public static class Logger {
        private final Level info = new Level();

        public Level zzj() { return info; }
    }

    public static class Level {
        public void zza(String message) { Log.i("FA", message); }
    }
}
