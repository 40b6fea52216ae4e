/*
 * Builds one of four objects on demand, choosing by factoryId: a grant-pay AppStore, a
 * SelectedParkingStore, a SettingsStore or a SyncAccountUseCase. The same thirteen provider fields
 * and the owner are read differently in each branch, so what a slot holds depends on factoryId.
 * Construction only stores references. Each get() call asks that branch's providers for values,
 * casts each one unchecked to the type it needs and assembles a new object. create(), through the
 * secondary constructor, fixes factoryId at 3, which lands in the else branch that builds the
 * sync-account use case.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource.GetDefaultPaymentMethodActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource.GetPaymentMethodActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource.InitGrantAndVehicleActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource.PayResultActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.bindactionsource.ChangePayMethodBindActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.bindactionsource.CreateSectionPaymentMethodBindActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.bindactionsource.SuccessfulExpandOptionBindActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect.BackSideEffect
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect.BtnClickSideEffect
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect.OnClickPaySideEffect
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect.UpdateUiSideEffect
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.actionsource.GetCurrentCityActionSource
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.actionsource.UserLocationActionSource
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.sideeffect.HandleButtonClicksSideEffect
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.sideeffect.HandlerAdapterItemClickListenerSideEffect
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.sideeffect.ParkingIdDiffSideEffect
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.actionhandler.AppSettingsSectionViewedActionHandler
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.actionhandler.OpenAlarmsAndRemindersSystemSettingsActionHandler
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.actionhandler.OpenNotificationsSystemSettingsActionHandler
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.ForDisabledBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.LeaveParkingBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.Notification15MinutesBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.NotificationCongestionBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.NotificationEndBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.NotificationFineBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.NotificationRadarBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.SettingsInitBindActionSource
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.payment.PaymentState
import ru.galnelio.domain.usecase.bankcard.SyncBankCardsUseCase
import ru.galnelio.domain.usecase.city.SyncCityUseCase
import ru.galnelio.domain.usecase.grant.GetAllGrantsUseCase
import ru.galnelio.domain.usecase.sync.SyncChatBotUseCase
import ru.galnelio.domain.usecase.sync.account.SyncAuthTokensUseCase
import ru.galnelio.domain.usecase.sync.account.SyncConfigSaveTimeZoneUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsUseCase
import ru.galnelio.domain.usecase.sync.account.SyncUserDocumentsUseCase
import ru.galnelio.domain.usecase.time.SyncTimeServerUseCase
import ru.galnelio.synchronizer.internal.account.SyncAccountUseCase

/**
 * Implements ProviderAlias itself, so an instance can fill one of the ProviderAlias slots of the
 * first constructor and be nested as another factory's dependency.
 */
