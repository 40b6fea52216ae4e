/*
 * Picks an update-check effect by variant: 0 and 1 wrap the repository's createUpdateCompletable
 * result in a CompletableSingle with a matching IgnoreFactory, and any other variant turns
 * createUpdateCompletable(0) into an Observable mapped through ActionMapper. Every branch casts
 * appUpdateRepository to AppUpdateRepositoryImpl, so any other UpdateChecker throws
 * ClassCastException.
 */
package unnamed

import ru.galnelio.data.repositoryimpl.appupdate.AppUpdateRepositoryImpl
import io.reactivex.Single

class AppUpdateEffectFactory(
    private val appUpdateRepository: UpdateChecker,
    private val variant: Int,
) : Function2<Any, Any, Any> {

    private fun createEffect2(): Single<*> =
            CompletableSingle(
                    (appUpdateRepository as AppUpdateRepositoryImpl).createUpdateCompletable(2),
                    IgnoreFactory(2),
                    null,
                    0
            )

    private fun createEffect(p1: StoreContext, p2: StoreSession): Single<*> =
            CompletableSingle(
                    (appUpdateRepository as AppUpdateRepositoryImpl).createUpdateCompletable(1),
                    IgnoreFactory(1),
                    null,
                    0
            )

    override fun invoke(p1: Any, p2: Any): Any =
            when (variant) {
                // Variant 0 goes through createEffect, which passes 1 to the repository; variant 1
                // goes through createEffect2, which passes 2.
                0 -> {
                    val state = p1 as StoreContext
                    val intent = p2 as StoreSession
                    this.createEffect(state, intent)
                }
                1 -> {
                    val state = p1 as StoreContext
                    val intent = p2 as StoreSession
                    this.createEffect2()
                }
                else -> {
                    // The arguments must be a MainState and a BannerAction, or these casts throw
                    // ClassCastException.
                    val p1 = p1 as MainState
                    val p2 = p2 as BannerAction
                    (appUpdateRepository as AppUpdateRepositoryImpl).createUpdateCompletable(0)
                        .toObservable<Any>()
                    .map(ActionMapper(24, ResultMapper4.ignoreMapper))
                }
            }


}
