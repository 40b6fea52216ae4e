package ru.galnelio.domain.usecase.fine

import javax.inject.Inject

import ru.galnelio.domain.entity.fine.FinePhotoBase64
import unnamed.FineRepository
import unnamed.LimitParams
import unnamed.Single
import unnamed.UseCase

/**
 * Takes the fine's uin and yields its further photos (Base64).
 */
class GetFineMorePhotosUseCase @Inject constructor(private val fineRepository: FineRepository):
        UseCase(){

    fun buildUseCase(uin: String): Single<List<FinePhotoBase64>> = fineRepository.getFineMorePhotos(uin)
}
