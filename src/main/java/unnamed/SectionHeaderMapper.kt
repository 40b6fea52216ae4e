package unnamed

import io.reactivex.Single
import kotlin.jvm.internal.Lambda

/**
 * The fix-parking screen's header ([kind] 8, CreateSectionHeaderSideEffect, once the config has
 * come): a header row with the feature's description, answered as [SectionHeaderCreated].
 * [listener] (the screen's reload) is kept, unused.
 */
class SectionHeaderMapper(
    private val resourceManager: ResourceManager,
    private val listener: ClickListener?,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(state: Any?, action: Any?): Any? = Single.fromCallable<Any> {
        val margin = resourceManager.getDimension(DimenRes.default_margin).toInt()
        SectionHeaderCreated(
            HeaderItem(
                resourceManager.getString(ResourceKeysCompleted.fixparking_fixparking_feature_info),
                0,
                margin,
                margin,
                margin
            )
        )
    }
}
