/*
 * Connects PaymentHistoryStore to BaseViewController, typed by PaymentHistoryState and
 * PaymentHistoryIntent for a ComponentOwner. PaymentHistoryFragment registers it as a lifecycle
 * observer.
 */
package ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.PaymentHistoryIntent
import unnamed.PaymentHistoryState
import unnamed.PaymentHistoryStore

class PaymentHistoryViewController(store: PaymentHistoryStore) : BaseViewController<PaymentHistoryState, PaymentHistoryIntent, ComponentOwner>(store, null)
