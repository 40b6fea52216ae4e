/*
 * Wipes the previous account's local data in one fixed sequence: it stops sync, clears the last
 * request time, deletes the Realm records of seven repositories, clears the stored pay methods for
 * seven payment sets, resets the first-launch flags and removes news. Each step is chained with
 * andThen, so it starts only after the previous one completes, and an error from any step ends the
 * chain with the later steps left undone.
 */
package ru.galnelio.domain.usecase.account

import io.reactivex.Completable
import javax.inject.Inject
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.appsettings.SetIsFirstLaunchAuthAppUseCase
import ru.galnelio.domain.usecase.news.RemoveNewsUseCase
import ru.galnelio.domain.usecase.signin.ClearLastRequestTimeUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.StopSyncUseCase
import unnamed.AccountRepository
import unnamed.AppSettingsRepository
import unnamed.BankCardRepository
import unnamed.FineRepository
import unnamed.GrantRepository
import unnamed.PaymentRepository
import unnamed.ReservationRepository
import unnamed.UseCase
import unnamed.UserDocumentsRepository

/**
 * Очистить данные старого аккаунта.
 */
class ClearOldDataUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val reservationRepository: ReservationRepository,
    private val userDocumentsRepository: UserDocumentsRepository,
    private val grantRepository: GrantRepository,
    private val paymentRepository: PaymentRepository,
    private val fineRepository: FineRepository,
    val appSettingsRepository: AppSettingsRepository,
    private val setIsFirstLaunchAuthAppUseCase: SetIsFirstLaunchAuthAppUseCase,
    private val clearLastRequestTimeUseCase: ClearLastRequestTimeUseCase,
    private val removeNewsUseCase: RemoveNewsUseCase,
    private val bankCardRepository: BankCardRepository,
    private val stopSyncUseCase: StopSyncUseCase
) : UseCase() {

    /**
     * The params string goes to every step that takes an argument; the Realm deletions take none.
     * Each argument to andThen is built when this method runs, so any work those builder methods
     * do outside their returned Completable happens at once rather than in chain order. Sync is
     * stopped before any deletion starts, and the final Completable.create completes at once
     * without doing further work.
     */
    fun buildUseCase(params: String): Completable =
        stopSyncUseCase.buildUseCaseCompletable()
            .andThen(clearLastRequestTimeUseCase.buildUseCase(params))
            .andThen(accountRepository.deleteAllFromRealm())
            .andThen(reservationRepository.deleteAllFromRealm())
            .andThen(userDocumentsRepository.deleteAllFromRealm())
            .andThen(grantRepository.deleteAllFromRealm())
            .andThen(paymentRepository.deleteAllFromRealm())
            .andThen(fineRepository.deleteAllFromRealm())
            .andThen(bankCardRepository.deleteAllFromRealm())
            .andThen(appSettingsRepository.clearPayMethods(PayMethodsSet.PayMethodsReservation, params))
            .andThen(appSettingsRepository.clearPayMethods(PayMethodsSet.PayComParking, params))
            .andThen(appSettingsRepository.clearPayMethods(PayMethodsSet.PayMethodsRefill, params))
            .andThen(appSettingsRepository.clearPayMethods(PayMethodsSet.PayMethodsAbonement, params))
            .andThen(appSettingsRepository.clearPayMethods(PayMethodsSet.PayMethodsBenefit, params))
            .andThen(appSettingsRepository.clearPayMethods(PayMethodsSet.PayMethodsEvacuation, params))
            .andThen(appSettingsRepository.clearPayMethods(PayMethodsSet.PayMethodsFine, params))
            .andThen(appSettingsRepository.clearIsFirstLaunch(params))
            .andThen(setIsFirstLaunchAuthAppUseCase.buildUseCase(params))
            .andThen(removeNewsUseCase.buildUseCase(params))
            .andThen(Completable.create { emitter ->
                emitter.onComplete()
            })
}
