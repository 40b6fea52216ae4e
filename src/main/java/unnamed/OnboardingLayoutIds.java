/*
 * Two named int constants, static but not final, read by other code by name.
 */
package unnamed;

public abstract class OnboardingLayoutIds {
  public static int frafment_onboarding = 2131493231;

  public static int item_unboarding_page = 2131493677;
}
