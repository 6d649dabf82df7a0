/*
 * Values of the ColumnWidthType enumeration type, each code mapped to a single cached instance.
 * The four constants are made through valueOf when the class loads, so any later valueOf call with
 * one of those codes returns that constant.
 */
package de.hybris.platform.print.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type ColumnWidthType.
 */
public class ColumnWidthType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ColumnWidthType";

	/**
	 * Declared before the constants so that it already exists when their valueOf calls run during
	 * class loading.
	 */
	private static final ConcurrentMap<String, ColumnWidthType> CACHE = new ConcurrentHashMap<>();

	public static final ColumnWidthType AUTO = valueOf("AUTO");
	public static final ColumnWidthType FIXED_WIDTH = valueOf("FIXED_WIDTH");
	public static final ColumnWidthType RELATIVE_PERCENTAGE = valueOf("RELATIVE_PERCENTAGE");
	public static final ColumnWidthType FIT_TO_CONTENT = valueOf("FIT_TO_CONTENT");

	private final String code;

	private ColumnWidthType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static ColumnWidthType valueOf(final String code)
	{
		// Codes are matched exactly, so valueOf("auto") makes a new value that is not AUTO. Within
		// this cache each code has one instance, so values can be compared with ==.
		return CACHE.computeIfAbsent(code, ColumnWidthType::new);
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
