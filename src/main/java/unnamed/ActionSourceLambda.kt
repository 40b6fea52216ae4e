package unnamed

/**
 * Sources that a store's effects create (CreatedObservable / CreatedSingle), picked by [kind]:
 * 0 the full-name screen's back (UseCaseLambda 19): its output, the account coordinator, leaves the screen and the
 * source completes with no action.
 * Kinds 1 (the photo save after the upload, UseCaseLambda 13) and 7 (the info screen, UseCaseLambda 27) are not written yet.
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
