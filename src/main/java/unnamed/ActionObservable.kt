package unnamed

/**
 * RxJava's Single under another name: the effects that build one action for a state and an
 * action return it (made with just, or by the Single-creating classes such as [ActionSingle2],
 * [EmitterSingle], [CreatedSingle]).
 */
typealias ActionObservable<T> = io.reactivex.Single<T>
