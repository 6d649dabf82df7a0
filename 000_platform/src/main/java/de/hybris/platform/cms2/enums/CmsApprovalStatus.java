/*
 * Represents the values of the CmsApprovalStatus type as cached value objects rather than a Java
 * enum, so codes other than the three constants can be made at run time through valueOf. Each code
 * maps to one instance in a concurrent map.
 */
package de.hybris.platform.cms2.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type CmsApprovalStatus.
 */
public class CmsApprovalStatus implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CmsApprovalStatus";

	/**
	 * Must stay above the constants: static fields initialise in textual order, and valueOf on a
	 * still-null CACHE would throw NullPointerException.
	 */
	private static final ConcurrentMap<String, CmsApprovalStatus> CACHE = new ConcurrentHashMap<>();

	public static final CmsApprovalStatus CHECK = valueOf("check");
	public static final CmsApprovalStatus APPROVED = valueOf("approved");
	public static final CmsApprovalStatus UNAPPROVED = valueOf("unapproved");

	private final String code;

	private CmsApprovalStatus(final String code)
	{
		// Interning makes codes with the same text share one String instance.
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static CmsApprovalStatus valueOf(final String code)
	{
		// computeIfAbsent creates at most one instance per code, even under concurrent calls. A
		// null code throws NullPointerException from the ConcurrentHashMap.
		return CACHE.computeIfAbsent(code, CmsApprovalStatus::new);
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
