package utils;

/** The offer SDK's check of a user id before it is sent with requests. */
public final class UserIdCheck {
    private UserIdCheck() {
    }

    /** A user id must hold something besides blanks. */
    public static boolean isValidUserId(String userId) {
        // trim() drops spaces and control characters, so an id of only those fails.
        return userId != null && !userId.trim().isEmpty();
    }
}
