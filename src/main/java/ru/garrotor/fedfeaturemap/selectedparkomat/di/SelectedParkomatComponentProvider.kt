/*
 * Holds the injected SelectedParkomatComponent. When componentFactory is set, it is run against
 * this object before component is read in the view's getState; reading component before it is
 * assigned throws.
 */
package ru.garrotor.fedfeaturemap.selectedparkomat.di

import javax.inject.Inject
import unnamed.ClickModule
import unnamed.SelectedParkomatComponent

object SelectedParkomatComponentProvider {

    private val componentHolder = ClickModule()

    @Inject
    lateinit var component: SelectedParkomatComponent

    var componentFactory: (SelectedParkomatComponentProvider.() -> Unit)? = null
}
