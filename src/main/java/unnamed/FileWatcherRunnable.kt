package unnamed

import android.app.Activity
import android.content.IntentFilter
import android.os.Build
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.multiprocess.RemoteCoroutineWorker

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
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

import kotlin.io.FilesKt

import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment

/** Runs one of several deferred actions on [target], selected by [kind]. */
class FileWatcherRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    private fun releasePending() {
        val state = target as GuardedState
        synchronized(state.lock) {
            // Clearing pending and notifying the listener share one lock, so other holders of the
            // lock never see one without the other.
            state.pending = false
            state.listener.onReleased()
        }
    }

    private fun startConstrainedWork() {
        val worker = target as ConstraintTrackingWorker
        // Nothing is started when h already holds a Cancellation.
        if (worker.h.value !is Cancellation) {
            val className = worker.b.b.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
            val logger = WorkLogger.get()
            // A missing or empty class name fails the work with empty output data instead of
            // retrying.
            if (className == null || className.length == 0) {
                logger.error(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                worker.h.set(FailureResult(WorkData.EMPTY))
            } else {
                val created = WorkerCreator.createWorker(worker.a, className, worker.e)
                worker.i = created
                if (created == null) {
                    logger.debug(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                    worker.h.set(FailureResult(WorkData.EMPTY))
                } else {
                    val workManager = WorkManagerCore.getInstance(worker.a)
                    val workSpec = workManager.workDatabase.workSpecDao().getWorkSpec(worker.b.a.toString())
                    if (workSpec == null) {
                        worker.h.set(FailureResult(WorkData.EMPTY))
                    } else {
                        val tracker = ConstraintsTracker(workManager.trackers, worker)
                        tracker.replace(listOf(workSpec))
                        // Unmet constraints request a retry rather than a failure.
                        if (tracker.areAllConstraintsMet(worker.b.a.toString())) {
                            logger.debug(ConstraintTrackingLog.TAG, "Constraints met for delegate $className")
                            try {
                                // i was assigned and checked non-null above, so this assertion
                                // holds.
                                val delegate = worker.i!!
                                val future = delegate.startWork()
                                future.addListener(CallbackRunnable(worker, future, 9), worker.b.f)
                            } catch (e: Throwable) {
                                val tag = ConstraintTrackingLog.TAG
                                val message = "Delegated worker $className threw exception in startWork."
                                // The stack trace is logged only at level 3 or lower, which is
                                // Log.DEBUG.
                                if (logger.loggingLevel <= 3) {
                                    Log.d(tag, message, e)
                                }
                                // Whether a startWork exception retries or fails depends on g,
                                // which is read under the f lock.
                                synchronized(worker.f) {
                                    if (worker.g) {
                                        logger.debug(tag, "Constraints were unmet, Retrying.")
                                        worker.h.set(RetryResult())
                                    } else {
                                        worker.h.set(FailureResult(WorkData.EMPTY))
                                    }
                                }
                            }
                        } else {
                            logger.debug(ConstraintTrackingLog.TAG, "Constraints not met for delegate $className. Requesting retry.")
                            worker.h.set(RetryResult())
                        }
                    }
                }
            }
        }
    }

    private fun deliverResult() {
        val task = target as AsyncResultTask
        val result = task.result
        // Nothing is delivered while result is null. A non-null value takes precedence over the
        // exception.
        if (result != null) {
            val value = result.value
            if (value != null) {
                task.notifySuccessListeners(value)
            } else {
                val error = result.exception
                synchronized(task) {
                    // Listeners are copied under the task lock before being called. With no
                    // failure listeners the error is only logged.
                    val listeners = ArrayList<ResultListener>(task.failureListeners)
                    if (listeners.isEmpty()) {
                        AnimationLog.warn("Lottie encountered an error but no failure listener was added:", error)
                    } else {
                        for (listener in listeners) {
                            listener.onResult(error)
                        }
                    }
                }
            }
        }
    }

    /** Recreates the activity through hidden framework methods; returns false if that was not possible. */
    private fun recreateViaReflection(activity: Activity, sdkInt: Int): Boolean {
        // On API 26 and 27 the recreate goes through the reflective relaunch method. Other levels
        // call activity.recreate().
        val needsRelaunchCall = sdkInt == 26 || sdkInt == 27
        val relaunchMethod = RecreateReflection.relaunchMethod
        // Returns false before touching any field when a required method was not found. The caller
        // then falls back to a plain recreate().
        if (needsRelaunchCall && relaunchMethod == null || RecreateReflection.stopMethod == null && RecreateReflection.legacyStopMethod == null) {
            return false
        }
        try {
            val token = RecreateReflection.tokenField.get(activity) ?: return false
            val activityThread = RecreateReflection.mainThreadField.get(activity) ?: return false
            val application = activity.application
            val callbacks = RecreateLifecycleCallbacks(activity)
            application.registerActivityLifecycleCallbacks(callbacks)
            val mainHandler = RecreateReflection.mainHandler
            // The first step is queued before recreating. The second is queued in finally, so it
            // is posted even when the call throws.
            mainHandler.post(RecreateStep(callbacks, token, 1, 0))
            try {
                if (needsRelaunchCall) {
                    relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                } else {
                    activity.recreate()
                }
            } finally {
                mainHandler.post(RecreateStep(application, callbacks, 2, 0))
            }
            return true
        } catch (e: Throwable) {
            // Any reflection failure reports false, so run() falls back to activity.recreate().
            return false
        }
    }

    override fun run() {
        // Each kind casts target to a different type, so the two must be paired correctly. Any
        // kind not listed here starts target as an AppCountDownTimer.
        if (this.kind == 12) {
            val initializer = target as WorkInitializer
            val section = GuardedSection(initializer, 7)
            (initializer.d as SQLiteEventStore).F(section)
        } else if (this.kind == 23) {
            val binding = target as CameraListenerBinding
            ((binding.mapRef as WeakReference<*>).get() as Map).removeCameraListener(binding.listener as CameraListener)
        } else if (this.kind == 7) {
            val worker = target as CoroutineWorker
            if (worker.f.value is Cancellation) {
                worker.e.cancel(null)
            }
        } else if (this.kind == 14) {
            val settleTask = target as SettleStateTask
            // posted is cleared first so that another settle can be posted. A drag that is still
            // settling continues; otherwise t is applied only when h equals 2.
            settleTask.posted = false
            val behavior = settleTask.behavior as SideSheetBehavior<*>
            val dragHelper = behavior.i
            if (dragHelper != null && dragHelper.isSettling()) {
                settleTask.settle(settleTask.targetState)
            } else if (behavior.h == 2) {
                behavior.t(settleTask.targetState)
            }
        } else if (this.kind == 24) {
            (target as () -> Any?).invoke()
        } else if (this.kind == 10) {
            StreamUtils.closeQuietly(target as InputStream)
        } else if (this.kind == 17) {
            FirebaseInstallations.b(target as FirebaseInstallations)
        } else if (this.kind == 19) {
            val processor = (target as ProcessTrigger).processor
            // scheduled is cleared before processing, so process() can schedule itself again.
            processor.scheduled = false
            processor.process()
        } else if (this.kind == 18) {
            CameraPreview.a((target as PreviewCallbackHolder).owner as CameraPreview)
        } else if (this.kind == 25) {
            (target as LayoutBinding).content.requestLayout()
        } else if (this.kind == 16) {
            val picker = target as PickerBase
            val popupShowing = picker.textView.isPopupShowing
            picker.setIconChecked(popupShowing)
            picker.dropdownShowing = popupShowing
        } else if (this.kind == 2) {
            ScheduledAction.execute(target as ScheduledAction)
        } else if (this.kind == 15) {
            (target as ValueController).animateIcon(true)
        } else if (this.kind == 5) {
            val appLifecycleOwner = target as AppLifecycleOwner
            // ON_PAUSE is dispatched only when no activity is resumed.
            if (appLifecycleOwner.resumedCount == 0) {
                appLifecycleOwner.resumePending = true
                appLifecycleOwner.lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE)
            }
            // ON_STOP follows only when nothing is started and the pause above was already
            // dispatched.
            if (appLifecycleOwner.startedCount == 0 && appLifecycleOwner.resumePending) {
                appLifecycleOwner.lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP)
                appLifecycleOwner.stopPending = true
            }
        } else if (this.kind == 0) {
            (target as ComponentActivity).invalidateMenu()
        } else if (this.kind == 1) {
            val reporter = target as androidx.activity.a
            val runnable = reporter.b
            if (runnable != null) {
                runnable.run()
                // b is cleared only after run() returns, so a repeat run is a no-op unless the
                // first call threw.
                reporter.b = null
            }
        } else if (this.kind == 6) {
            releasePending()
        } else if (this.kind == 8) {
            startConstrainedWork()
        } else if (this.kind == 9) {
            val worker = target as RemoteCoroutineWorker
            if (worker.j.value is Cancellation) {
                worker.i.cancel(null)
            }
        } else if (this.kind == 26) {
            (target as DelayNotificationController).updateRateMeVisibility()
        } else if (this.kind == 11) {
            deliverResult()
        } else if (this.kind == 4) {
            val activity = target as Activity
            // A finishing activity is never recreated.
            if (!activity.isFinishing) {
                val sdkInt = Build.VERSION.SDK_INT
                // From API 28 recreate() is called directly. Below that, it is used only when the
                // reflective path returns false.
                if (sdkInt >= 28) {
                    activity.recreate()
                } else if (!recreateViaReflection(activity, sdkInt)) {
                    activity.recreate()
                }
            }
        } else if (this.kind == 22) {
            // Hand the launch intent's link to the controller once, then clear it.
            val fragment = target as MainFlowFragment
            val controller = fragment.getViewController()
            val data = fragment.activity?.intent?.data
            controller.onAction(HandleDeepLink(data))
            // The data is cleared so a later run does not deliver the same link again. A null link
            // is still passed to onAction.
            fragment.activity?.intent?.setData(null)
        } else if (this.kind == 27) {
            (target as Session).cancel()
        } else if (this.kind == 20) {
            FilesKt.b(target as File)
        } else if (this.kind == 21) {
            val initTask = target as AppInitTask
            val application = initTask.app as MainApplication
            // The flag limits provider setup and receiver registration to the first run.
            // FirebaseApp.initializeApp is called on every run.
            if (!TimeZoneInit.initialized) {
                TimeZoneInit.initialized = true
                try {
                    val provider = AssetZoneInfoProvider(application)
                    val securityManager = System.getSecurityManager()
                    // The permission check applies only when a SecurityManager is installed.
                    securityManager?.checkPermission(TimePermission("DateTimeZone.setProvider"))
                    TimeZoneConfig.validateProvider(provider)
                    TimeZoneConfig.providerRef.set(provider)
                } catch (e: IOException) {
                    // A failure to read the zone data surfaces as an unchecked exception.
                    throw RuntimeException("Could not read ZoneInfoMap. You are probably using Proguard wrong.", e)
                }
                application.applicationContext
                    .registerReceiver(TimeZoneChangedReceiver(), IntentFilter("android.intent.action.TIMEZONE_CHANGED"))
            }
            FirebaseApp.initializeApp(initTask.app as MainApplication)
        } else {
            (target as AppCountDownTimer).start()
        }
    }
}
