package unnamed

/**
 * The Reactive Streams Subscription.
 */
typealias Subscription = org.reactivestreams.Subscription
