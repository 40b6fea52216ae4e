package unnamed

import javax.inject.Provider

/*
 * The application component's selected payment method binding.
 */

/** The payment method the user chose last, kept in memory; one for the app. */
val ApplicationComponentImpl.paymentMethodRepositoryProvider: Provider<PaymentMethodRepository>
    get() = Provider {
        scoped("paymentMethodRepository") { SelectedPaymentMethodStore(MemoryCache(), "selected_pay_method") }
    }
