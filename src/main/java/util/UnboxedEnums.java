package util;

/**
 * Null check for an enum argument held as its ordinal plus one, where 0 stands for null.
 */
public final class UnboxedEnums {
    public static void checkNotNull(int value, String name) {
        // Any nonzero value passes; the message is only the argument's name.
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }
}
