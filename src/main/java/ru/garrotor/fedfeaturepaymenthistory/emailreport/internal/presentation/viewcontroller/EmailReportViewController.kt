/*
 * Binds EmailReportStore to BaseViewController, with EmailReportState as state, Any as intent
 * type, ComponentOwner as view and a null second argument.
 */
package ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.viewcontroller

import unnamed.ComponentOwner
import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ErrorActionBase
import unnamed.EmailReportState
import unnamed.EmailReportStore

class EmailReportViewController(store: EmailReportStore) : BaseViewController<EmailReportState, Any, ComponentOwner>(store, null)
