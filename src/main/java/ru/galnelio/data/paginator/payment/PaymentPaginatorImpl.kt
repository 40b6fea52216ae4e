/*
 * Builds the stream for one page of the user's payments: a request to the payments endpoint for
 * that page, plus a single read of the stored payments kept as a fallback. Remote results pass
 * through PaymentsResultMapper, then a PaginatorCallback bound to this paginator, then an
 * OffsetFunction for the page. ErrorResumeObservable hands any error to NetworkErrorFallback,
 * which holds the local stream, and takeFirst keeps only the first emission of whichever path
 * answers.
 */
package ru.galnelio.data.paginator.payment

import javax.inject.Inject

import ru.galnelio.data.model.payment.PaymentCommon
import ru.galnelio.data.model.payment.PaymentRealm
import ru.galnelio.data.repositoryimpl.payment.PaymentRepositoryImpl
import ru.galnelio.dataprovider_realm.ListResultHandler
import ru.galnelio.dataprovider_realm.RemoteRequest

import unnamed.AbstractPaginatorFlowable
import unnamed.ErrorResumeObservable
import unnamed.FunctionAdapter
import unnamed.LanguageProvider
import unnamed.MapObservable
import unnamed.NetworkErrorFallback
import unnamed.OffsetFunction
import unnamed.ObservableCombiner
import unnamed.PaginatorCallback
import unnamed.PaginatorParams
import unnamed.PaymentPaginator
import unnamed.PaymentRepository
import unnamed.PaymentsResultMapper
import unnamed.TakeObservable

class PaymentPaginatorImpl @Inject constructor(
    val paymentRepository: PaymentRepository
) : AbstractPaginatorFlowable(), PaymentPaginator {
    override fun buildObservable(page: Int, paginatorParams: PaginatorParams): TakeObservable {
        // The cast ties this paginator to PaymentRepositoryImpl, whose provider wrapper, mappers,
        // data store and language provider are read directly; any other PaymentRepository
        // implementation fails here with ClassCastException.
        val repository = paymentRepository as PaymentRepositoryImpl
        // take(1) makes the fallback complete after one snapshot of the stored list, so it cannot
        // keep emitting.
        val localPayments = MapObservable(
            repository.entityProviderWrapper
                .getLocalList(PaymentRealm::class.java, null, repository.paymentRealmToEntityMapper)
                .take(1),
            FunctionAdapter(26, OffsetFunction(page, 10)),
            1
        )
        val language = (repository.languageProvider as LanguageProvider).getLanguage()
        // Example: page 3 with language en appends offset=40&limit=20&lang=en to the base URL, and
        // page 1 starts at offset 0.
        val entityProviderWrapper = repository.entityProviderWrapper
        // Pages hold 20 payments each and are numbered from 1
        val url = "${entityProviderWrapper.baseUrl}accounts/me/payments?offset=${(page - 1) * 20}&limit=20&lang=$language"
        // Both entity paths are set to payments, the response is parsed as a list of
        // PaymentCommon, and the repository's payment data store and data mapper travel with the
        // request.
        val remotePayments = entityProviderWrapper.getRemoteList(
            RemoteRequest.Builder<PaymentCommon>(url, 0)
                .entityPathRemote("payments")
                .entityPathLocal("payments")
                .resultHandler(ListResultHandler(PaymentCommon::class.java))
                .localDataStore(repository.paymentLocalDataStore)
                .mapper(repository.paymentDataMapper)
                .build()
        )
        val pagePayments = MapObservable(
            MapObservable(remotePayments, FunctionAdapter(27, PaymentsResultMapper.INSTANCE), 1)
                .let { ObservableCombiner(1, it, FunctionAdapter(28, PaginatorCallback(this, 18)), false) },
            FunctionAdapter(29, OffsetFunction(page, 9)),
            1
        )
        // On a network error the locally stored payments are emitted instead
        return ErrorResumeObservable(2, pagePayments, FunctionAdapter(13, NetworkErrorFallback(localPayments, 2)), false)
            .takeFirst()
    }
}
