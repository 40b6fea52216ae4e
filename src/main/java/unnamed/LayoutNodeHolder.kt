/*
 * Holds an AlignmentLinesOwnerNode built with this holder as its owner.
 */
package unnamed

class LayoutNodeHolder(layoutNode: LayoutTreeNode) {

    @JvmField
    internal val nodeDelegate: AlignmentLinesOwnerNode = AlignmentLinesOwnerNode(this)

}
