/*
 * Turns view clicks into ClickEvent items on a subject that backs an ActionSource of click
 * actions.
 */
package unnamed

import android.view.View

class ClickEventSource private constructor(
    private val subject: Subject<ClickEvent>,
) : ActionSource(SubjectDecorator(subject, 12), ActionTypes.click), View.OnClickListener {
    constructor() : this(Subject.create())

    override fun onClick(view: View?) {
        // Clicks reported with a null view are dropped.
        if (view != null) {
            subject.onNext(ClickEvent)
        }
    }
}
