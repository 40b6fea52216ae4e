package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.entity.bankcard.BankCard
import ru.galnelio.domain.entity.userdocument.UserDocument
import ru.galnelio.domain.usecase.bankcard.GetBankCardsUseCase
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase

/**
 * One step of a use case's stream, run with the use case [useCase]; [kind] picks the step:
 * - 3 (BankCardsLoader): the server's card list has arrived; the stored cards that it no longer
 *   holds are deleted, then the list goes on unchanged.
 * - 27 (ReservationStateMapper2, the edit vehicle screen's data): for the loaded vehicle, the
 *   number of its registration certificate (the user's document whose id the vehicle names, ""
 *   without one), as (vehicle, number).
 */
class UseCaseFunction(
    private val useCase: Any,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        3 -> {
            val repository = (useCase as GetBankCardsUseCase).bankCardRepository as BankCardRepositoryImpl
            val cards = value as OptionalValue<*>
            val ids = ArrayList<Int>()
            if (cards.isPresent) {
                for (card in cards.get() as List<*>) {
                    ids.add((card as BankCard).id)
                }
            }
            repository.deleteLocalExcept(ids).andThen(Observable.just(cards))
        }

        27 -> {
            val flag = value as VehicleWithDefaultFlag
            val documentId = flag.vehicle?.userDocumentId
            RxInterop.single((useCase as GetUserDocumentsUseCase).documentRepository.getUserDocuments())
                .map { documents ->
                    val list = (documents as OptionalValue<*>).takeIf { it.isPresent }?.get() as List<*>?
                    val document = list?.firstOrNull { (it as UserDocument).id == documentId } as UserDocument?
                    Pair(flag, document?.number.orEmpty())
                }
        }

        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
