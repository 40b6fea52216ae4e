/*
 * Click listener that pushes ClickEvent into its own PublishSubject, which the ActionSource base
 * reads through SubjectDecorator.
 */
package unnamed

import android.view.View

import io.reactivex.subjects.PublishSubject

class EvacuationFilterActionSource private constructor(val `$processor`: PublishSubject<Any>) :
    ActionSource(SubjectDecorator(`$processor`, 2), ActionTypes.click),
    View.OnClickListener {
    constructor() : this(PublishSubject.create())

    override fun onClick(view: View) {
        `$processor`.onNext(ClickEvent)
    }
}
