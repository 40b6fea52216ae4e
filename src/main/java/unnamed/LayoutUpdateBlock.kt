package unnamed

import androidx.glance.appwidget.proto.LayoutProto

/**
 * Writes [layout]'s indexes into the stored configuration: the next free index and the layouts in
 * use now (layouts no longer used are dropped, so their indexes can be given out again).
 */
class LayoutUpdateBlock(private val layout: WidgetLayout) : suspend (Any?) -> Any? {

    override suspend fun invoke(config: Any?): Any? {
        val builder = (config as LayoutConfigProto).toBuilder()
        synchronized(layout) {
            builder.nextIndex = layout.nextLayoutIndex
            builder.clearLayout()
            for ((node, index) in layout.layoutIndexes) {
                if (index in layout.usedIndexes) {
                    builder.addLayout(
                        LayoutProto.LayoutDefinition.newBuilder().setLayout(node).setLayoutIndex(index)
                    )
                }
            }
        }
        return builder.build()
    }
}
