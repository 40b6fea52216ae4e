/*
 * Reports UpdateStatus.NO_UPDATE to the callback both when the task is cancelled and when it
 * fails, ignoring the exception.
 */
package unnamed

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener

class NoUpdateListener(val callback: TaggedCallback) :
    OnCanceledListener, OnFailureListener {
    override fun onCanceled() {
        callback.onUpdateStatus(UpdateStatus.NO_UPDATE)
    }

    override fun onFailure(e: Exception) {
        callback.onUpdateStatus(UpdateStatus.NO_UPDATE)
    }
}
