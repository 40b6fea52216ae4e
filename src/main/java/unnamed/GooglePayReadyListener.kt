package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import ru.galnelio.domain.entity.googlepay.StatusGooglePay

/**
 * Completion of the payments client's isReadyToPay task (TaskDispatcher kind 6): emits READY when
 * the task succeeded with true, NOT_AVAILABLE otherwise.
 */
class GooglePayReadyListener(private val emitter: Emitter) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        val ready = task.isSuccessful && task.result == true
        emitter.emit(if (ready) StatusGooglePay.READY else StatusGooglePay.NOT_AVAILABLE)
    }
}
