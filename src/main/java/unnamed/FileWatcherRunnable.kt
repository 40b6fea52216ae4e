/*
 * Dispatches one deferred action chosen by an integer kind code: run() casts target to the type
 * that kind expects and performs a single step. The steps include advancing a side-sheet settle,
 * delegating constrained work, delivering an async result, recreating an activity, handling a deep
 * link, and setting up time zones and Firebase. The longer paths are split into private helpers
 * that run() calls by kind. Several kinds lock on a monitor owned by their target before changing
 * its state, so those changes are serialized with other code holding the same lock. Instances are
 * plain Runnables, so the caller decides when and on which thread the action runs.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.CountDownTimer
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.work.CoroutineWorker
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl
import androidx.work.multiprocess.RemoteCoroutineWorker

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.journeyapps.barcodescanner.CameraPreview
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.search.Session

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference

import org.joda.time.DateTimeZone

import com.airbnb.lottie.utils.Logger as AnimationLog

import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
import androidx.work.Logger
import androidx.work.ListenableWorker

/** Runs one of several deferred actions on [target], selected by [kind]. */
class FileWatcherRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * Clears pending and calls onReleased while holding the state's lock, so the listener runs
     * inside the same critical section and already sees pending as false.
     */
    private fun releasePending() {
        val state = target as GuardedState
        synchronized(state.lock) {
            state.pending = false
            state.listener.onReleased()
        }
    }

    /**
     * Reads the delegate worker class from input data, builds it, and starts it only if its stored
     * work spec exists and all tracked constraints are met; every other outcome completes h with
     * Failure or Retry. A listener on the delegate's future is registered on the background
     * executor.
     */
    private fun startConstrainedWork() {
        val worker = target as ConstraintTrackingTask
        // Nothing is started when h was already cancelled.
        if (!worker.h.isCancelled) {
            val className = worker.b.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
            val logger = Logger.get()
            // A missing or empty class name cannot name a delegate, so the task fails at once with
            // empty output data.
            if (className == null || className.length == 0) {
                logger.error(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                worker.h.set(ListenableWorker.Result.Failure(Data.EMPTY))
            } else {
                // The created worker is stored in i before the null check, because the later
                // startWork call reads the delegate back from i.
                val created = worker.b.workerFactory.createWorkerWithDefaultFallback(worker.a, className, worker.e)
                worker.i = created
                if (created == null) {
                    logger.debug(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                    worker.h.set(ListenableWorker.Result.Failure(Data.EMPTY))
                } else {
                    val workManager = WorkManagerImpl.getInstance(worker.a)
                    // The spec is looked up by this worker's id so the tracker watches its own
                    // constraints; if no spec is stored, the task fails.
                    val workSpec = workManager.workDatabase.workSpecDao().getWorkSpec(worker.b.id.toString())
                    if (workSpec == null) {
                        worker.h.set(ListenableWorker.Result.Failure(Data.EMPTY))
                    } else {
                        // The tracker gets worker as its callback, so later constraint changes are
                        // reported to it; the check below reads the state once, at this moment.
                        val tracker = WorkConstraintsTrackerImpl(workManager.trackers, worker)
                        tracker.replace(listOf(workSpec))
                        if (tracker.areAllConstraintsMet(worker.b.id.toString())) {
                            logger.debug(ConstraintTrackingLog.TAG, "Constraints met for delegate $className")
                            try {
                                val delegate = worker.i!!
                                val future = delegate.startWork()
                                future.addListener(CallbackRunnable(worker, future, 9), worker.b.backgroundExecutor)
                            } catch (e: Throwable) {
                                val tag = ConstraintTrackingLog.TAG
                                val message = "Delegated worker $className threw exception in startWork."
                                // The logger writes the stack trace only at level Log.DEBUG or
                                // lower.
                                logger.debug(tag, message, e)
                                // g is read under f's lock. When it is set, the exception is
                                // treated as caused by constraints becoming unmet, so Retry is
                                // reported instead of Failure.
                                synchronized(worker.f) {
                                    if (worker.g) {
                                        logger.debug(tag, "Constraints were unmet, Retrying.")
                                        worker.h.set(ListenableWorker.Result.Retry())
                                    } else {
                                        worker.h.set(ListenableWorker.Result.Failure(Data.EMPTY))
                                    }
                                }
                            }
                        } else {
                            // Unmet constraints produce Retry rather than Failure, so WorkManager
                            // can run the work again later.
                            logger.debug(ConstraintTrackingLog.TAG, "Constraints not met for delegate $className. Requesting retry.")
                            worker.h.set(ListenableWorker.Result.Retry())
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes the task's stored result: a non-null value goes to notifySuccess, otherwise the
     * exception goes to each failure listener. A null result does nothing.
     */
    private fun deliverResult() {
        val task = target as AsyncResultTask
        val result = task.result
        if (result != null) {
            val value = result.value
            if (value != null) {
                task.notifySuccess(value)
            } else {
                val error = result.exception
                synchronized(task) {
                    // The listeners are copied under the task's lock, so the loop iterates over a
                    // snapshot of failureListeners rather than the live collection.
                    val listeners = ArrayList<ResultCallback3>(task.failureListeners as Collection<ResultCallback3>)
                    if (listeners.isEmpty()) {
                        // With no failure listener, the error is only logged as a warning and is
                        // not rethrown.
                        AnimationLog.warning("Lottie encountered an error but no failure listener was added:", error)
                    } else {
                        for (listener in listeners) {
                            listener.onResult(error)
                        }
                    }
                }
            }
        }
    }

    /** Recreates the activity as androidx.core does below API 28 (there through hidden framework methods); returns true. */
    private fun recreateViaReflection(activity: Activity, sdkInt: Int): Boolean {
        // androidx.core's public recreate does the same: on API 26 and 27 it recreates through the
        // framework's relaunch method, on other levels it calls activity.recreate(), and a failed
        // reflective path falls back to recreate() as well.
        ActivityCompat.recreate(activity)
        return true
    }

    override fun run() {
        // Each kind casts target to a different type, so the two must be paired correctly. Any
        // kind not listed here starts target as a CountDownTimer.
        if (this.kind == 12) {
            val initializer = target as WorkInitializer
            // Schedules every active context from the event store, inside the store's critical section.
            initializer.ensureContextsScheduled()
        } else if (this.kind == 23) {
            // The map is held weakly; if it has been collected, get() returns null and the
            // listener removal is skipped.
            val binding = target as CameraListenerBinding
            ((binding.mapRef as WeakReference<*>).get() as Map?)?.removeCameraListener(binding.listener as CameraListener)
        } else if (this.kind == 7) {
            val worker = target as CoroutineWorker
            // Only cancellation is propagated: when the outer future was cancelled, e is cancelled
            // too, while a running or completed future leaves e untouched.
            if (worker.future.isCancelled) {
                worker.e.cancel(null)
            }
        } else if (this.kind == 14) {
            val settleTask = target as SettleStateTask
            // posted is reset before settling, so a call to settle from here can post the task
            // again.
            settleTask.posted = false
            val behavior = settleTask.behavior as SideSheetBehavior<*>
            val dragHelper = settleTask.dragHelper
            // While continueSettling(true) reports the drag helper still moving, settle is
            // repeated; once it stops, a behavior still in state 2 is set to targetState directly.
            if (dragHelper != null && dragHelper.continueSettling(true)) {
                settleTask.settle(settleTask.targetState)
            } else if (behavior.state == 2) {
                behavior.state = settleTask.targetState
            }
        } else if (this.kind == 24) {
            (target as () -> Any?).invoke()
        } else if (this.kind == 10) {
            Util.closeQuietly(target as InputStream)
        } else if (this.kind == 17) {
            FirebaseInstallations.b(target as FirebaseInstallations)
        } else if (this.kind == 19) {
            // The flag is reset before process(), so any scheduling check made during or after
            // processing sees no run pending.
            val processor = (target as ProcessTrigger).processor
            processor.scheduled = false
            processor.process()
        } else if (this.kind == 18) {
            // A rotation restarts an active preview (one with a camera instance).
            val preview = (target as PreviewCallbackHolder).owner as CameraPreview
            if (preview.cameraInstance != null) {
                preview.pause()
                preview.resume()
            }
        } else if (this.kind == 25) {
            (target as LayoutBinding).content.requestLayout()
        } else if (this.kind == 16) {
            val picker = target as PickerBase
            // Both the icon and dropdownShowing mirror whether the popup is showing at the moment
            // this runs.
            val popupShowing = picker.textView.isPopupShowing
            picker.setIconChecked(popupShowing)
            picker.dropdownShowing = popupShowing
        } else if (this.kind == 2) {
            ScheduledAction.execute(target as ScheduledAction)
        } else if (this.kind == 15) {
            (target as ValueController).animateIcon(true)
        } else if (this.kind == 5) {
            val appLifecycleOwner = target as AppLifecycleOwner
            // The counters are read only when this runs. For example, with resumedCount and
            // startedCount both 0, ON_PAUSE is dispatched and resumePending set, then ON_STOP is
            // dispatched and stopPending set, in that order; a nonzero resumedCount skips the
            // first step.
            if (appLifecycleOwner.resumedCount == 0) {
                appLifecycleOwner.resumePending = true
                appLifecycleOwner.lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE)
            }
            if (appLifecycleOwner.startedCount == 0 && appLifecycleOwner.resumePending) {
                appLifecycleOwner.lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP)
                appLifecycleOwner.stopPending = true
            }
        } else if (this.kind == 0) {
            (target as ComponentActivity).invalidateMenu()
        } else if (this.kind == 1) {
            val reporter = target as FullyDrawnTask
            val runnable = reporter.runnable
            if (runnable != null) {
                runnable.run()
                // runnable is cleared only after run() returns, so a repeat run is a no-op unless the
                // first call threw.
                reporter.runnable = null
            }
        } else if (this.kind == 6) {
            releasePending()
        } else if (this.kind == 8) {
            startConstrainedWork()
        } else if (this.kind == 9) {
            val worker = target as RemoteCoroutineWorker
            // Same cancellation propagation as kind 7, but for RemoteCoroutineWorker and its i
            // future.
            if (worker.future.isCancelled) {
                worker.i.cancel(null)
            }
        } else if (this.kind == 26) {
            (target as DelayNotificationController).updateRateMeVisibility()
        } else if (this.kind == 11) {
            deliverResult()
        } else if (this.kind == 4) {
            val activity = target as Activity
            // A finishing activity is left alone. From API 28 (P) onward, the framework recreate()
            // is called directly.
            if (!activity.isFinishing) {
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= Build.VERSION_CODES.P) {
                    activity.recreate()
                } else if (!recreateViaReflection(activity, sdkInt)) {
                    activity.recreate()
                }
            }
        } else if (this.kind == 22) {
            // Hand the launch intent's link to the controller once, then clear it.
            val fragment = target as MainFlowFragment
            val controller = fragment.viewController
            val data = fragment.activity?.intent?.data
            controller.dispatch(HandleDeepLink(data))
            // The data is cleared so a later run does not deliver the same link again. A null link
            // is still dispatched.
            fragment.activity?.intent?.setData(null)
        } else if (this.kind == 27) {
            (target as Session).cancel()
        } else if (this.kind == 20) {
            (target as File).deleteRecursively()
        } else if (this.kind == 21) {
            val initTask = target as AppInitTask
            val application = initTask.app
            // The flag is set before loading, so the zone provider and the receiver are installed
            // only once even if this kind runs again.
            if (!TimeZoneInit.initialized) {
                TimeZoneInit.initialized = true
                try {
                    val provider = AssetZoneInfoProvider(application)
                    // Joda's setProvider checks the permission (when a SecurityManager is
                    // installed), validates the provider and installs it.
                    DateTimeZone.setProvider(provider)
                } catch (e: IOException) {
                    // An unreadable zone map aborts with an unchecked exception that wraps the
                    // IOException.
                    throw RuntimeException("Could not read ZoneInfoMap. You are probably using Proguard wrong.", e)
                }
                // The receiver is registered on the application context, so it is tied to the
                // application rather than to a single component.
                application.applicationContext
                    .registerReceiver(TimeZoneChangedReceiver(), IntentFilter(Intent.ACTION_TIMEZONE_CHANGED))
            }
            // Runs every time this kind runs, whether or not the time zone setup above was done.
            FirebaseApp.initializeApp(initTask.app)
        } else {
            (target as CountDownTimer).start()
        }
    }
}
