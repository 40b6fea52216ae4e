/*
 * Declares a QueryEffectStore side effect for SearchAction2.initChatBot that runs
 * InitChatBotUseCase through UseCaseLambda and dispatches through DispatchLambda2.initChatBot.
 */
package ru.garrotor.featuremain.main.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.chatbot.InitChatBotUseCase

import unnamed.DispatchLambda2
import unnamed.QueryEffectStore
import unnamed.SearchAction2
import unnamed.UseCaseLambda

class InitChatBotSideEffect @Inject constructor(
    initChatBotUseCase: InitChatBotUseCase
) : QueryEffectStore(
    SearchAction2.initChatBot,
    UseCaseLambda(initChatBotUseCase, 7),
    DispatchLambda2.initChatBot
)
