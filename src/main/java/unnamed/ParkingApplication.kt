/*
 * Starts the app process and owns its dependency graph. onCreate builds the encrypted preference
 * wrappers, registers lifecycle callbacks, runs the component initializer and attaches the app to
 * the ComponentManager registry, then turns on analytics and saves the app version.
 * createComponent builds the ApplicationComponentImpl, gives each feature provider or holder a way
 * to build its own component from it, and publishes it in ComponentStore. It then seeds the
 * installation id, selects the city and migrates stored preferences. The three lateinit fields are
 * set only at the end of createComponent, so it must have run before onCreate reads them, and it
 * throws unless the preference wrappers exist.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import com.yandex.mapkit.MapKitFactory
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

import ru.garrotor.featuresearch.di.SearchComponentProvider
import ru.garrotor.federal.di.app.ApplicationComponent
import ru.garrotor.fedfeatureabonement.benefits.di.BenefitsComponentProvider
import ru.garrotor.fedfeatureabonement.grantpay.di.GrantPayComponenetProvider
import ru.garrotor.fedfeatureabonement.paymentabonement.di.PaymentAbonementComponentProvider
import ru.garrotor.fedfeatureabonement.selectabonement.di.SelectAbonementComponentProvider
import ru.garrotor.fedfeaturecityselection.di.CitySelectionComponentProvider
import ru.garrotor.fedfeaturefines.evacuationdetail.di.EvacuationDetailComponentProvider
import ru.garrotor.fedfeaturefines.finedetail.di.FineDetailComponentProvider
import ru.garrotor.fedfeaturefines.success.di.FineSuccessComponentProvider
import ru.garrotor.fedfeaturemap.draggableview.di.DraggableViewComponentProvider
import ru.garrotor.fedfeaturemap.legend.di.LegendComponentProvider
import ru.garrotor.fedfeaturemap.map.di.MapComponentProvider
import ru.garrotor.fedfeaturemap.maplite.di.MapLiteComponentProvider
import ru.garrotor.fedfeaturemap.menuview.di.MenuViewComponentProvider
import ru.garrotor.fedfeaturemap.nearestreservation.di.NearestPanelComponentProvider
import ru.garrotor.fedfeaturemap.selectedparkinglite.di.SelectedParkingLiteComponentProvider
import ru.garrotor.fedfeaturemap.selectedparkomat.di.SelectedParkomatComponentProvider
import ru.garrotor.fedfeaturemap.selectedterminal.di.SelectedTerminalComponentProvider
import ru.garrotor.fedfeaturemap.selectreservation.di.SelectReservationComponentProvider
import ru.garrotor.fedfeaturemenu.di.MenuComponentProvider
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.di.PaymentMethodsComponentProvider
import ru.garrotor.fedfeatureqrscanner.di.QrScannerComponentProvider
import ru.garrotor.fedfeaturesettings.di.NotificationSettingsComponentProvider
import ru.garrotor.fedfeaturesettings.di.SettingsComponentProvider
import ru.garrotor.fedfeaturesignin.loginstub.di.LoginStubComponentProvider
import ru.garrotor.fedfeaturesignin.restoreenterpin.di.RestoreEnterPinComponentProvider
import ru.garrotor.fedfeaturesignin.restorenewpassword.di.RestoreNewPasswordComponentProvider
import ru.garrotor.fedfeaturesignin.restorepassword.di.RestorePasswordComponentProvider
import ru.garrotor.fedfeaturesignin.singinbyemail.di.SingInByEmailComponentProvider
import ru.garrotor.fedfeaturesignin.singinbyphone.di.SignInComponentProvider
import ru.garrotor.fedfeaturesignin.successrestoreemail.di.SuccessRestorePasswordEmailComponentProvider
import ru.garrotor.fedfeaturesignin.successrestorephone.di.SuccessRestorePasswordPhoneComponentProvider
import ru.garrotor.fedfeaturesupport.di.SupportComponentProvider
import ru.garrotor.fedfeatureticket.enterticket.di.EnterTicketComponentProvider
import ru.garrotor.fedfeatureticket.lostticket.di.LostTicketComponentProvider
import ru.garrotor.fedfeaturevehicles.di.VehiclesComponentProvider
import ru.garrotor.fedfeaturevehicles.editvehicle.di.EditVehicleComponentProvider
import ru.garrotor.fixparking.parkingfixed.di.ParkingFixedComponentProvider
import ru.garrotor.onboarding.di.OnboardingComponentProvider
import ru.galnelio.coreconfiguration.appication.AppConfig
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.usecase.analytics.AnalyticsAppVersionChangedEventUseCase
import ru.galnelio.domain.usecase.appsettings.SaveLastAppVersionUseCase
import ru.galnelio.synchronizer.di.SynchronizerComponentProvider

/**
 * Класс приложения
 */
