package unnamed

/**
 * The gated parking's exit (ActionEffectLambda 0): the output leaves the screen, then
 * GatedParkingClosed follows. Kind 28 is the one kind its caller passes.
 */
class StoreSource(@JvmField val target: Any?, @JvmField val tag: Int) : EmitterSource {

    override fun onSubscribe(emitter: Emitter) {
        when (tag) {
            else ->  {
                val msg = target as PaymentGatedParkingOutput
                msg.exit()
                emitter.emit(GatedParkingClosed)
            }
        }
    }
}
