/*
 * Suspending function object that calls bw2.x on the shared reference's current element and then
 * runs the recomposer's actions.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.`WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`
import kotlin.jvm.internal.Ref

class RecomposerLifecycleCoroutine(
    val `$objectRef`: Ref.ObjectRef<Any?>,
    val `$recomposer`: RecomposerActionRepository,
    val `$lifecycleOwner`: l83,
    val `$observer`: `WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`,
    val `$view`: View,
) : suspend (qp0) -> Unit {

    override suspend fun invoke(p1: qp0) {
        // Never assigned here; the cleanup still cancels it when set.
        val job: CancellableHandle? = null
        try {
            bw2.x(`$objectRef`.element)
            `$recomposer`.runActions()
        } finally {
            job?.cancel(null)
            // Runs whether runActions returns or throws, passing the observer to the lifecycle's
            // b.
            `$lifecycleOwner`.getLifecycle().b(`$observer`)
        }
    }
}
