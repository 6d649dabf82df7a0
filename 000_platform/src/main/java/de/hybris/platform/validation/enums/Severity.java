package de.hybris.platform.validation.enums;

import de.hybris.platform.core.HybrisEnumValue;


/**
 * The severity of a constraint (enumeration type Severity). A Java enum, since the validation code switches over it.
 */
public enum Severity implements HybrisEnumValue
{
	ERROR, WARN, INFO;

	public static final String _TYPECODE = "Severity";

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
