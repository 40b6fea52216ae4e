/*
 * Reports device and notification facts for the app from a given Context. It checks whether any
 * network uses a VPN, and whether notification channels are turned off. It also keeps a flag, for
 * this instance only, that says whether the VPN note should still be shown.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class AppContextHolder(private val context: Context,
                       private val channelIdAboutHasExpired: String,
                       private val channelIdAboutFifteenMinutes: String) : NotificationChannelGateway, VpnStatusSource {

    // Whether the VPN's explanatory note is still to be shown in this run of the app.
    private var isEnabled = true

    /**
     * Any one network with VPN transport is enough for true; with no networks it returns false.
     */
    override fun isVpnEnabled(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.allNetworks.any {
            connectivityManager.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
    }

    /**
     * Returns true until setVpnNoteShown is called, and then false for the rest of this object's
     * life.
     */
    override fun isNeedShowVpnNote(): Boolean = isEnabled

    override fun setVpnNoteShown() {
        isEnabled = false
    }


    override fun areChannelsEnabled(vararg channelIds: String): Boolean {
        // Below Android O there are no notification channels, so every channel counts as enabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true
        }
        var areEnabled = true

        // Any channel with importance NONE makes the result false. An unknown channel id gives
        // null and is not counted as disabled. An empty argument list returns true.
        channelIds.forEach { channel ->
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel: NotificationChannel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.getNotificationChannel(channel) else null
                if (notificationChannel?.importance == NotificationManager.IMPORTANCE_NONE) {
                    areEnabled = false
                }
            }

        return areEnabled
    }

}
