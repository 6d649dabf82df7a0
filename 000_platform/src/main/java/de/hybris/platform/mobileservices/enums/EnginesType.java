/*
 * Models an extensible enumeration as a class: each code maps to one instance held in a static
 * concurrent map, so values with the same code are the same object. The constants are made by
 * valueOf while the class initializes, which is why CACHE is declared above them; declared below,
 * it would still be null when the first constant calls valueOf.
 */
package de.hybris.platform.mobileservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type EnginesType.
 */
public class EnginesType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "EnginesType";

	private static final ConcurrentMap<String, EnginesType> CACHE = new ConcurrentHashMap<>();

	public static final EnginesType SMPPENGINE = valueOf("smppEngine");
	public static final EnginesType MBLOXSMPPENGINE = valueOf("mBloxSmppEngine");
	public static final EnginesType BULKSMSENGINE = valueOf("bulkSMSEngine");
	public static final EnginesType HTTPENGINE = valueOf("httpEngine");
	public static final EnginesType TESTSENDSMSENGINE = valueOf("testSendSMSEngine");
	public static final EnginesType BROKENTESTSENDSMSENGINE = valueOf("brokenTestSendSMSEngine");
	public static final EnginesType UNAVAILABLETESTSENDSMSENGINE = valueOf("unavailableTestSendSMSEngine");

	private final String code;

	private EnginesType(final String code)
	{
		// Interning makes the stored code share one String instance with an equal literal.
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static EnginesType valueOf(final String code)
	{
		// computeIfAbsent builds an instance only for a code not yet in the map and is atomic per
		// key, so two threads asking for httpEngine get the same object. A new code, such as one
		// not among the constants, adds a value that stays cached. A null code throws
		// NullPointerException.
		return CACHE.computeIfAbsent(code, EnginesType::new);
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
