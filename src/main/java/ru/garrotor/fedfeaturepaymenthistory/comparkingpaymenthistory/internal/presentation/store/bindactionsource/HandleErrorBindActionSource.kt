package ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.store.bindactionsource

import javax.inject.Inject
import javax.inject.Named
import unnamed.BindActionSource
import ru.galnelio.domain.entity.comparkingpayment.ComParkingPayment
import unnamed.HandleErrorResultMapper
import unnamed.Queries
import unnamed.Subject

/**
 * On the ERROR query, each throwable is pushed to the subject named "ErrorSubject", then mapped by
 * HandleErrorResultMapper.
 */
internal class HandleErrorBindActionSource @Inject constructor(
    @Named("ErrorSubject") subject: Subject<Throwable>,
) : BindActionSource(
    queryId = Queries.ERROR,
    nextAction = { throwable: Throwable ->
        { subject.onNext(throwable) }
    },
    resultMapper = HandleErrorResultMapper()
)
