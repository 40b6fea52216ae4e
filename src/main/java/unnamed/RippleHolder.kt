package unnamed

/** The argument of ActionDisposableMap's kind-3 constructor, which keeps nothing of it. */
class RippleHolder
