package unnamed

/**
 * @param message сообщение об ошибке
 */
internal class MessageError(
    val message: String
) : BaseSharedHolder()
