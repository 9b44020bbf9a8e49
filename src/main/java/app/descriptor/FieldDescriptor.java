/*
 * Holds a field name with a map of properties; equality and hashing use both, so two descriptors
 * with the same name but different properties are unequal.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

import J1.e_2;

public final class FieldDescriptor {

  public final String name;
  /**
   * Stored as given, without a copy, so later changes to the map show up in equals, hashCode and
   * toString.
   */
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Creates a field descriptor by the specified {@code name} with no extra properties associated
   * with it.
   */
  public static FieldDescriptor ofName(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  public static e_2 builderFor(String name) {
    return new e_2(28, name);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor)o;
    return this.name.equals(that.name) && this.properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    // Example: name hash 5 and properties hash 2 give 5*31+2 = 157; the empty map from ofName
    // hashes to 0, leaving name.hashCode()*31.
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  public String toString() {
    // Only the property values are printed, not their keys.
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }
}
