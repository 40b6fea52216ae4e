package unnamed

import android.view.View
import io.reactivex.subjects.PublishSubject

/**
 * The nearest panel's search button: a click on it becomes [ClickedSearch] in the panel's store.
 */
class SearchClickAction private constructor(
    private val clicks: PublishSubject<Any>
) : ActionSource({ clicks.hide() }), View.OnClickListener {

    constructor() : this(PublishSubject.create())

    override fun onClick(view: View) {
        clicks.onNext(ClickedSearch)
    }
}
