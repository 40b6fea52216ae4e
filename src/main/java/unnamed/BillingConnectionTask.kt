/*
 * Opens a Play Billing connection for the BillingInfoUpdater passed as owner, choosing one of two
 * setups by type. Both build a client with a purchases listener and pending purchases enabled. One
 * setup hands the connection state to a listener built from the given listener, the other to one
 * driven by the updater's worker and UI executors.
 */
package unnamed

import com.android.billingclient.api.BillingClient

import java.util.concurrent.Executor

internal class BillingConnectionTask(
  val owner: Any?,
  val listener: com.yandex.metrica.impl.ob.i,
  val type: Int) : SafeRunnable() {

  override fun execute() {
    // Type 0 picks the executor-based setup; every other value picks the listener-based one.
    when(type){
      0 -> {
        startConnectionWithExecutors()
      }
      else -> startConnectionWithListener()
    }

  }

  private fun startConnectionWithListener() {
    // owner must be a BillingInfoUpdater, or this cast throws ClassCastException.
    val updater = owner as BillingInfoUpdater
    val billingClient =
      BillingClient.newBuilder(updater.context.applicationContext)
        .setListener(PurchasesUpdateListener())
        .enablePendingPurchases()
        .build()
    billingClient.startConnection(
      ClientStateListener(
        listener,
        billingClient,
        updater
      )
    )
  }

  private fun startConnectionWithExecutors() {
    val updater = owner as BillingInfoUpdater
    val billingClient = BillingClient.newBuilder(updater.context)
      .setListener(PurchasesUpdateListener())
      .enablePendingPurchases()
      .build()
    val workerExecutor: Executor = updater.workerExecutor
    val uiExecutor: Executor = updater.uiExecutor
    BillingHelper()
    billingClient.startConnection(BillingStateListener(
      workerExecutor,
      uiExecutor,
      updater)
    )
  }
}
