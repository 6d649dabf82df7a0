package de.hybris.platform.mobileservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type NetworkType.
 */
public class NetworkType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "NetworkType";

	private static final ConcurrentMap<String, NetworkType> CACHE = new ConcurrentHashMap<>();

	public static final NetworkType GSM = valueOf("GSM");
	public static final NetworkType CDMA = valueOf("CDMA");

	private final String code;

	private NetworkType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static NetworkType valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, NetworkType::new);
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
