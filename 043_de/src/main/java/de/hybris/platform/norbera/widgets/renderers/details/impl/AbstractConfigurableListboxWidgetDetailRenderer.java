/*
 * Fixes the listbox columns to a statically configured type code, where the parent class derives
 * the type from the first entry. Columns come from the list configuration code plus this type, so
 * they do not depend on the entries. An empty or unwrappable entry list still gets its header
 * columns.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.core.model.ItemModel;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public abstract class AbstractConfigurableListboxWidgetDetailRenderer<T extends Widget> extends
		AbstractConfigurableAutoTypeListboxWidgetDetailRenderer<T>
{
	private String listConfigurationType;

	protected String getListConfigurationType()
	{
		return this.listConfigurationType;
	}

	/**
	 * @required Statically configures list type used for list configuration preparation
	 */
	@Required
	public void setListConfigurationType(final String listConfigurationType)
	{
		this.listConfigurationType = listConfigurationType;
	}

	/** @see AbstractConfigurableAutoTypeListboxWidgetDetailRenderer#getColumnConfigurations(java.util.Collection) */
	@Override
	protected List<ColumnConfiguration> getColumnConfigurations(final Collection<? extends ItemModel> entries)
	{
		// The entries argument is ignored here. Unlike the parent, this does not return an empty
		// list when entries is empty or its first element cannot be wrapped.
		return getColumnConfigurations(getListConfigurationCode(), getListConfigurationType());
	}


}