abstract class ParkingApplication(
    private val fedparkingDependencies: FedParkingDependencies,
    private val buildConfigDeps: BuildConfigDeps
) : Application(),
    StatefulComponent<Any>,
    Application.ActivityLifecycleCallbacks,
    AppStateProvider, ComponentKeyOwner {

    /**
     * Receives every activity lifecycle event through the forwarding callbacks below and backs
     * isStarted, isForeground, isStateSaved and isInBackground. It sees events only after onCreate
     * registers this object.
     */
    private val activityLifecycleTracker = ActivityLifecycleTracker()

    /**
     * Created in the field initializer with this application, but used only from onCreate, where
     * it gets the build's version code.
     */
    private val appComponentInitializer = AppComponentInitializer(this)

    /**
     * Ties this object, as a StatefulComponent, to the same ComponentManager registry that the
     * second set of activity callbacks in onCreate uses. attach() is called from onCreate after
     * the initializer has run.
     */
    private val componentHolder = LifecycleAttacher(ComponentManager.instance.registry, this)

    /**
     * Assigned only on the successful path at the end of createComponent, from the graph's
     * settings, version and analytics providers. onCreate invokes it, so reading it before
     * createComponent has run throws UninitializedPropertyAccessException.
     */
    lateinit var saveLastAppVersionUseCase: SaveLastAppVersionUseCase

    /**
     * Taken from the graph's provider at the end of createComponent. onCreate uses it in its last
     * step to set the app version migration key.
     */
    lateinit var crashlyticsRepository: CrashlyticsRepository

    /**
     * Taken from the graph at the end of createComponent. onCreate reads its analytics section to
     * decide whether to activate Metrica.
     */
    lateinit var appConfig: AppConfig

    override fun getComponentKey(): String {
        return ComponentKeys.keyOf(this)
    }

    /**
     * The order of steps matters. The instance and the preference wrappers come before anything
     * that may build the graph. The analytics and version steps come after the initializer and
     * attach, because they read fields that only createComponent assigns.
     */
    override fun onCreate() {
        super.onCreate()

        // MapKit takes its key before any map is initialised, so it is set before every other
        // step.
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")

        // Published first so that code reached from the later steps can read
        // ParkingApplication.instance. The lateinit companion field throws if it is read before
        // this assignment.
        instance = this
        // Must come before any createComponent call. createComponent reads the common and
        // encrypted wrappers built here and throws if either is null; it also migrates the token
        // wrapper built here.
        initSharedPreferencesWrapper()
        // Registers this object, so the forwarding methods below feed the tracker for every
        // activity from now on.
        registerActivityLifecycleCallbacks(this)
        // A second set of callbacks works on the same ComponentManager registry as
        // componentHolder, in AGGRESSIVE creation mode.
        registerActivityLifecycleCallbacks(
            ComponentActivityLifecycleCallbacks(ComponentManager.instance.registry, ComponentCreationMode.AGGRESSIVE)
        )
        // The version code comes from the same BuildConfigDeps that AccountModule receives in
        // createComponent.
        appComponentInitializer.initialize(buildConfigDeps.versionCode)
        ErrorHandlers.errorHandler = ErrorHandlerAdapter(14, ErrorLogger.DEFAULT)
        // After this call and the initializer above, createComponent must have run, because the
        // following steps read appConfig, saveLastAppVersionUseCase and crashlyticsRepository.
        componentHolder.attach()
        // Taken after graph setup and provider wiring, so the stored time marks the end of this
        // part of startup, not the start of the process.
        AppLaunchTimer.launchTimeMillis = System.currentTimeMillis()

        // A null key skips all Metrica setup, including activity auto tracking and location
        // tracking. A present key is held as an array and is turned into a String only here.
        appConfig.analytics.yandexMetricaKey?.let {
            // Logs and crash reporting are both switched on in the config before activation.
            val config = YandexMetricaConfig
                .newConfigBuilder(String(it))
                .withLogs()
                .withCrashReporting(true)
                .build()
            // Activation comes first; auto tracking then gets the Application itself rather than
            // an activity.
            YandexMetrica.activate(this.applicationContext, config)
            YandexMetrica.enableActivityAutoTracking(this)
            YandexMetrica.setLocationTracking(true)
        }

        // Runs after analytics is active. The use case was built with an
        // AnalyticsAppVersionChangedEventUseCase over the graph's analytics tracker.
        saveLastAppVersionUseCase()

        // The last step of onCreate, taken after the app version has been saved.
        crashlyticsRepository.setAppVersionMigrationKey()
    }

    /**
     * Every state query reads the tracker; this class keeps no activity state of its own.
     */
    override fun isStarted(): Boolean {
        return activityLifecycleTracker.isStarted()
    }

    override fun isForeground(): Boolean {
        return activityLifecycleTracker.isForeground
    }

    override fun isStateSaved(): Boolean {
        return activityLifecycleTracker.isStateSaved
    }

    /**
     * Always the opposite of isForeground, because both read the same tracker flag.
     */
    override fun isInBackground(): Boolean {
        return !activityLifecycleTracker.isForeground
    }

    /** The registry asks for the component through this: the application builds it. */
    override fun getState(): Any = createComponent()

    /** The component that the registry keeps is the one published in ComponentStore. */
    override fun setState(state: Any) {
    }

    fun releaseComponent(t: ApplicationComponent) {
        // Компонент приложения живёт всё время работы процесса
    }

    /**
     * Builds a new graph on every call and rewires all providers to it. The inline lambdas below
     * capture this call's applicationComponent, while the initializers that read ComponentStore
     * see whichever graph was stored last. The method returns only when the common, secondary and
     * encrypted preferences are all present. Otherwise it throws after the providers and
     * ComponentStore are already set, and the lateinit fields stay unset.
     */
    fun createComponent(): ApplicationComponent {
        // The arguments are positional, so their order has to match ApplicationComponentImpl's
        // constructor. The numbered modules differ only by the number passed.
        // fedparkingDependencies, which the subclass supplies through its constructor, goes last.
        val applicationComponent = ApplicationComponentImpl(
            AccountModule(buildConfigDeps, this),
            ContextModule(this),
            CoreModule(),
            StatelessModule(),
            StatelessModule(),
            StatelessModule(),
            VariantModule(25),
            VariantModule(29),
            StatelessModule(),
            VariantBindingsModule(4),
            StatelessModule(),
            StatelessModule(),
            VariantBindingsModule(3),
            StatelessModule(),
            VariantBindingsModule(1),
            StatelessModule(),
            SingleBindingModule(),
            VariantFactoryModule(12),
            VariantModule(24),
            VariantBindingsModule(7),
            VariantModule(22),
            VariantModule(19),
            VariantModule(20),
            VariantModule(21),
            VariantModule(23),
            StatelessModule(),
            VariantBindingsModule(0),
            StatelessModule(),
            StatelessModule(),
            StatelessModule(),
            StatelessModule(),
            StatelessModule(),
            StatelessModule(),
            StatelessModule(),
            StatelessModule(),
            StatelessModule(),
            StatelessModule(),
            StatelessModule(),
            StatelessModule(),
            VariantModule(26),
            VariantModule(27),
            StatelessModule(),
            VariantBindingsModule(2),
            StatelessModule(),
            VariantBindingsModule(5),
            StatelessModule(),
            StatelessModule(),
            StatelessModule(),
            StatelessModule(),
            VariantProviderModule(1),
            StatelessModule(),
            StatelessModule(),
            VariantBindingsModule(6),
            StatelessModule(),
            VariantModule(28),
            VariantModule(18),
            fedparkingDependencies
        )

        // Зависимости попадают в провайдер, который соответствует типу держателя
        val appStartDependencies = ComponentInstaller(ApplicationComponent::class.java, 27)
        // A kind of 2 sends this installer to AppStartComponentProvider; any other kind sends it
        // to SplashComponentProvider. The splash routing further down chooses between the same two
        // providers and runs later, so when both pick the same provider, that one keeps the
        // case-28 installer. For example, if both kinds are 2, AppStartComponentProvider ends with
        // 28 and SplashComponentProvider gets neither from this method.
        when (AppStartComponentProvider.holder.kind) {
            2 -> AppStartComponentProvider.dependencies = appStartDependencies
            else -> SplashComponentProvider.dependencies = appStartDependencies
        }
        // From here on, each feature's provider or holder receives an adapter or lambda from which
        // its screen builds the feature component over this graph. The number given to an adapter
        // is the case it runs. The same number can appear in different adapter classes, for
        // example 14 in both ComponentSetupLambda and ComponentInstaller.
        AppComponentProvider.initializerRef.set(ComponentSetupLambda(ApplicationComponent::class.java, 0))
        CitySelectionComponentProvider.onComponentReset = ComponentSetupLambda(ApplicationComponent::class.java, 14)
        SignInComponentProvider.componentFactory = ComponentConfigLambda(8)
        SingInByEmailComponentProvider.componentInitializer = ComponentInstaller(ApplicationComponent::class.java, 14)
        RestoreEnterPinComponentProvider.initializer = ComponentInstaller(ApplicationComponent::class.java, 11)
        SuccessRestorePasswordEmailComponentProvider.initializer = ComponentInstaller(ApplicationComponent::class.java, 15)
        SuccessRestorePasswordPhoneComponentProvider.initializer = ComponentInstaller(ApplicationComponent::class.java, 16)
        RestorePasswordComponentProvider.componentInitializer = ComponentInstaller(ApplicationComponent::class.java, 13)
        RestoreNewPasswordComponentProvider.initializer = ComponentInstaller(ApplicationComponent::class.java, 12)
        SelectReservationComponentProvider.holder.setDependencies(ComponentInstaller(ApplicationComponent::class.java, 3))
        SelectedTerminalComponentProvider.callback = ComponentInstaller(ApplicationComponent::class.java, 2)
        SelectedParkomatComponentProvider.componentFactory = ComponentInstaller(ApplicationComponent::class.java, 1)
        MenuComponentProvider.holder.setDependencies(ComponentInstaller(ApplicationComponent::class.java, 4))
        MapFilterComponentProvider.holder.updateDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 25))
        MapPanelComponentProvider.holder.setDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 29))
        NearestPanelComponentProvider.initializer = ComponentSetupLambda(ApplicationComponent::class.java, 28)
        DraggableViewComponentProvider.holder.updateDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 23))
        MenuViewComponentProvider.initializer = ComponentSetupLambda(ApplicationComponent::class.java, 27)
        // The vehicles screen runs the initializer on its provider and then reads the component
        // that case 21 has set on it.
        val vehiclesInstaller = ComponentInstaller(ApplicationComponent::class.java, 21)
        // The cast fails with ClassCastException if the target is not a VehiclesComponentProvider,
        // so this initializer fits only that provider.
        VehiclesComponentProvider.componentInitializer = { target: Any ->
            vehiclesInstaller(target)
            (target as VehiclesComponentProvider).component
        }
        VehicleListComponentProvider.dependencies = ComponentConfigLambda(5)
        SynchronizerComponentProvider.initializer = ComponentInstaller(ApplicationComponent::class.java, 29)
        PaymentMethodsComponentProvider.componentFactory = DependenciesSupplier(4)
        // A kind of 3 sends this case-6 lambda to PaymentCardComponentProvider; any other kind
        // sends it to PaymentResultComponentProvider. The case-7 routing next runs later over the
        // same pair. So when both kinds are 3, the card provider ends with case 7 and the result
        // provider gets neither from here.
        val paymentCardDependencies = ComponentConfigLambda(6)
        when (PaymentCardComponentProvider.holder.kind) {
            3 -> PaymentCardComponentProvider.dependencies = paymentCardDependencies
            else -> PaymentResultComponentProvider.dependencies = paymentCardDependencies
        }
        val paymentResultDependencies = ComponentConfigLambda(7)
        when (PaymentResultComponentProvider.holder.kind) {
            3 -> PaymentCardComponentProvider.dependencies = paymentResultDependencies
            else -> PaymentResultComponentProvider.dependencies = paymentResultDependencies
        }
        PaymentHistoryComponentProvider.holder.updateDependencies(ComponentInstaller(ApplicationComponent::class.java, 26))
        // This provider and ParkingHistoryComponentProvider, with its BasicDependencies, are given
        // objects built without any reference to the graph.
        ParkingSessionComponentProvider.dependencies = EmptyDependencies()
        MapComponentProvider.componentFactory = ComponentSetupLambda(ApplicationComponent::class.java, 26)
        MapDetailsComponentProvider.holder.setDependencies(ComponentInstaller(ApplicationComponent::class.java, 17))
        // The editor runs componentFactory with the holder, the number and its params, then reads
        // the holder's component, which case 6 has built into it.
        val editVehicleDependencies = DependenciesSupplier(6)
        EditVehicleComponentProvider.componentFactory = { target: Any, vrp: Any, params: Any ->
            editVehicleDependencies(target, vrp, params)
            EditVehicleComponentProvider.holder.component
        }
        SearchComponentProvider.componentFactory = ComponentSetupLambda(ApplicationComponent::class.java, 2)
        // The zone selection screen (the fix-parking flow's zone search) runs this before it reads its component.
        SelectingZonesComponentHolder.initializer.set {
            // Unlike the lambdas that capture applicationComponent, this reads ComponentStore when
            // it runs, so it uses whichever graph was published last. The cast fails if that graph
            // is not an ApplicationComponentImpl.
            it.component = SelectingZonesComponentImpl(ComponentStore.getApplicationComponent() as ApplicationComponentImpl)
        }
        // The successful payment screen reads its component through this initializer.
        SuccessfulComponentProvider.initializer = SuccessfulComponentImpl.initializer
        SearchResultComponentProvider.holder.updateDependencies(DependenciesSupplier(5))
        BenefitsComponentProvider.componentFactory = ComponentSetupLambda(ApplicationComponent::class.java, 9)
        GrantPayComponenetProvider.componentFactory = ComponentConfigLambda(2)
        SelectAbonementComponentProvider.initializer = ComponentSetupLambda(ApplicationComponent::class.java, 11)
        AbonementComponentProvider.holder.initDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 1))
        FineDetailComponentProvider.componentFactory = ComponentInitLambda(0)
        // The completed reservation's screen builds its graph with the initializer installed here.
        CompletedReservationFeature.initializer = CompletedReservationInitializer
        // The add-document screen builds its component with the initializer installed here.
        AddDocumentFeature.initializer.set(AddDocumentComponentImpl.initializer)
        val finesHolder = FinesComponentProvider.holder
        finesHolder.initDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 17))
        FineSuccessComponentProvider.injector = ComponentSetupLambda(ApplicationComponent::class.java, 18)
        FinePaymentComponentProvider.holder.setDependencies(ComponentInstaller(ApplicationComponent::class.java, 6))
        FineListComponentProvider.holder.setDependencies(ComponentInstaller(ApplicationComponent::class.java, 5))
        FineSuccessComponentProvider.injector = ComponentSetupLambda(ApplicationComponent::class.java, 18)
        finesHolder.initDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 17))
        PaymentAbonementComponentProvider.holder.setDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 10))
        LoginStubComponentProvider.componentInitializer = ComponentInstaller(ApplicationComponent::class.java, 10)
        ProfileComponentProvider.holder.registerDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 3))
        // The profile's full name, e-mail change and its confirmation screens run these before they read their components.
        EditFullNameComponentHolder.hooks.hook = { it.component = EditFullNameComponentImpl(applicationComponent) }
        EmailChangeComponentProvider.initializer.set { it.emailChangeComponent = EmailChangeComponentImpl(applicationComponent) }
        EmailChangeConfirmComponentHolder.hooks.hook = { holder, _ -> holder.componentChange = EmailChangeConfirmComponentImpl(applicationComponent) }
        // The legal entity's limits screen (the menu's corporate account row) runs this before it reads its component.
        LegalEntityLimitsComponentHolder.initializer = { it.component = LegalEntityLimitsComponentImpl(applicationComponent) }
        // The organisation choice and the legal entity's vehicles (from the vehicle editor's corporate vehicle row) run these.
        SelectingOrganisationComponentHolder.holder.value = { it.component = SelectingOrganisationComponentImpl(applicationComponent) }
        VehiclesComponentHolder.initializer.set { it.vehiclesComponent = LegalEntityVehiclesComponentImpl(applicationComponent) }
        // The corporate account choice (the menu's corporate accounts row of a driver of several organisations) runs this.
        ComponentHolderRegistry.initializerHolder.initializer = { it.component = ServiceProviderHolder(ActionSourceModule(), applicationComponent.corporateAccountsDependencies) }
        AccountComponentProvider.holder.setDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 7))
        BalanceComponentProvider.holder.initDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 4))
        ActionHolder.callback = ComponentConfigLambda(0)
        HistoryComponentProvider.holder.initDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 5))
        HistoryDetailComponentProvider.holder.updateDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 6))
        // The payment history's e-mail report screen runs this before it reads its component.
        EmailReportComponentHolder.initializer.set { it.emailReportComponent = DependencyGraph(CityModule, applicationComponent) }
        WalletComponentProvider.holder.setDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 8))
        ReceiptComponentProvider.holder.attachDependencies(ComponentConfigLambda(1))
        SettingsComponentProvider.holder.updateDependencies(DependenciesSupplier(0))
        NotificationSettingsComponentProvider.holder.updateDependencies(DependenciesSupplier(1))
        FeedbackComponentHolder.factory = FeedbackComponentLambda()
        // The factory reference is copied from FeedbackSubjectsComponent at this moment, so a
        // later change to that field is not seen here.
        FeedbackSubjectsComponents.factory = FeedbackSubjectsComponent.factory
        // The news item screen runs this initializer, then reads the component it has set.
        DetailNewComponentHolder.initializerRef.set { holder ->
            holder.component = ProviderHolder(ClickModule(), applicationComponent)
        }
        // The news list screen runs this initializer, then reads the component it has set.
        NewsComponentHolder.initialization.initializer = NewsComponentImpl.initializer
        NotificationsComponentProvider.holder.initDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 15))
        AboutComponentProvider.holder.setDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 12))
        DocumentsComponentProvider.holder.setDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 13))
        FaqComponentProvider.holder.initDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 16))
        QrScannerComponentProvider.componentInitializer = ComponentInstaller(ApplicationComponent::class.java, 9)
        ConfigHolder2.blendFunction = ComponentInitLambda(1)
        // Each call builds a fresh PaymentComParkingComponentImpl over the captured graph for the
        // ticket number and parking id passed in, so each ticket and parking pair gets its own
        // component.
        PaymentComParkingComponentHolder.holder.factory = { ticketNumber, parkingId ->
            PaymentComParkingComponentImpl(applicationComponent, ticketNumber, parkingId)
        }
        // The commercial parking's session info screen (after its payment) runs this, then reads the holder's component.
        FunctionHolder.callback = TicketFormStateUpdater()
        EnterTicketComponentProvider.injector = ComponentInstaller(ApplicationComponent::class.java, 19)
        LostTicketComponentProvider.componentCallback = ComponentInstaller(ApplicationComponent::class.java, 20)
        EvacuationDetailComponentProvider.componentInitializer = ComponentConfigLambda(3)
        EvacuationComponentProvider.holder.updateDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 19))
        ReservationComponentProvider.holder.updateDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 21))
        ReservationDetailComponentProvider.holder.updateDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 22))
        ReservationPaymentComponentProvider.holder.updateDependencies(ComponentSetupLambda(ApplicationComponent::class.java, 20))
        // The renewal screen builds its component from its listeners and context over this app component.
        // The payment account choice builds its component for the account it opens with and the legal entities that can't pay.
        SelectingPaymentAccountsFeature.selectingPaymentAccountsComponentHolder.factory = { paymentAccountId, notAvailableLegalEntityIds ->
            FeatureComponent(ActionSourceModule(), applicationComponent.selectingPaymentAccountsDependencies, paymentAccountId, notAvailableLegalEntityIds)
        }
        RenewalReservationComponents.factory = { listeners, context ->
            RenewalReservationComponentImpl(listeners, context, applicationComponent)
        }
        ParkingPaymentComponentProvider.holder.provideDependencies(DependenciesSupplier(3))
        ParkingExtendComponentProvider.holder.provideDependencies(DependenciesSupplier(2))
        ParkingStopComponentProvider.holder.registerDependencies(ComponentInstaller(ApplicationComponent::class.java, 7))
        ParkingHistoryComponentProvider.dependencies = BasicDependencies()
        // The same rule as the payment pair: a kind of 3 picks FixParkingComponentProvider and any
        // other kind picks ParkingFixedComponentProvider. The case-8 routing below runs later, so
        // if both kinds select one provider, that provider ends with case 8.
        val fixParkingDependencies = DependenciesSupplier(7)
        when (FixParkingComponentProvider.holder.kind) {
            3 -> FixParkingComponentProvider.dependencies = fixParkingDependencies
            else -> ParkingFixedComponentProvider.dependencies = fixParkingDependencies
        }
        val parkingFixedDependencies = DependenciesSupplier(8)
        when (ParkingFixedComponentProvider.holder.kind) {
            3 -> FixParkingComponentProvider.dependencies = parkingFixedDependencies
            else -> ParkingFixedComponentProvider.dependencies = parkingFixedDependencies
        }
        ParkingZoneComponentProvider.holder.updateDependencies(ComponentInstaller(ApplicationComponent::class.java, 22))
        ParkingTariffComponentProvider.holder.updateDependencies(ComponentInstaller(ApplicationComponent::class.java, 23))
        ParkingDetailComponentProvider.holder.registerDependencies(ComponentInstaller(ApplicationComponent::class.java, 8))
        LegendComponentProvider.componentInitializer = ComponentSetupLambda(ApplicationComponent::class.java, 24)
        // This routing runs after the case-27 one near the top and reads SplashComponentProvider's
        // kind. A kind of 2 picks AppStartComponentProvider; anything else picks
        // SplashComponentProvider.
        val splashDependencies = ComponentInstaller(ApplicationComponent::class.java, 28)
        when (SplashComponentProvider.holder.kind) {
            2 -> AppStartComponentProvider.dependencies = splashDependencies
            else -> SplashComponentProvider.dependencies = splashDependencies
        }
        WelcomeComponentProvider.holder.updateDependencies(ComponentInstaller(ApplicationComponent::class.java, 25))
        OnboardingComponentProvider.initializer = ComponentInstaller(ApplicationComponent::class.java, 24)
        MapLiteComponentProvider.componentFactory = ComponentConfigLambda(4)
        SelectedParkingLiteComponentProvider.componentInjector = ComponentInstaller(ApplicationComponent::class.java, 0)
        // Like the zone selection initializer, this reads the graph from ComponentStore at call
        // time and needs it to be an ApplicationComponentImpl.
        SelectedParkingComponentHolder.initializer.onBuild = { it.component = SelectedParkingComponentImpl(ComponentStore.getApplicationComponent() as ApplicationComponentImpl) }
        SupportComponentProvider.injector = ComponentInstaller(ApplicationComponent::class.java, 18)
        // Of the six arguments, the third and sixth are ignored. The component is built from the
        // name and the return and reject URLs over the captured graph.
        WebViewComponentHolder.initializer = { holder, webViewName, _, returnUrl, rejectUrl, _ ->
            holder.component = WebViewComponentImpl(applicationComponent, webViewName, returnUrl, rejectUrl)
        }
        AboutAppComponentRegistry.initializer = { it.component = AboutAppComponentImpl(applicationComponent) }
        LibrariesComponentHolder.initializer.set { it.component = LibrariesComponentImpl(applicationComponent) }
        PhotoGalleryComponentProvider.componentFactory = { it.component = PhotoGalleryComponentImpl(applicationComponent) }
        // The notification alarm's and the time change's receivers, the update screen and the notification dialog read their components through these.
        AppComponentHolder.initializer.set { it.component = ReceiverComponentImpl(applicationComponent) }
        // These anonymous objects only expose the captured graph; a new object is made each time
        // the holder runs its initializer.
        TimeComponentProvider.componentFactory = { it.component = object : TimeComponent { override val graph = applicationComponent } }
        UpdateFeature.componentInitializer.set { it.component = object : UpdateComponentState { override val appComponent = applicationComponent } }
        // The holder arrives untyped and is cast to SharedFlagHolder, which fails for null or for
        // any other type. The lambda returns Unit explicitly after setting the state.
        SharedFlagHolder.listener = { holder: Any? -> (holder as SharedFlagHolder).state = object : SharedState { override val appComponent = applicationComponent }; Unit }

        // Published only after every provider is wired, and before the installation id, city and
        // migration steps. The ComponentStore readers above work only once this has run; those
        // later steps use the local graph directly.
        ComponentStore.setApplicationComponent(applicationComponent)

        // Сохраняет идентификатор установки, если он ещё не записан
        val installationIdGenerator =
            applicationComponent.installationIdGeneratorProvider.get() as InstallationIdGenerator
        val storage = installationIdGenerator.storage
        val key = installationIdGenerator.key
        val storedId = storage.getString(key, "")
        // A null or empty stored value gets a new id, and an existing one is never replaced, so
        // the id holds across launches. The id is the device model with spaces turned into
        // underscores, then an underscore, then the generator's next id. For example, the model
        // "Phone A1" and the id 42 give "Phone_A1_42".
        if (storedId.isNullOrEmpty()) {
            storage.putString(
                key,
                installationIdGenerator.deviceInfo.getDeviceModel().replace(" ", "_") + "_" +
                    installationIdGenerator.idGenerator.nextId()
            )
        }

        val cityInitializer = applicationComponent.cityInitializerProvider.get() as CityInitializer
        val preferencesMigration = applicationComponent.preferencesMigrationProvider.get() as PreferencesMigration
        val authorizedCityId = cityInitializer.authRepository.userStorage.authorizedCityId
        // With no authorized city id stored, the preferences are set up for City.DEFAULT's id; an
        // authorized id, when present, is used as it is.
        SharedPreferencesWrapper.initCity(
            cityInitializer.storage,
            authorizedCityId ?: City.DEFAULT.cityId
        )
        val commonHolder = SharedPreferencesWrapper.commonSharedPreferences
        // All three wrappers must be non-null to reach the migration. The common and secondary
        // ones are read through their holders' value, and the encrypted one is read directly.
        val commonPreferences = commonHolder.value as SharedPreferences?
        if (commonPreferences != null) {
            val secondaryHolder = SharedPreferencesWrapper.secondarySharedPreferences
            val secondaryPreferences = secondaryHolder.value as SharedPreferences?
            if (secondaryPreferences != null) {
                val encryptedPreferences = SharedPreferencesWrapper.commonSharedPreferencesEncrypted
                if (encryptedPreferences != null) {
                    // The encrypted store is passed first, then the token store. Each is passed
                    // together with the common and secondary preferences, which are re-read from
                    // their holders for the second call.
                    preferencesMigration.migrate(encryptedPreferences, commonPreferences, secondaryPreferences)
                    preferencesMigration.migrate(
                        SharedPreferencesWrapper.token,
                        commonHolder.value as SharedPreferences,
                        secondaryHolder.value as SharedPreferences
                    )
                    // The lateinit fields are set only here, after both migrations, so onCreate's
                    // later reads depend on this path being taken.
                    saveLastAppVersionUseCase = SaveLastAppVersionUseCase(
                        applicationComponent.appSettingsRepositoryProvider.get() as AppSettingsRepository,
                        applicationComponent.appVersionProvider.get() as AppVersionRepository,
                        AnalyticsAppVersionChangedEventUseCase(
                            applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                        )
                    )
                    crashlyticsRepository =
                        applicationComponent.crashlyticsRepositoryProvider.get() as CrashlyticsRepository
                    appConfig = applicationComponent.appConfigProvider.get() as AppConfig
                    // The only exit that returns the graph; every other path ends in the exception
                    // below.
                    return applicationComponent
                }
            }
        }
        // Reached when any of the common, secondary or encrypted preferences is null. By then the
        // graph is already in ComponentStore and the providers are wired, but the lateinit fields
        // stay unset.
        throw RuntimeException("SharedPreferencesWrapper don't invoked method init(Context context)")
    }

    /**
     * Runs before onCreate. A RuntimeException from the installer is printed and swallowed, so
     * startup goes on with the context that super has already attached.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        try {
            BaseContextInstaller.install(context)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Each lifecycle callback passes its arguments unchanged to the tracker; nothing else in this
     * class reacts to activity events.
     */
    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
        activityLifecycleTracker.onActivityCreated(p0, p1)
    }

    override fun onActivityDestroyed(p0: Activity) {
        activityLifecycleTracker.onActivityDestroyed(p0)
    }

    override fun onActivityPaused(p0: Activity) {
        activityLifecycleTracker.onActivityPaused(p0)
    }

    override fun onActivityResumed(p0: Activity) {
        activityLifecycleTracker.onActivityResumed(p0)
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
        activityLifecycleTracker.onActivitySaveInstanceState(p0, p1)
    }

    override fun onActivityStarted(p0: Activity) {
        activityLifecycleTracker.onActivityStarted(p0)
    }

    override fun onActivityStopped(p0: Activity) {
        activityLifecycleTracker.onActivityStopped(p0)
    }

    /**
     * Инициализирует обертки SharedPreferences,
     * ключи шифрования строятся из имени пакета
     */
    private fun initSharedPreferencesWrapper() {
        val packageName = applicationInfo.packageName
        // The first 16 characters of the package name serve as both cipher keys; for example,
        // "com.example.parking" gives "com.example.park". A package name shorter than 16
        // characters makes substring throw StringIndexOutOfBoundsException.
        val secretKey = applicationInfo.packageName.substring(0, 16)
        with(SharedPreferencesWrapper) {
            // All three wrappers share the same master key, made from the package name's bytes,
            // and the same cipher key pair; they differ in file name. This one is stored in a
            // holder's value, which createComponent reads back.
            commonSharedPreferences.value =
                SharedPreferencesBuilder(this@ParkingApplication).apply {
                    fileName = "sharedPreferences_common"
                    masterKey = MasterKey(packageName.toByteArray())
                    secretKeys = CipherKeys(
                        secretKey.toByteArray(),
                        secretKey.toByteArray()
                    )
                }.build()
            // No file name is set here, so this wrapper uses the builder's default.
            // createComponent passes it to the first migration and throws if it is null.
            commonSharedPreferencesEncrypted =
                SharedPreferencesBuilder(this@ParkingApplication).apply {
                    masterKey = MasterKey(packageName.toByteArray())
                    secretKeys = CipherKeys(
                        secretKey.toByteArray(),
                        secretKey.toByteArray()
                    )
                }.build()
            // The token wrapper has its own file and is passed to createComponent's second
            // migration.
            token = SharedPreferencesBuilder(this@ParkingApplication).apply {
                fileName = "ParkingSharedPreferences"
                masterKey = MasterKey(packageName.toByteArray())
                secretKeys = CipherKeys(
                    secretKey.toByteArray(),
                    secretKey.toByteArray()
                )
            }.build()
        }
    }

    companion object {
        /**
         * Set at the start of onCreate. Reading it earlier, for example from attachBaseContext,
         * throws UninitializedPropertyAccessException.
         */
        lateinit var instance: ParkingApplication
    }
}
