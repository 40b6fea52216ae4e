package unnamed

import io.reactivex.Single
import ru.galnelio.domain.entity.abonement.Abonement

/**
 * The abonement selection screen's navigation effects, chosen by [kind]: 0 goes back, 1 opens the
 * payment of the selected abonement for the state's vehicle. Each answers NoAction once the
 * navigation is done: the screen's state does not change.
 */
class SelectAbonementNavigation(
    private val output: NavigationHandler,
    private val kind: Int
) : (SelectAbonementState, Any?) -> Single<Any> {

    override fun invoke(state: SelectAbonementState, action: Any?): Single<Any> = Single.fromCallable {
        when (kind) {
            0 -> output.back()
            else -> {
                val abonement = state.abonements[state.selectedAbonementPosition] as Abonement
                output.openPaymentAbonement(state.vehicle?.vrp ?: "", abonement.id)
            }
        }
        NoAction
    }
}
