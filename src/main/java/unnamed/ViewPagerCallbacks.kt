/*
 * Page-change callbacks for several pagers, chosen by kind: 0 drives a LoopingViewPager, 1 the
 * payment history tabs, 2 the vehicle editor, and any other kind the onboarding buttons.
 * Scroll-state and scroll-offset events act only for kind 0, while page selection acts for every
 * kind. The owner is cast to the class its kind expects, so a wrong pairing throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.asksira.loopingviewpager.LoopingViewPager
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.view.PaymentHistoryContainerFragment
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.view.EditVehicleFragment
import ru.garrotor.onboarding.internal.presentation.view.OnboardingFragment
import ru.galnelio.domain.entity.account.VehicleType

class ViewPagerCallbacks(
    private val owner: Any,
    private val kind: Int,
) : PageChangeCallback {

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            0 -> {
                with(owner as LoopingViewPager) {
                    t0 = state
                    if (state == ViewPager.SCROLL_STATE_IDLE && b0 && adapter != null) {
                        val count = adapter?.itemCount() ?: 0
                        // With at least two items and b0 set, settling on item 0 calls v(count -
                        // 2, false) and settling on the last item calls v(1, false). For example,
                        // with count 5, item 0 goes to 3 and item 4 goes to 1.
                        if (count >= 2) {
                            when (currentItem) {
                                0 -> v(count - 2, false)
                                count - 1 -> v(1, false)
                                else -> {
                                    // do nothing
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, offset: Float) {
        when (kind) {
            0 -> {
                with(owner as LoopingViewPager) {
                    if (onIndicatorProgress != null) {
                        onIndicatorProgress?.let {
                            // Maps the pager position to an indicator index. With b0 set and
                            // itemCount 5, positions 0, 1, 2, 3 and 4 give 2, 0, 1, 2 and 0.
                            val pos = when {
                                !b0 || adapter == null -> position
                                position == 0 -> adapter!!.itemCount() - 1 - 2
                                position > adapter!!.itemCount() - 2 -> 0
                                else -> position - 1
                            }
                            it(pos, offset)
                        }
                    }
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                with(owner as LoopingViewPager) {
                    f0 = position
                    if (p0) {
                        // Removing r0 before posting it again restarts the e0 delay on each
                        // selection instead of stacking posts.
                        q0.also {
                            it.removeCallbacks(r0)
                            it.postDelayed(r0, e0.toLong())
                        }
                    }
                }
            }
            1 -> {
                with(owner as PaymentHistoryContainerFragment) {
                    selectTab(position = position)
                    viewController.dispatch(PageSelectedEvent(position))
                    // The info icon shows only on page 0. Nothing happens if the view is gone.
                    view?.findViewById<ImageView>(R.id.paymentListInfoIcon)
                        ?.visibility = if (position != 0) View.GONE else View.VISIBLE
                }
            }
            2 -> {
                with(owner as EditVehicleFragment) {
                    // Positions 0 and lastIndex + 1 map to the last item, positions lastIndex + 2
                    // and 1 map to item 0, and others map to position - 1. For example, with 3
                    // items, positions 0 to 4 give 2, 0, 1, 2 and 0. Null items count as lastIndex
                    // 0.
                    val isLastPageActive =
                        position == 0 || position == (vehiclePagerAdapter.items?.lastIndex ?: 0) + 1
                    val isDotSelected = with(vehiclePagerAdapter) {
                        when {
                            isLastPageActive -> items?.lastIndex ?: 0
                            position == (items?.lastIndex ?: 0) + 2 -> 0
                            position == 1 -> 0
                            else -> position - 1
                        }
                    }

                    // An index with no item or no vehicle type falls back to CAR.
                    val vehicleType = vehiclePagerAdapter.getItemOrNull(isDotSelected)
                        ?.vehicle?.type ?: VehicleType.CAR
                    viewController.dispatch(OnVehicleTypeChecked(vehicleType))
                }
            }
            else -> {
                owner as OnboardingFragment
                owner.updateSkipButtonVisibility()
                owner.updateNextButtonTitle()
            }
        }
    }

    /**
     * Shortcut for kind 2, the vehicle editor branch.
     */
    internal constructor(fragment: EditVehicleFragment) : this(fragment, 2)
}
