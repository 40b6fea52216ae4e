/*
 * Builds a dependency-injection component for one kind of provider and stores it on that provider.
 * The caseIndex fixed at construction picks the branch. On each invoke the branch casts the
 * argument to that branch's provider type, asks ComponentDependenciesResolver for the object
 * registered under componentClass in DependenciesRoot.get(), and casts it to the branch's
 * dependencies type. It then pairs that object with a module where the component takes one and
 * assigns the new component to the provider's component property. Every call builds a fresh
 * component, so a second invoke replaces the first, and case 7 also registers three suppliers over
 * its component with holder singletons.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.garrotor.featuresearch.di.SearchComponentProvider
import ru.garrotor.federal.di.app.ApplicationComponent
import ru.garrotor.fedfeatureabonement.benefits.di.BenefitsComponentProvider
import ru.garrotor.fedfeatureabonement.paymentabonement.di.PaymentAbonementComponentProvider
import ru.garrotor.fedfeatureabonement.selectabonement.di.SelectAbonementComponentProvider
import ru.garrotor.fedfeaturecityselection.di.CitySelectionComponentProvider
import ru.garrotor.fedfeaturefines.success.di.FineSuccessComponentProvider
import ru.garrotor.fedfeaturemap.draggableview.di.DraggableViewComponentProvider
import ru.garrotor.fedfeaturemap.legend.di.LegendComponentProvider
import ru.garrotor.fedfeaturemap.map.di.MapComponentProvider
import ru.garrotor.fedfeaturemap.menuview.di.MenuViewComponentProvider
import ru.garrotor.fedfeaturemap.nearestreservation.di.NearestPanelComponentProvider

/**
 * Builds the component of the receiving provider from the dependencies registered for
 * [componentClass]; [caseIndex] selects which provider is being set up.
 */
