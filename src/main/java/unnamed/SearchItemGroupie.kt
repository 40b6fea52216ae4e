/*
 * Binds one search result row: title, address, price with currency suffix and formatted distance.
 * The list id is the result's own id.
 */
package unnamed

import android.view.View

class SearchItemGroupie(
    private val currencyProvider: CurrencyResolver,
    val searchResult: SearchItem
) : ListItem(searchResult.id) {

    override fun getLayoutRes(): Int = R.layout.item_search

    override fun bind(position: Int, viewBinding: ViewBinding) {
        with(viewBinding as SearchItemBinding) {

            tvParkingTitle.text = searchResult.name

            // Set to empty rather than skipped when missing, so a reused view drops an earlier
            // row's value.
            tvPrice.text = searchResult.price?.let { price ->
                PriceFormatter.formatPriceInt(price) + currencyProvider.getCurrency()
            } ?: ""

            tvDistance.text = searchResult.distance?.let { distance ->
                PriceFormatter.formatDistance(distance, root.context)
            } ?: ""

            tvAddress.text = searchResult.address
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding = SearchItemBinding.bind(view)
}
