/*
 * Routes connectivity callbacks by kind. With 0, target is a NetworkStateTracker whose state is
 * recomputed from its ConnectivityManager on capability changes and on loss. Otherwise target is
 * cast to a Boolean emitter: it receives true on availability only for kind 1, and false on loss
 * for every kind other than 0. Callbacks that a kind does not handle fall through to the
 * platform's default.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import io.reactivex.ObservableEmitter

/**
 * Network callback that, depending on [kind], refreshes the state of a [NetworkStateTracker]
 * or emits connectivity changes to an [ObservableEmitter].
 */
internal class NetworkStateCallback(
    private val target: Any,
    private val kind: Int
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (kind) {
            // Kind 0 does not react here and passes availability to super; its tracker is
            // refreshed from onCapabilitiesChanged instead.
            1 -> (target as ObservableEmitter<Boolean>).onNext(true)
            else -> super.onAvailable(network)
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        capabilities: NetworkCapabilities
    ) {
        when (kind) {
            0 -> {
                Logger.get().log(NetworkStateUtils.TAG, "Network capabilities changed: $capabilities")
                val tracker = target as NetworkStateTracker
                // Queries the currently active network rather than the callback's network, so the
                // stored state follows whatever the system treats as active now.
                tracker.setState(NetworkStateUtils.getActiveNetworkState(tracker.connectivityManager))
            }
            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }

    override fun onLost(network: Network) {
        // Loss is the one callback whose else branch emits, so any kind other than 0 ends up
        // casting target to an emitter and sending false.
        when (kind) {
            0 -> {
                Logger.get().log(NetworkStateUtils.TAG, "Network connection lost")
                val tracker = target as NetworkStateTracker
                tracker.setState(NetworkStateUtils.getActiveNetworkState(tracker.connectivityManager))
            }
            else -> (target as ObservableEmitter<Boolean>).onNext(false)
        }
    }
}
