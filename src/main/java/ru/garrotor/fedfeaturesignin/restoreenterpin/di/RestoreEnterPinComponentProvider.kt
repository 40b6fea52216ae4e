/*
 * Holds the lateinit RestoreEnterPinComponent that RestoreEnterPinFragment.getState reads right
 * after invoking initializerHolder's initializer. Reading it before injection throws
 * UninitializedPropertyAccessException.
 */
package ru.garrotor.fedfeaturesignin.restoreenterpin.di

import javax.inject.Inject

import unnamed.Initializer
import unnamed.RestoreEnterPinComponent

object RestoreEnterPinComponentProvider {
    @JvmField
    var initializer: ((RestoreEnterPinComponentProvider) -> Unit)? = null

    @JvmField
    val initializerHolder: Initializer<RestoreEnterPinComponentProvider> = Initializer(17, 0)

    @Inject lateinit var component: RestoreEnterPinComponent
}