class ComponentSetupLambda(
    @JvmField val componentClass: Class<*>,
    @JvmField val caseIndex: Int
) : Lambda<Unit>(1), Function1<Any, Unit> {

    /**
     * Runs exactly one branch per call, chosen only by caseIndex and never by the argument's
     * runtime type. If the receiver or the resolved object has the wrong type, the matching as
     * cast throws ClassCastException before the receiver's component is touched. For example,
     * caseIndex 12 expects an AuthorizationComponentProvider and AuthorizationDependencies, while
     * caseIndex 29 or -1 falls through to the last branch.
     */
    override fun invoke(receiverObj: Any) {
        when (caseIndex) {
            0 -> {
                val receiver = receiverObj as AppComponentProvider
                // The resolved dependencies are the application component, on which the main
                // activity's component (read by AppActivity as AppComponentBundle) is built.
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as ApplicationComponentImpl
                // Case 0 uses no builder. The module is created here with the argument 4 passed as
                // is, and the same resolved ApplicationComponentImpl is handed in both directly
                // and through its mainStoreProvider.
                val module = CoreModule(4)
                val appComponent = AppActivityComponent(module, component, component.mainStoreProvider)
                receiver.component = appComponent
            }
            1 -> {
                val receiver = receiverObj as DialogReceiverComponentProvider
                // This builder is given the dependencies but is never read afterwards. The
                // component below is built from the resolved dependencies alone and takes no
                // module.
                val builder = DependenciesComponentBuilder(null as DialogReceiverBuilderMarker?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as DialogReceiverDependencies
                builder.dependencies = component
                val result = DialogReceiverComponentImpl(component)
                receiver.component = result
            }
            2 -> {
                val provider = receiverObj as SearchComponentProvider
                val builder = ComponentBuilder()
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as SearchDependencies
                builder.dependencies = component
                // A no-argument ComponentBuilder may already carry a module, and only a null one
                // is replaced with a new CoreModule(9). A preset module of another type would make
                // the cast in the next step throw ClassCastException.
                if (builder.module == null) {
                    builder.module = CoreModule(9)
                }
                val searchComponent = SearchComponentImpl(builder.module as CoreModule, component)
                provider.component = searchComponent
            }
            3 -> {
                val receiver = receiverObj as ProfileComponentProvider
                val builder = ComponentBuilder(null as ProfileBuilderMarker?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as ProfileDependencies
                builder.dependencies = component
                // One ContainerModule instance goes both into the builder and into the component,
                // so both refer to the same object. Unlike the null-checked branches, any module
                // the builder started with is overwritten.
                val module = ContainerModule()
                builder.module = module
                val result = ProfileComponentImpl(module, component)
                receiver.component = result
            }
            4 -> {
                val receiver = receiverObj as FilterComponentProvider
                val builder = ScreenComponentBuilder(null as FilterBuilderMarker?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as FilterDependencies
                builder.dependencies = component
                // Same pattern as case 3 but with a NavigationModule: the builder's module is
                // overwritten unconditionally, and the same instance reaches FilterComponentImpl.
                val navigationModule = NavigationModule()
                builder.module = navigationModule
                val result = FilterComponentImpl(navigationModule, component)
                receiver.component = result
            }
            5 -> {
                val receiver = receiverObj as MainComponentProvider
                val builder = ComponentBuilder(null as MainBuilderMarker?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as MainDependencies
                builder.dependencies = component
                // Case 5 repeats that pattern for the main component, so MainComponentImpl and the
                // builder share this NavigationModule.
                val navigationModule = NavigationModule()
                builder.module = navigationModule
                val result = MainComponentImpl(navigationModule, component)
                receiver.component = result
            }
            6 -> {
                val receiver = receiverObj as AppSubcomponentProvider
                // The resolved object is cast first to the ApplicationComponent interface and then
                // to ApplicationComponentImpl, so it has to be that concrete class. The
                // subcomponent is then parented on its applicationComponentImpl property, not on
                // the object itself.
                val appComponent = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as ApplicationComponent as ApplicationComponentImpl
                val parent = appComponent.applicationComponentImpl
                val component = AppSubcomponentImpl(parent)
                receiver.component = component
            }
            7 -> {
                val receiver = receiverObj as PaymentHistoryContainerComponentProvider
                val builder = ComponentBuilder(null as PaymentHistoryContainerBuilderMarker?)
                // The module is set before the dependencies are resolved, so the null check
                // further down keeps this instance whenever it is still set at that point.
                builder.module = ContainerModule()
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as PaymentHistoryContainerDependencies
                builder.dependencies = component
                if (builder.module == null) {
                    builder.module = ContainerModule()
                }
                val result = PaymentHistoryContainerComponentImpl(builder.module as ContainerModule, component)
                receiver.component = result
                // The nested screens get their dependencies from the container component
                PaymentHistoryListDependencyHolder.instance.setProvider(PaymentHistoryComponentSupplier(result, 0))
                PaymentHistoryDetailsDependencyHolder.instance.setProvider(PaymentHistoryComponentSupplier(result, 1))
                PaymentHistoryFilterDependencyHolder.instance.setProvider(PaymentHistoryComponentSupplier(result, 2))
            }
            8 -> {
                val receiver = receiverObj as HostSubcomponentProvider
                // Case 8 mirrors case 6: the same double cast, with HostSubcomponentImpl built on
                // the applicationComponentImpl property.
                val appComponent = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as ApplicationComponent as ApplicationComponentImpl
                val parent = appComponent.applicationComponentImpl
                val component = HostSubcomponentImpl(parent)
                receiver.component = component
            }
            9 -> {
                val provider = receiverObj as BenefitsComponentProvider
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as BenefitsDependencies
                // No builder is involved here; the NavigationModule is created inline and handed
                // straight to BenefitsComponentImpl.
                val navigationModule = NavigationModule()
                val benefitsComponent = BenefitsComponentImpl(navigationModule, component)
                provider.component = benefitsComponent
            }
            10 -> {
                val provider = receiverObj as PaymentAbonementComponentProvider
                val builder = FeatureComponentBuilder()
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as PaymentAbonementDependencies
                builder.dependencies = component
                // The no-argument FeatureComponentBuilder's module is filled only when null, here
                // with StateModule(15). The cast below requires whatever module it holds to be a
                // StateModule.
                if (builder.module == null) {
                    builder.module = StateModule(15)
                }
                val paymentAbonementComponent = PaymentAbonementComponentImpl(builder.module as StateModule, component)
                provider.component = paymentAbonementComponent
            }
            11 -> {
                val provider = receiverObj as SelectAbonementComponentProvider
                // The builder is created with a null marker typed as Any?, unlike the branches
                // that pass a typed null marker. Its module falls back to StateModule(18) when
                // null.
                val builder = ScreenComponentBuilder(null as Any?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as SelectAbonementDependencies
                builder.dependencies = component
                if (builder.module == null) {
                    builder.module = StateModule(18)
                }
                val selectAbonementComponent = SelectAbonementComponentImpl(builder.module as StateModule, component)
                provider.component = selectAbonementComponent
            }
            12 -> {
                val receiver = receiverObj as AuthorizationComponentProvider
                val authorizationComponent = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as AuthorizationDependencies
                // No builder: StateModule(21) is created directly and paired with the resolved
                // AuthorizationDependencies.
                val module = StateModule(21)
                val result = AuthorizationComponentImpl(module, authorizationComponent)
                receiver.component = result
            }
            13 -> {
                // Case 13 is the one that ParkingApplication hands the documents provider.
                val receiver = receiverObj as DocumentsComponentProvider
                val builder = FeatureComponentBuilder(null as Any?)
                // The receiver is a DocumentsComponentProvider, yet the resolved object must be
                // DetailsDependencies. The stored component is a DetailsComponentImpl, with a
                // StateModule(29) fallback for its module.
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as DetailsDependencies
                builder.dependencies = component
                if (builder.module == null) {
                    builder.module = StateModule(29)
                }
                val result = DetailsComponentImpl(builder.module as StateModule, component)
                receiver.component = result
            }
            14 -> {
                val provider = receiverObj as CitySelectionComponentProvider
                val builder = ScreenComponentBuilder(null as CitySelectionBuilderMarker?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as CitySelectionDependencies
                builder.dependencies = component
                // As in cases 4 and 5, the builder's module is overwritten with this
                // NavigationModule, which CitySelectionComponentImpl also receives.
                val navigationModule = NavigationModule()
                builder.module = navigationModule
                val citySelectionComponent = CitySelectionComponentImpl(navigationModule, component)
                provider.component = citySelectionComponent
            }
            15 -> {
                // Case 15 is the one that ParkingApplication hands the notifications provider.
                val receiver = receiverObj as NotificationsComponentProvider
                val builder = ComponentBuilder(null as SettingsBuilderMarker?)
                // The NotificationsComponentProvider receives a SettingsComponentImpl, so the
                // resolved object must implement SettingsDependencies. A null builder module
                // becomes FormModule(19).
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as SettingsDependencies
                builder.dependencies = component
                if (builder.module == null) {
                    builder.module = FormModule(19)
                }
                val result = SettingsComponentImpl(builder.module as FormModule, component)
                receiver.component = result
            }
            16 -> {
                val receiver = receiverObj as SmsCodeComponentProvider
                val builder = FeatureComponentBuilder(null as SmsCodeBuilderMarker?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as SmsCodeDependencies
                builder.dependencies = component
                // Falls back to FormModule(23) when the builder has no module; the later cast
                // needs a FormModule.
                if (builder.module == null) {
                    builder.module = FormModule(23)
                }
                val result = SmsCodeComponentImpl(builder.module as FormModule, component)
                receiver.component = result
            }
            17 -> {
                val receiver = receiverObj as FinesComponentProvider
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as FinesDependencies
                // No builder: ScreenModule(0) is created directly for FinesComponentImpl.
                val module = ScreenModule(0)
                val result = FinesComponentImpl(module, component)
                receiver.component = result
            }
            18 -> {
                val provider = receiverObj as FineSuccessComponentProvider
                val builder = ComponentBuilder(null as FineSuccessBuilderMarker?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as FineSuccessDependencies
                builder.dependencies = component
                // A null module becomes ScreenModule(4); a preset one is kept only if it passes
                // the ScreenModule cast below.
                if (builder.module == null) {
                    builder.module = ScreenModule(4)
                }
                val fineSuccessComponent = FineSuccessComponentImpl(builder.module as ScreenModule, component)
                provider.component = fineSuccessComponent
            }
            19 -> {
                val receiver = receiverObj as KickConfirmationsComponentProvider
                val builder = FeatureComponentBuilder(null as KickConfirmationsBuilderMarker?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as KickConfirmationsDependencies
                builder.dependencies = component
                // The module is shared between the builder and the component, as in case 3,
                // overwriting any preset module.
                val module = ContainerModule()
                builder.module = module
                val result = KickConfirmationsComponentImpl(module, component)
                receiver.component = result
            }
            20 -> {
                val receiver = receiverObj as LayersComponentProvider
                val builder = ScreenComponentBuilder(null as LayersBuilderMarker?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as LayersDependencies
                builder.dependencies = component
                // Same shared-module pattern for LayersComponentImpl; the builder's starting
                // module is discarded.
                val module = ContainerModule()
                builder.module = module
                val result = LayersComponentImpl(module, component)
                receiver.component = result
            }
            21 -> {
                // Case 21 is the one that ParkingApplication hands the reservation provider.
                val receiver = receiverObj as ReservationComponentProvider
                // The ReservationComponentProvider ends up holding a QrScannerComponentImpl, built
                // from QrScannerDependencies and a directly created ScreenModule(11).
                val qRScannerComponent = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as QrScannerDependencies
                val module = ScreenModule(11)
                val result = QrScannerComponentImpl(module, qRScannerComponent)
                receiver.component = result
            }
            22 -> {
                val receiver = receiverObj as QrHistoryComponentProvider
                val builder = ComponentBuilder(null as QrHistoryBuilderMarker?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as QrHistoryDependencies
                builder.dependencies = component
                // ScreenModule(14) is used only when the builder starts without a module.
                if (builder.module == null) {
                    builder.module = ScreenModule(14)
                }
                val result = QrHistoryComponentImpl(builder.module as ScreenModule, component)
                receiver.component = result
            }
            23 -> {
                val provider = receiverObj as DraggableViewComponentProvider
                val builder = DependenciesComponentBuilder(null as DraggableViewBuilderMarker?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as DraggableViewDependencies
                builder.dependencies = component
                // As in case 1, the builder receives the dependencies but is not read, and
                // DraggableViewComponentImpl takes the dependencies alone.
                val draggableViewComponent = DraggableViewComponentImpl(component)
                provider.component = draggableViewComponent
            }
            24 -> {
                val provider = receiverObj as LegendComponentProvider
                val builder = FeatureComponentBuilder(null as LegendBuilderMarker?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as LegendDependencies
                builder.dependencies = component
                // ScreenModule(18) fills a null module, and the builder's module is then read back
                // for the component.
                if (builder.module == null) {
                    builder.module = ScreenModule(18)
                }
                val legendComponent = LegendComponentImpl(builder.module as ScreenModule, component)
                provider.component = legendComponent
            }
            25 -> {
                val receiver = receiverObj as MapContainerComponentProvider
                val builder = ScreenComponentBuilder(null as MapContainerBuilderMarker?)
                // Same ordering as case 7: the module is set before resolving, so the later null
                // check keeps this instance while it is non-null. No holders are registered here.
                builder.module = ContainerModule()
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as MapContainerDependencies
                builder.dependencies = component
                if (builder.module == null) {
                    builder.module = ContainerModule()
                }
                val result = MapContainerComponentImpl(builder.module as ContainerModule, component)
                receiver.component = result
            }
            26 -> {
                val provider = receiverObj as MapComponentProvider
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as MapDependencies
                // No builder: ScreenModule(26) is created directly for MapComponentImpl.
                val module = ScreenModule(26)
                val mapComponent = MapComponentImpl(module, component)
                provider.component = mapComponent
            }
            27 -> {
                val provider = receiverObj as MenuViewComponentProvider
                val builder = DependenciesComponentBuilder(null as MenuViewBuilderMarker?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as MenuViewDependencies
                builder.dependencies = component
                // The builder is unread, as in cases 1 and 23, and MenuViewComponentImpl takes
                // only the dependencies.
                val menuViewComponent = MenuViewComponentImpl(component)
                provider.component = menuViewComponent
            }
            28 -> {
                val provider = receiverObj as NearestPanelComponentProvider
                val builder = ScreenComponentBuilder(null as NearestPanelBuilderMarker?)
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as NearestPanelDependencies
                builder.dependencies = component
                // A null module becomes PanelModule(10), which the cast below requires to be a
                // PanelModule.
                if (builder.module == null) {
                    builder.module = PanelModule(10)
                }
                val nearestPanelComponent = NearestPanelComponentImpl(builder.module as PanelModule, component)
                provider.component = nearestPanelComponent
            }
            else -> {
                // Any caseIndex outside 0 to 28, including negative values, lands here, so the
                // receiver must then be a SupportComponentProvider.
                // ParkingApplication hands this branch (case 29) the map panel provider.
                val receiver = receiverObj as MapPanelComponentProvider
                // The receiver here is a MapPanelComponentProvider. It gets a SupportComponentImpl
                // built from SupportDependencies and a directly created PanelModule(13).
                val component = ComponentDependenciesResolver.resolve(DependenciesRoot.get(), componentClass) as SupportDependencies
                val module = PanelModule(13)
                val result = SupportComponentImpl(module, component)
                receiver.component = result
            }
        }
    }
}
