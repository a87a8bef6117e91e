package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' Objects helper (shortened build name): equality and toString. */
public final class ae {

  private ae() {
  }

  /** Null-safe equality. */
  public static boolean a(Object x, Object y) {
    return x == y || (x != null && x.equals(y));
  }

  public static ToStringHelper a(Object instance) {
    return new ToStringHelper(instance);
  }

  /** Builds "ClassName{name=value, ...}". */
  public static final class ToStringHelper {

    private final Object instance;
    private final List<String> parts = new ArrayList<String>();

    ToStringHelper(Object instance) {
      this.instance = instance;
    }

    /**
     * A null name is stored here as "null=value", while Play services' own helper throws
     * NullPointerException for a null name.
     */
    public ToStringHelper a(String name, Object value) {
      parts.add(name + "=" + value);
      return this;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder(instance.getClass().getSimpleName()).append('{');
      for (int i = 0; i < parts.size(); i++) {
        if (i > 0) {
          sb.append(", ");
        }
        sb.append(parts.get(i));
      }
      return sb.append('}').toString();
    }
  }
}
