package ru.garrotor.fedfeaturepaymenthistory

import javax.inject.Inject
import unnamed.ResourceManager

/**
 * Declares only an injected ResourceManager; no mapping body is defined here.
 */
class ComParkingPaymentToPaymentViewModelMapper @Inject constructor(
    private val resourceManager: ResourceManager,
)
