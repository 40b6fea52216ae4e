/*
 * Gives a DataLoader three things: the getTransactionState key, a GetTransactionStateLambda
 * holding the use case with the parking id and transaction id, and the matching state mapper.
 */
package ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.comparking.GetTransactionStateUseCase
import unnamed.DataLoader
import unnamed.GetTransactionStateLambda
import unnamed.SessionInfoKeys
import unnamed.StateMapperFunction

class GetTransactionStateBindActionSource @Inject constructor(
    parkingId: Int,
    transactionId: Int,
    getTransactionStateUseCase: GetTransactionStateUseCase
) : DataLoader(
    SessionInfoKeys.getTransactionState,
    GetTransactionStateLambda(getTransactionStateUseCase, parkingId, transactionId, 1),
    StateMapperFunction.getTransactionState
)
