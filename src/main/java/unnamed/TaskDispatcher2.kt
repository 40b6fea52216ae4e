/*
 * One object serves three callbacks, and each casts target to the type it needs: a side-sheet
 * state change, the delay before the next PIN code request, and a broadcast of an app-update retry
 * count. state means the sheet state, the attempt index or the new retry count depending on which
 * callback runs. Each instance must therefore be built with the target its callback expects, or
 * the cast throws ClassCastException.
 */
package unnamed

import android.view.View
import com.google.android.material.sidesheet.SideSheetBehavior
import ru.galnelio.data.repositoryimpl.appupdate.AppUpdateRepositoryImpl
import ru.galnelio.domain.usecase.signin.RequestAuthPinCodeUseCase

class TaskDispatcher2 : StateChangeCallback, UpdateCallback,
    EmitterSource {

    val state: Int
    val target: Any

    constructor(state: Int, target: RequestAuthPinCodeUseCase) {
        this.state = state
        this.target = target
    }

    constructor(target: Any, state: Int) {
        this.target = target
        this.state = state
    }

    override fun performStateChange(view: View): Boolean {
        (target as SideSheetBehavior<*>).run {
            // States 1 and 2 (dragging and settling) are rejected, because only the behaviour
            // itself may enter them.
            if (state == 1 || state == 2) {
                throw IllegalArgumentException("STATE_" +
                        (if (state == 1) "DRAGGING" else "SETTLING") +
                        " should not be set externally."
                )
            }
            // With no view behind the weak reference, the state is applied at once; otherwise it
            // goes through a runnable tied to the child view.
            if (p == null || p!!.get() == null) {
                t(state)
            } else {
                val child = p!!.get() as View
                val rootRunnable = SheetStateRunnable(this, state, 1)
                val parent = child.parent
                // If the parent has a layout pending and the child is attached, posting delays the
                // change until after that layout; otherwise it runs immediately.
                if (parent != null && parent.isLayoutRequested && ViewAttachHelper.isAttachedToWindow(child)) {
                    child.post(rootRunnable)
                } else {
                    rootRunnable.run()
                }
            }
            return true
        }
    }

    override fun subscribe(emitter: Emitter) {
        val usecase = target as RequestAuthPinCodeUseCase
        // One minute for the first two attempts, afterwards the remainder of a day
        val delay = if (state + 1 < 3) {
            60000L
        } else {
            // For example, with the first request at time 0 and the current time at 3,600,000 ms,
            // the delay is 86,400,000 - 3,600,000 = 82,800,000 ms.
            val timeUntilNextDayData = 86400000L - ((usecase.timeProvider as TimeManager2).currentTime() - usecase.firstRequestTime.value())
            timeUntilNextDayData
        }
        emitter.onSuccess(delay)
    }

    override fun onUpdate(ue: CompletionEmitter) = with(target as AppUpdateRepositoryImpl) {
        // Listeners hear only actual changes, so a repeated equal state emits nothing, while
        // completion is signalled in both cases.
        if (retryCount != state) {
            listeners.forEach {
                it.subject.onNext(state)
            }
            retryCount = state
        }
        ue.onComplete()
    }

}
