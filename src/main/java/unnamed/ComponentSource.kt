package unnamed

/**
 * A component that providers take as their owner and cast back to the concrete component whose
 * members they read (SwitchingUseCaseProvider, UseCaseFactory2, SettingsUseCaseProvider: the
 * application component; ScreenComponent is one too). No member is read through this type.
 */
interface ComponentSource
