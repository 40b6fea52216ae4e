package unnamed

/**
 * The abonement payment screen's actions under the name its effect lambdas cast to
 * ([EffectLambda] 0, [AbonementPaymentStateMapper]): the same family as [ActionInput], which
 * those actions extend (VrpAndAbonementReceived, PaymentDateSelected...).
 */
typealias PaymentMethodType = ActionInput
