/*
 * Injectable class that keeps the injected resource manager as a public property and declares no
 * methods.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.util

import javax.inject.Inject

import unnamed.DeviceManager
import unnamed.ResourceManager

class DimensionUtil @Inject constructor(
    deviceManager: DeviceManager,
    val resourceManager: ResourceManager,
) {
}
