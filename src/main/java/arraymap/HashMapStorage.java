package arraymap;

/** An array map's storage: sorted key hashes, the entries, and how many are in use. */
public class HashMapStorage {
    /**
     * Only the first size slots are in use; the rest is spare capacity.
     */
    public int[] hashes;
    public Object[] values;
    public int size;
}
