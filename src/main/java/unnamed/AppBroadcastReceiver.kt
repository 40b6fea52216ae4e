/*
 * Dispatches a received broadcast to a handler chosen by the type code given at construction,
 * casting target to the class that code expects, so a mismatched pair throws ClassCastException.
 * Type 2 turns an install-status broadcast for this app into an install state for the
 * ListenerRegistry. Type 3 turns battery changes into a discharging flag posted to the
 * MainThreadHolder's handler. Types 0 and 1 forward to a registrar or a constraint tracker.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.google.android.play.core.install.zza

class AppBroadcastReceiver(
    private val target: Any,
    private val type: Int,
) : BroadcastReceiver() {

    /**
     * Registry receivers use type 2, the install-status branch.
     */
    constructor(registry: ListenerRegistry) : this(registry, 2)

    /**
     * Holder receivers use type 3, which falls to the battery branch.
     */
    constructor(holder: MainThreadHolder) : this(holder, 3)

    override fun onReceive(context: Context, intent: Intent) {
        when (type) {
            0 -> {
                (target as BroadcastRegistrar).onStart()
            }
            2 -> {
                with(target as ListenerRegistry) {
                    // A broadcast naming another package is logged and dropped. return@with leaves
                    // only the with block, which ends onReceive.
                    if (context.packageName != intent.getStringExtra("package.name")) {
                        logger.log(
                            "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                            intent.getStringExtra("package.name")
                        )
                        return@with
                    }

                    logger.log("List of extras in received intent:")
                    // Non-null here: the name check passed, so the package.name extra exists and
                    // the bundle is present.
                    val extras = intent.extras!!
                    for (key in extras.keySet()) {
                        logger.log("Key: %s; value: %s", key, extras[key])
                    }

                    logger.log("List of extras in received intent needed by fromUpdateIntent:")
                    logger.log(
                        "Key: %s; value: %s",
                        "install.status",
                        intent.getIntExtra("install.status", 0)
                    )

                    logger.log(
                        "Key: %s; value: %s",
                        "error.code",
                        intent.getIntExtra("error.code", 0)
                    )

                    // A missing status or error code defaults to 0, and missing byte counts
                    // default to 0L, before the values go to zza.
                    val installState = zza(
                        intent.getIntExtra("install.status", 0),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name"),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                    )

                    logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState)
                    dispatchUpdate(installState)
                }
            }
            1 -> {
                (target as BroadcastConstraintTracker).handleReceive(intent)
            }
            else -> {
                if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                    // An EXTRA_PLUGGED value of 0 means on battery. A missing extra gives -1,
                    // which also counts as discharging.
                    val isDischargingState = intent.getIntExtra(
                        BatteryManager.EXTRA_PLUGGED,
                        -1
                    ) <= 0
                    val mainThreadHolder = target as MainThreadHolder
                    // The flag is handled on the handler's thread, not in the receiver.
                    mainThreadHolder.handler.post(FlagRunnable(2, this, isDischargingState))
                }
            }
        }
    }
}
