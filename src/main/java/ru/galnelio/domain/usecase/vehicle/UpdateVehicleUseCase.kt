package ru.galnelio.domain.usecase.vehicle

import javax.inject.Inject
import ru.galnelio.domain.facade.SelectedVehicleFacade
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.document.AddUserDocumentUseCase
import ru.galnelio.domain.usecase.document.GetRemoteUserDocumentsUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import unnamed.AccountRepository
import unnamed.UseCase

/**
 * Accepts Any as its parameter, so the compiler does not check the input type. The result is a
 * Boolean. It combines account, reservation, document and selected-vehicle collaborators.
 */
class UpdateVehicleUseCase @Inject constructor(
        val accountRepository: AccountRepository,
        private val getAccountLocalUseCase: GetAccountLocalUseCase,
        private val getReservationsLocalUseCase: GetReservationsLocalUseCase,
        private val getUserDocumentsUseCase: GetRemoteUserDocumentsUseCase,
        private val addUserDocumentUseCase: AddUserDocumentUseCase,
        val selectedVehicleFacade: SelectedVehicleFacade
) : UseCase()
