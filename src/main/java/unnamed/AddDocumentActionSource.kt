package unnamed

import android.view.View

/**
 * Turns clicks into a Unit stream for the addDocument result type.
 */
class AddDocumentActionSource private constructor(
        private val subject: j95<Unit>
) : ResultSource(SubjectSource(subject, 0), ActionTypes.addDocument),
        View.OnClickListener {

    constructor() : this(j95())

    override fun onClick(view: View?) {
        // Each click emits one event.
        subject.onNext(Unit)
    }
}
