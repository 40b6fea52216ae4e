package ru.garrotor.fedfeaturesupport.di

import javax.inject.Inject
import unnamed.ScreenModule
import unnamed.SupportComponent

object SupportComponentProvider {
    @JvmField
    var injector: ((SupportComponentProvider) -> Unit)? = null

    @JvmField
    val injectorHolder = ScreenModule(12, 0)

    /**
     * Must be set by the injector before SupportFragment.onSetComponent reads it, or lateinit
     * access throws.
     */
    @Inject
    internal lateinit var component: SupportComponent
}
