package typedesc;

/** The kind of a described type. */
public interface TypeCategory {
}
