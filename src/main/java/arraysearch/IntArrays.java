package arraysearch;

/** Searches in sorted int arrays. */
public final class IntArrays {
    private IntArrays() {
    }

    /**
     * Binary search over the first size entries of array: the index of value, or the bitwise
     * complement of the place it would go.
     */
    public static int binarySearch(int size, int value, int[] array) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint right even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // A miss is negative: 5 in {1,3,7} gives ~2 = -3, and ~result gives back 2.
        return ~low;
    }
}
