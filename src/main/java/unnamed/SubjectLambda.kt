package unnamed

/**
 * The supplier of an action source's stream that is a subject: it answers what the [subject] is
 * sent, hiding the subject itself.
 */
class SubjectLambda(@JvmField val subject: Any?, @JvmField val kind: Int) : () -> io.reactivex.Observable<Any?> {
    override fun invoke(): io.reactivex.Observable<Any?> = RxInterop.observable(subject).hide()
}
