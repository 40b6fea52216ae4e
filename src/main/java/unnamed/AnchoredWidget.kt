package unnamed

/**
 * A laid-out widget with its five anchors (see [AnchorSystem]).
 */
interface AnchoredWidget {
    val firstAnchor: Any?
    val secondAnchor: Any?
    val thirdAnchor: Any?
    val fourthAnchor: Any?
    val fifthAnchor: Any?
}
