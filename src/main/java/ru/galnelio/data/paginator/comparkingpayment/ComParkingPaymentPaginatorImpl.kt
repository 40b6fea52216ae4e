/*
 * Builds the observable for one page of commercial parking payment history. A local page comes
 * from the first emission of the cached Realm list, and a remote page from the transaction-history
 * endpoint. The two are combined so the local page is used when the request fails, and only the
 * first result is emitted. Paging is sent as query parameters rather than written into the URL.
 */
package ru.galnelio.data.paginator.comparkingpayment

import io.reactivex.Observable
import java.util.HashMap

import javax.inject.Inject

import ru.galnelio.data.model.comparkingpayment.ComParkingPaymentRealm
import ru.galnelio.data.model.payment.PaymentCommon
import ru.galnelio.dataprovider_realm.ListResultHandler
import ru.galnelio.dataprovider_realm.RemoteRequest

import unnamed.ComParkingPaymentRepository
import unnamed.ComParkingPaymentRepositoryImpl
import unnamed.BasePaginator
import unnamed.ComParkingPaymentPaginator
import unnamed.Either
import unnamed.FunctionMapper
import unnamed.ObservableCombiner
import unnamed.ObservableMapper
import unnamed.OffsetFunction
import unnamed.PageMappers
import unnamed.ParkingStateMapper
import unnamed.SwitchLambda2

class ComParkingPaymentPaginatorImpl @Inject constructor(val comParkingPaymentRepository: ComParkingPaymentRepository)
    : BasePaginator(), ComParkingPaymentPaginator {
    /**
     * Ten payments per page, half the page size of the other paginators.
     */
    private val itemsLimit = 10

    override fun buildObservable(pageNumber: Int, params: Either<*, *>): Observable<*> {
        // The cast throws if a different ComParkingPaymentRepository implementation is injected.
        val repository = comParkingPaymentRepository as ComParkingPaymentRepositoryImpl
        val localPayments = ObservableMapper(
                repository.entityToLocalMapperDataSource.getLocalList(ComParkingPaymentRealm::class.java, null, repository.realmToEntityMapper)
                        .take(1),
                FunctionMapper(18, OffsetFunction(pageNumber, 6)),
                1)

        // Offset and limit go to the request as a parameter map. For example, page 3 gives offset
        // 20 and limit 10, and page 1 gives offset 0.
        val queryParams = HashMap<String, Any>()
        queryParams["offset"] = (pageNumber - 1) * itemsLimit
        queryParams["limit"] = itemsLimit
        // The path is relative, and no base URL is prepended here. Items under "transactions" are
        // parsed as PaymentCommon and converted with commonToEntityMapper.
        val request = RemoteRequest.Builder<Any>("commercial-parking-gateway/sdk/api/v1/parking/transaction-history", 0)
                .entityPathRemote("transactions")
                .entityPathLocal("transactions")
                .resultHandler(ListResultHandler(PaymentCommon::class.java))
                .localDataStore(repository.localDataStore)
                .mapper(repository.commonToEntityMapper)
                .params(queryParams)
                .build()

        // The ids of the page that the server sent are read back from the local store (where the
        // request stored them).
        val remoteParkingPayments = ObservableMapper(
                ObservableMapper(repository.entityToLocalMapperDataSource.getRemoteList(request), FunctionMapper(19, PageMappers.PAYMENTS), 1)
                        .let { ObservableCombiner(1, it, FunctionMapper(20, SwitchLambda2(this, 16)), false) },
                FunctionMapper(21, OffsetFunction(pageNumber, 5)),
                1)

        // falls back to the local page when the network request fails
        return ObservableCombiner(2, remoteParkingPayments, FunctionMapper(13, ParkingStateMapper(localPayments, 2)), false)
                .take(1)
    }
}
