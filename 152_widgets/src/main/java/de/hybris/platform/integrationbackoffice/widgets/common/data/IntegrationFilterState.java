package de.hybris.platform.integrationbackoffice.widgets.common.data;

/**
 * Which attributes the modeling editor's list shows: all of a class's attributes, or only those the integration object
 * holds (selected).
 */
public enum IntegrationFilterState
{
	SHOW_ALL, SHOW_ONLY_SELECTED
}
