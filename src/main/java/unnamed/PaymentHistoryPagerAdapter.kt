package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of the payment history screen: one list fragment per kind of payment, [fragments] and
 * [tabTitles] at the same indexes (the screen fills both and then notifies the adapter).
 */
class PaymentHistoryPagerAdapter(
    private val context: Context?,
    childFragmentManager: FragmentManager,
    val fragments: MutableList<Fragment> = mutableListOf(),
    val tabTitles: MutableList<PaymentHistoryEntry> = mutableListOf()
) : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = tabTitles.getOrNull(position)?.description

    /**
     * The view of a tab showing [text], in the selected or the plain tab layout. [isFirst] marks
     * the tab of the parking payments, the first kind.
     */
    fun createTabView(text: String, isSelected: Boolean, isFirst: Boolean): View {
        val layout = if (isSelected) R.layout.layout_tab_selected else R.layout.layout_tab
        val view = LayoutInflater.from(context).inflate(layout, null)
        view.findViewById<TextView>(R.id.tv_text)?.text = text
        view.isSelected = isSelected
        return view
    }
}
