/*
 * Runs one of two unrelated jobs chosen by kind, first casting its untyped constructor arguments
 * to the types that job needs. Any nonzero kind sets up a Toolbar: it restyles the Toolbar's
 * TextView children with a font taken from the theme, then sets the title, subtitle, navigation
 * icon and click listener. Kind 0 updates named periodic work stored in the WorkManager database
 * and records the result as a state on the operation. When fresh work is needed instead, it calls
 * the callback.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.work.impl.WorkDatabase

/**
 * What target, operation, callback and extra mean depends on kind; if an argument has the wrong
 * type, the cast in run throws ClassCastException.
 */
class TaskRunnable2(
    val target: Any,
    val name: String,
    val operation: Any?,
    val callback: Any?,
    val extra: Any?,
    val kind: Int
) : java.lang.Runnable {
    override fun run() {
        when {
            kind != 0 -> {
                // The casts smart-cast the fields for the rest of this branch; extra must be
                // non-null, while operation and callback may be null.
                target as Toolbar
                operation as String?
                callback as Drawable?
                extra as View.OnClickListener
                // Only direct children are checked, so TextViews nested deeper keep their
                // typeface.
                for (i in 0 until target.childCount) {
                    val child: View = target.getChildAt(i)
                    if (child is TextView) {
                        // Шрифт берётся из атрибута темы: системный sans-serif или файл из assets
                        val context = target.context
                        val value = TypedValue()
                        // With resolveRefs set to true, references are followed, so resourceId
                        // names the final string resource.
                        context.theme.resolveAttribute(FontAttrs.fontMedium, value, true)
                        val path = context.getString(value.resourceId)
                        // The regex must match the whole string: sans-serif-medium becomes a
                        // system family, while a value like fonts/a.ttf is loaded from assets.
                        val typeface = if (Regex("sans-serif.*").matches(path)) {
                            Typeface.create(path, Typeface.NORMAL)
                        } else {
                            Typeface.createFromAsset(context.assets, path)
                        }
                        (child as TextView).setTypeface(typeface)
                    }
                }
                target.setTitle(name)
                // TextUtils.isEmpty treats null and an empty string alike, so both clear the
                // subtitle.
                if (!TextUtils.isEmpty(operation)) {
                    target.setSubtitle(operation)
                } else {
                    target.setSubtitle(null as CharSequence?)
                }
                target.setNavigationIcon(callback)
                target.setNavigationOnClickListener(extra)
            }
            else -> {
                // In this branch, operation receives the final state, callback enqueues fresh
                // work, and extra supplies the replacement spec and tags.
                target as androidx.work.impl.WorkManagerImpl
                operation as WorkOperation
                callback as () -> Unit
                extra as WorkItem
                val WorkSpecDao = target.workDatabase.workSpecDao()
                val currentWorkSpecs: List<WorkSpecInfo> =
                    WorkSpecDao.getIdAndStatesForName(name)
                // More than one spec under the name means a chain of work, which this update
                // refuses.
                if (currentWorkSpecs.size > 1) {
                    operation.setState(
                        OperationFailure(
                            UnsupportedOperationException(
                                "Can't apply UPDATE policy to the chains of work."
                            )
                        )
                    )
                    return
                }
                val currentWorkSpec: WorkSpecInfo? = currentWorkSpecs.firstOrNull()
                if (currentWorkSpec == null) {
                    // No work with this name yet: enqueue a new one.
                    callback.invoke()
                    return
                }
                val currentWorkSpecId: String = currentWorkSpec.id
                // The id-and-state rows and the full spec are read separately, so the spec can be
                // missing; that case is reported as IllegalStateException.
                val currentWorkSpec1: WorkSpec? = WorkSpecDao.getWorkSpec(currentWorkSpecId)
                if (currentWorkSpec1 == null) {
                    operation.setState(
                        OperationFailure(
                            IllegalStateException(
                                StringBuilderUtils.concat(
                                    "WorkSpec with ",
                                    currentWorkSpecId,
                                    ", that matches a name \"",
                                    name,
                                    "\", wasn't found"
                                )
                            )
                        )
                    )
                    return
                }
                // Only periodic work is updated here; one-time work fails so that the worker type
                // stays unchanged.
                if (!currentWorkSpec1.isPeriodic) {
                    operation.setState(
                        OperationFailure(
                            UnsupportedOperationException(
                                "Can't update OneTimeWorker to Periodic Worker. " +
                                    "Update operation must preserve worker's type."
                            )
                        )
                    )
                    return
                }
                // The state checked here comes from the id-and-state row read earlier, not from
                // the full spec.
                if (currentWorkSpec.state === androidx.work.WorkInfo.State.CANCELLED) {
                    WorkSpecDao.delete(currentWorkSpecId)
                    // Cancelled work is removed and replaced by a new one.
                    callback.invoke()
                    return
                }
                // New work spec that keeps the id of the existing one.
                val newWorkSpec: WorkSpec = WorkSpec.copyDefault(
                    extra.workSpec,
                    currentWorkSpec.id,
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0,
                    1048574
                )
                // Anything thrown by the getters or by updateWork becomes an OperationFailure, so
                // this step always leaves a state set on the operation.
                try {
                    val processor: Processor = target.processor
                    val workDatabase: WorkDatabase = target.workDatabase
                    val configuration: Configuration = target.configuration
                    val schedulers: List<androidx.work.impl.Scheduler> = target.schedulers
                    ViewFinder.updateWork(
                        processor,
                        workDatabase,
                        configuration,
                        schedulers,
                        newWorkSpec,
                        extra.tags
                    )
                    // Success is set only after updateWork returns without throwing.
                    operation.setState(OperationSuccess.INSTANCE)
                } catch (throwable: Throwable) {
                    operation.setState(OperationFailure(throwable))
                }
            }
        }
    }
}
