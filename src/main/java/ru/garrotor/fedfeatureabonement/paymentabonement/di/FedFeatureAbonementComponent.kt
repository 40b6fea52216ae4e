package ru.garrotor.fedfeatureabonement.paymentabonement.di

/**
 * The abonement feature's component, which the app builds and hands to the factory of the
 * abonement payment screen's component ([PaymentAbonementComponentProvider.componentFactory]).
 */
interface FedFeatureAbonementComponent
