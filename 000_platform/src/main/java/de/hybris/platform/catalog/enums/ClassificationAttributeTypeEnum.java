/*
 * Open set of enumeration values, kept as instances per code in a static map. The five constants,
 * and any code passed to valueOf later, each share one instance and can be compared by identity.
 */
package de.hybris.platform.catalog.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type ClassificationAttributeTypeEnum.
 */
public class ClassificationAttributeTypeEnum implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ClassificationAttributeTypeEnum";

	/**
	 * Must be declared before the constants: static initializers run in textual order, and valueOf
	 * on a still-null map would throw NullPointerException.
	 */
	private static final ConcurrentMap<String, ClassificationAttributeTypeEnum> CACHE = new ConcurrentHashMap<>();

	public static final ClassificationAttributeTypeEnum STRING = valueOf("string");
	public static final ClassificationAttributeTypeEnum NUMBER = valueOf("number");
	public static final ClassificationAttributeTypeEnum BOOLEAN = valueOf("boolean");
	public static final ClassificationAttributeTypeEnum ENUM = valueOf("enum");
	public static final ClassificationAttributeTypeEnum DATE = valueOf("date");

	private final String code;

	private ClassificationAttributeTypeEnum(final String code)
	{
		// Interning keeps one String instance per code text.
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static ClassificationAttributeTypeEnum valueOf(final String code)
	{
		// computeIfAbsent creates at most one instance per code, even under concurrent calls; for
		// example, valueOf("string") returns the STRING constant. A null code throws
		// NullPointerException, since ConcurrentHashMap rejects null keys.
		return CACHE.computeIfAbsent(code, ClassificationAttributeTypeEnum::new);
	}

	@Override
	public String getType()
	{
		return _TYPECODE;
	}

	@Override
	public String getCode()
	{
		return code;
	}

	@Override
	public String toString()
	{
		return code;
	}
}
