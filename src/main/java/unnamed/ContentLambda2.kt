/*
 * Renders one composable chosen by the kind fixed at construction; kinds 0 to 3 pick set
 * composables, and any other value gives PreviewSecondaryScreen.
 */
package unnamed

import androidx.compose.runtime.Composable

class ContentLambda2(
    private val kind: Int
) {

    @Composable
    fun renderContent(){
        when(kind){
            0 -> PreviewDefaultScreen()
            1 -> ActionButton()
            2 -> PreviewSupport.renderPreview()
            3 -> AppIcon()
            else -> PreviewSecondaryScreen()
        }
    }
}
