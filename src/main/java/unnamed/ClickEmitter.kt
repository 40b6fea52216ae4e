package unnamed

import android.view.View

/**
 * Each emitter owns its subject. Clicks are pushed into it and reach the store as they are, under
 * the source name ActionTypes.CLICK.
 */
class ClickEmitter private constructor(val subject: EventSubject<Any>) :
    ResultSource(SubjectDecorator(subject, 13), ActionTypes.CLICK),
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
