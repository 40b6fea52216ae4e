package unnamed

import android.view.View

/**
 * Listens for clicks on the rows of a [BankCardsAdapter]: gets the clicked item and its view.
 */
fun interface AdapterBinding {
    fun onItemClick(item: AdapterItem, view: View)
}
