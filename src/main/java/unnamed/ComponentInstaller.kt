/*
 * Installs one feature's dependency-injection component into the provider object it is handed,
 * with the feature chosen by the fixed index given at construction. On each call it casts the
 * argument to that feature's provider type and looks up dependencies in the shared registry from
 * ComponentRegistryProvider.registry() under dependencyClass. It casts the lookup result to the
 * feature's dependency type, picks or creates a module object, builds the matching ComponentImpl
 * and writes it to the provider's component field. Before invoke runs, the registry lookup for
 * dependencyClass must give an object of the type the chosen branch expects, or a cast throws and
 * the provider is left as it was.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturemap.selectedparkinglite.di.SelectedParkingLiteComponentProvider
import ru.garrotor.fedfeaturemap.selectedparkomat.di.SelectedParkomatComponentProvider
import ru.garrotor.fedfeaturemap.selectedterminal.di.SelectedTerminalComponentProvider
import ru.garrotor.fedfeaturemap.selectreservation.di.SelectReservationComponentProvider
import ru.garrotor.fedfeaturemenu.di.MenuComponentProvider
import ru.garrotor.fedfeatureqrscanner.di.QrScannerComponentProvider
import ru.garrotor.fedfeaturesignin.loginstub.di.LoginStubComponentProvider
import ru.garrotor.fedfeaturesignin.restoreenterpin.di.RestoreEnterPinComponentProvider
import ru.garrotor.fedfeaturesignin.restorenewpassword.di.RestoreNewPasswordComponentProvider
import ru.garrotor.fedfeaturesignin.restorepassword.di.RestorePasswordComponentProvider
import ru.garrotor.fedfeaturesignin.singinbyemail.di.SingInByEmailComponentProvider
import ru.garrotor.fedfeaturesignin.successrestoreemail.di.SuccessRestorePasswordEmailComponentProvider
import ru.garrotor.fedfeaturesignin.successrestorephone.di.SuccessRestorePasswordPhoneComponentProvider
import ru.garrotor.fedfeaturesupport.di.SupportComponentProvider
import ru.garrotor.fedfeatureticket.enterticket.di.EnterTicketComponentProvider
import ru.garrotor.fedfeatureticket.lostticket.di.LostTicketComponentProvider
import ru.garrotor.fedfeaturevehicles.di.VehiclesComponentProvider
import ru.garrotor.onboarding.di.OnboardingComponentProvider
import ru.galnelio.synchronizer.di.SynchronizerComponentProvider

/**
 * Builds a feature component from the dependencies registered for [dependencyClass]
 * and stores it in the provider passed to [invoke]; [index] selects the feature.
 */
