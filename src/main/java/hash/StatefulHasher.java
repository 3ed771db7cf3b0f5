package hash;

/**
 * A pooled object that carries a state verifier.
 */
public interface StatefulHasher {
    /**
     * Returns the state verifier this pooled object carries.
     */
    HashState getState();
}
