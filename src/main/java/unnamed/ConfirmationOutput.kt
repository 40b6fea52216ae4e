package unnamed

/**
 * Where the completed reservation's confirmation-of-condition section sends its clicks
 * (CreateSectionConfirmationOfConditionSideEffect, ActionEffectLambda4 19): the same receiver as
 * the screen's [Output], the fix-parking flow's inner coordinator (ServiceModuleSource 0).
 */
interface ConfirmationOutput
