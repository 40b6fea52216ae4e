/*
 * Injectable UseCase subclass that exposes its NotificationChannelGateway as the public
 * deviceSettingsRepository property.
 */
package ru.galnelio.domain.usecase.vpn

import javax.inject.Inject
import unnamed.NotificationChannelGateway
import unnamed.UseCase

class CheckVpnEnableUseCase @Inject constructor(val deviceSettingsRepository: NotificationChannelGateway)
    : UseCase()
