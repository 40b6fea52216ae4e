package unnamed

/** Observable of actions created from the source body [body] (Observable.create; see [RxCreate]). */
class CreatedActionStream(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = RxCreate.observable(body)
}
