/*
 * Consignment status values, one shared instance per code string from a concurrent cache, which
 * makes identity comparison match code comparison for values got through valueOf.
 */
package de.hybris.platform.basecommerce.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type ConsignmentStatus.
 */
public class ConsignmentStatus implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ConsignmentStatus";

	/**
	 * Must precede the six constants: they call valueOf while the class initializes, and a later
	 * declaration would still be null then.
	 */
	private static final ConcurrentMap<String, ConsignmentStatus> CACHE = new ConcurrentHashMap<>();

	public static final ConsignmentStatus READY = valueOf("READY");
	public static final ConsignmentStatus SHIPPED = valueOf("SHIPPED");
	public static final ConsignmentStatus CANCELLED = valueOf("CANCELLED");
	public static final ConsignmentStatus READY_FOR_PICKUP = valueOf("READY_FOR_PICKUP");
	public static final ConsignmentStatus PICKUP_COMPLETE = valueOf("PICKUP_COMPLETE");
	public static final ConsignmentStatus READY_FOR_SHIPPING = valueOf("READY_FOR_SHIPPING");

	private final String code;

	private ConsignmentStatus(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static ConsignmentStatus valueOf(final String code)
	{
		// computeIfAbsent runs the constructor at most once per code even under concurrent calls;
		// an unknown code such as "LOST" becomes a new cached value.
		return CACHE.computeIfAbsent(code, ConsignmentStatus::new);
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
