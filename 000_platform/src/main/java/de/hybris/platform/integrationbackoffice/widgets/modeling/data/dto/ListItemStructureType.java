package de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto;

/**
 * How an attribute of a modeled class holds its value: a single value, or a collection of values of its return type.
 */
public enum ListItemStructureType
{
	NONE, COLLECTION
}
