package unnamed

/** Observable of the shared stream of [source] (see [SharedSource]). */
class SharedObservable(@JvmField val source: SharedSource) : DeferredObservable() {

    override fun build() = source.shared
}
