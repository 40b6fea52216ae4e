/*
 * Thin wrappers, each requiring API 21, that forward to ConnectivityManager and
 * NetworkCapabilities.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.annotation.RequiresApi

@RequiresApi(21)
fun ConnectivityManager.networkCapabilitiesOf(network: Network?): NetworkCapabilities? {
    return getNetworkCapabilities(network)
}

@RequiresApi(21)
fun NetworkCapabilities.hasCapability(netCapability: Int): Boolean {
    // A member function wins over an extension with the same signature, so this calls the platform
    // method and does not recurse.
    return hasCapability(netCapability)
}

@RequiresApi(21)
fun ConnectivityManager.unregisterCallback(
    networkCallback: ConnectivityManager.NetworkCallback
) {
    unregisterNetworkCallback(networkCallback)
}
