package unnamed

/**
 * Состояние ошибки.
 *
 * @property throwable исключение, которое содержит ошибку
 */
class ThrowableState(val throwable: Throwable) : BaseStateModel()
