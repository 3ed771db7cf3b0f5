package coroutines;

/**
 * Stateless key with one shared instance.
 */
public final class f_2 implements i_2 {
    public static final f_2 a = new f_2();
}
