package de.hybris.platform.catalog.enums;

import de.hybris.platform.core.HybrisEnumValue;


/**
 * The approval status of a product or product specification: to be checked, approved or not approved. The enumeration
 * type is not dynamic, so its values are a Java enum; the constants are named by the codes of the values.
 */
public enum ArticleApprovalStatus implements HybrisEnumValue
{
	check, approved, unapproved;

	public static final String _TYPECODE = "ArticleApprovalStatus";

	@Override
	public String getType()
	{
		return _TYPECODE;
	}

	@Override
	public String getCode()
	{
		return name();
	}
}
