/*
 * Keeps one shared instance per spread position code, from left through continue_right, made at
 * class load with lower-case codes; valueOf reuses cached instances, and getCode and toString
 * return the code unchanged.
 */
package de.hybris.platform.print.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type SpreadPosition.
 */
public class SpreadPosition implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SpreadPosition";

	/**
	 * Must precede the constants, since static fields initialize in text order.
	 */
	private static final ConcurrentMap<String, SpreadPosition> CACHE = new ConcurrentHashMap<>();

	/**
	 * The codes are lower case while the field names are upper case, so valueOf("LEFT") builds a
	 * new instance that is not LEFT; lookups must use "left".
	 */
	public static final SpreadPosition LEFT = valueOf("left");
	public static final SpreadPosition MIDDLE = valueOf("middle");
	public static final SpreadPosition RIGHT = valueOf("right");
	public static final SpreadPosition UNISEX = valueOf("unisex");
	public static final SpreadPosition CONTINUE = valueOf("continue");
	public static final SpreadPosition CONTINUE_LEFT = valueOf("continue_left");
	public static final SpreadPosition CONTINUE_RIGHT = valueOf("continue_right");

	private final String code;

	private SpreadPosition(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static SpreadPosition valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, SpreadPosition::new);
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
