package de.hybris.platform.validation.enums;

import de.hybris.platform.core.HybrisEnumValue;


/**
 * The language of a dynamic constraint's expression (enumeration type ValidatorLanguage). A Java enum, since the
 * dynamic constraint annotation has an element of this type.
 */
public enum ValidatorLanguage implements HybrisEnumValue
{
	BEANSHELL;

	public static final String _TYPECODE = "ValidatorLanguage";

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
