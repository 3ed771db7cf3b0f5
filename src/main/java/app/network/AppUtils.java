/*
 * Static helpers used by several unrelated parts of the program, hosted on an abstract Component
 * whose start and stop callbacks do nothing. One group works on HashMapStorage's parallel arrays:
 * allocateArrays sizes hashes and values together, and findKeyIndex expects hashes sorted
 * ascending within size, with each value at the same position as its hash. Another handles byte
 * streams: zlib compression and decompression, exact-length reads, and little-endian integers,
 * where readLongLE builds on readFully and writeShortLE on writeLongLE. The rest resolve theme
 * colors, test luminance through ColorMath's thread-local buffer, hash type descriptors, and check
 * URIs, bundles and HTTP methods.
 */
package app.network;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.result.ActivityResult;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import resultcompat.ActivityResultCompat;
import colorcompat.ColorResolver;
import colormath.ColorMath;
import iobuffer.SortedIndex;
import lifecycle.Component;
import kotlin.jvm.internal.Intrinsics;
import arraymap.HashMapStorage;
import arraysearch.IntArrays;
import drawing.DrawingSurface;
import theme.ThemeResolver;
import typedesc.JavaType;
import typedesc.TypeArgIterator;
import typedesc.TypeCategory;

public abstract class AppUtils implements Component {
    /**
     * Replaces both arrays with fresh ones of the same capacity and drops their old contents; size
     * is not touched here, so the caller must keep it within capacity.
     */
    public static final void allocateArrays(HashMapStorage hashMapStorage, int capacity) {
        Intrinsics.checkNotNullParameter(hashMapStorage, "<this>");
        hashMapStorage.hashes = new int[capacity];
        hashMapStorage.values = new Object[capacity];
    }

