package unnamed

/**
 * The device settings that the VPN check reads (CheckVpnEnableUseCase, IsNeedShowVpnExplanatoryNoteUseCase):
 * whether a VPN carries the device's traffic, and whether its explanatory note is still to be shown.
 */
interface VpnStatusSource {

    /** Whether a network of the device runs over a VPN. */
    fun isVpnEnabled(): Boolean

    /** Whether the VPN's explanatory note has not been shown yet in this run of the app. */
    fun isNeedShowVpnNote(): Boolean

    /** Remembers that the note was shown. */
    fun setVpnNoteShown()
}
