package hash;

/**
 * State verifier of a pooled object.
 */
public final class HashState {
}
