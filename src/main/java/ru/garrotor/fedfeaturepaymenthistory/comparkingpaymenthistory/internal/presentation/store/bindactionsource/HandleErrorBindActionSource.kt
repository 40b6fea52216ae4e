package ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.store.bindactionsource

import javax.inject.Inject
import javax.inject.Named
import unnamed.BindActionSource
import ru.galnelio.domain.entity.comparkingpayment.ComParkingPayment
import unnamed.ErrorAction2
import unnamed.ResultMapperLambda3
import unnamed.Subject

/**
 * On an error action of the list (ErrorAction2), its throwable is pushed to the subject named "ErrorSubject"
 * (the container shows it); a failure of this step is mapped by ResultMapperLambda3.HANDLE_ERROR.
 */
internal class HandleErrorBindActionSource @Inject constructor(
    @Named("ErrorSubject") subject: Subject<Throwable>,
) : BindActionSource(
    filter = { _: Any?, action: Any? -> action is ErrorAction2 },
    effect = { _: Any?, action: Any? ->
        subject.onNext((action as ErrorAction2).error); null
    },
    mapper = ResultMapperLambda3.HANDLE_ERROR
)
