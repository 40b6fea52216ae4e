/*
 * Builds a feature's dependency-injection component and stores it on a target object, with the
 * feature picked by caseIndex. Each branch looks up the application-wide dependencies in the
 * registry through ComponentLocator, casts them to that feature's dependencies type, and wraps the
 * second argument in the feature's argument object. It then assigns the new component to the
 * target's field. Every branch casts both arguments, so a target or argument of the wrong type
 * throws ClassCastException before anything is assigned.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.garrotor.federal.di.app.ApplicationComponent
import ru.garrotor.fedfeatureabonement.grantpay.di.GrantPayComponenetProvider
import ru.garrotor.fedfeaturefines.evacuationdetail.di.EvacuationDetailComponentProvider
import ru.garrotor.fedfeaturemap.maplite.di.MapLiteComponentProvider
import ru.garrotor.fedfeaturesignin.singinbyphone.di.SignInComponentProvider

/**
 * Arity 2 matches Function2: invoke receives the target object first, then the feature's argument.
 */
class ComponentConfigLambda(val caseIndex: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Every branch looks up its dependencies under this one key, so the object registered for it
     * must implement every feature's dependencies interface cast to below.
     */
    val componentClass: Class<*> = ApplicationComponent::class.java

    override fun invoke(target: Any?, arg: Any?) {
        when (caseIndex) {
            0 -> {
                // The string argument is only type-checked; ConfigStore is built from a new
                // MiscHelpers and the looked-up repository alone.
                val t = target as ActionHolder
                arg as String?
                val configRepo = ComponentLocator.findComponent(Registry.getRegistry(), componentClass) as ConfigStoreDependencies
                val gson = MiscHelpers()
                t.config = ConfigStore(gson, configRepo)
            }
            1 -> {
                val t = target as ComponentRegistry
                arg as String
                val builder = ComponentBuilder()
                builder.dependencies = ComponentLocator.findComponent(Registry.getRegistry(), componentClass) as BankCardsDependencies
                builder.args = BankCardsFactoryArgs(arg)
                // Registration happens before the component is constructed, so the component sees
                // the dependencies already registered.
                Preconditions.register(BankCardsDependencies::class.java, builder.dependencies as BankCardsDependencies)
                t.bankCardsComponent = BankCardsComponentImpl(
                    builder.args as BankCardsFactoryArgs,
                    builder.dependencies as BankCardsDependencies
                )
            }
            2 -> {
                val t = target as GrantPayComponenetProvider
                // Any Number is accepted and truncated toward zero, so a Long 5 or a Double 5.9
                // both become 5.
                val intValue = (arg as Number).toInt()
                val builder = ArgsBuilder()
                val deps = ComponentLocator.findComponent(Registry.getRegistry(), componentClass) as GrantPayDependencies
                builder.dependencies = deps
                val args = MultiStateHelper(intValue)
                builder.args = args
                t.component = GrantPayComponent(args, deps)
            }
            3 -> {
                val t = target as EvacuationDetailComponentProvider
                arg as String
                val builder = ModuleBuilder()
                builder.dependencies = ComponentLocator.findComponent(Registry.getRegistry(), componentClass) as EvacuationDependencies
                builder.args = VrpData(arg)
                Preconditions.register(EvacuationDependencies::class.java, builder.dependencies as EvacuationDependencies)
                t.component = EvacuationDetailComponentImpl(
                    builder.args as VrpData,
                    builder.dependencies as EvacuationDependencies
                )
            }
            4 -> {
                val t = target as MapLiteComponentProvider
                arg as String
                val builder = ComponentBuilder()
                builder.dependencies = ComponentLocator.findComponent(Registry.getRegistry(), componentClass) as MapLiteDependencies
                builder.args = ZoneNumber(arg)
                Preconditions.register(MapLiteDependencies::class.java, builder.dependencies as MapLiteDependencies)
                t.component = MapLiteComponentImpl(
                    builder.args as ZoneNumber,
                    builder.dependencies as MapLiteDependencies
                )
            }
            5 -> {
                val t = target as VehicleListComponentProvider
                arg as PaymentListeners
                val builder = ModuleBuilder()
                builder.dependencies = ComponentLocator.findComponent(Registry.getRegistry(), componentClass) as PaymentDependencies
                builder.args = ListenersHolder(arg)
                Preconditions.register(PaymentDependencies::class.java, builder.dependencies as PaymentDependencies)
                t.component = PaymentComponent(
                    builder.args as ListenersHolder,
                    builder.dependencies as PaymentDependencies
                )
            }
            6 -> {
                val t = target as RefillHolder
                // Nullable here, so a null id is passed through to RefillModule.
                arg as Int?
                val builder = ComponentBuilder()
                val deps = ComponentLocator.findComponent(Registry.getRegistry(), componentClass) as RefillSettingsDependencies
                builder.dependencies = deps
                val args = RefillModule(arg)
                builder.args = args
                t.component = ViewModelComponent(args, deps)
            }
            7 -> {
                val t = target as RefillSuccessHolder
                // A null argument fails this non-null cast, unlike the nullable id in case 6.
                val booleanValue = arg as Boolean
                val builder = ModuleBuilder()
                val deps = ComponentLocator.findComponent(Registry.getRegistry(), componentClass) as RefillSuccessDependencies
                builder.dependencies = deps
                val args = RefillSuccessfulModule(booleanValue)
                builder.args = args
                t.component = ProviderHolder3(args, deps)
            }
            else -> {
                // Any caseIndex outside 0 to 7 lands here, including negative values. Unlike the
                // other branches, it passes the string straight to the component next to a fresh
                // SignInModule.
                val t = target as SignInComponentProvider
                arg as String
                val deps = ComponentLocator.findComponent(Registry.getRegistry(), componentClass) as SignInDependencies
                val module = SignInModule()
                t.component = SignInComponent(module, deps, arg)
            }
        }
    }
}
