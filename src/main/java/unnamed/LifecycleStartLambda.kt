/*
 * Adds the lifecycle scope as an observer of its own lifecycle when the state is at least
 * INITIALIZED; otherwise cancels the job in the given scope's context, if any.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope

class LifecycleStartLambda(val lifecycleScope: LifecycleCoroutineScopeImpl) {

	suspend operator fun invoke(scope: CoroutineScope) {
		when {
			lifecycleScope.lifecycle.currentState >= LifecycleState.INITIALIZED -> lifecycleScope.lifecycle.addObserver(lifecycleScope)
			else -> (scope.context[ContextKeys.job] as CancellableJob?)?.cancel(null)
		}
	}
}
