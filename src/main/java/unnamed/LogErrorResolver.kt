package unnamed

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/** Records an error that a screen handled: in the Android log and as a non-fatal crash report. */
class LogErrorResolver @Inject constructor() {
    fun log(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    private companion object {
        const val TAG = "ErrorHandler"
    }
}
