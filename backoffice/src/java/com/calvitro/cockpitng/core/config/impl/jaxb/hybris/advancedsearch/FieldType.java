package com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch;

/**
 * A field of the advanced search: the attribute it searches, whether it is selected and whether the user may change it.
 */
public class FieldType
{
	private String name;
	private Boolean disabled;
	private Boolean selected;

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public Boolean isDisabled()
	{
		return disabled;
	}

	public void setDisabled(final Boolean disabled)
	{
		this.disabled = disabled;
	}

	public Boolean isSelected()
	{
		return selected;
	}

	public void setSelected(final Boolean selected)
	{
		this.selected = selected;
	}
}
