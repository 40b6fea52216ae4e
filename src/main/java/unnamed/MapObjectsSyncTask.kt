package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import ru.galnelio.synchronizer.internal.mapobject.MapObjectsSyncWorker

/**
 * The map objects sync of one worker run as a future ([FutureUtils.getFuture]): it runs the
 * worker's sync on a background thread and completes the future with the worker's result.
 * completeSync also runs it as the step after the map items are stored ([run]), where it does
 * nothing.
 */
internal class MapObjectsSyncTask(private val worker: MapObjectsSyncWorker) :
    CallbackToFutureAdapter.Resolver<ListenableWorker.Result>, io.reactivex.functions.Action {

    override fun run() = Unit

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        val thread = Thread {
            try {
                completer.set(worker.j())
            } catch (e: Throwable) {
                completer.setException(e)
            }
        }
        thread.start()
        return "MapObjectsSyncTask"
    }
}
