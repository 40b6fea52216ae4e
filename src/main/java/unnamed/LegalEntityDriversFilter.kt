/*
 * Turns an optional account into an observable of drivers. With legal-entity driver info, it loads
 * the listed drivers by id, minus the excluded ids, and maps them through DriverListMapper2. With
 * an account lacking that info, it emits the owner's drivers instead. With no account, it emits
 * through DispatchFunction(15).
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase

class LegalEntityDriversFilter(
  private val legalEntityDriversUseCase: GetLegalEntityDriversByIdsLocalUseCase,
  private val excludedDriverIds: List<String?>,
  private val source: ResourceManager,
  private val ownerId: String,
) : Function1<Any, Any> {
  override operator fun invoke(optionalAccount: Any): Any {
    val optional = optionalAccount as OptionalValue<*>
    return if (optional.isPresent()) {
      val account: Account = optional.get() as Account
      if (account.legalEntityDriversInfo != null) {
        val isShowFullPhone = Ref.BooleanRef()
        // Full phones are shown only when the account has more than one phone; with zero or one
        // the flag stays false.
        if (account.phones.size > 1) {
          isShowFullPhone.element = true
        }
        // Null driver ids are dropped before filtering.
        val driverIds: MutableList<String> = account.legalEntityDriversInfo.map { it.legalEntityDriverId }.filterNotNull().toMutableList()
        val list: MutableList<String> = mutableListOf()
        for (el in driverIds) {
          // Exclusion is by equality, e.g. ids [a, b, c] with excluded [b] give [a, c]; duplicate
          // ids in the account are kept.
          if (excludedDriverIds.contains(el)) continue

          list.add(el)
        }

        ObservableMapper(
          legalEntityDriversUseCase.buildUseCaseObservable(list),
          DriverIdMapperStep(23, DriverListMapper2(source, ownerId, isShowFullPhone)),
          1,
        )
      } else {
        EmitterObservable(DriversByOwner(ownerId, source), 2)
      }
    } else {
      EmitterObservable(DispatchFunction(15), 2)
    }
  }
}
