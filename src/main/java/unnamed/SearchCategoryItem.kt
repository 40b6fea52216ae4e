/*
 * List item for a search category header. bind chooses a title string and an icon by
 * searchObjectType and writes them into the SearchCategoryBinding from createViewHolder. The first
 * character of the title is capitalized using the default locale, for example "street parking"
 * becomes "Street parking".
 */
package unnamed

import android.view.View
import java.util.Locale
import ru.galnelio.domain.entity.search.SearchObjectType

class SearchCategoryItem(
    val searchObjectType: SearchObjectType,
) : ListItem() {

    /**
     * Set only by bind. It stays empty before the first bind and for types other than the four
     * handled ones.
     */
    var title = ""

    /**
     * Matches on class alone, so the diff sees any two category items as the same item, even when
     * their types differ.
     */
    override fun isSameItem(other: DiffItem): Boolean {
        return other is SearchCategoryItem
    }

    override fun getLayoutId(): Int = R.layout.item_search_category

    override fun bind(position: Int, binding: ViewBinding) {
        val viewBinding = binding as SearchCategoryBinding
        val context = viewBinding.root.context
        title = when (searchObjectType) {
            SearchObjectType.PARKING_SIMPLE ->
                context.getString(StringRes.street_parking)
                    .replaceFirstChar { it.titlecase(Locale.getDefault()) }
            SearchObjectType.PARKING_GATED ->
                context.getString(StringRes.barrier_parking)
                    .replaceFirstChar { it.titlecase(Locale.getDefault()) }
            SearchObjectType.PARKOMAT ->
                context.getString(StringRes.parkomat)
                    .replaceFirstChar { it.titlecase(Locale.getDefault()) }
            SearchObjectType.TERMINAL ->
                context.getString(StringRes.terminal)
                    .replaceFirstChar { it.titlecase(Locale.getDefault()) }
            else -> ""
        }

        viewBinding.tvTitle.text = title

        viewBinding.root.outlineProvider = ShadowOutlineProvider()

        val iconRes = when (searchObjectType) {
            SearchObjectType.PARKING_SIMPLE -> R.drawable.ic_parking_search
            SearchObjectType.PARKING_GATED -> R.drawable.ic_parking_gate_search
            SearchObjectType.PARKOMAT -> R.drawable.ic_parkomat_search
            SearchObjectType.TERMINAL -> R.drawable.ic_terminal_search
            else -> null
        }
        // Types with no icon leave the ImageView unchanged, so a reused view keeps whatever image
        // it showed last.
        iconRes?.let {
            viewBinding.ivParking.setImageResource(it)
        }
    }

    override fun createViewHolder(view: View): SearchCategoryBinding {
        return SearchCategoryBinding.bind(view)
    }
}
