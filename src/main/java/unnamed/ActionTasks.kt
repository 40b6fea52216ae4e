package unnamed

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

/**
 * A task of [action]; [kind] 1: a Completable that runs the action once started and then
 * completes (an error of the action ends it with that error).
 */
fun ActionTask(action: Action, kind: Int): Completable = when (kind) {
    1 -> Completable.fromAction(action)
    else -> throw IllegalArgumentException("no action task of kind $kind")
}

/** Starts the task now; what it does is not waited for. */
fun Completable.start(): Disposable = subscribe()