class StoreProviderFactory : ProviderAlias {
    // Selects which object get() builds from the providers
    val factoryId: Int
    /**
     * Read according to factoryId: as the with receiver of type MultiStateHelper,
     * SelectedParkingModule or SettingsModule in branches 0 to 2, and as a Provider of
     * SyncChatBotUseCase in else. A null owner makes every branch's non-null cast throw.
     */
    val owner: Any?
    val defaultPaymentMethodSourceProvider: Provider<*>
    /**
     * Supplies GetPaymentMethodActionSource in branch 0, ClickEventsSubject in 1,
     * BackBindActionSource in 2 and SyncCityUseCase in else.
     */
    val paymentMethodSourceProvider: Provider<*>
    /**
     * Supplies InitGrantAndVehicleActionSource in branch 0, a plain ActionSource in 1,
     * Notification15MinutesBindActionSource in 2 and SyncReservationsUseCase in else.
     */
    val grantAndVehicleSourceProvider: Provider<*>
    /**
     * Supplies ChangePayMethodBindActionSource in branch 0, a plain ActionSource in 1,
     * NotificationEndBindActionSource in 2 and SyncTimeServerUseCase in else.
     */
    val changePayMethodBindSourceProvider: Provider<*>
    /**
     * Supplies CreateSectionPaymentMethodBindActionSource in branch 0, a plain ActionSource in 1,
     * LeaveParkingBindActionSource in 2 and GetAllGrantsUseCase in else.
     */
    val createSectionPaymentMethodBindSourceProvider: Provider<*>
    /**
     * Supplies UpdateUiSideEffect in branch 0, the selected-parking GetConfigActionSource in 1,
     * ForDisabledBindActionSource in 2 and SyncBankCardsUseCase in else.
     */
    val updateUiEffectProvider: Provider<*>
    /**
     * Supplies OnClickPaySideEffect in branch 0, a plain ActionSource in 1,
     * NotificationRadarBindActionSource in 2 and AppSettingsRepository in else.
     */
    val onClickPayEffectProvider: Provider<*>
    /**
     * Supplies BackSideEffect in branch 0, UserLocationActionSource in 1,
     * NotificationFineBindActionSource in 2 and TimeManager in else.
     */
    val backEffectProvider: Provider<*>
    /**
     * Supplies BtnClickSideEffect in branch 0, GetCurrentCityActionSource in 1, the store's
     * ErrorHandler in 2 and SyncConfigSaveTimeZoneUseCase in else.
     */
    val btnClickEffectProvider: Provider<*>
    /**
     * Supplies PayResultActionSource in branch 0, HandleButtonClicksSideEffect in 1,
     * AppSettingsSectionViewedActionHandler in 2 and SyncUserDocumentsUseCase in else.
     */
    val payResultSourceProvider: Provider<*>
    /**
     * Supplies SuccessfulExpandOptionBindActionSource in branch 0, ParkingIdDiffSideEffect in 1,
     * NotificationCongestionBindActionSource in 2 and a Long value in else.
     */
    val successfulExpandOptionBindSourceProvider: Provider<*>
    /**
     * Supplies the grant-pay GetConfigActionSource in branch 0,
     * HandlerAdapterItemClickListenerSideEffect in 1, OpenNotificationsSystemSettingsActionHandler
     * in 2 and SyncReservationsEndedTodayUseCase in else.
     */
    val getConfigSourceProvider: Provider<*>
    /**
     * Supplies ErrorHandler in branches 0 and 1, OpenAlarmsAndRemindersSystemSettingsActionHandler
     * in 2 and SyncAuthTokensUseCase in else.
     */
    val errorHandlerProvider: Provider<*>

    /**
     * Takes factoryId explicitly and accepts any owner. Five slots are typed ProviderAlias here
     * yet stored in Provider<*> fields, which compiles only because ProviderAlias is a Provider
     * subtype.
     */
    constructor(
        owner: Any?,
        defaultPaymentMethodSourceProvider: Provider<*>,
        paymentMethodSourceProvider: Provider<*>,
        grantAndVehicleSourceProvider: Provider<*>,
        changePayMethodBindSourceProvider: Provider<*>,
        createSectionPaymentMethodBindSourceProvider: Provider<*>,
        updateUiEffectProvider: ProviderAlias,
        onClickPayEffectProvider: Provider<*>,
        backEffectProvider: ProviderAlias,
        btnClickEffectProvider: Provider<*>,
        payResultSourceProvider: ProviderAlias,
        successfulExpandOptionBindSourceProvider: ProviderAlias,
        getConfigSourceProvider: ProviderAlias,
        errorHandlerProvider: Provider<*>,
        factoryId: Int,
    ) {
        this.factoryId = factoryId
        this.owner = owner
        this.defaultPaymentMethodSourceProvider = defaultPaymentMethodSourceProvider
        this.paymentMethodSourceProvider = paymentMethodSourceProvider
        this.grantAndVehicleSourceProvider = grantAndVehicleSourceProvider
        this.changePayMethodBindSourceProvider = changePayMethodBindSourceProvider
        this.createSectionPaymentMethodBindSourceProvider = createSectionPaymentMethodBindSourceProvider
        this.updateUiEffectProvider = updateUiEffectProvider
        this.onClickPayEffectProvider = onClickPayEffectProvider
        this.backEffectProvider = backEffectProvider
        this.btnClickEffectProvider = btnClickEffectProvider
        this.payResultSourceProvider = payResultSourceProvider
        this.successfulExpandOptionBindSourceProvider = successfulExpandOptionBindSourceProvider
        this.getConfigSourceProvider = getConfigSourceProvider
        this.errorHandlerProvider = errorHandlerProvider
    }

