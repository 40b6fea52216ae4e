package unnamed

/**
 * Ошибка
 * @property error ошибка
 * */
data class ErrorAction(
    val error: Throwable,
) : ActionBase2()
