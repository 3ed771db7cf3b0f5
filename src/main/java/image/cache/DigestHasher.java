/*
 * Pairs a MessageDigest with a HashState and exposes the state through StatefulHasher.getState.
 */
package image.cache;

import hash.HashState;
import hash.StatefulHasher;

import java.security.MessageDigest;

public final class DigestHasher implements StatefulHasher
{
    /**
     * Created once per hasher, so getState always returns the same object.
     */
    public final HashState state = new HashState();
    public final MessageDigest digest;

    @Override
    public final HashState getState()
    {
        return state;
    }

    public DigestHasher(MessageDigest messageDigest)
    {
        super();
        this.digest = messageDigest;
    }
}
