/*
 * Holds one shared provider instance, and InputEmailFragment.getState runs the optional
 * componentInitializer on that instance before it reads component.
 */
package ru.garrotor.fedfeaturesignin.singinbyemail.di

import javax.inject.Inject

import unnamed.SingInByEmailComponent

class SingInByEmailComponentProvider {

    @Inject
    lateinit var component: SingInByEmailComponent

    companion object {
        var componentInitializer: ((SingInByEmailComponentProvider) -> Unit)? = null

        val instance = SingInByEmailComponentProvider()
    }
}
