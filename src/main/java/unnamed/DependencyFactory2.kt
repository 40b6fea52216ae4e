/*
 * Assembles, on each get() call, one of four objects chosen by caseIndex: a store for the email
 * report (1), for payment methods (2), for abonement selection (0), or a ConfigRealmToEntityMapper
 * (any other value). Every branch reads all eight providers once, casts each result to the type
 * its position expects, and passes them to a constructor together with a newly built reducer and
 * initial state. For the store branches, input must be a specific module. For the mapper branch,
 * input is itself a provider that supplies the ninth mapper. The no-argument constructor wires the
 * mapper branch.
 */
package unnamed

import java.util.Date

import javax.inject.Provider

import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.bindactionsource.GetAbonementsBindActionSource
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.bindactionsource.GetSelectedVehicleDataBindActionSource
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.bindactionsource.ScrollBindActionSource
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.sideeffect.BackSelectAbonementSideEffect
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.sideeffect.CreateListAdapterSideEffect
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.sideeffect.CreateSectionVehicleSideEffect
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.sideeffect.OpenPaymentAbonementSideEffect
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.actionsource.GetAccountActionSource
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.bindactionsource.ExitBindActionSource
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.bindactionsource.SendReportBindActionSource
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects.MapToReportSendActionSideEffect
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects.UpdateEndDateSideEffect
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects.UpdateSendBtnSideEffect
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects.UpdateStartDateSideEffect
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.actionsource.GetPaymentMethodsActionSource
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.actionsource.PayActionSource
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.bindactionsource.CreateItemsAdapterBindActionSource
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.bindactionsource.CreateListPaymentMethodAdapterBindActionSource
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.sideeffects.BackButtonClickSideEffect
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.sideeffects.HandlerAdapterItemClickListenerSideEffect
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.sideeffects.SavePaymentMethodSideEffect
import ru.galnelio.data.mapper.config.BankCardsBindProvidersJsonMapper
import ru.galnelio.data.mapper.config.ConfigRealmToEntityMapper
import ru.galnelio.data.mapper.config.FeaturesJsonMapper
import ru.galnelio.data.mapper.config.MapOccupancyColorsStrategyJsonMapper
import ru.galnelio.data.mapper.config.ParkingCongestionRelevanceTimeoutJsonMapper
import ru.galnelio.data.mapper.config.PayMethodsEntityJsonMapper
import ru.galnelio.data.mapper.config.PaymentServicesHashJsonMapper
import ru.galnelio.data.mapper.config.RefillSumsJsonMapper
import ru.galnelio.data.mapper.config.TokenSettingsJsonMapper
import ru.galnelio.data.mapper.config.VehicleTypesJsonMapper

