/*
 * Renders listbox headers and rows from a list configuration selected by an injected code and
 * type. Only visible columns are used. The header gets one column per configuration, named by the
 * property's display name with the column name as tooltip. Each data row gets one text cell per
 * column, filled by that column's value handler, in the same order. Empty or null column lists add
 * nothing.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.norbera.utils.CockpitUiConfigLoader;
import de.hybris.platform.norbera.utils.ObjectGetValueUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

public abstract class AbstractConfigurableCsListboxWidgetRenderer<T extends ListboxWidget> extends
		AbstractCsListboxWidgetRenderer<T>
{
	/**
	 * Together with listConfigurationType, this selects the column configuration; both are
	 * required.
	 */
	private String listConfigurationCode;
	private String listConfigurationType;

	protected String getListConfigurationCode()
	{
		return listConfigurationCode;
	}

	@Required
	public void setListConfigurationCode(final String listConfigurationCode)
	{
		this.listConfigurationCode = listConfigurationCode;
	}

	protected String getListConfigurationType()
	{
		return listConfigurationType;
	}

	@Required
	public void setListConfigurationType(final String listConfigurationType)
	{
		this.listConfigurationType = listConfigurationType;
	}

	protected List<ColumnConfiguration> getColumnConfigurations()
	{
		final String confCode = getListConfigurationCode();
		final String confTypeCode = getListConfigurationType();
		// Returns only the columns marked visible for the session.
		return CockpitUiConfigLoader.getAllVisibleColumnConfigurations(UISessionUtils.getCurrentSession(), confCode, confTypeCode);
	}

	protected ObjectValueContainer getValueContainer(final TypedObject item,
			final Collection<PropertyDescriptor> propertyDescriptors)
	{
		// Copying into a HashSet drops duplicate descriptors. The container covers every available
		// language.
		return TypeTools.createValueContainer(item, new HashSet<PropertyDescriptor>(propertyDescriptors), UISessionUtils
				.getCurrentSession().getSystemService().getAvailableLanguageIsos());
	}

	protected void populateHeaderRow(final T widget, final Listhead row, final List<ColumnConfiguration> columns)
	{
		// A null or empty column list leaves the header row empty.
		if (CollectionUtils.isNotEmpty(columns))
		{
			for (final ColumnConfiguration col : columns)
			{
				final Listheader header = new Listheader(getPropertyRendererHelper().getPropertyDescriptorName(col));
				header.setTooltiptext(col.getName());
				row.appendChild(header);
			}
		}
	}

	protected void populateDataRow(final T widget, final Listitem row, final List<ColumnConfiguration> columns,
			final TypedObject item)
	{
		// Cells are added in column order, so they line up with the headers from populateHeaderRow
		// when both get the same list.
		if (CollectionUtils.isNotEmpty(columns))
		{
			for (final ColumnConfiguration col : columns)
			{
				// The value handler's result is shown as plain text in the cell.
				final String value = ObjectGetValueUtils.getValue(col.getValueHandler(), item);
				final Listcell cell = new Listcell(value);
				cell.setParent(row);
			}
		}
	}
}
