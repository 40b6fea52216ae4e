/*
 * Shows an AlertDialog whose title, message, buttons and outside-touch behaviour come from the
 * arguments Bundle that newInstance fills. onCreateDialog first converts two dimension resources
 * to dp sizes, then applies them as size spans to the title, the message and, through
 * buildSpannedText, the button labels; the title and message also get theme text colors. Each
 * button routes to onClick, which finds a ConfirmDialogCallback on the first click, calls the
 * method that matches the button and dismisses the dialog. Without arguments the dialog is empty.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Диалоговое окно с настраиваемым заголовком, сообщением и кнопоками
 */
class MessageDialogFragment : DialogFragment(), DialogInterface.OnClickListener {

    /**
     * Looked up on the first click unless assigned beforehand, then reused for later clicks.
     */
    var callback: ConfirmDialogCallback? = null

    /**
     * Both sizes are in dp and stay 0 until onCreateDialog computes them, so the size spans are
     * only meaningful after that call.
     */
    var titleTextSize = 0
    var bodyTextSize = 0

    /**
     * этот метод вызывается после нажатия на кнопку. Кнопки берутся из аргументов.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Stays -1 when there are no arguments or no request code under the key; onProgress
        // receives this value.
        var tag = -1
        val args = arguments
        if (args != null) {
            tag = args.getInt("key_dialog_request_code", -1) // по умолчанию -1
            args.getBundle("key_dialog_request_extra_payload")
        }


        try {
            if (callback == null) {

                // ищем фрагмент в котором открыт диалог, или привязанный к активити, первый найденный будет responseReceiver
                val parentFragment = parentFragment
                val hostActivity = activity
                // The parent fragment is checked before the activity, so it wins when both
                // implement the callback; when neither does, the method returns before the button
                // switch, so no callback runs and dismiss is not called here.
                callback = if (parentFragment != null && parentFragment is ConfirmDialogCallback) {
                    parentFragment as ConfirmDialogCallback?
                } else if (hostActivity is ConfirmDialogCallback) {
                    hostActivity as ConfirmDialogCallback?
                } else {
                    return
                }
            }

            // Positive calls onProgress with the request code, neutral calls onHide and negative
            // calls onShow; any other value of which does nothing.
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    callback!!.onProgress(tag)
                    dismiss()
                }

                DialogInterface.BUTTON_NEUTRAL -> {
                    callback!!.onHide()
                    dismiss()
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    callback!!.onShow()
                    dismiss()
                }
            }
        } catch (e: Exception) {
            // Exceptions from the callback or from dismiss are printed and then swallowed, so a
            // click never crashes the app.
            e.printStackTrace()
        }
    }

    /**
     * получение и построение диалогового окна с опциязми указанными в параметрах
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = arguments
        // Throws if the fragment is not attached to an activity.
        val activity: FragmentActivity = getActivity()!!
        // диалоговое окно
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val textSize = resources.getDimensionPixelSize(DimenRes.text_size_16)
        // Pixels divided by densityDpi/160 give dp and the result is truncated: for example, 48 px
        // at 480 dpi gives 48 / 3 = 16. AbsoluteSizeSpan with dip set to true converts it back, so
        // the text ends up close to the resource size.
        bodyTextSize = (textSize.toFloat() / ((resources.displayMetrics.densityDpi
                .toFloat()) / 160f)).toInt()
        titleTextSize =
            (resources.getDimensionPixelSize(DimenRes.text_size_20).toFloat() / ((resources
                .displayMetrics.densityDpi.toFloat()) / 160f)).toInt()


        // Если аргументы не переданы, то будет пустой диалог
        val dialog: Dialog? = if (bundle != null) {
            //заголовок диалога
            val title = bundle.getString("key_dialog_title")
            // A missing title leaves the dialog without a title; the same holds for the message
            // below.
            if (title != null) {
                val spannable = SpannableString(title)
                val absoluteSizeSpan = AbsoluteSizeSpan(titleTextSize, true)
                spannable.setSpan(absoluteSizeSpan, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val parent = getContext()
                if (parent != null) {
                    val value = TypedValue()
                    // The data of the resolved attribute is used directly as the span's color.
                    parent.theme.resolveAttribute(AttrIds.primaryText, value, true)
                    spannable.setSpan(
                        ForegroundColorSpan(value.data),
                        0,
                        title.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                alertDialogBuilder.setTitle(spannable)
            }


            // текст диалогового окна
            val message = bundle.getString("key_dialog_text")
            if (message != null) {
                val spannableMessage = SpannableString(message)
                val absoluteSizeSpan = AbsoluteSizeSpan(bodyTextSize, true)
                spannableMessage.setSpan(absoluteSizeSpan, 0, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val parent = getContext()
                if (parent != null) {
                    val value = TypedValue()
                    parent.theme.resolveAttribute(AttrIds.tertiaryText, value, true)
                    spannableMessage.setSpan(
                        ForegroundColorSpan(value.data),
                        0,
                        message.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                alertDialogBuilder.setMessage(spannableMessage)
            }


            // кнопка
            val positiveButtonText = bundle.getString("key_positive_button_text") ?: getString(StringRes.confirm_dialog_yes)
            // getBoolean defaults to false, so a button stays hidden unless its flag is set to
            // true, even when a text is supplied; a missing text falls back to the yes or no
            // string resource.
            val positiveButtonsVisible = bundle.getBoolean("key_positive_button_visible")
            if (positiveButtonsVisible) {
                val positiveSpannableMessage = buildSpannedText(positiveButtonText)
                alertDialogBuilder.setPositiveButton(positiveSpannableMessage, this)
            }


            // кнопка
            val negativeButtonText = bundle.getString("key_negative_button_text") ?: getString(StringRes.confirm_dialog_no)
            val negativeButtonsVisible = bundle.getBoolean("key_negative_button_visible")
            if (negativeButtonsVisible) {
                val negativeSpannableMessage = buildSpannedText(negativeButtonText)
                alertDialogBuilder.setNegativeButton(negativeSpannableMessage, this)
            }


            // нейтральная кнопка
            val neutralButtonText: String? = bundle.getString("key_neutral_button_text")
            // The neutral button needs both its flag and its text and has no default label;
            // newInstance never writes these keys.
            val neutralButtonsVisible = bundle.getBoolean("key_neutral_button_visible")
            if (neutralButtonsVisible) {
                if (neutralButtonText != null) {
                    val negativeSpannableMessage = buildSpannedText(neutralButtonText)
                    alertDialogBuilder.setNeutralButton(negativeSpannableMessage, this)
                }
            }

            // закрывать или не закрывать
            val alertDlg = alertDialogBuilder.create()
            // Defaults to false, so without the key a touch outside does not close the dialog and
            // the key listener below is installed.
            val isCanceledOnTouchOutside = bundle.getBoolean("key_isCanceledOnTouchOutside")
            alertDlg.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            if (!isCanceledOnTouchOutside) {
                // если нельзя закрыть окно, то отключаем обработку кнопки назад.
                alertDlg.setOnKeyListener(DialogKeyListener())
            }
            alertDlg
        } else {
            null
        }

        // Reached with an empty builder only when arguments are null, which gives a dialog with no
        // title, message or buttons.
        return dialog ?: alertDialogBuilder.create()
    }

    /**
     * Uses bodyTextSize, so it gives sized labels only after onCreateDialog has computed that
     * size; unlike the title and message, no color span is added here.
     */
    fun buildSpannedText(buttonText: String): SpannableString {
        val spannableMessage = SpannableString(buttonText)
        val absoluteSizeSpan = AbsoluteSizeSpan(bodyTextSize, true)
        spannableMessage.setSpan(absoluteSizeSpan, 0, buttonText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableMessage
    }

    companion object {

        const val DEFAULT_CODE = 0

        /**
         * A dialog with the given texts and buttons, under the argument keys that it reads; a null
         * value leaves its argument out.
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            positiveButtonText: String?,
            negativeButtonText: String?,
            isPositiveButtonVisible: Boolean?,
            isNegativeButtonVisible: Boolean?,
            isCanceledOnTouchOutside: Boolean?
        ): MessageDialogFragment = MessageDialogFragment().apply {
            // Every key left out falls back to a default in onCreateDialog: a title or message is
            // left off, a button text becomes the yes or no resource, and a flag reads as false.
            arguments = Bundle().apply {
                title?.let { putString("key_dialog_title", it) }
                message?.let { putString("key_dialog_text", it) }
                positiveButtonText?.let { putString("key_positive_button_text", it) }
                negativeButtonText?.let { putString("key_negative_button_text", it) }
                isPositiveButtonVisible?.let { putBoolean("key_positive_button_visible", it) }
                isNegativeButtonVisible?.let { putBoolean("key_negative_button_visible", it) }
                isCanceledOnTouchOutside?.let { putBoolean("key_isCanceledOnTouchOutside", it) }
            }
        }
    }
}
