package unnamed

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class IntegrationDataProvider(
    val localStorageService: LocalStorage,
    val timeManager: TimeManager,
    val authRepository: CityStateSource,
    val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    val remoteService: ApiClient
): SyncScheduler {
    // Saved integration data, switching to the remote data when it is empty
    fun getIntegrationData(): ArraySourceSubscription {
        val savedSubscriber = ChatBotIntegrationSubscriber(this)
        val savedData = ObserverSubscription(savedSubscriber, 0)
        val remoteSubscriber = ChatBotIntegrationSubscriber(this)
        val remoteRequest = ObservableWrapper(remoteSubscriber, 1)
        // The remote request is composed after the auth header lookup and its mapping to a value.
        val authHeaderCall = ResponseHandler(authRepository as AuthRepositoryImpl, 4)
        val authHeaderSingle = CallableSingle(authHeaderCall, 0)
        val headerMapper = SwitchingFunctionWrapper(28, HeaderKeys.UNWRAP)
        val mappedHeader = CompositeOperator(authHeaderSingle, headerMapper, 1);
        val valueMapper = SwitchingFunctionWrapper(5, HeaderKeys.TO_VALUE)
        val authHeader = ObservableOperator(mappedHeader, valueMapper, 0)
        val remoteCall = CompositeOperator(authHeader,
            remoteRequest, 0);
        // The token request is a single (ChatBotTokenCall), so the step is taken as it is (kind 27) and
        // flattened into the chain (CompositeOperator 2).
        val resultMapper = SwitchingFunctionWrapper(27, ChatBotTokenCall(this, 1))
        val remoteData = CompositeOperator(remoteCall, resultMapper, 2)
        // Saved data is the first source and the remote chain the second, matching the
        // switch-on-empty order described above.
        return ArraySourceSubscription(savedData, remoteData, 1)
    }

    /** Keeps the number of chat bot messages the user has not read, as the last chat sync found it. */
    override fun updateChatBotUnreadCount(count: Int) {
        localStorageService.putInt(count, "CHAT_BOT_UNREAD_COUNT")
    }
}
