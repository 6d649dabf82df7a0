package de.hybris.platform.cscockpit.widgets.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.config.EditorRowConfiguration;
import de.hybris.platform.cockpit.widgets.WidgetContainer;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.impl.DefaultWidget;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;

import java.util.List;
import java.util.Map;


/**
 * The widget that takes a new card payment of the basket: it keeps the properties of the card payment form and their
 * editor rows, which its renderer builds once, so that the form is drawn anew with the same properties.
 */
public class CardPaymentWidget extends DefaultWidget<WidgetModel, WidgetController>
{
	private static final long serialVersionUID = 1L;

	private transient List<PropertyDescriptor> properties;
	private transient Map<PropertyDescriptor, EditorRowConfiguration> propertyEditorRowConfigurations;

	public CardPaymentWidget(final String widgetCode, final String widgetTitle, final WidgetModel widgetModel,
			final WidgetController widgetController, final WidgetContainer widgetContainer)
	{
		super(widgetCode, widgetTitle, widgetModel, widgetController, widgetContainer);
	}

	/**
	 * @return the properties of the form in the order of their editors, null before the renderer built them
	 */
	public List<PropertyDescriptor> getProperties()
	{
		return properties;
	}

	public void setProperties(final List<PropertyDescriptor> properties)
	{
		this.properties = properties;
	}

	/**
	 * @return the editor row of each property of the form, null before the renderer built them
	 */
	public Map<PropertyDescriptor, EditorRowConfiguration> getPropertyEditorRowConfigurations()
	{
		return propertyEditorRowConfigurations;
	}

	public void setPropertyEditorRowConfigurations(
			final Map<PropertyDescriptor, EditorRowConfiguration> propertyEditorRowConfigurations)
	{
		this.propertyEditorRowConfigurations = propertyEditorRowConfigurations;
	}
}
