package unnamed

import android.view.View

/**
 * Search result row; its id comes from the search item id.
 */
class SearchItemGroupie(
    private val currencyProvider: CurrencyResolver,
    private val searchResult: SearchItem
) : ListItem<SearchItemBinding>(searchResult.id) {

    override fun getLayoutRes(): Int = R.layout.item_search

    override fun bind(position: Int, viewBinding: SearchItemBinding) {
        with(viewBinding) {

            tvParkingTitle.text = searchResult.title

            // Missing price or distance clears the text, so a reused row shows no stale value.
            tvPrice.text = searchResult.price?.let { price ->
                price.formatPriceInt(currencyProvider)
            } ?: ""

            tvDistance.text = searchResult.distance?.let { distance ->
                distance.formatDistance(root.context)
            } ?: ""

            tvAddress.text = searchResult.address
        }
    }

    override fun initializeViewBinding(view: View) = SearchItemBinding.bind(view)
}
