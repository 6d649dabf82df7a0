package de.hybris.platform.core.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type Gender.
 */
public class Gender implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Gender";

	private static final ConcurrentMap<String, Gender> CACHE = new ConcurrentHashMap<>();

	public static final Gender MALE = valueOf("MALE");
	public static final Gender FEMALE = valueOf("FEMALE");

	private final String code;

	private Gender(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static Gender valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, Gender::new);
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
