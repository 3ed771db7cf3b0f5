package app.account;

/** The name the profile screen gives its rows' {@link ActionClickListener}. */
public final class ProfileClickListener extends ActionClickListener {
    /**
     * Adds nothing: owner and action go to ActionClickListener unchanged.
     */
    public ProfileClickListener(ProfileFragment owner, int action) {
        super(owner, action);
    }
}
