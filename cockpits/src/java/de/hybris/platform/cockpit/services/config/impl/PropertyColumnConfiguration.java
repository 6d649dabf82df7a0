package de.hybris.platform.cockpit.services.config.impl;

import de.hybris.platform.cockpit.model.listview.CellRenderer;
import de.hybris.platform.cockpit.model.listview.ValueHandler;
import de.hybris.platform.cockpit.model.listview.impl.DefaultColumnDescriptor;
import de.hybris.platform.cockpit.model.listview.impl.PropertyValueHandler;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.meta.TypeService;

import java.util.Collections;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * A column that shows a property of the listed items (its qualifier <code>&lt;type code&gt;.&lt;attribute&gt;</code>),
 * headed by the property's name in the session's language.
 */
public class PropertyColumnConfiguration implements ColumnConfiguration
{
	private String propertyQualifier;
	private boolean visible = true;
	private TypeService cockpitTypeService;
	private CellRenderer cellRenderer;
	private Map<String, String> parameters = Collections.emptyMap();

	@Override
	public String getName()
	{
		return propertyQualifier;
	}

	@Required
	public void setPropertyQualifier(final String propertyQualifier)
	{
		this.propertyQualifier = propertyQualifier;
	}

	@Override
	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(final boolean visible)
	{
		this.visible = visible;
	}

	@Override
	public ValueHandler getValueHandler()
	{
		return new PropertyValueHandler(getPropertyDescriptor());
	}

	/**
	 * @return the property that the column shows
	 */
	public PropertyDescriptor getPropertyDescriptor()
	{
		return cockpitTypeService.getPropertyDescriptor(propertyQualifier);
	}

	@Override
	public String getParameter(final String name)
	{
		return parameters.get(name);
	}

	/**
	 * @param parameters
	 *           the column's parameters by name (how a renderer draws it: hideLabel, label_&lt;language&gt;, ...)
	 */
	public void setParameters(final Map<String, String> parameters)
	{
		this.parameters = parameters;
	}

	/**
	 * @return the header of the property's name, read in the session's language when asked for
	 */
	@Override
	public DefaultColumnDescriptor getColumnDescriptor()
	{
		return new DefaultColumnDescriptor(cockpitTypeService.getPropertyDescriptor(propertyQualifier).getName());
	}

	@Required
	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}

	/**
	 * @return the renderer of the column's cells, null to show the property's values as text
	 */
	@Override
	public CellRenderer getCellRenderer()
	{
		return cellRenderer;
	}

	public void setCellRenderer(final CellRenderer cellRenderer)
	{
		this.cellRenderer = cellRenderer;
	}
}
