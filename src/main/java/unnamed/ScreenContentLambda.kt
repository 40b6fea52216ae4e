/*
 * Runs a composable content block with screen-level values in scope. Invoking it provides the
 * context, callbacks, arguments, state key and a DpSize built from timeoutMillis through
 * AppException.ProvideValues, then calls content inside that scope.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable

internal class ScreenContentLambda(
    private val context: Context,
    private val callbacks: ScreenState2,
    private val arguments: Bundle,
    private val stateKey: Any,
    private val timeoutMillis: Long,
    private val content: ScreenContentBuilder
) {
    @Composable
    operator fun invoke() {
        AppException.ProvideValues(
            ScreenLocals.localContext.provides(context),
            ScreenLocals.localCallbacks.provides(callbacks),
            ArgumentLocals.localArguments.provides(arguments),
            ScreenLocals.localStateKey.provides(stateKey),
            ScreenLocals.localSize.provides(DpSize(timeoutMillis))
        ) {
            content()
        }
    }
}
