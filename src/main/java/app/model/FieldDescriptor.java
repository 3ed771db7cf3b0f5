/*
 * A value object pairing a name with a map of properties, compared and hashed by both fields.
 * withName gives a descriptor with an empty map. newBuilder starts a FieldDescriptorBuilder with
 * the name set and properties null.
 */
package app.model;

import java.util.Collections;
import java.util.Map;

import descriptors.FieldDescriptorBuilder;

public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptorBuilder newBuilder(String name) {
      FieldDescriptorBuilder builder = new FieldDescriptorBuilder();
      builder.properties = null;
      builder.name = name;
      return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }

    final FieldDescriptor other = (FieldDescriptor) obj;
    return this.name.equals((other).name) && properties.equals(other.properties);
  }

  public final int hashCode() {
    // The hash is name.hashCode() times 31 plus properties.hashCode(), built from the same two
    // fields that equals compares. For example, name "a" (hash 97) with an empty map (hash 0)
    // gives 3007.
    return properties.hashCode() + (this.name.hashCode() * 31);
  }

  public final String toString()  {
    // Only the property values are printed, not their keys.
    return "FieldDescriptor{name=" + this.name + ", properties=" + properties.values() + "}";
  }

  public static FieldDescriptor withName(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }
}