// Builds one of several dependencies, selected by caseIndex.
class DependencyFactory2(
    @JvmField val input: Any?,
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val thirdProvider: Provider<*>,
    @JvmField val fourthProvider: Provider<*>,
    @JvmField val fifthProvider: Provider<*>,
    @JvmField val sixthProvider: Provider<*>,
    @JvmField val seventhProvider: Provider<*>,
    @JvmField val eighthProvider: Provider<*>,
    @JvmField val caseIndex: Int
) : Factory {
    /**
     * Wires case 3, which lands in the else branch. The first lambda becomes input and is read
     * last, as the ParkingCongestionRelevanceTimeoutJsonMapper argument. The next eight fill the
     * provider slots in the order the else branch casts them. Each Provider lambda constructs a
     * new mapper on every get(), so two get() calls on this factory yield mappers that share no
     * mapper instances.
     */
    constructor() : this(
        Provider { ParkingCongestionRelevanceTimeoutJsonMapper() },
        Provider { PayMethodsEntityJsonMapper() },
        Provider { FeaturesJsonMapper() },
        Provider { PaymentServicesHashJsonMapper() },
        Provider { VehicleTypesJsonMapper() },
        Provider { RefillSumsJsonMapper() },
        Provider { BankCardsBindProvidersJsonMapper() },
        Provider { TokenSettingsJsonMapper() },
        Provider { MapOccupancyColorsStrategyJsonMapper() },
        3
    )

    /**
     * Returns a new object on every call and caches nothing, so a caller that needs one instance
     * must keep the result. A provider value of the wrong type fails with ClassCastException at
     * its cast, before any constructor runs, and the providers earlier in the branch have already
     * been called by then.
     */
    override fun get(): Any {
        return when (caseIndex) {
            // Case 1 needs input to be a CityModule; a null or other input throws before any
            // provider is touched.
            1 -> {
                // The module itself is only required to be present
                input as CityModule
                val getAccountActionSource = firstProvider.get() as GetAccountActionSource
                val sendReportBindActionSource = secondProvider.get() as SendReportBindActionSource
                val mapToReportSendActionSideEffect = thirdProvider.get() as MapToReportSendActionSideEffect
                val exitBindActionSource = fourthProvider.get() as ExitBindActionSource
                val updateSendBtnSideEffect = fifthProvider.get() as UpdateSendBtnSideEffect
                val updateEndDateSideEffect = sixthProvider.get() as UpdateEndDateSideEffect
                val updateStartDateSideEffect = seventhProvider.get() as UpdateStartDateSideEffect
                // As in case 2, the error handler comes from the eighth slot here; case 0 reads it
                // from the seventh.
                val errorHandler = eighthProvider.get() as ErrorHandler
                // The state is passed positionally, so reordering EmailReportState's parameters
                // would silently shift these values. The two Date() arguments are separate
                // objects, each holding the time of this get() call. The side-effect list order
                // differs from the provider order. Only getAccountActionSource is a plain action
                // source, while the send and exit sources go in the bind list.
                EmailReportStore(
                    EmailReportState(
                        "", false, false, false, true, false, false, false, false, false, false, null,
                        null, Date(), Date(), "", null
                    ),
                    EmailReportReducer(),
                    errorHandler,
                    listOf<SideEffect>(
                        mapToReportSendActionSideEffect,
                        updateSendBtnSideEffect,
                        updateEndDateSideEffect,
                        updateStartDateSideEffect
                    ),
                    listOf(getAccountActionSource),
                    listOf<BindActionSource>(sendReportBindActionSource, exitBindActionSource)
                )
            }
            2 -> {
                // The module itself is only required to be present
                input as ActionSourceModule
                // Case 2 reads its slots in this order: back-button side effect, two adapter bind
                // sources, save side effect, item-click side effect, two action sources, then the
                // error handler.
                val backButtonClickSideEffect = firstProvider.get() as BackButtonClickSideEffect
                val createItemsAdapterBindActionSource = secondProvider.get() as CreateItemsAdapterBindActionSource
                val createListPaymentMethodAdapterBindActionSource =
                    thirdProvider.get() as CreateListPaymentMethodAdapterBindActionSource
                val savePaymentMethodSideEffect = fourthProvider.get() as SavePaymentMethodSideEffect
                val handlerAdapterItemClickListenerSideEffect =
                    fifthProvider.get() as HandlerAdapterItemClickListenerSideEffect
                val getPaymentMethodsActionSource = sixthProvider.get() as GetPaymentMethodsActionSource
                val payActionSource = seventhProvider.get() as PayActionSource
                val errorHandler = eighthProvider.get() as ErrorHandler
                // Loading payment methods and paying enter only as plain action sources, while
                // both adapter-creating inputs are bind sources.
                PaymentMethodsStore(
                    PaymentMethodsState(null, true, emptyList(), emptyList(), null, null, null),
                    PaymentMethodsReducer(),
                    errorHandler,
                    listOf<SideEffect>(
                        backButtonClickSideEffect,
                        savePaymentMethodSideEffect,
                        handlerAdapterItemClickListenerSideEffect
                    ),
                    listOf<ActionSource>(getPaymentMethodsActionSource, payActionSource),
                    listOf<BindActionSource>(
                        createItemsAdapterBindActionSource,
                        createListPaymentMethodAdapterBindActionSource
                    )
                )
            }
            // This is the only store branch that takes the error handler from the seventh slot and
            // a bind source from the eighth. The module wiring this case must supply providers in
            // that order, or the casts fail.
            0 -> {
                // The module itself is only required to be present
                input as StateModule
                val getSelectedVehicleDataBindActionSource =
                    firstProvider.get() as GetSelectedVehicleDataBindActionSource
                val getAbonementsBindActionSource = secondProvider.get() as GetAbonementsBindActionSource
                val createSectionVehicleSideEffect = thirdProvider.get() as CreateSectionVehicleSideEffect
                val createListAdapterSideEffect = fourthProvider.get() as CreateListAdapterSideEffect
                val backSelectAbonementSideEffect = fifthProvider.get() as BackSelectAbonementSideEffect
                val openPaymentAbonementSideEffect = sixthProvider.get() as OpenPaymentAbonementSideEffect
                val errorHandler = seventhProvider.get() as ErrorHandler
                val scrollBindActionSource = eighthProvider.get() as ScrollBindActionSource
                // StateReducer is built with 5, and the initial state holds -1 among its values;
                // both are passed through unchanged. No plain action sources are given
                // (emptyList()), so every input this factory hands the store comes from the three
                // bind sources.
                SelectAbonementStore(
                    SelectAbonementState(
                        true, null, false, null, false, emptyList(), SelectAbonementData(), false,
                        emptyList(), -1, false
                    ),
                    StateReducer(5),
                    errorHandler,
                    listOf<SideEffect>(
                        createSectionVehicleSideEffect,
                        createListAdapterSideEffect,
                        backSelectAbonementSideEffect,
                        openPaymentAbonementSideEffect
                    ),
                    emptyList(),
                    listOf<BindActionSource>(
                        getSelectedVehicleDataBindActionSource,
                        getAbonementsBindActionSource,
                        scrollBindActionSource
                    )
                )
            }
            else -> {
                // The else branch covers 3 and every other index not matched above. Kotlin
                // evaluates arguments left to right, so the eight providers are read in slot order
                // and the input provider last. Here input must be a Provider, not a module, or the
                // cast throws.
                ConfigRealmToEntityMapper(
                    firstProvider.get() as PayMethodsEntityJsonMapper,
                    secondProvider.get() as FeaturesJsonMapper,
                    thirdProvider.get() as PaymentServicesHashJsonMapper,
                    fourthProvider.get() as VehicleTypesJsonMapper,
                    fifthProvider.get() as RefillSumsJsonMapper,
                    sixthProvider.get() as BankCardsBindProvidersJsonMapper,
                    seventhProvider.get() as TokenSettingsJsonMapper,
                    eighthProvider.get() as MapOccupancyColorsStrategyJsonMapper,
                    (input as Provider<*>).get() as ParkingCongestionRelevanceTimeoutJsonMapper
                )
            }
        }
    }
}
