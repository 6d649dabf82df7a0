/*
 * Names the errors an aggregator can report, as the same cached-instance pattern used by the other
 * enumeration classes. The six constants are made through valueOf during class initialization,
 * after CACHE has been created, and any later valueOf call with one of their codes returns that
 * constant. Because lookup is by exact string, codes are case sensitive.
 */
package de.hybris.platform.mobileservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type MobileAggregatorError.
 */
public class MobileAggregatorError implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileAggregatorError";

	private static final ConcurrentMap<String, MobileAggregatorError> CACHE = new ConcurrentHashMap<>();

	public static final MobileAggregatorError IO_ERROR = valueOf("IO_ERROR");
	public static final MobileAggregatorError REJECTED = valueOf("REJECTED");
	public static final MobileAggregatorError NO_CREDIT = valueOf("NO_CREDIT");
	public static final MobileAggregatorError LIMIT_EXCEEDED = valueOf("LIMIT_EXCEEDED");
	public static final MobileAggregatorError UNAVAILABLE = valueOf("UNAVAILABLE");
	public static final MobileAggregatorError UNKNOWN = valueOf("UNKNOWN");

	private final String code;

	private MobileAggregatorError(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static MobileAggregatorError valueOf(final String code)
	{
		// Returns the single instance for the code. For example, valueOf("NO_CREDIT") yields
		// NO_CREDIT, while "no_credit" is a different key and yields a new instance.
		return CACHE.computeIfAbsent(code, MobileAggregatorError::new);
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
		// Returns the bare code, so a logged error shows for example REJECTED.
		return code;
	}
}
