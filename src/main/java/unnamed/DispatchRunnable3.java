/*
 * Runs a deferred call that passes value to one Callbacks method chosen by kind. Kind 0 calls
 * first, kind 1 calls second, and any other value calls third.
 */
package unnamed;

public final class DispatchRunnable3 implements Task {
    public final int kind;
    public final Callbacks target;
    public final String value;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.first(this.value);
                break;
            case 1:
                this.target.second(this.value);
                break;
            default:
                this.target.third(this.value);
        }

    }

    public DispatchRunnable3(Callbacks target, String value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
