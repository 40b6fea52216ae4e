/*
 * Ties the fine's uin (bound under the name "uin"), the more-photos use case and the image decoder
 * into an ActionEffectLambda4, which DataLoader pairs with the GET_MORE_PHOTOS filter and the
 * MORE_FINE_PHOTOS action type.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource

import javax.inject.Inject
import javax.inject.Named
import ru.galnelio.domain.usecase.fine.GetFineMorePhotosUseCase
import unnamed.ActionEffectLambda4
import unnamed.ActionTypes
import unnamed.DataLoader
import unnamed.BasePhotoAction
import unnamed.FineDetailState
import unnamed.ImageDecoder
import unnamed.StateActionFilter2

internal class GetMoreFinePhotosBindActionSource @Inject constructor(
    getFineMorePhotosUseCase: GetFineMorePhotosUseCase,
    imageDecoder: ImageDecoder,
    @Named("uin") uin: String,
) : DataLoader(
    StateActionFilter2.GET_MORE_PHOTOS,
    ActionEffectLambda4(getFineMorePhotosUseCase, uin, imageDecoder, 4),
    ActionTypes.MORE_FINE_PHOTOS
)
