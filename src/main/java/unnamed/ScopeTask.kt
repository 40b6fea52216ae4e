package unnamed

/**
 * The body of a Single over the refill screen's output ([scope]); [kind] picks the step.
 * 8: the information on paying in cash is asked for (StateEffectFactory 0). No screen or dialog of
 * the code shows it, so the step only answers EmptyState, as the output's other steps
 * ([MapActionTask] 20) do once done.
 */
class ScopeTask(private val scope: PaymentMethodScope, private val kind: Int) : EmitterSource {

    override fun emit(emitter: Emitter) {
        when (kind) {
            else -> emitter.onNext(EmptyState)
        }
    }
}
