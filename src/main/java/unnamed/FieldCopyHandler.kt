package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import ru.galnelio.coreui.helper.ClipboardHelper

/**
 * The evacuation detail screen's field click: the clicked field's text ([FieldClickAction.data])
 * is put on the clipboard when the source runs; the source answers no action.
 */
class FieldCopyHandler(
    private val clipboardHelper: ClipboardHelper,
    private val resourceManager: ResourceManager,
) : (Any?, Any?) -> Observable<Any> {

    override fun invoke(state: Any?, action: Any?): Observable<Any> =
        Completable.fromAction {
            val text = (action as FieldClickAction).data
            val clipboardManager =
                clipboardHelper.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is empty; only the text is used.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", text))
        }.toObservable()
}
