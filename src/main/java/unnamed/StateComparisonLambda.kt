package unnamed

/**
 * Возвращает true, если [value] — тот же объект, что и [state],
 * и [state] не является [InProgressState] или [FinalErrorResult].
 */
class StateComparisonLambda(val state: ContentState) {
    /**
     * In-progress and error states never compare equal, even to themselves.
     */
    suspend operator fun invoke(value: ContentState): Boolean {
        return when (state) {
            is InProgressState, is FinalErrorResult -> false
            else -> value === state
        }
    }
}
