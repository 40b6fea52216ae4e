package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * Play Core's logger: every message goes to the "PlayCore" log tag, prefixed with the name of the
 * component that logs it, and only when that level is loggable.
 */
public final class PlayCoreLogger {
    private static final String TAG = "PlayCore";
    private final String name;

    public PlayCoreLogger(String name) {
        this.name = name;
    }

    public final int log(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            return Log.i(TAG, format(this.name, format, args));
        }
        return 0;
    }

    public final int error(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            return Log.e(TAG, format(this.name, format, args));
        }
        return 0;
    }

    public final int logError(Throwable error, String format, Object... args) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            return Log.e(TAG, format(this.name, format, args), error);
        }
        return 0;
    }

    public final int warn(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            return Log.w(TAG, format(this.name, format, args));
        }
        return 0;
    }

    private static String format(String name, String format, Object... args) {
        if (args.length > 0) {
            format = String.format(Locale.US, format, args);
        }
        return name + " : " + format;
    }
}
