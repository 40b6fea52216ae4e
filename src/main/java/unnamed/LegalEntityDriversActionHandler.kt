/*
 * Maps incoming actions to observables that load legal-entity drivers by id from a local use case
 * and wrap the result in an update action. The mode picks the expected action type and result
 * type, and the state argument is not read.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase

// Handles three different (state, action) flows; mode selects which one this instance serves.
class LegalEntityDriversActionHandler(
    private val useCase: GetLegalEntityDriversByIdsLocalUseCase,
    private val mode: Int,
) : (Any, Any) -> Observable<*> {

    override fun invoke(state: Any, action: Any): Observable<*> {
        return when (mode) {
            0 -> {
                (action as CostSetAction).cost
                    ?.let { cost ->
                        cost.legalEntityDriversCostInfo
                            .filter { it.legalEntityDriverInfo != null }
                            .filter {
                                // Entries without driver info or a driver id are dropped, so the
                                // later !! cannot fail.
                                it.legalEntityDriverInfo!!.legalEntityDriverId != null
                            }
                            .map { it.legalEntityDriverInfo!!.legalEntityDriverId!! }
                            .let { drivers ->
                                useCase.buildUseCaseObservable(drivers)
                                    .map { LegalEntityDriversSetAction(it as List<*>) }
                            }
                    }
                    ?: Observable.just(IgnoreActionHolder)
            }
            1 -> useCase
                .buildUseCaseObservable(
                    (action as UpdateAccountAction).account.legalEntityDriversInfo!!.map { it.legalEntityDriverId ?: "" }
                )
                .map { UpdateLegalEntityDrivers(it as List<LegalEntityDriver>) }
                .observeOn(AndroidSchedulers.mainThread())
            else -> useCase
                .buildUseCaseObservable(
                    (action as AccountHolder).account.legalEntityDriversInfo!!.map { it.legalEntityDriverId ?: "" }
                )
                .map { UpdateLegalEntityDriversAction(it as List<LegalEntityDriver>) }
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
