package unnamed

import android.view.View

class ClickEventSource private constructor(
    private val subject: Subject<ClickEvent>,
) : ActionSource(SubjectAdapter(subject, 12), ViewActionMappers.clickMapper), View.OnClickListener {
    constructor() : this(Subject.create())

    override fun onClick(view: View?) {
        // A click with a null view sends no event.
        if (view != null) {
            subject.onNext(ClickEvent)
        }
    }
}
