package unnamed

/**
 * Действие обработки ошибки
 * @property error ошибка
 */
data class ErrorAction11(val error: Throwable): EffectResult()
