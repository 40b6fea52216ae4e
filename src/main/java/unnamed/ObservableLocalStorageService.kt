package unnamed

/**
 * Local storage of strings that can be observed: [storeString] saves a value (done when the
 * completable completes), [observeString] streams the stored value and each later change.
 */
interface ObservableLocalStorageService {
    fun storeString(key: String, value: String): io.reactivex.Completable

    fun observeString(key: String, defaultValue: String): io.reactivex.Observable<*>
}