    /**
     * Compresses at level 1, the fastest zlib setting. Closing the stream in the try block
     * finishes the compressed data before toByteArray reads it. The explicitly supplied Deflater
     * is ended in finally, which frees its native memory even when write fails.
     */
    public static byte[] deflate(byte[] input) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(outputStream, deflater)) {
            deflaterOutputStream.write(input);
        } finally {
            deflater.end();
        }
        return outputStream.toByteArray();
    }

    /**
     * A resource reference is looked up through ColorResolver, and a literal value is used as it
     * is. The fallback is returned when the attribute does not resolve or the looked-up color is
     * null.
     */
    public static int getColorAttr(Context context, int attr, int fallback) {
        TypedValue value = ThemeResolver.resolveAttribute(attr, context);
        Integer resolved = null;
        if (value != null) {
            if (value.resourceId != 0) {
                int id = value.resourceId;
                resolved = ColorResolver.getColor(context, id);
            } else {
                resolved = value.data;
            }
        }
        return resolved != null ? resolved : fallback;
    }

    /**
     * Works like getColorAttr but has no fallback: the attribute is resolved with
     * resolveAttributeOrThrow, which is given the view's class name. A resourceId of 0 means data
     * holds the color itself.
     */
    public static int getViewColorAttr(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = ThemeResolver.resolveAttributeOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
        return value.resourceId == 0 ? value.data : ColorResolver.getColor(context, value.resourceId);
    }

    /**
     * From API 34 the lookup is delegated to ActivityResultCompat. Older versions use the untyped
     * getParcelable and return null unless the stored object is an ActivityResult, so a missing
     * key and a value of another type both give null.
     */
    public static Object getActivityResult(Bundle bundle, String key) {
        if (Build.VERSION.SDK_INT >= 34) {
            return ActivityResultCompat.getResult(bundle, key);
        }
        Object value = bundle.getParcelable(key);
        return ActivityResult.class.isInstance(value) ? value : null;
    }

    /**
     * Combines the type name with the typeParams array. It then folds in the names, and after them
     * the categories, of the type's arguments, each step using the multiplier 31. Null names or
     * categories count as 0, and int overflow just wraps. Example: a type with no arguments leaves
     * nameHash and categoryHash at 1, giving (hash * 31 + 1) * 31 + 1.
     */
    public static final int typeHashCode(JavaType javaType, JavaType[] typeParams) {
        Intrinsics.checkNotNullParameter(javaType, "<this>");
        Intrinsics.checkNotNullParameter(typeParams, "typeParams");
        int hash = 31 * javaType.getName().hashCode() + Arrays.hashCode(typeParams);
        TypeArgIterator nameIterator = new TypeArgIterator(javaType, 0);
        int nameHash = 1;
        while (nameIterator.hasNext()) {
            String typeName = ((JavaType) nameIterator.next()).getName();
            nameHash = (31 * nameHash) + (typeName != null ? typeName.hashCode() : 0);
        }
        TypeArgIterator categoryIterator = new TypeArgIterator(javaType, 0);
        int categoryHash = 1;
        while (categoryIterator.hasNext()) {
            TypeCategory category = ((JavaType) categoryIterator.next()).getCategory();
            categoryHash = (31 * categoryHash) + (category != null ? category.hashCode() : 0);
        }
        return (hash * 31 + nameHash) * 31 + categoryHash;
    }

    /**
     * Maps a single-bit flag from 1 to 256 to its bit position, so 16 gives 4 and 256 gives 8. The
     * value 0, combined flags such as 3, and any larger value all throw.
     */
    public static int typeToIndex(int value) {
        if (value == 1) {
            return 0;
        }
        if (value == 2) {
            return 1;
        }
        if (value == 4) {
            return 2;
        }
        if (value == 8) {
            return 3;
        }
        if (value == 16) {
            return 4;
        }
        if (value == 32) {
            return 5;
        }
        if (value == 64) {
            return 6;
        }
        if (value == 128) {
            return 7;
        }
        if (value == 256) {
            return 8;
        }
        throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + value);
    }

    /**
     * Returns the position of key among the entries with this hash, or a negative value when the
     * key is absent. A size of 0 gives -1, which equals ~0. An IndexOutOfBoundsException from the
     * binary search is rethrown as ConcurrentModificationException.
     */
    public static final int findKeyIndex(HashMapStorage hashMapStorage, Object key, int hashCode) {
        Intrinsics.checkNotNullParameter(hashMapStorage, "<this>");
        int size = hashMapStorage.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = IntArrays.binarySearch(hashMapStorage.size, hashCode, hashMapStorage.hashes);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (index < 0) {
            return index;
        }
        if (Intrinsics.areEqual(key, hashMapStorage.values[index])) {
            return index;
        }
        // Scan neighbours sharing the same hash in both directions.
        int left = index + 1;
        while (left < size && hashMapStorage.hashes[left] == hashCode) {
            if (Intrinsics.areEqual(key, hashMapStorage.values[left])) {
                return left;
            }
            left++;
        }
        for (int right = index - 1; right >= 0 && hashMapStorage.hashes[right] == hashCode; right--) {
            if (Intrinsics.areEqual(key, hashMapStorage.values[right])) {
                return right;
            }
        }
        // Example: with hashes [5, 7, 7, 9], hash 7 and no matching key, left ends at 3 and the
        // method returns ~3 = -4, so a new entry would go after the existing run of equal hashes.
        return ~left;
    }

    /**
     * Color 0 returns false at once. For any other color, alpha is ignored, the XYZ values are
     * also left in the calling thread's ColorMath buffer, and the color counts as light when Y is
     * above 50. Example: white gives Y = 100 and is light; mid gray 128 linearizes to about 0.216,
     * so Y is about 21.6 and it is dark.
     */
    public static boolean isLightColor(int color) {
        if (color != 0) {
            ThreadLocal<double[]> threadLocal = ColorMath.xyzCache;
            double[] rgbBuffer = threadLocal.get();
            if (rgbBuffer == null) {
                rgbBuffer = new double[3];
                threadLocal.set(rgbBuffer);
            }
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            if (rgbBuffer.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // sRGB to linear, then to CIE XYZ; the color is light when luminance (Y) exceeds half.
            double normalizedR = r / 255.0d;
            double linearR = normalizedR < 0.04045d ? normalizedR / 12.92d : Math.pow((normalizedR + 0.055d) / 1.055d, 2.4d);
            double normalizedG = g / 255.0d;
            double linearG = normalizedG < 0.04045d ? normalizedG / 12.92d : Math.pow((normalizedG + 0.055d) / 1.055d, 2.4d);
            double normalizedB = b / 255.0d;
            double linearB = normalizedB < 0.04045d ? normalizedB / 12.92d : Math.pow((normalizedB + 0.055d) / 1.055d, 2.4d);
            double x = ((0.1805d * linearB) + ((0.3576d * linearG) + (0.4124d * linearR))) * 100.0d;
            double y = ((0.0722d * linearB) + ((0.7152d * linearG) + (0.2126d * linearR))) * 100.0d;
            double z = ((linearB * 0.9505d) + ((linearG * 0.1192d) + (linearR * 0.0193d))) * 100.0d;
            rgbBuffer[0] = x;
            rgbBuffer[1] = y;
            rgbBuffer[2] = z;
            if (y / 100.0d > 0.5d) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for content URIs whose authority is exactly media; null, or any other scheme or
     * authority, gives false.
     */
    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Scales only the overlay's own alpha and rounds it, then passes the overlay together with
     * baseColor to compositeColors. Example: overlay alpha 200 with alphaScale 0.5 becomes alpha
     * 100.
     */
    public static int withAlphaScale(float alphaScale, int baseColor, int overlayColor) {
        int alpha = Color.alpha(overlayColor);
        return ColorMath.compositeColors(ColorMath.setAlpha(overlayColor, Math.round(alpha * alphaScale)), baseColor);
    }

    /**
     * Returns false only for the exact strings GET and HEAD. The comparison is case-sensitive, so
     * both get and POST return true.
     */
    public static final boolean requiresBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return (Intrinsics.areEqual(method, "GET") ^ true) && (Intrinsics.areEqual(method, "HEAD") ^ true);
    }

    /**
     * Loops because read may return fewer bytes than requested. If the stream ends before length
     * bytes have arrived, it throws IllegalStateException; a length of 0 returns an empty array
     * without reading.
     */
    public static byte[] readFully(InputStream inputStream, int length) throws IOException {
        byte[] buffer = new byte[length];
        int bytesRead = 0;
        while (bytesRead < length) {
            int count = inputStream.read(buffer, bytesRead, length - bytesRead);
            if (count < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            bytesRead += count;
        }
        return buffer;
    }

    /**
     * Decompresses from source into a buffer of maxOutputSize, reading 2048 bytes at a time. The
     * loop stops when the inflater finishes, when it needs a dictionary, or once expectedSize
     * compressed bytes have been read. Success requires exactly expectedSize bytes read and a
     * finished inflater. The returned array always has length maxOutputSize, whatever the
     * decompressed length.
     */
    public static byte[] inflate(FileInputStream source, int expectedSize, int maxOutputSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] outputBuffer = new byte[maxOutputSize];
            byte[] inputBuffer = new byte[2048];
            int totalWritten = 0;
            int totalRead = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && totalRead < expectedSize) {
                int readCount = source.read(inputBuffer);
                if (readCount < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + expectedSize + " bytes");
                }
                inflater.setInput(inputBuffer, 0, readCount);
                try {
                    totalWritten += inflater.inflate(outputBuffer, totalWritten, maxOutputSize - totalWritten);
                    totalRead += readCount;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            if (totalRead == expectedSize) {
                if (inflater.finished()) {
                    return outputBuffer;
                }
                throw new IllegalStateException("Inflater did not finish");
            }
            throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + expectedSize + " actual=" + totalRead);
        } finally {
            // Ending the Inflater frees its native memory on every exit path, including each
            // exception above.
            inflater.end();
        }
    }

    /**
     * Byte i is masked to 0..255, which stops sign extension, and then shifted left by 8 * i.
     * Example: the bytes 0x34, 0x12 with byteCount 2 give 0x1234 = 4660.
     */
    public static long readLongLE(InputStream inputStream, int byteCount) throws IOException {
        byte[] buffer = readFully(inputStream, byteCount);
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            value += (long) (buffer[i] & 0xFF) << (i * 8);
        }
        return value;
    }

    /**
     * Searches indexes for targetSlotIndex + 1 over the first items.length entries, so indexes
     * must be sorted and at least that long. A hit returns its position. A miss returns the
     * insertion point, because ~(-low - 1) equals low. Example: with indexes [2, 5, 9], target 4
     * finds 5 at position 1; target 5 searches for 6 and returns 2.
     */
    public static final int binarySearchIndex(SortedIndex sortedIndex, int targetSlotIndex) {
        Intrinsics.checkNotNullParameter(sortedIndex, "<this>");
        int index = targetSlotIndex + 1;
        int high = sortedIndex.items.length;
        int[] indices = sortedIndex.indexes;
        Intrinsics.checkNotNullParameter(indices, "<this>");
        int low = 0;
        int rightEnd = high - 1;
        while (true) {
            if (low <= rightEnd) {
                int mid = (low + rightEnd) >>> 1;
                int midIdx = indices[mid];
                if (midIdx < index) {
                    low = mid + 1;
                } else if (midIdx > index) {
                    rightEnd = mid - 1;
                } else {
                    low = mid;
                    break;
                }
            } else {
                low = -low - 1;
                break;
            }
        }
        return low < 0 ? ~low : low;
    }

    /**
     * Writes the lowest byteCount bytes, least significant first, and drops any higher bits.
     * Example: 0x1234 with byteCount 2 writes 0x34 and then 0x12.
     */
    public static void writeLongLE(ByteArrayOutputStream outputStream, long value, int byteCount) throws IOException {
        byte[] bytes = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            bytes[i] = (byte) ((value >> (i * 8)) & 0xFF);
        }
        outputStream.write(bytes);
    }

    /**
     * Writes only the low 16 bits of value, low byte first.
     */
    public static void writeShortLE(ByteArrayOutputStream outputStream, int value) throws IOException {
        writeLongLE(outputStream, value, 2);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public abstract List transformList(String propertyName, List items);

    public abstract void addPoint(float x, float y, DrawingSurface drawingSurface);
}
