/*
 * Links an STS document to a vehicle and then saves the vehicle change into the locally stored
 * account, all as one Completable. Both steps are built up front but run in sequence, so the
 * document id reaches the vehicle object before the save step subscribes and reads the change that
 * holds it.
 */
package ru.galnelio.domain.usecase.vehicle

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentsRepositoryImpl
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.facade.SelectedVehicleFacade
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.document.AddUserDocumentUseCase
import ru.galnelio.domain.usecase.document.GetRemoteUserDocumentsUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import unnamed.AccountRepository
import unnamed.OptionalValue
import unnamed.UpdateVehicleLambda
import unnamed.UseCase
import unnamed.VehicleDocumentChange

class UpdateVehicleUseCase @Inject constructor(
        val accountRepository: AccountRepository,
        private val getAccountLocalUseCase: GetAccountLocalUseCase,
        private val getReservationsLocalUseCase: GetReservationsLocalUseCase,
        private val getUserDocumentsUseCase: GetRemoteUserDocumentsUseCase,
        private val addUserDocumentUseCase: AddUserDocumentUseCase,
        val selectedVehicleFacade: SelectedVehicleFacade
) : UseCase() {

    /** The documents repository (the injected one must be UserDocumentsRepositoryImpl). */
    val userDocumentRepository: UserDocumentsRepositoryImpl
        get() = getUserDocumentsUseCase.documentRepository as UserDocumentsRepositoryImpl

    /**
     * Saves [vehicle] in place of [previousVehicle] (or as a new one) in the account's list; a
     * non-blank [sts] is first linked as the vehicle's STS document (an existing one of that number
     * is reused). A default or selected vehicle becomes the selected one unless it has a reservation.
     */
    fun updateVehicle(vehicle: Vehicle, previousVehicle: Vehicle?, isDefault: Boolean, isSelected: Boolean, sts: String): Completable {
        // A blank sts, empty or whitespace only, skips linking and leaves vehicle.userDocumentId
        // as it was.
        val linkDocument: Completable = if (sts.isBlank()) {
            Completable.complete()
        } else {
            // Only the first documents list is used, and a source that completes without one fails
            // the whole update. The id found for sts is written to the vehicle, and a null result
            // sets it to null.
            getUserDocumentsUseCase.documentRepository.getUserDocuments()
                    .firstOrError()
                    .flatMap { documents -> UpdateVehicleLambda(this, sts, 1).invoke(documents) as Single<OptionalValue<Int>> }
                    .doOnSuccess { vehicle.userDocumentId = it.value }
                    .ignoreElement()
        }
        // Built now, but read only when the save step runs, after linking.
        val change = VehicleDocumentChange(vehicle, isDefault, previousVehicle, isSelected)
        // Pairs the first local account, bare or wrapped in OptionalValue, with the first
        // reservation list; a value that is not an Account fails with ClassCastException.
        val saveVehicles: Completable = Single.zip(
                getAccountLocalUseCase.buildUseCaseObservable().firstOrError()
                        .map { found -> (found as? OptionalValue<*>)?.get() as? Account ?: found as Account },
                getReservationsLocalUseCase.buildUseCaseObservable(null).firstOrError(),
                BiFunction<Account, List<Reservation>, Pair<Account, List<Reservation>>> { account, reservations -> Pair(account, reservations) })
                .flatMapCompletable { UpdateVehicleLambda(this, change, 0).invoke(it) as Completable }
        // If linking fails, nothing is saved.
        return linkDocument.andThen(saveVehicles)
    }
}
