/*
 * Adds a required configuration code to the base detail renderer. Column configurations for a
 * single item are looked up from that code together with the item's cockpit type code, so items of
 * different types can show different properties under one code.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.widgets.Widget;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public abstract class AbstractConfigurableItemWidgetDetailRenderer<E, T extends Widget> extends AbstractWidgetDetailRenderer<E, T>
{
	private String configurationCode;

	public String getConfigurationCode()
	{
		return this.configurationCode;
	}

	/**
	 * @required
	 */
	@Required
	public void setConfigurationCode(final String configurationCode)
	{
		this.configurationCode = configurationCode;
	}

	protected List<ColumnConfiguration> getColumnConfigurations(final TypedObject item)
	{
		// Dereferences item, so a null item throws NullPointerException;
		// ConfigurableItemWidgetDetailRenderer checks for null before calling this.
		return getColumnConfigurations(getConfigurationCode(), item.getType().getCode());
	}
}
