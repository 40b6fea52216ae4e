package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Keeps the news item screen's component: the screen runs the initializer that the app has
 * installed ([initializerRef]), which sets [component], then reads it.
 */
class DetailNewComponentHolder private constructor() {

    lateinit var component: ProviderHolder

    companion object {
        @JvmField
        val instance = DetailNewComponentHolder()

        @JvmField
        val initializerRef = AtomicReference<((DetailNewComponentHolder) -> Unit)?>(null)
    }
}
