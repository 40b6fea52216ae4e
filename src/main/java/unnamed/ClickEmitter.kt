package unnamed

import android.view.View

/**
 * Each emitter owns its subject. Clicks are pushed into it and mapped through ActionMappers.CLICK
 * by the ResultSource base.
 */
class ClickEmitter private constructor(val subject: EventSubject<Any>) :
    ResultSource(SubjectFunction(subject, 13), ActionMappers.CLICK),
    View.OnClickListener {

    /**
     * The no-argument constructor creates a new subject, so separate emitters never share events.
     */
    constructor() : this(EventSubject.create())

    override fun onClick(v: View?) {
        // A click with a null view is dropped and emits nothing.
        if (v != null) {
            subject.onNext(ClickEvent)
        }
    }

}
