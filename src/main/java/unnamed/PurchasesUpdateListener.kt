package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * The purchases listener that [BillingConnectionTask] builds its billing client with: the billing
 * info is read from the purchase history once connected, so updates told here are not kept.
 */
internal class PurchasesUpdateListener : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) = Unit
}
