package unnamed

class FinesScreenEmitter constructor(
    private val finesOutput: EvacuationSource,
    private val caseIndex: Int) : EmitterSource {
    /**
     * Each case performs one navigation action and then completes with ActionResult.Empty; any index
     * above 1 goes back.
     */
    override fun subscribe(emitter: Emitter) {
        when(caseIndex) {
            0 -> {
                // The string tells the add-document screen it was opened from fines.
                finesOutput.openAddDocument("fines_screen")
                emitter.onSuccess(ActionResult.Empty)
            }
            1 -> {
                finesOutput.openDocuments()
                emitter.onSuccess(ActionResult.Empty)
            }
            else -> {
                finesOutput.back()
                emitter.onSuccess(ActionResult.Empty)
            }
        }
    }
}
