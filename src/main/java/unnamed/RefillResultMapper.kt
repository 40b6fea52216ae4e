package unnamed

/**
 * The refill's result as RefillAccountActionLambda's refill variant hands it on. That variant has
 * no caller, so what the store makes of the result cannot be told: it passes unchanged.
 */
object RefillResultMapper : (Any) -> Any {
    override fun invoke(result: Any): Any = result
}
