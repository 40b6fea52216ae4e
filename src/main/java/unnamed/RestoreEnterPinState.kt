package unnamed

/**
 * Ошибки ввода пинкода.
 * @property error ошибка
 * */
data class RestoreEnterPinState(
    val error: Throwable?,
)
