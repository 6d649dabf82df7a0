/*
 * Keeps one shared instance per process type code in a concurrent cache. The policy engine
 * compares the context's process type with a statement's by equals, which works because equal
 * codes share an instance.
 */
package de.hybris.platform.b2ctelcoservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type TmaProcessType.
 */
public class TmaProcessType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaProcessType";

	/**
	 * Declared before the three constants so that their valueOf calls find the cache already
	 * initialised.
	 */
	private static final ConcurrentMap<String, TmaProcessType> CACHE = new ConcurrentHashMap<>();

	public static final TmaProcessType ACQUISITION = valueOf("ACQUISITION");
	public static final TmaProcessType RETENTION = valueOf("RETENTION");
	public static final TmaProcessType TARIFF_CHANGE = valueOf("TARIFF_CHANGE");

	private final String code;

	private TmaProcessType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static TmaProcessType valueOf(final String code)
	{
		// At most one instance is created per code, even under concurrent calls; a null code
		// throws.
		return CACHE.computeIfAbsent(code, TmaProcessType::new);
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
