/*
 * A (Composer, Int) function object that stores the arguments of one of two content calls and
 * repeats that call when invoked. The constructor used fixes caseIndex. The ImageProvider
 * constructor gives 0 and leads to ScreenContent.showScreen. The TextStyle constructor gives 1 and
 * leads to FilterContent.renderFilter.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

class ComposableContentLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }

    /**
     * This is 0 for the ImageProvider constructor and 1 for the TextStyle one. render branches on
     * it and casts content to match.
     */
    private val caseIndex: Int

    private val label: String

    private val config: GlanceModifier

    /**
     * Holds an ImageProvider when caseIndex is 0 and a TextStyle otherwise.
     */
    private val content: Any

    private val value: Int

    private val changed: Int

    private val defaults: Int

    constructor(content: androidx.glance.ImageProvider, label: String, config: GlanceModifier, value: Int, changed: Int, defaults: Int) {
        this.caseIndex = 0
        this.content = content
        this.label = label
        this.config = config
        this.value = value
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Sets caseIndex 1, so render draws the filter content with a Glance TextStyle.
     */
    constructor(label: String, config: GlanceModifier, content: androidx.glance.text.TextStyle, value: Int, changed: Int, defaults: Int) {
        this.caseIndex = 1
        this.label = label
        this.config = config
        this.content = content
        this.value = value
        this.changed = changed
        this.defaults = defaults
    }

    // Calls the captured content again with the stored arguments and the given composer.
    private fun render(composer: Composer, flags: Int) = when (this.caseIndex) {
        // Each call sets the lowest bit of changed, so a stored 6 is passed as 7.
        0 -> ScreenContent.showScreen(this.content as androidx.glance.ImageProvider, this.label, this.config, this.value, composer, this.changed or 1, this.defaults)
        else -> FilterContent.renderFilter(this.label, this.config, this.content as androidx.glance.text.TextStyle, this.value, composer, this.changed or 1, this.defaults)
    }
}
