/*
 * Injectable holder that receives a device manager and a resource manager, keeping only the
 * resource manager as a property.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.util

import javax.inject.Inject

import unnamed.DeviceManager
import unnamed.ResourceManager

class DimensionUtil @Inject constructor(
    deviceManager: DeviceManager,
    private val resourceManager: ResourceManager
)
