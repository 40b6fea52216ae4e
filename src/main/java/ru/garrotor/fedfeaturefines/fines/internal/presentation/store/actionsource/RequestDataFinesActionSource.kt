package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase
import ru.galnelio.domain.usecase.fine.GetAllFineWithCheckLastSyncTimeUseCase
import ru.galnelio.domain.usecase.fine.GetFinesLocalUseCase
import unnamed.PaymentResultMapper2
import unnamed.ResultSource2
import unnamed.ScreenDataSupplier

/**
 * Источник действий для загрузки данных экрана штрафов
 */
internal class RequestDataFinesActionSource @Inject constructor(
    getAllFineWithCheckLastSyncTimeUseCase: GetAllFineWithCheckLastSyncTimeUseCase,
    getFinesLocalUseCase: GetFinesLocalUseCase,
    getUserDocumentsUseCase: GetUserDocumentsUseCase,
    getAccountLocalUseCase: GetAccountLocalUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ResultSource2(
    stateSupplier = ScreenDataSupplier(
        getAccountLocalUseCase,
        getUserDocumentsUseCase,
        getAllFineWithCheckLastSyncTimeUseCase,
        getFinesLocalUseCase,
        getConfigLocalUseCase,
        2
    ),
    subType = PaymentResultMapper2.requestDataFinesMapping
)
