package unnamed

/** A clickable row that hands its [value] to [onClick] ([ClickHandler] 15). */
class CallbackItem(val value: Any?, val onClick: (Any?) -> Unit)
