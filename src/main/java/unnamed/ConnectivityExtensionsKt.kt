/*
 * Lets callers register a callback with ConnectivityManager.registerDefaultNetworkCallback, which
 * needs API 24, passing it on unchanged.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import androidx.annotation.RequiresApi

@RequiresApi(24)
fun ConnectivityManager.registerDefaultCallback(networkCallback: NetworkCallback) {
    this.registerDefaultNetworkCallback(networkCallback)
}
