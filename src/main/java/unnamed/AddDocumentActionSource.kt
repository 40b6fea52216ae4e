/*
 * Turns each view click into a Unit event on a private PublishSubject, which SubjectSource feeds
 * into the ResultSource registered under ActionTypes.addDocument.
 */
package unnamed

import android.view.View
import io.reactivex.subjects.PublishSubject

class AddDocumentActionSource private constructor(
        private val subject: PublishSubject<Unit>
) : ResultSource(SubjectSource(subject, 0), ActionTypes.addDocument),
        View.OnClickListener {

    constructor() : this(PublishSubject.create())

    override fun onClick(view: View?) {
        subject.onNext(Unit)
    }
}