class ComponentInstaller(@JvmField val dependencyClass: Class<*>, @JvmField val index: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Runs as a one-argument function (the Lambda arity is 1), so p1 arrives untyped. The first
     * cast in each branch fails with ClassCastException when p1 is not that branch's provider
     * type, before anything is resolved or built. Every branch except 27 ends by assigning the
     * provider's component and returning Unit. Example: ComponentInstaller(D::class.java, 3)
     * called on a SelectReservationComponentProvider resolves D, casts it to
     * SelectReservationDependencies and sets component to
     * SelectReservationComponentImpl(DefaultValue(22), deps).
     */
    override fun invoke(p1: Any?) {
        // The index is set once per instance, so each installer always takes the same branch.
        // Values 0 to 28 have their own branches; 29 and any other value, including negatives,
        // fall to else.
        when (index) {
            0 -> {
                val builder = p1 as SelectedParkingLiteComponentProvider
                // A new builder is made for this call only. Its module and dependencies fields are
                // filled below and then read back to build the component.
                val componentBuilder = ComponentBuilder(null as SelectedParkingLiteBuilderMarker?)
                // The same lookup is used in every branch. A null result or one of another type
                // makes this cast throw, so no component is built and the provider keeps whatever
                // it held.
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as SelectedParkingLiteDependencies
                // The resolved dependencies are stored on the builder, but the component below is
                // built from the local deps; both refer to the same object.
                componentBuilder.dependencies = deps
                // A default module is created only when the builder does not already hold one, so
                // a module the builder already carries is kept.
                if (componentBuilder.module == null) {
                    componentBuilder.module = DefaultValue(16)
                }
                // The module field is read back and cast to the concrete module type the component
                // constructor takes; the default set just above always passes this cast.
                val component = SelectedParkingLiteComponentImpl(componentBuilder.module as DefaultValue, deps)
                // This assignment is the only effect the caller sees, and it replaces any
                // component the provider held before.
                builder.component = component
                return
            }

            1 -> {
                val builder = p1 as SelectedParkomatComponentProvider
                // This branch uses ScreenComponentBuilder instead of ComponentBuilder but follows
                // the same steps: resolve, store the dependencies, default the module, build and
                // assign.
                val componentBuilder = ScreenComponentBuilder(null as SelectedParkomatBuilderMarker?)
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as SelectedParkomatDependencies
                componentBuilder.dependencies = deps
                if (componentBuilder.module == null) {
                    componentBuilder.module = DefaultValue(18)
                }
                val component = SelectedParkomatComponentImpl(componentBuilder.module as DefaultValue, deps)
                builder.component = component
                return
            }

            2 -> {
                val builder = p1 as SelectedTerminalComponentProvider
                val componentBuilder = ComponentBuilder(null as SelectedTerminalBuilderMarker?)
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as SelectedTerminalDependencies
                componentBuilder.dependencies = deps
                if (componentBuilder.module == null) {
                    componentBuilder.module = DefaultValue(20)
                }
                val component = SelectedTerminalComponentImpl(componentBuilder.module as DefaultValue, deps)
                builder.component = component
                return
            }

            3 -> {
                val builder = p1 as SelectReservationComponentProvider
                // This branch has no builder. The module is constructed inline and passed straight
                // to the component together with the resolved dependencies.
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as SelectReservationDependencies
                val component = SelectReservationComponentImpl(DefaultValue(22), deps)
                builder.component = component
                return
            }

            4 -> {
                val builder = p1 as MenuComponentProvider
                val componentBuilder = ComponentBuilder(null as MenuBuilderMarker?)
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as MenuDependencies
                componentBuilder.dependencies = deps
                if (componentBuilder.module == null) {
                    // The menu feature is the only branch that uses MenuModule as its module type.
                    componentBuilder.module = MenuModule()
                }
                val component = MenuComponentImpl(componentBuilder.module as MenuModule, deps)
                builder.component = component
                return
            }

            5 -> {
                val builder = p1 as FifthFeatureComponentProvider
                val componentBuilder = ScreenComponentBuilder(null as FifthFeatureBuilderMarker?)
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as FifthFeatureDependencies
                componentBuilder.dependencies = deps
                if (componentBuilder.module == null) {
                    componentBuilder.module = DefaultValue(26)
                }
                // The component is assigned directly without a local variable. The effect matches
                // the other branches.
                builder.component = FifthFeatureComponentImpl(componentBuilder.module as DefaultValue, deps)
                return
            }

            6 -> {
                val builder = p1 as SixthFeatureComponentProvider
                val componentBuilder = ComponentBuilder(null as SixthFeatureBuilderMarker?)
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as SixthFeatureDependencies
                componentBuilder.dependencies = deps
                if (componentBuilder.module == null) {
                    // A CleanupDependencies module with argument 0 is used here; the else branch
                    // uses the same type with argument 1.
                    componentBuilder.module = CleanupDependencies(0)
                }
                // This is the only branch that passes the dependency class and the stored
                // dependencies to BuilderRequirements.check before construction. If that call
                // throws, the component on the next line is never built or assigned.
                BuilderRequirements.check(SixthFeatureDependencies::class.java, componentBuilder.dependencies as SixthFeatureDependencies)
                // Module and dependencies are both read back from the builder rather than from
                // locals, so whatever the builder holds after the check is what the component
                // receives.
                builder.component = SixthFeatureComponentImpl(componentBuilder.module as CleanupDependencies, componentBuilder.dependencies as SixthFeatureDependencies)
                return
            }

            7 -> {
                val builder = p1 as SeventhFeatureComponentProvider
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as SeventhFeatureDependencies
                // Each call builds a new SharedComponentModule. Branches 7 and 8 use the same
                // module type with different constant arguments.
                val component = SeventhFeatureComponentImpl(SharedComponentModule(1), deps)
                builder.component = component
                return
            }

            8 -> {
                val builder = p1 as EighthFeatureComponentProvider
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as EighthFeatureDependencies
                val component = EighthFeatureComponentImpl(SharedComponentModule(29), deps)
                builder.component = component
                return
            }

            9 -> {
                val builder = p1 as QrScannerComponentProvider
                val componentBuilder = ComponentBuilder(null as QrScannerBuilderMarker?)
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as QrScannerDependencies
                componentBuilder.dependencies = deps
                // The module is set unconditionally, with no null check, so any module already on
                // the builder is overwritten by a new ActionSourceModule.
                componentBuilder.module = ActionSourceModule()
                val component = QrScannerComponentImpl(componentBuilder.module as ActionSourceModule, deps)
                builder.component = component
                return
            }

            10 -> {
                val builder = p1 as LoginStubComponentProvider
                val componentBuilder = ScreenComponentBuilder(null as LoginStubBuilderMarker?)
                // Here the lookup result is cast to AppComponent rather than a feature-specific
                // dependency type. The onboarding branch, 24, does the same.
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as AppComponent
                componentBuilder.dependencies = deps
                if (componentBuilder.module == null) {
                    // LoginStubComponent serves as the module type for branches 10 through 14,
                    // each with its own constant argument.
                    componentBuilder.module = LoginStubComponent(14)
                }
                val component = LoginStubComponentImpl(componentBuilder.module as LoginStubComponent, deps)
                builder.component = component
                return
            }

            11 -> {
                val builder = p1 as RestoreEnterPinComponentProvider
                val componentBuilder = ComponentBuilder(null as RestoreEnterPinBuilderMarker?)
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as RestoreEnterPinDependencies
                componentBuilder.dependencies = deps
                if (componentBuilder.module == null) {
                    componentBuilder.module = LoginStubComponent(18)
                }
                val component = RestoreEnterPinComponentImpl(componentBuilder.module as LoginStubComponent, deps)
                builder.component = component
                return
            }

            12 -> {
                val builder = p1 as RestoreNewPasswordComponentProvider
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as RestoreNewPasswordDependencies
                // The module is constructed inline. The steps match branch 3: no builder, then
                // resolve, build and assign.
                val component = RestoreNewPasswordComponentImpl(LoginStubComponent(21), deps)
                builder.component = component
                return
            }

            13 -> {
                val builder = p1 as RestorePasswordComponentProvider
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as RestorePasswordDependencies
                val component = RestorePasswordComponentImpl(LoginStubComponent(25), deps)
                builder.component = component
                return
            }

            14 -> {
                val builder = p1 as SingInByEmailComponentProvider
                val componentBuilder = ScreenComponentBuilder(null as SingInByEmailBuilderMarker?)
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as SingInByEmailDependencies
                componentBuilder.dependencies = deps
                if (componentBuilder.module == null) {
                    // ScreenComponentBuilder again defaults its module only when none is set, here
                    // to LoginStubComponent(28).
                    componentBuilder.module = LoginStubComponent(28)
                }
                val component = SingInByEmailComponentImpl(componentBuilder.module as LoginStubComponent, deps)
                builder.component = component
                return
            }

            15 -> {
                val builder = p1 as SuccessRestorePasswordEmailComponentProvider
                val componentBuilder = ComponentBuilder(null as SuccessRestorePasswordEmailBuilderMarker?)
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as SuccessRestorePasswordEmailDependencies
                componentBuilder.dependencies = deps
                if (componentBuilder.module == null) {
                    // EditVehicleFactoryArgs serves as the module type for branches 15 through 21,
                    // each created with a different constant argument.
                    componentBuilder.module = EditVehicleFactoryArgs(4)
                }
                val component = SuccessRestorePasswordEmailComponentImpl(componentBuilder.module as EditVehicleFactoryArgs, deps)
                builder.component = component
                return
            }

            16 -> {
                val builder = p1 as SuccessRestorePasswordPhoneComponentProvider
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as SuccessRestorePasswordPhoneDependencies
                // No builder is involved. A new module is passed directly to the component
                // constructor along with the dependencies.
                val component = SuccessRestorePasswordPhoneComponentImpl(EditVehicleFactoryArgs(7), deps)
                builder.component = component
                return
            }

            17 -> {
                val builder = p1 as SeventeenthFeatureComponentProvider
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as SeventeenthFeatureDependencies
                // The same inline pattern as branch 16 is used, differing only in the provider,
                // the dependency type and the module argument.
                val component = SeventeenthFeatureComponentImpl(EditVehicleFactoryArgs(10), deps)
                builder.component = component
                return
            }

            18 -> {
                val builder = p1 as SupportComponentProvider
                val componentBuilder = ScreenComponentBuilder(null as SupportBuilderMarker?)
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as SupportDependencies
                componentBuilder.dependencies = deps
                // As in branch 9, the module is assigned unconditionally, here a new PinComponent,
                // and then cast back for the constructor.
                componentBuilder.module = PinComponent()
                val component = SupportComponentImpl(componentBuilder.module as PinComponent, deps)
                builder.component = component
                return
            }

            19 -> {
                val builder = p1 as EnterTicketComponentProvider
                val componentBuilder = ComponentBuilder(null as EnterTicketBuilderMarker?)
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as EnterTicketDependencies
                componentBuilder.dependencies = deps
                if (componentBuilder.module == null) {
                    componentBuilder.module = EditVehicleFactoryArgs(15)
                }
                // The default module set above, EditVehicleFactoryArgs(15), is what reaches the
                // component unless the builder already held one.
                val component = EnterTicketComponentImpl(componentBuilder.module as EditVehicleFactoryArgs, deps)
                builder.component = component
                return
            }

            20 -> {
                val builder = p1 as LostTicketComponentProvider
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as LostTicketDependencies
                // Each installation creates its own module instance, so two calls with this index
                // do not share a module object.
                val component = LostTicketComponentImpl(EditVehicleFactoryArgs(18), deps)
                builder.component = component
                return
            }

            21 -> {
                val builder = p1 as VehiclesComponentProvider
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as VehiclesDependencies
                // This follows the same inline pattern as branches 16, 17 and 20, with
                // EditVehicleFactoryArgs(21) as the module.
                val component = VehiclesComponentImpl(EditVehicleFactoryArgs(21), deps)
                builder.component = component
                return
            }

            22 -> {
                val builder = p1 as TwentySecondFeatureComponentProvider
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as TwentySecondFeatureDependencies
                // ParkingComponent is the module type for branches 22, 23 and 26, created with
                // arguments 6, 14 and 29 respectively.
                val component = TwentySecondFeatureComponentImpl(ParkingComponent(6), deps)
                builder.component = component
                return
            }

            23 -> {
                val builder = p1 as TwentyThirdFeatureComponentProvider
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as TwentyThirdFeatureDependencies
                // The steps match branch 22; only the provider, the dependency type and the module
                // argument differ.
                val component = TwentyThirdFeatureComponentImpl(ParkingComponent(14), deps)
                builder.component = component
                return
            }

            24 -> {
                val builder = p1 as OnboardingComponentProvider
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as AppComponent
                // ActionSourceModule is also the module type in branch 9. The dependencies are
                // cast to AppComponent as in branch 10.
                val component = OnboardingComponentImpl(ActionSourceModule(), deps)
                builder.component = component
                return
            }

            25 -> {
                val builder = p1 as TwentyFifthFeatureComponentProvider
                // The builder is created with an uncast null and never given a module. The
                // component constructor takes only the dependencies.
                val componentBuilder = ComponentBuilder(null)
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as TwentyFifthFeatureDependencies
                componentBuilder.dependencies = deps
                // The stored builder dependencies are not read back; the component gets the local
                // deps directly.
                val component = TwentyFifthFeatureComponentImpl(deps)
                builder.component = component
                return
            }

            26 -> {
                val builder = p1 as TwentySixthFeatureComponentProvider
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as TwentySixthFeatureDependencies
                // A ParkingComponent with argument 29 is used here, following the inline pattern
                // of branches 22 and 23.
                val component = TwentySixthFeatureComponentImpl(ParkingComponent(29), deps)
                builder.component = component
                return
            }

            27 -> {
                StringUtils.consume(p1)
                // The receiver of this case is always null, so this always fails before the component is built
                throw NullPointerException()
                val builder = NavigatorComponentBuilder(null as NavigatorBuilderMarker?)
                builder.dependencies = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as NavigatorDependencies
                PermissionAsk()
                throw NullPointerException()
            }

            28 -> {
                val builder = p1 as TwentyEighthFeatureComponentProvider
                // This mirrors branch 25. Dependencies are stored on the builder, but only the
                // local deps reach the module-free component constructor.
                val componentBuilder = ComponentBuilder(null)
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as TwentyEighthFeatureDependencies
                componentBuilder.dependencies = deps
                val component = TwentyEighthFeatureComponentImpl(deps)
                builder.component = component
                return
            }

            else -> {
                // Any index without its own branch ends up here. Example: an installer built with
                // index 40 or -1 expects p1 to be a SynchronizerComponentProvider, and any other
                // provider type throws ClassCastException.
                val builder = p1 as SynchronizerComponentProvider
                val deps = DependencyResolver.resolve(ComponentRegistryProvider.registry(), dependencyClass) as SynchronizerDependencies
                // The module is a new CleanupDependencies(1), the same type branch 6 defaults to
                // with argument 0.
                val component = SynchronizerComponentImpl(CleanupDependencies(1), deps)
                builder.component = component
                return
            }
        }
    }
}
