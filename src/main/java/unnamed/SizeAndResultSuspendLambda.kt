/*
 * Builds content for one size and pairs it with that size as a SizeF, taking the width and height
 * from the packed size.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.SizeF

suspend fun sizeAndResult(
    id: Int,
    size: Long,
    context: Context,
    glanceId: Bundle?,
    compositionLocals: ScreenContentBuilder,
    glanceState: WidgetLayout,
    data: Any?
): Pair<SizeF, Any?> {
    return SizeF(
        DpSizeUtil.width(size),
        DpSizeUtil.height(size)
    ) to compositionLocals.buildContent(
        context,
        id,
        data,
        glanceId,
        size,
        glanceState)
}
