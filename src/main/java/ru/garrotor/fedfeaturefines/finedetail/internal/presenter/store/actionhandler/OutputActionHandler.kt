/*
 * Builds an injectable handler by passing the OUTPUT filter, an EncodedPhotosEffectHandler over
 * the fine output and the main-thread scheduler to AbstractQueryHandler, adding no logic of its
 * own.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.EncodedPhotosEffectHandler
import unnamed.BasePhotoAction
import unnamed.FineDetailState
import unnamed.FineOutput
import unnamed.StateActionFilter2
import unnamed.MainSchedulers

internal class OutputActionHandler @Inject constructor(
    output: FineOutput,
) : AbstractQueryHandler(
    StateActionFilter2.OUTPUT,
    EncodedPhotosEffectHandler(output, 0),
    MainSchedulers.mainThread()
)
