/*
 * Provides interned, extensible enumeration values that are compared without regard to case;
 * valueOf keeps one shared instance per lowercased code in a concurrent cache.
 */
package lorvotia.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class MusicType implements HybrisEnumValue {

  /**
   * Keyed by lowercased code, so "Rock" and "ROCK" resolve to one instance whose code keeps the
   * first spelling registered.
   */
  private static final ConcurrentMap<String, MusicType> cache = new ConcurrentHashMap<String, MusicType>();
  private final String code;
  private final String codeLowerCase;
  public static final String _TYPECODE = "MusicType";
  public static final String SIMPLE_CLASSNAME = "MusicType";


  private MusicType(final String code) {
    this.code = code.intern();
    this.codeLowerCase = this.code.toLowerCase().intern();
  }

  public boolean equals(final Object obj) {
    try {
      final HybrisEnumValue other = (HybrisEnumValue) obj;
      // A Java enum on either side never matches; otherwise type and code must match ignoring
      // case.
      return this == other || null != other && (
          !(this.getClass().isEnum()) && !(other.getClass().isEnum()) && (this.getType()
              .equalsIgnoreCase(other.getType()) && this.getCode().equalsIgnoreCase(other.getCode())));
    } catch (final ClassCastException e) {
      return false;
    }
  }

  public String getCode() {
    return this.code;
  }

  public String getType() {
    return MusicType.SIMPLE_CLASSNAME;
  }

  public int hashCode() {
    // Hashing the lowercased code keeps hashCode consistent with the case-insensitive equals.
    return this.codeLowerCase.hashCode();
  }

  public String toString() {
    return this.code.toString();
  }

  public static MusicType valueOf(final String code) {
    // A null code throws NullPointerException here.
    final String key = code.toLowerCase();
    MusicType result = cache.get(key);
    if (result == null) {
      final MusicType newValue = new MusicType(code);
      // another thread may have registered the same code in the meantime
      final MusicType raceValue = cache.putIfAbsent(key, newValue);
      // When another thread won, its instance is returned and newValue is dropped.
      result = raceValue != null ? raceValue : newValue;
    }
    return result;
  }
}
