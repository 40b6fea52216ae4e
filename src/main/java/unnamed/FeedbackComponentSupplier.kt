package unnamed

/**
 * Supplies one feedback component, the one the feedback flow was started with.
 */
class FeedbackComponentSupplier(private val component: Any) : () -> Any {
    override fun invoke(): Any = component
}
