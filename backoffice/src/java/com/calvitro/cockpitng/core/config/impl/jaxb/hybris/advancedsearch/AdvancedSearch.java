package com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch;

import java.util.ArrayList;
import java.util.List;


/**
 * The configuration of an advanced search: the fields it offers.
 */
public class AdvancedSearch
{
	private final List<FieldType> fields = new ArrayList<>();

	public List<FieldType> getFields()
	{
		return fields;
	}
}
