package unnamed

/**
 * Установить способ восстановления аккаунта
 * @param recoveryMethod Тип восстановления аккаунта
 * */
class RecoveryMethodAction(
    val recoveryMethod: RecoveryChannel
) : AccountRecoveryAction()
