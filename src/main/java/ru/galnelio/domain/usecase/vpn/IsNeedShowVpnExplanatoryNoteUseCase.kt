package ru.galnelio.domain.usecase.vpn

import javax.inject.Inject
import unnamed.NotificationChannelGateway
import unnamed.VpnStatusSource

/**
 * Has no UseCase supertype; the only collaborator is the injected device settings (a
 * NotificationChannelGateway that is also the [VpnStatusSource]).
 */
class IsNeedShowVpnExplanatoryNoteUseCase @Inject constructor(private val deviceSettingsRepository: NotificationChannelGateway) {

    /** Whether the VPN's explanatory note is still to be shown. */
    fun isNeedShow(): Boolean = (deviceSettingsRepository as VpnStatusSource).isNeedShowVpnNote()

    /** Remembers that the user has seen the note. */
    fun setShown() = (deviceSettingsRepository as VpnStatusSource).setVpnNoteShown()
}
