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
        @JvmField
        var componentFactory: ((provider: Any) -> Unit)? =
            null

        /** The companion, under the names the application and the fragment reach the factory by. */
        val holder get() = this
        val factoryHolder get() = this

        /** Takes the factory that ParkingApplication.createComponent hands the screen. */
        fun setDependencies(factory: (Any) -> Unit) {
            componentFactory = factory
        }

        fun getFactory(): ((provider: Any) -> Unit)? = componentFactory
    }
}
