/*
 * Immutable action that carries one boolean button-enabled flag, with value equality so two
 * instances are equal exactly when their flags match.
 */
package unnamed;

public final class ButtonEnabledChanged extends BaseSubjectAction {
    public final boolean isButtonEnabled;

	public ButtonEnabledChanged(boolean isButtonEnabled) {
		this.isButtonEnabled=isButtonEnabled;
	}

	@Override
	public final String toString() {
		return StringBuilderUtils.build(new StringBuilder("ButtonEnableChanged(isButtonEnable="), this.isButtonEnabled, ")");
	}

	@Override
	public final int hashCode() {
		boolean enabled=this.isButtonEnabled;
		// The hash is 1 for enabled and 0 for disabled, which agrees with equals comparing only
		// the flag.
		return enabled ? 1 : 0;
	}

	@Override
	public final boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(!(o instanceof ButtonEnabledChanged)) {
			return false;
		} else {
			ButtonEnabledChanged other = (ButtonEnabledChanged)o;
			boolean same;
			if(this.isButtonEnabled == other.isButtonEnabled) {
				same = true;
			} else {
				same = false;
			}

			return same;
		}
	}
}
