package unnamed

import androidx.compose.runtime.Composable

class ContentPlaceholder : ScreenContentBuilder() {

    @Composable
    override fun composeContent() {
        // Widget state is refreshed on every recomposition, before the timer is drawn.
        WidgetStateHolder.instance.refreshState()
        BaseTimer(
            font = TextStyles.defaultFont,
            cellValueSize = TimerAlignment.initialAlignment.getTextSize(),
        ) {}
    }
}
