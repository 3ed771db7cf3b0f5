package iobuffer;

/** Items with a sorted array of slot indexes. */
public class SortedIndex {
    public Object[] items;
    public int[] indexes;
}
