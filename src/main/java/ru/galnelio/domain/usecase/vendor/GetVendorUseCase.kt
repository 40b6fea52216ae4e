/*
 * Declares an injectable class built from a DeviceInfoSource, with no body.
 */
package ru.galnelio.domain.usecase.vendor

import javax.inject.Inject
import unnamed.DeviceInfoSource

class GetVendorUseCase @Inject constructor(
        installInfo: DeviceInfoSource
)
