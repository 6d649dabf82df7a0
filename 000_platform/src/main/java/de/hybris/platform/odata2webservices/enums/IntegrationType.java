package de.hybris.platform.odata2webservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type IntegrationType.
 */
public class IntegrationType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "IntegrationType";

	private static final ConcurrentMap<String, IntegrationType> CACHE = new ConcurrentHashMap<>();

	public static final IntegrationType INBOUND = valueOf("INBOUND");

	private final String code;

	private IntegrationType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static IntegrationType valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, IntegrationType::new);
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
