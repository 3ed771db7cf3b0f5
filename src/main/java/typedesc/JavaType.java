package typedesc;

/** Describes a type: its name, its category and its type arguments. */
public interface JavaType {
    String getName();

    TypeCategory getCategory();

    /**
     * The type arguments, in order; TypeArgIterator walks them by index.
     */
    JavaType[] getArguments();
}
