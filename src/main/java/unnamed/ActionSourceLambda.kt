package unnamed

/**
 * Sources that a store's effects create (CreatedObservable / CreatedSingle), picked by [kind]:
 * 0 the full-name screen's back (UseCaseLambda 19): its output, the account coordinator, leaves the screen and the
 * source completes with no action.
 * (The photo save after the upload, UseCaseLambda 13, is TaggedDispatcher 1. Kind 7 is passed only by UseCaseLambda 27,
 * which no store calls and whose InfoScreenEffects no file declares.)
 */
class ActionSourceLambda(@JvmField val target: Any?, @JvmField val kind: Int) : EmitterSource {

    override fun onSubscribe(emitter: Emitter) {
        when (kind) {
            0 -> {
                val output = target as EditFullNameOutput
                (output as AccountActionHandler).router.exit()
                emitter.onComplete()
            }
            else -> throw IllegalArgumentException("ActionSourceLambda: kind $kind is not written")
        }
    }
}
