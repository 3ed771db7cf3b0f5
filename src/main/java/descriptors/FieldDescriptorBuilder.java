package descriptors;

import java.util.Map;

/** Collects a field name and its properties for a FieldDescriptor. */
public final class FieldDescriptorBuilder {
    public String name;
    /**
     * A raw Map; both fields stay null until they are set.
     */
    public Map properties;
}
