package unnamed

/**
 * Ошибка
 * @property error ошибка
 * */
data class ErrorAction2(
    val error: Throwable,
) : ActionBase2()
