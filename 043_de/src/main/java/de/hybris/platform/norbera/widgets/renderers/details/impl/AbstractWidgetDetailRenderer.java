/*
 * Base for detail renderers that holds the injected cockpit type service, system service and
 * property helpers. It offers the shared listbox steps: loading visible column configurations for
 * a configuration code and type, filling a header row with one Listheader per column, and filling
 * a data row with one Listcell per column. Header and data rows walk the same column list in the
 * same order, so cell i sits under header i when both get the same list. createContent and
 * createContext are left to subclasses.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.norbera.utils.CockpitUiConfigLoader;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.ObjectGetValueUtils;
import de.hybris.platform.norbera.utils.PropertyEditorHelper;
import de.hybris.platform.norbera.utils.PropertyRendererHelper;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

public abstract class AbstractWidgetDetailRenderer<E, T extends Widget> implements WidgetDetailRenderer<E, T>
{
	/**
	 * Prefixed to the sanitized column name to form each header's CSS class. For example, a column
	 * named price gives csPropprice if sanitizing leaves the name unchanged.
	 */
	protected static final String CSS_PROPERTY_PREFIX = "csProp";

	/**
	 * Subclasses use this to wrap ItemModels as TypedObjects, unwrap them again, and read type
	 * codes.
	 */
	private TypeService cockpitTypeService;
	private SystemService systemService;
	private PropertyRendererHelper propertyRendererHelper;
	private PropertyEditorHelper propertyEditorHelper;

	protected TypeService getCockpitTypeService()
	{
		return this.cockpitTypeService;
	}

	/**
	 * @required Sets <tt>TypeService</tt> instance for management of configuration
	 * @param cockpitTypeService
	 *           for management of configuration
	 */
	@Required
	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}

	protected SystemService getSystemService()
	{
		return this.systemService;
	}

	/**
	 * @required Sets configuration system service
	 * @param systemService
	 *           configuration system service
	 */
	@Required
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}

	protected PropertyRendererHelper getPropertyRendererHelper()
	{
		return this.propertyRendererHelper;
	}

	/**
	 * @required Sets property renderer helper
	 * @param propertyRendererHelper
	 *           property renderer helper
	 */
	@Required
	public void setPropertyRendererHelper(final PropertyRendererHelper propertyRendererHelper)
	{
		this.propertyRendererHelper = propertyRendererHelper;
	}

	protected PropertyEditorHelper getPropertyEditorHelper()
	{
		return this.propertyEditorHelper;
	}

	/**
	 * @required Sets property editor helper
	 * @param propertyEditorHelper
	 *           property editor helper
	 */
	@Required
	public void setPropertyEditorHelper(final PropertyEditorHelper propertyEditorHelper)
	{
		this.propertyEditorHelper = propertyEditorHelper;
	}

	/**
	 * Delegates to CockpitUiConfigLoader with the current cockpit UI session, so the result
	 * depends on that session's UI configuration.
	 */
	protected List<ColumnConfiguration> getColumnConfigurations(final String confCode, final String confTypeCode)
	{
		return CockpitUiConfigLoader.getAllVisibleColumnConfigurations(UISessionUtils.getCurrentSession(), confCode,
				confTypeCode);
	}

	protected void populateHeaderRow(final Listhead row, final List<ColumnConfiguration> columns)
	{
		// Null or empty columns leave the header row with no Listheaders and raise no error.
		if (CollectionUtils.isNotEmpty(columns))
		{
			for (final ColumnConfiguration col : columns)
			{
				// The visible header text is the helper's property descriptor name, while the
				// tooltip shows the column configuration's own name.
				final Listheader header = new Listheader(getPropertyRendererHelper().getPropertyDescriptorName(col));
				header.setTooltiptext(col.getName());
				header.setSclass(CSS_PROPERTY_PREFIX + CssUtils.sanitizeForCss(col.getName()));
				row.appendChild(header);
			}
		}
	}

	protected void populateDataRow(final Listitem row, final List<ColumnConfiguration> columns, final TypedObject item)
	{
		// Uses the same null/empty guard as the header row. Each cell holds the string produced by
		// the column's value handler for this item.
		if (CollectionUtils.isNotEmpty(columns))
		{
			for (final ColumnConfiguration col : columns)
			{
				final String value = ObjectGetValueUtils.getValue(col.getValueHandler(), item);
				final Listcell cell = new Listcell(value);
				cell.setParent(row);
			}
		}
	}
}
