package de.hybris.platform.hyend2.enums;

import de.hybris.platform.core.HybrisEnumValue;


/**
 * The type of the bounds of a range (enumeration type Hyend2BoundType). A Java enum, since the index schema service
 * switches over it.
 */
public enum Hyend2BoundType implements HybrisEnumValue
{
	INTEGER, FLOATING_POINT, STRING;

	public static final String _TYPECODE = "Hyend2BoundType";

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
