package unnamed

import android.net.ConnectivityManager
import android.net.Network

/**
 * Returns the app's currently active default network.
 */
fun ConnectivityManager.activeNetwork(): Network?
        = activeNetwork
