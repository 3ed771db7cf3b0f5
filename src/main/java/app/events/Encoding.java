/*
 * Value wrapper for a non-null name; equality and hashing depend only on that name.
 */
package app.events;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if(name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Encoding)) {
            return false;
        } else {
            Encoding other = (Encoding)object;
            return this.name.equals(other.name);
        }
    }

    public final int hashCode() {
        // XOR with the nonzero constant always makes this differ from the bare string hash, while
        // equal names still give equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
