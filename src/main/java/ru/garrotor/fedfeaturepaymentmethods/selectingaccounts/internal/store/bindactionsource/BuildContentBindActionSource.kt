/*
 * Declares a DataLoader that takes no injected inputs. Its action and result filtering come from
 * two shared ActionFilterLambda instances, and defaultMapper maps its errors.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.bindactionsource

import javax.inject.Inject

import unnamed.DataLoader
import unnamed.ItemsContent
import unnamed.SelectingPaymentAccountsState
import unnamed.ActionFilterLambda
import unnamed.defaultMapper

internal class BuildContentBindActionSource @Inject constructor(
) : DataLoader(
    actionTypeFilter = ActionFilterLambda.instanceVariant10,
    resultTypeFilter = ActionFilterLambda.instanceVariant11,
    errorResultMapper = defaultMapper(),
)
