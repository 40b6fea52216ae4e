package unnamed

/** A piece of work run for its effect, such as a storage write after a reservation (RxJava's Action under the name the tasks use). */
typealias ActionTask = io.reactivex.functions.Action
