package unnamed

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher of the main thread that also runs frame callbacks (Compose's AndroidUiDispatcher of
 * the main looper), for the carried recomposer code; made on first use, as it needs the main looper.
 */
val MainDispatcher: AndroidUiDispatcher by lazy { AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as AndroidUiDispatcher }

/** The dispatcher used instead of [MainDispatcher] where there is no main looper (plain JVM runs). */
val FallbackDispatcher: CoroutineContext = Dispatchers.Default
