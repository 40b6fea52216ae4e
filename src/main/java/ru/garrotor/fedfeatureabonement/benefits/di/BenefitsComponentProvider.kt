/*
 * Holds one shared instance whose lateinit BenefitsComponent is filled by injection, with an
 * optional componentFactory run against that instance.
 */
package ru.garrotor.fedfeatureabonement.benefits.di

import javax.inject.Inject
import unnamed.BenefitsComponent

class BenefitsComponentProvider {

    @Inject
    lateinit var component: BenefitsComponent

    companion object {
        @JvmField
        var componentFactory: (BenefitsComponentProvider.() -> Unit)? = null

        val instance = BenefitsComponentProvider()
    }
}
