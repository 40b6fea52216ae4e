package unnamed

/**
 * Действие обработки ошибки
 * @property error ошибка
 */
data class ErrorAction(val error: Throwable): EffectResult()
