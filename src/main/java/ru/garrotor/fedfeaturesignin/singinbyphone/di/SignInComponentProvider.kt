package ru.garrotor.fedfeaturesignin.singinbyphone.di

import javax.inject.Inject

import unnamed.SignInComponent

object SignInComponentProvider {

    /**
     * Stays null until assigned; callers must set it before building a component through it.
     */
    var componentFactory: ((Any, Any) -> SignInComponent)? = null

    @Inject
    lateinit var component: SignInComponent
}
