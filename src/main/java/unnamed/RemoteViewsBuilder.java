/*
 * Builds widget RemoteViews by running an AllSizesViewsBlock inside a fresh coroutine scope.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.Collection;

import kotlin.coroutines.Continuation;

public final class RemoteViewsBuilder {
    public static final RemoteViewsBuilder INSTANCE = new RemoteViewsBuilder();

    /**
     * All arguments go unchanged into the block. coroutineScope returns either the finished
     * RemoteViews or a suspension marker, with the result then delivered through the continuation.
     */
    public final Object buildRemoteViews(ScreenContentBuilder screenContent, Context context, int appWidgetId, Object options, Bundle extras, Collection<DpSize> sizes, WidgetLayout parentLayout, Continuation<? super RemoteViews> continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new AllSizesViewsBlock(screenContent, context, appWidgetId, options, extras, sizes, parentLayout), continuation);
    }
}
