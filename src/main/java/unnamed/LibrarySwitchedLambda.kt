/*
 * Runs one of several callback bodies chosen by caseId, casting captured and secondary to the
 * types that case needs. Cases 0, 1, 7, 8 and 9 take a nullable Throwable and go through
 * invokeOnCompletion. Cases 5 and 6 take a database and go through invokeOnDatabase. Case 2
 * records a written value, 10 detaches a cache editor after an I/O error, and 11 places a popup
 * view. Any other caseId throws IllegalArgumentException.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * The library half of what stood under the name SwitchedLambda: the completion handlers, callbacks
 * and hooks of the copied library code (the Compose recomposer and frame clock, the main-thread
 * dispatcher, the mutex, font loading, SQLite, the disk cache, a popup's layout); [caseId] selects
 * the behaviour, [captured] and [secondary] hold what each call site captured. Its callers
 * (RecomposerCallback's SwitchedLambda(recomposer, cause, 1)) are library code; the app's own
 * kinds (12 and up) stay in SwitchedLambda.
 */
@Suppress("UNCHECKED_CAST")
class LibrarySwitchedLambda(
	@JvmField val captured: Any?,
	@JvmField val secondary: Any?,
	@JvmField val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

	/**
	 * Shuts the runner down once its job ends: it stores the close cause and publishes ShutDown,
	 * both under stateLock, so readers never see one change without the other.
	 */
	private fun onRunnerJobCompleted(cause: Throwable?) {
		val runner = captured as CompositionRunner
		val lock = runner.stateLock
		val closeCause = secondary as Throwable?
		synchronized(lock) {
			// A non-cancellation failure of the job is attached to the close cause as a suppressed
			// exception, so it is not lost. A cancellation adds nothing.
			if (closeCause != null && cause != null && cause !is CancellationException) {
				closeCause.addSuppressed(cause)
			}
			runner.closeCause = closeCause
			runner.state.publish(RunnerState.ShutDown)
		}
	}

	private fun onSinkError(error: IOException): Unit {
		val cache = captured as JournalCache
		val editor = secondary as CacheEditor
		// The editor is detached while holding the cache's own monitor, the same object the cache
		// is locked on here.
		synchronized(cache) {
			editor.detach()
		}
		return Unit
	}

	fun invokeOnDatabase(db: SqlDatabase): Any? = when (caseId) {
		5 -> {
			// captured is the SQL text and secondary its bind arguments. The call always yields
			// null.
			db.execSQL(captured as String, secondary as Array<Any?>)
			null
		}
		else -> {
			captured as DatabaseDelegate
			db.applyOption(null)
			throw NullPointerException()
		}
	}

	fun invokeOnCompletion(cause: Throwable?) {
		when (caseId) {
			0 -> {
				val clock = captured as FrameBroadcaster
				val lock = clock.lock
				val awaiterRef = secondary as Ref.ObjectRef<*>
				// Removes this frame awaiter from the clock's list under the clock's lock. If the
				// awaiter was never set, it throws UninitializedPropertyAccessException.
				synchronized(lock) {
					val awaiters = clock.awaiters
					val awaiter = awaiterRef.element
						?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
					awaiters.remove(awaiter as PendingFrameAwaiter)
				}
			}
			1 -> onRunnerJobCompleted(cause)
			// Drops the posted runnable from the handler, so it does not run once the job has
			// completed.
			7 -> (captured as MainHandlerDispatcher).handler.removeCallbacks(secondary as Runnable)
			// Case 8 unlocks with the waiter's owner. Every other case that reaches here unlocks
			// with secondary itself as the owner.
			8 -> (captured as OwnedMutex).unlock((secondary as LockWaiter).owner)
			else -> (captured as OwnedMutex).unlock(secondary)
		}
	}

	override fun invoke(value: Any?): Any? {
		return when (caseId) {
			0 -> {
				invokeOnCompletion(value as Throwable?)
				Unit
			}
			1 -> {
				invokeOnCompletion(value as Throwable?)
				Unit
			}
			2 -> {
				// The written object must be non-null. It is recorded on the composition and also
				// added to the modified set, if there is one.
				val written = value!!
				(captured as ObservedCompositionImpl).recordWriteOf(written)
				(secondary as ModifiedValueSet?)?.add(written)
				Unit
			}
			3 -> {
				value as Function1<*, *>
				val resolver = captured as FontResolverCore
				val fontListAdapter = resolver.fontListAdapter
				TypeGuard.requireKnown(secondary)
				fontListAdapter.javaClass
				// no typeface request is available here
				throw NullPointerException()
			}
			4 -> {
				val finalResult = value as TypefaceLoadResult
				val cache = captured as TypefaceResultCache
				val lock = cache.lock as CacheLock
				TypeGuard.requireKnown(secondary)
				synchronized(lock) {
					finalResult as ImmutableTypefaceLoadResult
					cache.resultCache as ResultLruCache
					throw NullPointerException()
				}
			}
			5 -> invokeOnDatabase(value as SqlDatabase)
			6 -> invokeOnDatabase(value as SqlDatabase)
			7 -> {
				invokeOnCompletion(value as Throwable?)
				Unit
			}
			8 -> {
				invokeOnCompletion(value as Throwable?)
				Unit
			}
			9 -> {
				invokeOnCompletion(value as Throwable?)
				Unit
			}
			10 -> onSinkError(value as IOException)
			11 -> {
				// Moves the view up by topShift and measures it. Whichever layout it ends with,
				// the secondary view is made visible afterwards.
				val view = value as View
				val popupState = captured as PopupLayoutState
				val params = view.layoutParams as RelativeLayout.LayoutParams
				params.topMargin -= popupState.topShift.toInt()
				view.layoutParams = params
				val rect = Rect()
				view.getGlobalVisibleRect(rect)
				// Example: bottom 1500 + anchorY 200 + padding 100 = 1800, which is at least a
				// display height of 1800, so the view is pinned to the parent's bottom.
				if (rect.bottom + popupState.anchorY + popupState.bottomPadding >= popupState.displaySize.y) {
					// not enough room below: pin to the bottom of the parent
					val bottomParams = view.layoutParams as RelativeLayout.LayoutParams
					bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
					bottomParams.topMargin = popupState.pinnedTopMargin
					// Example: display height 2000, anchorY 1200, bottom margin 0 and top inset 50
					// give 0 + 800 − 50 = 750.
					val bottomMargin = bottomParams.bottomMargin + (popupState.displaySize.y - popupState.anchorY).toInt()
					val insetTop = popupState.insets?.bounds?.top ?: 0
					bottomParams.bottomMargin = bottomMargin - insetTop
					view.layoutParams = bottomParams
				}
				(secondary as View).visibility = View.VISIBLE
				Unit
			}
			else -> throw IllegalArgumentException("LibrarySwitchedLambda: unknown kind $caseId")
		}
	}
}
