package unnamed

/** Effect of the enter-ticket screen: the number field takes at most [maxLength] characters. */
class MaxLengthChanged(val maxLength: Int)
