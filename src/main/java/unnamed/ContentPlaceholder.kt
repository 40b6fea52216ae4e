package unnamed

import androidx.compose.runtime.Composable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box

class ContentPlaceholder : ScreenContentBuilder() {

    @Composable
    override fun composeContent() {
        // Widget state is refreshed on every recomposition, before the timer is drawn.
        WidgetStateHolder.refreshState()
        // The widget's root box (Glance's Box): the background, widget-background and padding
        // modifier of TextStyles, its content centred.
        Box(
            modifier = TextStyles.defaultFont,
            contentAlignment = Alignment.Center,
        ) {}
    }
}
