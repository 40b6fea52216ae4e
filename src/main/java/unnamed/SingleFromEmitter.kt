package unnamed

/** Single created from the source body [body] (Single.create; see [RxCreate]). */
class SingleFromEmitter(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredSingle() {

    override fun build() = RxCreate.single(body)
}
