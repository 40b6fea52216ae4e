package unnamed

/** The event relay of the app's event sources: the same subject as [Subject], under the name they use. */
typealias EventSubject<T> = Subject<T>
