package unnamed

/**
 * Where the password restore goes next (MultiActionLambda 15, EffectDispatcher 26): the new password screen's
 * output, whose [RouterHolder.router] opens the success screen once the new password is saved.
 */
typealias RestorePasswordNavigatorImpl = RouterHolder
