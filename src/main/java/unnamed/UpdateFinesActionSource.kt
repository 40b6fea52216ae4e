/*
 * Each click pushes ClickEvent into the clicks subject. The subject is read through
 * ThrottledSupplier, and PaymentResultMapper2 maps its items to actions.
 */
package unnamed

import android.view.View

class UpdateFinesActionSource private constructor(
    @JvmField val clicks: Subject<Any>
) : ResultSource2(
    ThrottledSupplier(clicks, 5),
    PaymentResultMapper2.INSTANCE
), View.OnClickListener {

    constructor(): this(Subject())

    override fun onClick(view: View) {
        clicks.onNext(ClickEvent)
    }
}
