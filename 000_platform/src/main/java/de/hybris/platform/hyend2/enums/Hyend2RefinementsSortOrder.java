/*
 * Maps each code of the enumeration type to one shared instance held in a concurrent cache; the
 * ALPHA and NUMERIC constants are made through the same valueOf path as codes read later, so
 * identity comparison works for both.
 */
package de.hybris.platform.hyend2.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type Hyend2RefinementsSortOrder.
 */
public class Hyend2RefinementsSortOrder implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Hyend2RefinementsSortOrder";

	private static final ConcurrentMap<String, Hyend2RefinementsSortOrder> CACHE = new ConcurrentHashMap<>();

	public static final Hyend2RefinementsSortOrder ALPHA = valueOf("ALPHA");
	public static final Hyend2RefinementsSortOrder NUMERIC = valueOf("NUMERIC");

	private final String code;

	private Hyend2RefinementsSortOrder(final String code)
	{
		// A null code never gets here: the concurrent map rejects a null key with a
		// NullPointerException before it calls the constructor.
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static Hyend2RefinementsSortOrder valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, Hyend2RefinementsSortOrder::new);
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
