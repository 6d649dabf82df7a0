package de.hybris.platform.cockpit.model.query.impl;

/**
 * Something the navigation area offers to open in a browser (a collection, a saved query), shown by its label.
 */
public abstract class UIQuery
{
	private String label;

	protected UIQuery(final String label)
	{
		this.label = label;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(final String label)
	{
		this.label = label;
	}
}
