package unnamed

import javax.inject.Provider
import ru.galnelio.data.mapper.abonement.AbonementRealmToEntityMapper
import ru.galnelio.data.mapper.abonement.CostDataMapper
import ru.galnelio.data.mapper.abonement.DurationJsonToEntityMapper
import ru.galnelio.data.mapper.abonement.RemoteObjectToAbonementMapper
import ru.galnelio.data.repositoryimpl.abonement.AbonementLocalDataStore
import ru.galnelio.data.repositoryimpl.abonement.AbonementRepositoryImpl
import ru.galnelio.data.transformer.AbonementJsonTransformer

/*
 * The application component's bindings for the abonement screens (abonement selection, abonement
 * payment): the abonements of the city (the paginators over them are in FinresPagerBindings.kt).
 */

/** The city's abonements, kept in Realm (built as RepositoryProvider's kind 0 builds them); one for the app. */
val ApplicationComponentImpl.abonementRepositoryProvider: Provider<AbonementRepository>
    get() = Provider {
        scoped("abonementRepository") {
            AbonementRepositoryImpl(
                entityProviderWrapperProvider.get(),
                appVersionProvider.get(),
                RemoteObjectToAbonementMapper(),
                AbonementRealmToEntityMapper(DurationJsonToEntityMapper()),
                AbonementLocalDataStore(localServiceProvider.get(), AbonementJsonTransformer(abonementSourceProvider.get())),
                CostDataMapper()
            )
        }
    }

/**
 * The reservation renewal screen's presenter, one for the app: it leaves through the app's router
 * and talks to the payment, payment methods and success screens through the renewal's mediators
 * (the same mediators that those features' coordinators take, read under the same keys).
 */
val ApplicationComponentImpl.renewalReservationPresenter: PaymentPresenterImpl
    get() = scoped("renewalReservationPresenter") {
        PaymentPresenterImpl(
            getRouter(),
            scoped("renewalReservationPaymentMediator") { RenewalReservationPaymentMediator() },
            scoped("renewalReservationPaymentMethodMediator") { RenewalReservationPaymentMethodMediator() },
            scoped("renewalReservationSuccessfulMediator") { RenewalReservationSuccessfulMediator() },
        )
    }

/**
 * The abonement flow's mediator, one for the app: the abonement coordinator sends on it, and the
 * benefits screen hands the vehicle chosen for an abonement on through it.
 */
val ApplicationComponentImpl.abonementCoordinatorMediator: AbonementMediator
    get() = scoped("abonementCoordinatorMediator") { AbonementMediator() }

/** The fines part's inner mediator, one for the app: the fines presenter sends on it to the fines coordinator. */
val ApplicationComponentImpl.finesAndInnerMediator: ScreenReceiver2
    get() = scoped("finesAndInnerMediator") { ScreenReceiver2() }
