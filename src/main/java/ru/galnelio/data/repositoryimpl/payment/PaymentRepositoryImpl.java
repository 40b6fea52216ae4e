package ru.galnelio.data.repositoryimpl.payment;

import javax.inject.Inject;

import io.reactivex.Completable;

import ru.galnelio.data.mapper.payment.PaymentCommonToEntityMapper;
import ru.galnelio.data.mapper.payment.PaymentRealmToEntityMapper;
import ru.galnelio.data.model.payment.PaymentRealm;

import unnamed.EntityProviderWrapper;
import unnamed.LocalService;
import unnamed.PaymentRepository;
import unnamed.SystemLocaleRepository;

/**
 * Implementation of {@link PaymentRepository}: the account's payment history
 * ("accounts/me/payments", paged by {@link ru.galnelio.data.paginator.payment.PaymentPaginatorImpl})
 * and the report of payments sent by e-mail. What the server lists is kept by
 * {@link #paymentLocalDataStore} and read back through {@link #paymentRealmToEntityMapper}.
 */
public class PaymentRepositoryImpl implements PaymentRepository {

    public final EntityProviderWrapper entityProviderWrapper;
    /** The same provider as {@link #entityProviderWrapper}, under the names its other callers use. */
    public final EntityProviderWrapper dataProvider;
    public final EntityProviderWrapper remoteDataProvider;
    public final LocalService localService;
    public final PaymentCommonToEntityMapper paymentDataMapper;
    /** The same mapper as {@link #paymentDataMapper}. */
    public final PaymentCommonToEntityMapper mapper;
    public final PaymentRealmToEntityMapper paymentRealmToEntityMapper;
    /** The same mapper as {@link #paymentRealmToEntityMapper}. */
    public final PaymentRealmToEntityMapper realmToEntityMapper;
    public final PaymentLocalDataStore paymentLocalDataStore;
    /** The same store as {@link #paymentLocalDataStore}. */
    public final PaymentLocalDataStore localDataStore;
    /** Gives the language that the payments are asked for in. */
    public final SystemLocaleRepository languageProvider;

    @Inject
    public PaymentRepositoryImpl(EntityProviderWrapper entityProviderWrapper,
                                 LocalService localService,
                                 PaymentCommonToEntityMapper paymentDataMapper,
                                 PaymentRealmToEntityMapper paymentRealmToEntityMapper,
                                 PaymentLocalDataStore paymentLocalDataStore,
                                 SystemLocaleRepository languageProvider) {
        this.entityProviderWrapper = entityProviderWrapper;
        this.dataProvider = entityProviderWrapper;
        this.remoteDataProvider = entityProviderWrapper;
        this.localService = localService;
        this.paymentDataMapper = paymentDataMapper;
        this.mapper = paymentDataMapper;
        this.paymentRealmToEntityMapper = paymentRealmToEntityMapper;
        this.realmToEntityMapper = paymentRealmToEntityMapper;
        this.paymentLocalDataStore = paymentLocalDataStore;
        this.localDataStore = paymentLocalDataStore;
        this.languageProvider = languageProvider;
    }

    /** Removes every stored payment. */
    public final Completable deleteAllFromRealm() {
        return entityProviderWrapper.deleteLocal(PaymentRealm.class, null);
    }
}
