package unnamed

import ru.galnelio.coreui.view.TabLayout

/**
 * Binding of the layout item_payment_type ([ImagePaymentAdapter]'s payment type row): the row is
 * the tab layout itself.
 */
class TabLayoutBinding(
    @JvmField val tabLayout: TabLayout
) : ViewBinding {

    override fun getRoot(): TabLayout = tabLayout
}
