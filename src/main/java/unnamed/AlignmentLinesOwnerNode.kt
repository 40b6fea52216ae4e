package unnamed

internal class AlignmentLinesOwnerNode(layoutNodeHolder: LayoutNodeHolder) : LayoutNodeBase() ,
	AlignmentLinesHolder {

	/**
	 * Only runs these expressions for their side effects; nothing is stored on the node.
	 */
	init {
		// The values built here are not kept.
		LayoutConstants.baseValue
		HashMap<Any?, Any?>()
		arrayOfNulls<AlignmentLinesHolder>(16)
	}
}
