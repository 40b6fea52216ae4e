/*
 * Holds process-wide slots for the payment methods component. These are a nullable factory taking
 * this object, a PayMethodsSet and a Boolean, a ComponentHolder4 built from 23 and 0, and the
 * injected component.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.di

import javax.inject.Inject


import ru.galnelio.domain.entity.paymethods.PayMethodsSet

import unnamed.ComponentHolder4
import unnamed.PaymentMethodsComponent

object PaymentMethodsComponentProvider {

    @JvmField
    var componentFactory: Function3<PaymentMethodsComponentProvider, PayMethodsSet, Boolean, Unit>? = null

    val factoryHolder = ComponentHolder4(23, 0)

    /**
     * PaymentMethodsFragment.getState reads this after invoking the holder's factory, and a
     * lateinit read before assignment throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var component: PaymentMethodsComponent
}
