/*
 * Builds an EmitterSource over a ChangesEmitterAction that holds the scope and the changes flow,
 * passing the qualifier on as the action's variant. Qualifiers 1 to 4 and every other value wrap
 * the source with applyIoOnUi and the main-thread scheduler. Any value outside 0 to 4 becomes
 * variant 5.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ObservableSupplier(
    val viewState: CoroutineScope,
    val originalJoinPoint: ChangesFlow,
    val qualifier: Int
) : () -> Any? {

    // qualifier selects which variant this shared supplier builds
    override fun invoke(): Any {
        return when (qualifier) {
            // Only this branch skips applyIoOnUi, so the source is returned with no scheduler
            // applied.
            0 -> EmitterSource(ChangesEmitterAction(viewState, originalJoinPoint, 0), 2)
            1 -> RxScheduling.applyIoOnUi(
                EmitterSource(ChangesEmitterAction(viewState, originalJoinPoint, 1), 2),
                MainThreadSchedulers.mainThread()
            )
            2 -> RxScheduling.applyIoOnUi(
                EmitterSource(ChangesEmitterAction(viewState, originalJoinPoint, 2), 2),
                MainThreadSchedulers.mainThread()
            )
            3 -> RxScheduling.applyIoOnUi(
                EmitterSource(ChangesEmitterAction(viewState, originalJoinPoint, 3), 2),
                MainThreadSchedulers.mainThread()
            )
            4 -> RxScheduling.applyIoOnUi(
                EmitterSource(ChangesEmitterAction(viewState, originalJoinPoint, 4), 2),
                MainThreadSchedulers.mainThread()
            )
            else -> RxScheduling.applyIoOnUi(
                EmitterSource(ChangesEmitterAction(viewState, originalJoinPoint, 5), 2),
                MainThreadSchedulers.mainThread()
            )
        }
    }
}
