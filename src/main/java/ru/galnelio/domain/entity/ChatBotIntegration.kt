package ru.galnelio.domain.entity

/**
 * Интеграция чатбота
 * @property instanceId идентификатор экземпляра
 * @property clientKey ключ клиента
 * @property host хост для реквестов
 */
data class ChatBotIntegration(val instanceId: String, val clientKey: String, val host: String)
