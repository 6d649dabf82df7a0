/*
 * Return statuses PREVIEW and REQUESTED as values shared per code through a static concurrent
 * cache; valueOf also admits codes beyond these two.
 */
package de.hybris.platform.basecommerce.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type ReturnStatus.
 */
public class ReturnStatus implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ReturnStatus";

	/**
	 * Must come before PREVIEW and REQUESTED, whose initialization calls valueOf.
	 */
	private static final ConcurrentMap<String, ReturnStatus> CACHE = new ConcurrentHashMap<>();

	public static final ReturnStatus PREVIEW = valueOf("PREVIEW");
	public static final ReturnStatus REQUESTED = valueOf("REQUESTED");

	private final String code;

	private ReturnStatus(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static ReturnStatus valueOf(final String code)
	{
		// Two calls with "PREVIEW" return the same object, so == works; a null code throws
		// NullPointerException.
		return CACHE.computeIfAbsent(code, ReturnStatus::new);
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
