package unnamed

import android.content.Context
import androidx.glance.appwidget.proto.LayoutProto

/**
 * Widget layout helpers. [layoutKeyOf] gives the shape of an element tree (each element's kind and
 * its children, in order), which decides whether two trees can share one layout. [checkBounds]
 * checks a byte range against a buffer's size.
 */
object BaseTimer {

    /** Throws unless [offset] and [byteCount] are not negative and the range fits in [size] bytes. */
    @JvmStatic
    fun checkBounds(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    fun layoutKeyOf(context: Context, root: LayoutRoot): LayoutKey {
        val builder = LayoutProto.LayoutNode.newBuilder()
        val children: List<EmittableNode> = when (root) {
            is BoxElement -> {
                builder.type = LayoutProto.LayoutType.BOX
                root.children
            }
            is RowElement -> {
                builder.type = LayoutProto.LayoutType.ROW
                root.children
            }
            is ColumnElement -> {
                builder.type = LayoutProto.LayoutType.COLUMN
                root.children
            }
            is EmittableText -> {
                builder.type = LayoutProto.LayoutType.TEXT
                emptyList()
            }
            is ModifierEntry -> {
                builder.type = LayoutProto.LayoutType.IMAGE
                // The element's scale: 0 crop, 1 fit, 2 fill bounds.
                builder.imageScale = when (root.scale) {
                    0 -> LayoutProto.ContentScale.CROP
                    1 -> LayoutProto.ContentScale.FIT
                    2 -> LayoutProto.ContentScale.FILL_BOUNDS
                    else -> LayoutProto.ContentScale.UNSPECIFIED_CONTENT_SCALE
                }
                builder.hasImageDescription = root.description != null
                emptyList()
            }
            is FrameElement -> {
                builder.type = LayoutProto.LayoutType.SPACER
                emptyList()
            }
            else -> {
                builder.type = LayoutProto.LayoutType.UNKNOWN_TYPE
                emptyList()
            }
        }
        for (child in children) {
            builder.addChildren(layoutKeyOf(context, child))
        }
        return builder.build()
    }
}
