package de.hybris.platform.cockpit.widgets.browsers;

import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.widgets.WidgetConfig;
import de.hybris.platform.cockpit.widgets.WidgetFactory;

import java.util.Map;


/**
 * A browser whose screen is made of widgets: their configurations by code, the factory that makes them and the page
 * that lays them out.
 */
public interface WidgetBrowserModel extends BrowserModel
{
	/**
	 * @return the code that the browser area knows the browser by
	 */
	String getBrowserCode();

	/**
	 * Puts the input focus on the widget of the code when the browser is shown.
	 */
	void focusWidget(String widgetCode);

	Map<String, WidgetConfig> getWidgetMap();

	WidgetFactory getWidgetFactory();

	String getViewTemplateURI();

	void setViewTemplateURI(String viewTemplateURI);
}
