package na;

import coroutines.AbstractCoroutineContextElement;

import fa.f2_2;

import y5.e_2;

/**
 * Base context element with a shared key instance a.
 */
public abstract class a_2 extends AbstractCoroutineContextElement implements f2_2 {
    public static final e_2 a = new e_2();

    protected a_2() {
        super(a);
    }
}
