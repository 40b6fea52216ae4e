/*
 * Turns each view click into a ClickEvent on its own PublishSubject, which also feeds a
 * SubjectSource wrapped by ResultSource2 with PaymentResultMapper2.clickResult.
 */
package unnamed

import android.view.View
import io.reactivex.subjects.PublishSubject

class ClickSubjectItem private constructor(val clickSubject: PublishSubject<Any>) :
    ResultSource2(SubjectSource(clickSubject, 4), PaymentResultMapper2.clickResult), View.OnClickListener {

    constructor() : this(PublishSubject.create())

    override fun onClick(view: View) {
        clickSubject.onNext(ClickEvent)
    }
}
