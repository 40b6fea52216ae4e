package unnamed

/**
 * Состояние с ошибкой.
 *
 * @param throwable ошибка, если есть
 */
data class ErrorState5<out T>(val throwable: Throwable?) : ResultState() {
    /**
     * Only the throwable is printed, with the name shortened to Error.
     */
    override fun toString(): String = "Error(throwable=$throwable)"
}
