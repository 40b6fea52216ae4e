package ru.galnelio.synchronizer.di

import javax.inject.Singleton

/**
 * Класс компоненты для синхронизации с бекендом
 */
@Singleton
interface SynchronizerComponent
