package unnamed

/** Base of the values that the full name and city screens hand their stores (a middle name item, a centred city). */
abstract class BaseState2
