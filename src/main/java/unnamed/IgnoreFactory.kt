package unnamed

import java.util.concurrent.Callable

/**
 * The value that an update-status effect of the main store ([AppUpdateEffectFactory]) answers
 * once the status is saved: kinds 1 (update available) and 2 (update downloaded) both give
 * [IgnoreAppAction].
 */
class IgnoreFactory(private val kind: Int) : Callable<Any> {

    override fun call(): Any = IgnoreAppAction.INSTANCE
}
