/*
 * Relays each view click as a ClickEvent through a private subject, which the ActionSource base
 * receives wrapped in SubjectDecorator.
 */
package unnamed

import android.view.View

internal class ClickRelay private constructor(
    private val clickSubject: EventSubject<ClickEvent>
) : ActionSource(
    SubjectDecorator(clickSubject, 3), ActionTypes.CLICK
), View.OnClickListener {

    internal constructor() : this(EventSubject.create<ClickEvent>())

    override fun onClick(v: View?) {
        clickSubject.onNext(ClickEvent)
    }
}
