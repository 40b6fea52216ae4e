package unnamed

/** Leave the payment screen showing [message] (empty when there is nothing to say). */
data class MessageAction(val message: String) : Action4()
