package unnamed

import android.view.Choreographer

/**
 * Returns the Choreographer of the calling thread; the receiver is not used.
 */
suspend fun CoroutineScopeHolder.ChoreographerLambda(): Choreographer =
	Choreographer.getInstance()
