package ru.garrotor.fedfeatureqrscanner.di

import javax.inject.Inject
import unnamed.ModuleContract
import unnamed.QrScannerComponent

/**
 * Holds the scanner's DI component; componentInitializer is expected to fill it before first use.
 */
object QrScannerComponentProvider {
    var componentInitializer: ((QrScannerComponentProvider) -> Unit)? = null

    /**
     * Contract version of this module, given as 1 and 0.
     */
    val moduleContract = ModuleContract(1, 0)

    @Inject
    lateinit var component: QrScannerComponent
}
