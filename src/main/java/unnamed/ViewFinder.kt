package unnamed

import android.view.View
import android.view.ViewGroup

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Lookups of the child views that the layout bindings need, and the few reflection helpers that
 * the HTTP client code calls through the same name.
 */
open class ViewFinder protected constructor() {

    companion object {

        @JvmField
        var progress_layout: Int = R.id.progress_layout

        @JvmField
        var user_message: Int = R.id.user_message

        /**
         * The first view with [id] among the children of [rootView] and their descendants (the root
         * itself is not matched); null when [rootView] is not a group or no child has the id.
         */
        @JvmStatic
        fun <T : View> findChildViewById(rootView: View, id: Int): T? {
            if (rootView !is ViewGroup) return null
            for (i in 0 until rootView.childCount) {
                val found = rootView.getChildAt(i).findViewById<T>(id)
                if (found != null) return found
            }
            return null
        }

        /**
         * As [findChildViewById], for a view that the layout must have: fails naming the missing id.
         */
        @JvmStatic
        fun <T : View> requireChildViewById(rootView: View, id: Int): T =
            findChildViewById(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        @JvmStatic
        fun <T : View> findChild(rootView: View, id: Int): T? = findChildViewById(rootView, id)

        /**
         * As [findChildViewById], typed by the caller, which may ask for a nullable type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : View?> find(rootView: View, id: Int): T = findChildViewById<View>(rootView, id) as T

        @JvmStatic
        fun findChildView(rootView: View, id: Int): View? = findChildViewById(rootView, id)

        @JvmStatic
        fun findOptionalView(rootView: View, id: Int): View? = findChildViewById(rootView, id)

        @JvmStatic
        fun findView(rootView: View, id: Int): View? = findChildViewById(rootView, id)

        /**
         * The class that [type] stands for: the raw class of a parameterized type, an array class for
         * a generic array, and Object for a type variable.
         */
        @JvmStatic
        fun getRawType(type: Type): Class<*> = when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            is GenericArrayType -> java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
            is TypeVariable<*> -> Any::class.java
            is WildcardType -> getRawType(type.upperBounds[0])
            else -> throw IllegalArgumentException(
                "Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type ${type.javaClass.name}"
            )
        }

        @JvmStatic
        fun hasAnnotation(annotations: Array<out Annotation>, cls: Class<out Annotation>): Boolean =
            annotations.any { cls.isInstance(it) }

        /**
         * The error for a bad argument at [index] of the service [method].
         */
        @JvmStatic
        fun parameterError(method: Method, index: Int, message: String): RuntimeException =
            IllegalArgumentException(
                "$message (parameter #${index + 1})\n    for method ${method.declaringClass.simpleName}.${method.name}"
            )

        /**
         * Rethrows the errors that no callback may swallow.
         */
        @JvmStatic
        fun rethrowIfFatal(t: Throwable) {
            when (t) {
                is VirtualMachineError -> throw t
                is ThreadDeath -> throw t
                is LinkageError -> throw t
            }
        }

        /**
         * Updates the enqueued work [newWorkSpec] (same id, same type) with [tags], as WorkManager's
         * update does: a finished work is left as it is; a work that is not running now is
         * unscheduled, replaced and scheduled again; a running one takes the update on its next run.
         */
        @JvmStatic
        fun updateWork(
            processor: androidx.work.impl.Processor,
            workDatabase: androidx.work.impl.WorkDatabase,
            configuration: androidx.work.Configuration,
            schedulers: List<androidx.work.impl.Scheduler>,
            newWorkSpec: androidx.work.impl.model.WorkSpec,
            tags: Set<String>
        ): androidx.work.WorkManager.UpdateResult {
            val workSpecId = newWorkSpec.id
            val oldWorkSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId)
                ?: throw IllegalArgumentException("Worker with $workSpecId doesn't exist")
            if (oldWorkSpec.state.isFinished) return androidx.work.WorkManager.UpdateResult.NOT_APPLIED
            if (oldWorkSpec.isPeriodic xor newWorkSpec.isPeriodic) {
                val type = { spec: androidx.work.impl.model.WorkSpec -> if (spec.isPeriodic) "Periodic" else "OneTime" }
                throw UnsupportedOperationException(
                    "Can't update ${type(oldWorkSpec)} Worker to ${type(newWorkSpec)} Worker. " +
                        "Update operation must preserve worker's type."
                )
            }
            val isEnqueued = processor.isEnqueued(workSpecId)
            if (!isEnqueued) schedulers.forEach { scheduler -> scheduler.cancel(workSpecId) }
            workDatabase.runInTransaction {
                val workSpecDao = workDatabase.workSpecDao()
                val workTagDao = workDatabase.workTagDao()
                // The state, run count and enqueue time carry over; the generation tells the new spec apart.
                val updatedSpec = newWorkSpec.copy(
                    state = oldWorkSpec.state,
                    runAttemptCount = oldWorkSpec.runAttemptCount,
                    lastEnqueueTime = oldWorkSpec.lastEnqueueTime,
                    generation = oldWorkSpec.generation + 1,
                )
                workSpecDao.updateWorkSpec(
                    wrapInConstraintTrackingWorkerIfNeeded(schedulers, updatedSpec)
                )
                workTagDao.deleteByWorkSpecId(workSpecId)
                workTagDao.insertTags(workSpecId, tags)
                if (!isEnqueued) {
                    workSpecDao.markWorkSpecScheduled(workSpecId, -1L)
                    workDatabase.workProgressDao().delete(workSpecId)
                }
            }
            if (!isEnqueued) androidx.work.impl.Schedulers.schedule(configuration, workDatabase, schedulers)
            return if (isEnqueued) {
                androidx.work.WorkManager.UpdateResult.APPLIED_FOR_NEXT_RUN
            } else {
                androidx.work.WorkManager.UpdateResult.APPLIED_IMMEDIATELY
            }
        }