    /**
     * Used by create(). The owner comes last and must be a Provider, and factoryId is pinned, so
     * get() takes the else branch.
     */
    constructor(
        defaultPaymentMethodSourceProvider: Provider<*>,
        paymentMethodSourceProvider: Provider<*>,
        grantAndVehicleSourceProvider: Provider<*>,
        changePayMethodBindSourceProvider: Provider<*>,
        createSectionPaymentMethodBindSourceProvider: Provider<*>,
        updateUiEffectProvider: Provider<*>,
        onClickPayEffectProvider: Provider<*>,
        backEffectProvider: Provider<*>,
        btnClickEffectProvider: Provider<*>,
        payResultSourceProvider: Provider<*>,
        successfulExpandOptionBindSourceProvider: Provider<*>,
        getConfigSourceProvider: Provider<*>,
        errorHandlerProvider: Provider<*>,
        owner: Provider<*>,
    ) {
        // 3 matches none of the branches 0, 1 or 2, so get() falls to else, which is the only
        // branch that reads owner as a Provider.
        factoryId = 3
        this.defaultPaymentMethodSourceProvider = defaultPaymentMethodSourceProvider
        this.paymentMethodSourceProvider = paymentMethodSourceProvider
        this.grantAndVehicleSourceProvider = grantAndVehicleSourceProvider
        this.changePayMethodBindSourceProvider = changePayMethodBindSourceProvider
        this.createSectionPaymentMethodBindSourceProvider = createSectionPaymentMethodBindSourceProvider
        this.updateUiEffectProvider = updateUiEffectProvider
        this.onClickPayEffectProvider = onClickPayEffectProvider
        this.backEffectProvider = backEffectProvider
        this.btnClickEffectProvider = btnClickEffectProvider
        this.payResultSourceProvider = payResultSourceProvider
        this.successfulExpandOptionBindSourceProvider = successfulExpandOptionBindSourceProvider
        this.getConfigSourceProvider = getConfigSourceProvider
        this.errorHandlerProvider = errorHandlerProvider
        this.owner = owner
    }

    companion object {
        /**
         * Exposes create as a static method on StoreProviderFactory for Java callers, as well as
         * through the companion.
         */
        @JvmStatic
        fun create(
            defaultPaymentMethodSourceProvider: Provider<*>,
            paymentMethodSourceProvider: Provider<*>,
            grantAndVehicleSourceProvider: Provider<*>,
            changePayMethodBindSourceProvider: Provider<*>,
            createSectionPaymentMethodBindSourceProvider: Provider<*>,
            updateUiEffectProvider: Provider<*>,
            onClickPayEffectProvider: Provider<*>,
            backEffectProvider: Provider<*>,
            btnClickEffectProvider: Provider<*>,
            payResultSourceProvider: Provider<*>,
            successfulExpandOptionBindSourceProvider: Provider<*>,
            getConfigSourceProvider: Provider<*>,
            errorHandlerProvider: Provider<*>,
            owner: Provider<*>,
        ): StoreProviderFactory {
            // Named arguments without factoryId resolve to the secondary constructor, because the
            // first has no default for it. For example, create(a, …, n) gives factoryId 3 with n
            // as owner.
            return StoreProviderFactory(
                defaultPaymentMethodSourceProvider = defaultPaymentMethodSourceProvider,
                paymentMethodSourceProvider = paymentMethodSourceProvider,
                grantAndVehicleSourceProvider = grantAndVehicleSourceProvider,
                changePayMethodBindSourceProvider = changePayMethodBindSourceProvider,
                createSectionPaymentMethodBindSourceProvider = createSectionPaymentMethodBindSourceProvider,
                updateUiEffectProvider = updateUiEffectProvider,
                onClickPayEffectProvider = onClickPayEffectProvider,
                backEffectProvider = backEffectProvider,
                btnClickEffectProvider = btnClickEffectProvider,
                payResultSourceProvider = payResultSourceProvider,
                successfulExpandOptionBindSourceProvider = successfulExpandOptionBindSourceProvider,
                getConfigSourceProvider = getConfigSourceProvider,
                errorHandlerProvider = errorHandlerProvider,
                owner = owner,
            )
        }
    }

