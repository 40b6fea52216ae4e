package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.viewcontroller.PaymentMethodsController

/**
 * The payment method selection screen's component, as PaymentMethodsComponentProvider's factory
 * (DependenciesSupplier 4) builds it for one method set: the screen reads the error handler from
 * the application component ([appComponent]) and takes its view controller over the screen's
 * store (PaymentMethodsStore, DependencyFactory2 case 2) from [viewControllerProvider].
 */
internal class PaymentMethodsComponentImpl(
    val appComponent: Any,
    val viewControllerProvider: Provider<PaymentMethodsController>
) : PaymentMethodsComponent
