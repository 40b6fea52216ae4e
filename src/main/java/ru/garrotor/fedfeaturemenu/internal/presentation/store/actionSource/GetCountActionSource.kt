/*
 * Combines four injected use cases into one MainMenuLambda for ResultSource2. countResultMapper
 * turns the lambda's output into results for the menu store, so all four sources feed a single
 * action source.
 */
package ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource

import javax.inject.Inject
import ru.galnelio.domain.usecase.chatbot.GetChatBotUnreadCountUseCase
import ru.galnelio.domain.usecase.fine.GetFinesAndEvacuationsCountUseCase
import ru.galnelio.domain.usecase.news.GetNewsUseCase
import ru.galnelio.domain.usecase.reservation.GetUpdatableReservationsEndedTodayCountUseCase
import unnamed.MainMenuLambda
import unnamed.ResultMapperLambda4
import unnamed.ResultSource2

/**
 * MainMenuLambda takes the constant 4 first, then the four use cases in the same order as the
 * constructor parameters. Because the arguments are positional, adding or reordering a use case
 * here must follow the order MainMenuLambda declares.
 */
internal class GetCountActionSource @Inject constructor(
    getNewsUseCase: GetNewsUseCase,
    getChatBotUnreadCountUseCase: GetChatBotUnreadCountUseCase,
    getReservationsEndedTodayUseCase: GetUpdatableReservationsEndedTodayCountUseCase,
    getFinesAndEvacuationsCountUseCase: GetFinesAndEvacuationsCountUseCase
) : ResultSource2(
    MainMenuLambda(
        4,
        getNewsUseCase,
        getChatBotUnreadCountUseCase,
        getReservationsEndedTodayUseCase,
        getFinesAndEvacuationsCountUseCase
    ),
    ResultMapperLambda4.countResultMapper
)
