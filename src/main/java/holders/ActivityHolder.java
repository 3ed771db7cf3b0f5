package holders;

/** The screen a click listener acts on. */
public final class ActivityHolder {
    /**
     * Held untyped, so a user must cast it to the screen it expects.
     */
    public final Object target;

    public ActivityHolder(Object target) {
        this.target = target;
    }
}
