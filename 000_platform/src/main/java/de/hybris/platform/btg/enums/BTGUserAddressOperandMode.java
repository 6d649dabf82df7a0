package de.hybris.platform.btg.enums;

import de.hybris.platform.core.HybrisEnumValue;


/**
 * The address of a user that an address operand reads: the default payment or shipment address. The enumeration type
 * is not dynamic, so its values are a Java enum, which the operand value providers switch over.
 */
public enum BTGUserAddressOperandMode implements HybrisEnumValue
{
	PAYMENTADDRESS, SHIPPINGADDRESS;

	public static final String _TYPECODE = "BTGUserAddressOperandMode";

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
