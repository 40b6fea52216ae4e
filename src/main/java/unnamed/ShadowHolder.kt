package unnamed

/** The argument of ActionDisposableMap's kind-18 constructor, which keeps nothing of it. */
class ShadowHolder
