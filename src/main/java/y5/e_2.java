package y5;

import coroutines.i_2;

import na.a_2;

/**
 * The key of the na.a_2 elements.
 */
public final class e_2 implements i_2<a_2> {
}
