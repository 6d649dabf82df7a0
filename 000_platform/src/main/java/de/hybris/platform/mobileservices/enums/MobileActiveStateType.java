/*
 * Same cached-instance pattern, with two codes, ACTIVE and OFF. Each code maps to one instance in
 * the concurrent map, so comparing with == works, and valueOf can add further codes at run time.
 * CACHE sits above the constants because they are built through it during class initialization.
 */
package de.hybris.platform.mobileservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type MobileActiveStateType.
 */
public class MobileActiveStateType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileActiveStateType";

	private static final ConcurrentMap<String, MobileActiveStateType> CACHE = new ConcurrentHashMap<>();

	public static final MobileActiveStateType ACTIVE = valueOf("ACTIVE");
	public static final MobileActiveStateType OFF = valueOf("OFF");

	private final String code;

	private MobileActiveStateType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static MobileActiveStateType valueOf(final String code)
	{
		// computeIfAbsent returns the cached ACTIVE for "ACTIVE"; an unknown code creates and
		// keeps a new instance rather than failing.
		return CACHE.computeIfAbsent(code, MobileActiveStateType::new);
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
