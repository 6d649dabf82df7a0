package de.hybris.platform.cockpit.services.config;

/**
 * The grid view of a type's items (bean <code>gridView.&lt;type code&gt;</code> of the cockpit context, read through the
 * UI configuration service): the property whose value each item's cell shows as its description.
 */
public class GridViewConfiguration
{
	private GridProperty descriptionProperty;

	/**
	 * @return the property shown as the description of each item, null for none
	 */
	public GridProperty getDescriptionProperty()
	{
		return descriptionProperty;
	}

	public void setDescriptionProperty(final GridProperty descriptionProperty)
	{
		this.descriptionProperty = descriptionProperty;
	}
}
