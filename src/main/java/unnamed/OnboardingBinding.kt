package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * Binding of the onboarding screen's layout (frafment_onboarding): the pager of pages, its page
 * indicator, the "skip" text and the "next" button.
 */
class OnboardingBinding(
    private val rootView: View,
    val pager: ViewPager,
    val indicator: ScrollingPagerIndicator,
    val tvSkip: TextView,
    val btnNext: ButtonWithSubtitle,
) : ViewBinding {

    /** The pager, as the "next" button's listener names it. */
    val viewPager: ViewPager get() = pager

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OnboardingBinding {
            val view = inflater.inflate(OnboardingLayoutIds.frafment_onboarding, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): OnboardingBinding = OnboardingBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.pager),
            ViewFinder.requireChildViewById(view, R.id.indicator),
            ViewFinder.requireChildViewById(view, R.id.tv_skip),
            ViewFinder.requireChildViewById(view, R.id.btn_next),
        )
    }
}
