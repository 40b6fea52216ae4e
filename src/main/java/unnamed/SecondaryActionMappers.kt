package unnamed

import kotlin.jvm.internal.Lambda

/**
 * More mappers of the main screen's action sources (search type, screen changes, rate-me, the
 * syncher's start): an item that is already an action passes as it is, a screen key becomes
 * [ScreenChangedEvent], and an error or an empty item becomes [MainAction.Ignore].
 */
class SecondaryActionMappers(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when {
        p1 is Throwable || p1 == null || p1 is Unit -> MainAction.Ignore
        kind == 1 && p1 is String -> ScreenChangedEvent(p1)
        else -> p1
    }

    companion object {
        @JvmField val isEmptyMapper = SecondaryActionMappers(0)
        @JvmField val screenMapper = SecondaryActionMappers(1)
        @JvmField val searchMapper = SecondaryActionMappers(2)
        @JvmField val startSyncherMapper = SecondaryActionMappers(3)
    }
}