    /**
     * Nothing is cached: each call queries the branch's providers again and builds a new object. A
     * slot holding the wrong type fails here with ClassCastException, not when the factory is
     * constructed.
     */
    override fun get(): Any {
        return when (factoryId) {
            // owner must be a MultiStateHelper, or the cast throws before any provider is queried.
            0 -> with(owner as MultiStateHelper) {


                // The defaultPaymentMethod slot is read first in every branch; elsewhere it
                // supplies the parking-loaded BindActionSource, SettingsInitBindActionSource or,
                // in else, the AccountSyncHost.
                val defaultPaymentMethodSource = defaultPaymentMethodSourceProvider.get() as GetDefaultPaymentMethodActionSource


                val paymentMethodSource = paymentMethodSourceProvider.get() as GetPaymentMethodActionSource


                val grantAndVehicleSource = grantAndVehicleSourceProvider.get() as InitGrantAndVehicleActionSource


                val changePayMethodBindSource = changePayMethodBindSourceProvider.get() as ChangePayMethodBindActionSource


                val createSectionPaymentMethodSource =
                    createSectionPaymentMethodBindSourceProvider.get() as CreateSectionPaymentMethodBindActionSource


                val updateUiEffect = updateUiEffectProvider.get() as UpdateUiSideEffect


                val onClickPayEffect = onClickPayEffectProvider.get() as OnClickPaySideEffect


                val backEffect = backEffectProvider.get() as BackSideEffect


                val btnClickEffect = btnClickEffectProvider.get() as BtnClickSideEffect


                val payResultSource =
                    payResultSourceProvider.get() as PayResultActionSource


                val successFullExpandOptionSource =
                    successfulExpandOptionBindSourceProvider.get() as SuccessfulExpandOptionBindActionSource


                val getConfigSource =
                    getConfigSourceProvider.get() as GetConfigActionSource


                val errorHandler =
                    errorHandlerProvider.get() as ErrorHandler


                // The initial GrantPayState starts with an empty list, step SELECT_GRANT,
                // PaymentState.ENOUGH_MONEY, a default Config() and two Int fields at 0. The
                // dependencies are split into four side effects, five action sources and three
                // bind action sources, in the listed order.
                AppStore(
                    state = GrantPayState(
                        emptyList<Any>(), null, false, null, null, null, false, null,
                        null, false, false, 0, PaymentState.ENOUGH_MONEY, Config(), 0, GrantPayStep.SELECT_GRANT, null
                    ),
                    reducer = StoreReducer(3),
                    errorHandler = errorHandler,
                    sideEffectSources = listOf(
                        updateUiEffect,
                        onClickPayEffect,
                        backEffect,
                        btnClickEffect
                    ),
                    action = listOf(
                        defaultPaymentMethodSource,
                        paymentMethodSource,
                        grantAndVehicleSource,
                        payResultSource,
                        getConfigSource
                    ),
                    bindAction = listOf(
                        changePayMethodBindSource,
                        createSectionPaymentMethodSource,
                        successFullExpandOptionSource
                    ),
                )
            }

            // Branch 1 reuses the grant-pay field slots for selected-parking dependencies; for
            // example the defaultPaymentMethod slot supplies the parking-loaded bind source. No caller
            // builds this branch and the selected parking's own sources are not in the code, so they
            // are taken as plain action sources.
            1 -> with(owner as SelectedParkingModule) {
                val parkingLoadedSource = defaultPaymentMethodSourceProvider.get() as BindActionSource
                val draggableSource = paymentMethodSourceProvider.get() as ClickEventsSubject
                val reportButtonClickSource = grantAndVehicleSourceProvider.get() as ActionSource
                val closeButtonClickSource = changePayMethodBindSourceProvider.get() as ActionSource
                val accountContextLoadedSource =
                    createSectionPaymentMethodBindSourceProvider.get() as ActionSource
                val getConfigSource =
                    updateUiEffectProvider.get() as ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.actionsource.GetConfigActionSource
                val inputSource = onClickPayEffectProvider.get() as ActionSource
                val userLocationSource = backEffectProvider.get() as UserLocationActionSource
                val currentCitySource = btnClickEffectProvider.get() as GetCurrentCityActionSource
                val handleButtonClicksEffect = payResultSourceProvider.get() as HandleButtonClicksSideEffect
                val parkingIdDiffEffect = successfulExpandOptionBindSourceProvider.get() as ParkingIdDiffSideEffect
                val adapterItemClickEffect =
                    getConfigSourceProvider.get() as HandlerAdapterItemClickListenerSideEffect
                val errorHandler = errorHandlerProvider.get() as ErrorHandler

                // Arguments are positional: a state with DetailLevel.MIDDLE and a default Config,
                // StoreReducer(25), three side effects, eight action sources, the parking-loaded
                // source as the only bind source, and the error handler last.
                SelectedParkingStore(
                    SelectedParkingState(
                        null, true, false, false, DetailLevel.MIDDLE, false, false, null, null, null,
                        Config()
                    ),
                    StoreReducer(25),
                    listOf(handleButtonClicksEffect, parkingIdDiffEffect, adapterItemClickEffect),
                    listOf(
                        reportButtonClickSource,
                        closeButtonClickSource,
                        draggableSource,
                        accountContextLoadedSource,
                        getConfigSource,
                        inputSource,
                        currentCitySource,
                        userLocationSource
                    ),
                    listOf(parkingLoadedSource),
                    errorHandler,
                )
            }

            // owner must be a SettingsModule here, or the cast throws.
            2 -> with(owner as SettingsModule) {
                val settingsInitSource = defaultPaymentMethodSourceProvider.get() as SettingsInitBindActionSource
                val backSource = paymentMethodSourceProvider.get() as BackBindActionSource
                val notification15MinutesSource =
                    grantAndVehicleSourceProvider.get() as Notification15MinutesBindActionSource
                val notificationEndSource = changePayMethodBindSourceProvider.get() as NotificationEndBindActionSource
                val leaveParkingSource =
                    createSectionPaymentMethodBindSourceProvider.get() as LeaveParkingBindActionSource
                val forDisabledSource = updateUiEffectProvider.get() as ForDisabledBindActionSource
                val notificationRadarSource = onClickPayEffectProvider.get() as NotificationRadarBindActionSource
                val notificationFineSource = backEffectProvider.get() as NotificationFineBindActionSource
                // In this branch the error handler comes from the btnClickEffect slot, while the
                // errorHandler slot supplies the alarms-and-reminders handler, so wiring must
                // follow these slots and not the field names.
                val errorHandler = btnClickEffectProvider.get() as ErrorHandler
                val sectionViewedHandler = payResultSourceProvider.get() as AppSettingsSectionViewedActionHandler
                val notificationCongestionSource =
                    successfulExpandOptionBindSourceProvider.get() as NotificationCongestionBindActionSource
                val openNotificationsHandler =
                    getConfigSourceProvider.get() as OpenNotificationsSystemSettingsActionHandler
                val openAlarmsHandler =
                    errorHandlerProvider.get() as OpenAlarmsAndRemindersSystemSettingsActionHandler

                // Starts from SettingsState with an empty string, an empty list, true and false.
                // Two empty lists come before the nine bind sources, and the three action handlers
                // come last.
                SettingsStore(
                    SettingsState("", emptyList(), true, false),
                    SettingsReducer(11),
                    errorHandler,
                    emptyList(),
                    emptyList(),
                    listOf(
                        notification15MinutesSource,
                        notificationFineSource,
                        notificationRadarSource,
                        notificationEndSource,
                        forDisabledSource,
                        leaveParkingSource,
                        settingsInitSource,
                        backSource,
                        notificationCongestionSource
                    ),
                    listOf(sectionViewedHandler, openNotificationsHandler, openAlarmsHandler),
                )
            }

            else -> {
                // Any factoryId other than 0, 1 or 2 lands in this branch, including the 3 that
                // the secondary constructor sets.
                val accountRepository = defaultPaymentMethodSourceProvider.get() as AccountSyncHost
                val syncCity = paymentMethodSourceProvider.get() as SyncCityUseCase
                val syncReservations = grantAndVehicleSourceProvider.get() as SyncReservationsUseCase
                val syncTimeServer = changePayMethodBindSourceProvider.get() as SyncTimeServerUseCase
                val getAllGrants = createSectionPaymentMethodBindSourceProvider.get() as GetAllGrantsUseCase
                val syncBankCards = updateUiEffectProvider.get() as SyncBankCardsUseCase
                val accountSyncHelper = onClickPayEffectProvider.get() as AppSettingsRepository
                val accountSyncStorage = backEffectProvider.get() as TimeManager
                val syncConfigSaveTimeZone = btnClickEffectProvider.get() as SyncConfigSaveTimeZoneUseCase
                val syncUserDocuments = payResultSourceProvider.get() as SyncUserDocumentsUseCase
                // Here the slot carries a boxed Long, so a null or non-Long value makes this cast
                // throw.
                val syncParameter = successfulExpandOptionBindSourceProvider.get() as Long
                val syncReservationsEndedToday = getConfigSourceProvider.get() as SyncReservationsEndedTodayUseCase
                val syncAuthTokens = errorHandlerProvider.get() as SyncAuthTokensUseCase
                // Only this branch reads owner as a Provider; after create() it is that call's
                // last argument.
                val syncChatBot = (owner as Provider<*>).get() as SyncChatBotUseCase

                // All fourteen dependencies are passed positionally, in the same order as the
                // slots were read above.
                SyncAccountUseCase(
                    accountRepository,
                    syncCity,
                    syncReservations,
                    syncTimeServer,
                    getAllGrants,
                    syncBankCards,
                    accountSyncHelper,
                    accountSyncStorage,
                    syncConfigSaveTimeZone,
                    syncUserDocuments,
                    syncParameter,
                    syncReservationsEndedToday,
                    syncAuthTokens,
                    syncChatBot
                )
            }
        }
    }
}
