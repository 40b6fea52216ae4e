package unnamed

import androidx.glance.appwidget.proto.LayoutProto

/**
 * The shape of one widget layout (element types and their children, without values), as the
 * layout configuration stores it: two layouts of the same shape share one layout index.
 */
typealias LayoutKey = LayoutProto.LayoutNode
