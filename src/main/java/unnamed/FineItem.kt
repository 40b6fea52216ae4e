/*
 * Binds one fine into a row of the fines section list. bind first colours the sum and info texts
 * from theme attributes according to the fine's status, then fills the amount through FineMapper.
 * It then picks discount or plain subtitles by whether the fine's cost has a discount, and finally
 * writes the violation line according to the provider. The adapter id given to BaseAdapterItem is
 * the fine's hashCode as text. Both equals and hashCode depend only on the fine, so items holding
 * equal fines compare equal.
 */
package unnamed

import android.util.TypedValue
import android.view.View

import ru.galnelio.corepresentation.mapper.fine.FineMapper
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.domain.entity.fine.FineProvider
import ru.galnelio.domain.entity.fine.FineStatus
import ru.galnelio.coreui.adapteritem.BaseAdapterItem

class FineItem(
        val fine: Fine,
        val fineMapper: FineMapper,
) : BaseAdapterItem<ItemSectionFinesBinding>(fine.hashCode().toString()) {
    override fun getLayoutId(): Int
        = R.layout.item_section_fines

    override fun bind(
            position: Int,
            binding: ItemSectionFinesBinding,
    ) {
        // The listed statuses get a primary sum and red info text, and REFUNDED gets a secondary
        // sum and brand info text. Any other status falls to the else branch, which gives a
        // primary sum and secondary info text.
        when (fine.status) {
            FineStatus.UNPAID,
            FineStatus.SUSPENDED,
            FineStatus.RECEIVED,
            FineStatus.EXPIRED,
            FineStatus.PAID,
            FineStatus.DECIDED,
            FineStatus.REFUSED,
            FineStatus.DELETED,
            FineStatus.DISPUTED,
            FineStatus.PENDING -> {
                val sumColor = TypedValue()
                // With resolveRefs set to true, resolveAttribute follows references, so data holds
                // the resolved value that is then set as the text colour.
                binding.root.context.theme.resolveAttribute(R.attr.primaryText, sumColor, true)
                binding.tvSum.setTextColor(sumColor.data)
                val infoColor = TypedValue()
                binding.root.context.theme.resolveAttribute(R.attr.red, infoColor, true)
                binding.tvDiscountInfo.setTextColor(infoColor.data)
            }

            FineStatus.REFUNDED -> {
                val sumColor = TypedValue()
                binding.root.context.theme.resolveAttribute(R.attr.secondaryText, sumColor, true)
                binding.tvSum.setTextColor(sumColor.data)
                val infoColor = TypedValue()
                binding.root.context.theme.resolveAttribute(R.attr.brand, infoColor, true)
                binding.tvDiscountInfo.setTextColor(infoColor.data)
            }

            else -> {
                val sumColor = TypedValue()
                binding.root.context.theme.resolveAttribute(R.attr.primaryText, sumColor, true)
                binding.tvSum.setTextColor(sumColor.data)
                val infoColor = TypedValue()
                binding.root.context.theme.resolveAttribute(R.attr.secondaryText, infoColor, true)
                binding.tvDiscountInfo.setTextColor(infoColor.data)
            }
        }

        binding.tvSum.text =
                fineMapper.buildAmountText(
                        fine,
                        binding.root.context,
                )

        val discount = fine.cost?.discount

        with(binding) {
            // Each branch sets tvDiscountTime's visibility itself, so the row never keeps a state
            // left from an earlier bind. With no discount the info line carries the subtitle; with
            // one it carries the status text.
            if (discount == null) {
                tvDiscountTime.hide()
                tvDiscountInfo.text =
                        fineMapper.getSubtitle(
                                fine,
                        )
            } else {
                tvDiscountTime.show()
                tvDiscountTime.text =
                        fineMapper.getDiscountSubtitle(
                                fine,
                                discount,
                        )
                tvDiscountInfo.text =
                        fineMapper.getStatusText(
                                fine,
                        )
            }
        }

        // A null provider maps to null. Like any provider other than FINES_STORAGE, it shows the
        // fine's title instead of the place and date.
        when (fine.provider?.let { FineProvider.fromString(it) }) {
            FineProvider.FINES_STORAGE -> {
                val context = binding.root.context
                // A null violation passes null, which setViolationInfo treats as empty and hides
                // the line.
                binding.setViolationInfo(
                        fine.violation?.let {
                            // When the violation spans two calendar days, both full timestamps
                            // are shown; otherwise it shows one date with a start and end time.
                            val date =
                                    if (it.start.formatEuDate() != it.end.formatEuDate()) {
                                        context.getString(
                                                R.string.from_to_date,
                                                it.start.formatDateTimeDefault(),
                                                it.end.formatDateTimeDefault(),
                                        )
                                    } else {
                                        context.getString(
                                                R.string.date_from_to_time,
                                                it.start.formatEuDate(),
                                                it.start.formatTime(),
                                                it.end.formatTime(),
                                        )
                                    }
                            // The place and the chosen date text are joined through one format
                            // string.
                            context.getString(
                                    R.string.fine_detail_violation_with_place_and_date,
                                    it.place,
                                    date,
                            )
                        },
                )
            }

            else -> {
                binding.setViolationInfo(fine.title)
            }
        }
    }

    override fun createViewBinding(view: View): ItemSectionFinesBinding =
            ItemSectionFinesBinding.bind(view)

    /**
     * Multiplying by 31 keeps the hashes of equal fines equal, which matches equals.
     */
    override fun hashCode(): Int = fine.hashCode() * 31

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rejects null and any subclass instance.
        if (other?.javaClass != FineItem::class.java) return false
        other as FineItem

        if (fine != other.fine) return false

        return true
    }

    companion object {
        @JvmStatic
        fun ItemSectionFinesBinding.setViolationInfo(text: String?) {
            // Null or empty text hides the view rather than showing a blank line; otherwise the
            // view is shown and filled.
            if (text.isNullOrEmpty()) {
                tvViolationInfo.hide()
            } else {
                tvViolationInfo.show()
                tvViolationInfo.text = text
            }
        }
    }
}