        /**
         * [workSpec] as WorkManager stores it for [schedulers]: on API 23 to 25, and on older ones with
         * the GCM scheduler, a work that needs battery or storage not low runs inside the constraint
         * tracking worker, which checks those constraints first.
         */
        private fun wrapInConstraintTrackingWorkerIfNeeded(
            schedulers: List<androidx.work.impl.Scheduler>,
            workSpec: androidx.work.impl.model.WorkSpec
        ): androidx.work.impl.model.WorkSpec = when {
            android.os.Build.VERSION.SDK_INT in 23..25 -> delegateConstrainedWorkSpec(workSpec)
            android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1 &&
                usesScheduler(schedulers, "androidx.work.impl.background.gcm.GcmScheduler") ->
                delegateConstrainedWorkSpec(workSpec)
            else -> workSpec
        }

        private fun delegateConstrainedWorkSpec(workSpec: androidx.work.impl.model.WorkSpec): androidx.work.impl.model.WorkSpec {
            val constraints = workSpec.constraints
            val workerClassName = workSpec.workerClassName
            val trackingWorker = androidx.work.impl.workers.ConstraintTrackingWorker::class.java.name
            if (workerClassName != trackingWorker &&
                (constraints.requiresBatteryNotLow() || constraints.requiresStorageNotLow())
            ) {
                // The worker to run once the constraints hold goes along in the input.
                val input = androidx.work.Data.Builder().putAll(workSpec.input)
                    .putString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", workerClassName)
                    .build()
                return workSpec.copy(input = input, workerClassName = trackingWorker)
            }
            return workSpec
        }

        private fun usesScheduler(schedulers: List<androidx.work.impl.Scheduler>, className: String): Boolean =
            try {
                val schedulerClass = Class.forName(className)
                schedulers.any { scheduler -> schedulerClass.isAssignableFrom(scheduler.javaClass) }
            } catch (ignored: ClassNotFoundException) {
                false
            }
    }
}
