/*
 * Works as a one-argument function whose behaviour is chosen by caseIndex. Case 0 takes an account
 * with its reservations and applies the VehicleDocumentChange held in data to the account's
 * vehicle list. It returns a Completable that saves the list and may then change the selected
 * vehicle. Any other case takes optional user documents and returns a Single with the id of the
 * STS document whose number equals data, reusing a match or adding a new document.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Single
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.userdocument.UserDocument
import ru.galnelio.domain.entity.userdocument.UserDocumentType
import ru.galnelio.domain.usecase.vehicle.UpdateVehicleUseCase

class UpdateVehicleLambda constructor(
    private val updateVehicleUseCase: UpdateVehicleUseCase,
    private val data: Any?,
    private val caseIndex: Int)
    : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Both casts are unchecked, so input or data of another type fails with
                // ClassCastException.
                val (account, reservations) = input as Pair<Account, List<Reservation>>
                val change = data as VehicleDocumentChange
                val vehicles = account.vehicles
                // The document is unlinked from every vehicle that carried it before
                val userDocumentId = change.vehicle.userDocumentId
                // Matching uses the incoming vehicle's document id; when it is null, nothing is
                // unlinked.
                if (userDocumentId != null) {
                    for (vehicle in vehicles) {
                        if (vehicle.userDocumentId == userDocumentId) {
                            vehicle.userDocumentId = null
                        }
                    }
                }
                val newVehicle = change.vehicle
                val isDefault = change.isDefault
                // Every branch inside let returns a value: Unit, the replaced element or the
                // Boolean from add. So replaced is null only when previousVehicle is null.
                val replaced = change.previousVehicle?.let { previous ->
                    val index = vehicles.map { it.vrp }.indexOf(previous.vrp)
                    if (index != -1) {
                        if (isDefault) {
                            vehicles.removeAt(index)
                            vehicles.add(0, newVehicle)
                        } else {
                            vehicles.set(index, newVehicle)
                        }
                    } else if (isDefault) {
                        vehicles.add(0, newVehicle)
                    } else {
                        vehicles.add(newVehicle)
                    }
                }
                // Only reached for a change without a previous vehicle, so the new vehicle is
                // added exactly once.
                if (replaced == null) {
                    if (isDefault) {
                        vehicles.add(0, newVehicle)
                    } else {
                        vehicles.add(newVehicle)
                    }
                }
                val vehicleToSelect = if (change.isSelected || isDefault) newVehicle else null
                var updateSelectedVehicle: Completable = Completable.complete()
                if (vehicleToSelect != null) {
                    // The selection is left unchanged while the vehicle has a reservation
                    val hasReservation = reservations.any { VrpNormalizer.isSameVrp(it.vrp, vehicleToSelect.vrp) }
                    if (!hasReservation) {
                        updateSelectedVehicle =
                            updateVehicleUseCase.selectedVehicleFacade.setSelectedVehicle(vehicleToSelect)
                    }
                }
                // The vehicle list is saved first. The selection change runs only after that
                // completes, and it completes at once when nothing is to be selected.
                updateVehicleUseCase.accountRepository.updateVehicles(vehicles).andThen(updateSelectedVehicle)
            }
            else -> {
                val optionalDocuments = input as OptionalValue<Iterable<UserDocument>>
                if (optionalDocuments.isPresent) {
                    val number = data as String
                    for (document in optionalDocuments.get()) {
                        // The first STS document with the same number wins, and its id is returned
                        // without adding anything.
                        if (number == document.number && document.type == UserDocumentType.STS) {
                            return Single.just(OptionalValue(document.id))
                        }
                    }
                }
                // With no match, or with an absent optional, a new STS document is added with the
                // number from data, and its id is wrapped.
                val request = UserDocumentRequest(0)
                request.number = data as String
                request.type = UserDocumentType.STS
                updateVehicleUseCase.userDocumentRepository.addDocument(request)
                    .map { OptionalValue(it.id) }
            }
        }
    }
}
