/*
 * Gathers the worker and UI executors, a sender, a manager and an update policy, and hands each
 * one out through the overriding getters. A caller first registers a listener with a(listener).
 * b() then posts a BillingConnectionTask to the UI executor, built from this object, that listener
 * and the object's mode. The constructor that ran fixes mode for the object's lifetime. Mode is
 * the only value that differs between the two paths through b().
 */
package unnamed

import android.content.Context

import java.util.concurrent.Executor

import com.yandex.metrica.impl.ob.c
import com.yandex.metrica.impl.ob.d
import com.yandex.metrica.impl.ob.f
import com.yandex.metrica.impl.ob.h
import com.yandex.metrica.impl.ob.i
import com.yandex.metrica.impl.ob.j
import com.yandex.metrica.impl.ob.k
import com.yandex.metrica.impl.ob.l
import com.yandex.metrica.impl.ob.m
import com.yandex.metrica.impl.ob.n
import com.yandex.metrica.impl.ob.o

class BillingInfoUpdater : k, j {

    val context: Context
    val workerExecutor: Executor
    val uiExecutor: Executor
    val billingInfoSender: m
    val billingInfoManager: l
    val updatePolicy: o

    // 1 for the first constructor, 0 for the second one
    val mode: Int

    /**
     * Set by a(listener) under the object's lock. While it is still null, b() posts nothing, so
     * a(listener) has to run before b() for any task to start.
     */
    var listener: i? = null

    /**
     * Sets mode to 1. The manager arrives typed as f and the policy as h, and they are kept under
     * the field types l and o.
     */
    constructor(context: Context,
                workerExecutor: Executor,
                uiExecutor: Executor,
                billingInfoStorage: n,
                billingInfoSender: m,
                billingInfoManager: f,
                updatePolicy: h) {
        this.mode = 1
        this.context = context
        this.workerExecutor = workerExecutor
        this.uiExecutor = uiExecutor
        this.billingInfoSender = billingInfoSender
        this.billingInfoManager = billingInfoManager
        this.updatePolicy = updatePolicy
    }

    /**
     * Sets mode to 0. The parameters come in a different order from the other constructor:
     * manager, then policy, then the sender last.
     */
    constructor(context: Context,
                workerExecutor: Executor,
                uiExecutor: Executor,
                billingInfoManager: c,
                updatePolicy: d,
                billingInfoSender: m) {
        this.mode = 0
        this.context = context
        this.workerExecutor = workerExecutor
        this.uiExecutor = uiExecutor
        this.billingInfoManager = billingInfoManager
        this.updatePolicy = updatePolicy
        this.billingInfoSender = billingInfoSender
    }

    override fun a(): Executor = this.workerExecutor

    override fun c(): Executor = this.uiExecutor

    override fun d(): m = this.billingInfoSender

    override fun e(): l = this.billingInfoManager

    override fun f(): o =  this.updatePolicy

    /**
     * Both branches store the listener and replace any earlier one, so a second call only swaps
     * the listener that the next b() uses. The private helpers lock the same monitor again, which
     * is allowed because JVM monitors are reentrant.
     */
    @Synchronized
    override fun a(billingInfoUpdateListener: i) {
        val mode: Int = this.mode
        if (mode == 0) {
            assignListener(billingInfoUpdateListener)
        } else {
            replaceListener(billingInfoUpdateListener)
        }
    }

    @Synchronized
    private fun assignListener(listener: i) {
        this.listener = listener
    }

    @Synchronized
    private fun replaceListener(listener: i) {
        this.listener = listener
    }

    /**
     * Reads mode and the listener once, then hands the UI executor a BillingConnectionTask whose
     * flag equals mode, 0 or 1. When no listener is set, the method returns and queues nothing.
     */
    override fun b() {
        val mode: Int = this.mode
        val uiExecutor: Executor = this.uiExecutor
        if (mode == 0) {
            val listener: i? = this.listener
            if (listener != null) {
                uiExecutor.execute(BillingConnectionTask(this, listener, 0))
            }
        } else {
            val listener: i? = this.listener
            if (listener != null) {
                uiExecutor.execute(BillingConnectionTask(this, listener, 1))
            }
        }
    }
}
