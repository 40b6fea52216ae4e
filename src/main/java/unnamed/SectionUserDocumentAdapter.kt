/*
 * Defines one list row for a user document. The row shows the document number, masked and prefixed
 * according to its type. It also shows a right-hand text that reports the document to
 * clickListener when tapped, plus an icon from iconRes. Equality and hashing cover the document,
 * the text and the icon.
 */
package unnamed

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import ru.galnelio.domain.entity.userdocument.UserDocument
import ru.galnelio.domain.entity.userdocument.UserDocumentType

internal class SectionUserDocumentAdapter(
    val userDocument: UserDocument,
    val rightText: String,
    @DrawableRes val iconRes: Int,
    val clickListener: UserDocumentEventSource
) : ListItem2(
    userDocument.hashCode()
) {
    @LayoutRes
    override fun getLayoutId(): Int = LayoutRes2.item_section_user_document

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes a subclass instance never equal to this class, even with
        // the same fields.
        if (other?.javaClass != javaClass) return false

        other as SectionUserDocumentAdapter

        // clickListener is left out of equality, so two rows that differ only in their listener
        // compare equal.
        if (userDocument != other.userDocument) return false
        if (rightText != other.rightText) return false
        if (iconRes != other.iconRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userDocument.hashCode()
        // Combines the fields by multiplication; equal rows give equal products, which keeps
        // hashCode consistent with equals.
        result = rightText.hashCode() * 31 * result
        result = iconRes * 31 * result
        return result
    }

    override fun createViewHolder(itemView: View): ViewBinding {
        return ItemSectionUserDocumentBinding.bind(itemView)
    }

    override fun bind(i: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as ItemSectionUserDocumentBinding
        binding.apply {
            // Only NUMBER_STS and NUMBER_VOD get a label, both masked by maskBySts2 but with
            // different prefixes; any other type shows an empty text.
            tvSts.text = when (userDocument.type) {
                UserDocumentType.NUMBER_STS -> {
                    root.context.getString(ResStrings.fines_sts_prefix, userDocument.number.maskBySts2())
                }
                UserDocumentType.NUMBER_VOD -> {
                    root.context.getString(ResStrings.fines_driver_license_prefix, userDocument.number.maskBySts2())
                }
                else -> {
                    ""
                }
            }
            tvRightText.text = rightText
            // Setting the listener on each bind replaces the previous one, so a reused binding
            // reports this row's document rather than an earlier one.
            tvRightText.setOnClickListener {
                clickListener.onClick(userDocument)
            }
            icArrow.setImageResource(iconRes)
        }
    }

    companion object {

        const val VIEW_TYPE = 0
    }
}
