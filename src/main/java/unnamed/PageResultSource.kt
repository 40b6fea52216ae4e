package unnamed

/**
 * Observable of the pages of [source] that [fn] accepts: kind 1 ends at the first page it does not
 * accept (takeWhile), other kinds skip such pages (filter).
 */
class PageResultSource(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = if (kind == 1) {
        RxInterop.observable(source).takeWhile(RxInterop.predicate(fn))
    } else {
        RxInterop.observable(source).filter(RxInterop.predicate(fn))
    }
}
