/*
 * A singleton that holds an injected ModuleContract and an optional initializer callback taking
 * this object.
 */
package ru.garrotor.fedfeatureqrscanner.di

import javax.inject.Inject
import unnamed.ModuleContract

object QrScannerComponentProvider {
    var componentInitializer: ((QrScannerComponentProvider) -> Unit)? = null

    @Inject
    lateinit var component: ModuleContract
}
