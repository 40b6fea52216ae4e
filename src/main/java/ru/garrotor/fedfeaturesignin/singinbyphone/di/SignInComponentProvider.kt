package ru.garrotor.fedfeaturesignin.singinbyphone.di

import javax.inject.Inject

import unnamed.SignInComponent

object SignInComponentProvider {

    /**
     * Stays null until assigned; callers must set it before building a component through it.
     */
    var componentFactory: ((Any, Any) -> Unit)? = null

    /** The provider itself: the owner that [componentFactory] builds the component into. */
    val instance: SignInComponentProvider
        get() = this

    @Inject
    lateinit var component: SignInComponent

    /** Builds the component for [cityId] through [componentFactory], then returns it. */
    fun getComponent(cityId: String): SignInComponent {
        componentFactory?.invoke(this, cityId)
        return component
    }
}
