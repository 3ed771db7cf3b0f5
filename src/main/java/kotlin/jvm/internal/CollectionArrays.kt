/*
 * Copies a collection into an array by following its iterator rather than trusting size. If
 * iteration yields more elements than size, the array grows by about half; if it yields fewer, the
 * result is trimmed to the count actually read. The second form fills the caller's array when it
 * is large enough, otherwise it allocates one with the same component type.
 */
@file:JvmName("CollectionArrays")

package kotlin.jvm.internal

import java.util.Arrays

@JvmField
val EMPTY: Array<Any?> = arrayOfNulls<Any>(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return EMPTY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by about half; on overflow fall back to the largest allowed size
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                newSize = 2147483645
                if (i >= 2147483645) throw OutOfMemoryError()
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            return Arrays.copyOf(result, i)
        }
    }
}

fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // A null at index 0 marks that no elements were written.
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    // Reflection keeps the runtime component type, so a String array stays a String array.
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by about half; on overflow fall back to the largest allowed size
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                newSize = 2147483645
                if (i >= 2147483645) throw OutOfMemoryError()
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            if (result !== array) return Arrays.copyOf(result, i)
            // The null right after the last element marks where the copied elements end in the
            // caller's larger array.
            array[i] = null
            return array
        }
    }
}
