package unnamed

/**
 * The documents screen's back (DocumentsEffectLambda 1, [kind] 10): while the list is being
 * edited, back leaves edit mode ([DocumentsAction.BeforeBack]); otherwise the screen is left
 * through its output, the fines feature's presenter.
 */
class DocumentsExitSubscriber(
    private val action: Any?,
    private val state: DocumentsState,
    private val output: DocumentsOutput,
    private val kind: Int,
) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        if (state.isEditMode) {
            emitter.onSuccess(DocumentsAction.BeforeBack)
        } else {
            (output as FinesPresenter).back()
            emitter.onSuccess(ActionResult.Empty)
        }
    }
}
