package de.hybris.platform.mobileservices.enums;

import de.hybris.platform.core.HybrisEnumValue;


/**
 * The states of an action assignment: active, in test mode (only for the testing phone numbers) or off. The
 * enumeration type is not dynamic, so its values are a Java enum, which the routing switches over.
 */
public enum MobileActionAssignmentStateType implements HybrisEnumValue
{
	ACTIVE, TESTMODE, OFF;

	public static final String _TYPECODE = "MobileActionAssignmentStateType";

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
