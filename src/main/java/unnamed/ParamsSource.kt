package unnamed

/** Single of the first value of [source] (Observable.firstOrError): fails when [source] ends empty. */
class ParamsSource(@JvmField val source: Any?) : DeferredSingle() {

    override fun build() = RxInterop.observable(source).firstOrError()
}
