package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * The body of the VPN status stream (MainMenuLambda 2): kind 1 emits once whether a VPN is
 * enabled on the device, then completes.
 */
class VpnStatusSubscriber(private val source: VpnStatusSource, private val kind: Int) : ObservableOnSubscribe<Any?> {

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            1 -> {
                emitter.onNext(source.isVpnEnabled())
                emitter.onComplete()
            }
        }
    }
}
