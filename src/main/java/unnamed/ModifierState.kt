/*
 * A state holder that starts with the empty modifier and the default layout alignments.
 */
package unnamed

class ModifierState : BaseStateHolder() {
    override var modifier: CoroutineContextLike = ModifierEmpty

    var initialWidth = LayoutDefaults.initialAlignment.horizontal
    var initialHeight = LayoutDefaults.initialAlignment.vertical
}
