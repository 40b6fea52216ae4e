package ru.garrotor.fedfeatureabonement.paymentabonement.di

import javax.inject.Inject
import unnamed.PaymentAbonementComponent

/**
 * Точка доступа к [PaymentAbonementComponent].
 */
class PaymentAbonementComponentProvider {

    /**
     * Filled in by injection, so reading it before a component has injected this instance throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var component: PaymentAbonementComponent

    companion object {
        /**
         * One shared instance for the process; every caller reads the same component through it.
         */
        val instance = PaymentAbonementComponentProvider()
        /**
         * Stays null until something assigns it, so code that builds the component must check for
         * null first.
         */
        var componentFactory: ((fedFeatureAbonementComponent: FedFeatureAbonementComponent) -> PaymentAbonementComponent)? =
            null
    }
}
