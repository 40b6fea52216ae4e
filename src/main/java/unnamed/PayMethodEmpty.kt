package unnamed

/** A pay method lookup whose error needs no message. */
object PayMethodEmpty : PayMethodResult()
