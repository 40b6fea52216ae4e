/*
 * Returns the Choreographer of the calling thread, which needs a Looper.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ChoreographerLambda(): Choreographer =
	Choreographer.getInstance()
