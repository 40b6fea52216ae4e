package unnamed

import android.view.View
import io.reactivex.subjects.PublishSubject

/**
 * The nearest panel's "enable location" text: a click on it becomes a [ClickedEnableLocationText]
 * (with the activity's context) in the panel's store.
 */
class ViewClickRelay private constructor(
    private val clicks: PublishSubject<Any>
) : ActionSource({ clicks.hide() }), View.OnClickListener {

    constructor() : this(PublishSubject.create())

    override fun onClick(view: View) {
        clicks.onNext(ClickedEnableLocationText(view.context))
    }
}
