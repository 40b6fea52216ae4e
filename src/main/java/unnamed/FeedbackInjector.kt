package unnamed

/**
 * Hands the feedback screens their DI component: the supplier is set when the feedback flow
 * starts (see [FeedbackComponentLambda]) and asked each time a screen injects itself.
 */
class FeedbackInjector private constructor() {

    @Volatile
    private var supplier: (() -> Any)? = null

    fun setSupplier(supplier: () -> Any) {
        this.supplier = supplier
    }

    /** The current feedback component; fails when no feedback flow has started. */
    fun getComponent(): Any = checkNotNull(supplier) { "No feedback component" }.invoke()

    companion object {
        @JvmField
        val instance = FeedbackInjector()
    }
}
