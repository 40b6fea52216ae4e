package ru.galnelio.domain.usecase.vpn

import javax.inject.Inject
import unnamed.NotificationChannelGateway

/**
 * Has no UseCase supertype; the only collaborator is the injected NotificationChannelGateway.
 */
class IsNeedShowVpnExplanatoryNoteUseCase @Inject constructor(private val deviceSettingsRepository: NotificationChannelGateway)
