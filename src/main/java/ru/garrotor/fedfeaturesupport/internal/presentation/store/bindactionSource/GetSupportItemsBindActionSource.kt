package ru.garrotor.fedfeaturesupport.internal.presentation.store.bindactionSource

import javax.inject.Inject
import ru.garrotor.fedfeaturesupport.internal.domain.usecase.GetSupportItemsUseCase
import ru.galnelio.domain.usecase.chatbot.GetChatBotUnreadCountUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.ActionMatcherLambda
import unnamed.DataLoader
import unnamed.ParkingResultMapper
import unnamed.SupportItemsEffect

/**
 * Loads support items, local config and unread chat bot count for GET_SUPPORT_ITEMS; errors are
 * mapped through the unit error mapper.
 */
class GetSupportItemsBindActionSource @Inject constructor(
    getSupportItemsUseCase: GetSupportItemsUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase,
    getChatBotUnreadCountUseCase: GetChatBotUnreadCountUseCase,
) : DataLoader(
    matcher = ActionMatcherLambda.supportClickActionMatcher,
    actionEffect = SupportItemsEffect(
        getSupportItemsUseCase,
        getConfigLocalUseCase,
        getChatBotUnreadCountUseCase
    ),
    mapper = ParkingResultMapper.unitErrorMapper
)
