package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

/**
 * The onboarding pager's pages: each of [items] shows its picture, its title and its text, one
 * under the other. The screen replaces [items] with each state and refreshes the adapter.
 */
open class OnboardingPagerAdapter(private val context: Context) : PagerAdapter() {

    var items: List<OnboardingPage> = emptyList()

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = items[position]
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(ImageView(context).apply { setImageResource(page.imageRes) })
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                setText(page.titleRes)
            })
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                setText(page.textRes)
            })
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /** Pages are rebuilt whenever the items change, since any page may differ. */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
