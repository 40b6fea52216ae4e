package ru.garrotor.featuremain.main.store

/** An action of the main (app) screen's store. */
interface AppAction
