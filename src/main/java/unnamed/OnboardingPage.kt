package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One page of the onboarding: its title, text and picture. */
data class OnboardingPage(
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int,
    @DrawableRes val imageRes: Int
)
