package de.hybris.platform.cockpit.widgets.browsers;

import de.hybris.platform.cockpit.widgets.WidgetConfig;
import de.hybris.platform.cockpit.widgets.WidgetFactory;
import de.hybris.platform.cockpit.widgets.impl.DefaultWidgetFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * A widget browser declared as a bean: its widget map (code to configuration, in order) and factory (a
 * {@link DefaultWidgetFactory} unless set).
 */
public class DefaultWidgetBrowserModel implements WidgetBrowserModel
{
	private final Map<String, WidgetConfig> widgetMap = new LinkedHashMap<String, WidgetConfig>();
	private WidgetFactory widgetFactory = new DefaultWidgetFactory();
	private String viewTemplateURI;
	private String browserCode;
	private String focusedWidgetCode;

	@Override
	public String getBrowserCode()
	{
		return browserCode;
	}

	public void setBrowserCode(final String browserCode)
	{
		this.browserCode = browserCode;
	}

	/**
	 * A widget browser holds no items: the renderers of its widgets fetch their content when they are drawn.
	 */
	@Override
	public void updateItems()
	{
		// the widgets' renderers fetch the content when the browser's widgets are drawn
	}

	@Override
	public void focusWidget(final String widgetCode)
	{
		this.focusedWidgetCode = widgetCode;
	}

	/**
	 * @return the code of the widget that gets the input focus when the browser is shown, null for none
	 */
	public String getFocusedWidgetCode()
	{
		return focusedWidgetCode;
	}

	@Override
	public Map<String, WidgetConfig> getWidgetMap()
	{
		return Collections.unmodifiableMap(widgetMap);
	}

	public void setWidgetMap(final Map<String, WidgetConfig> widgetMap)
	{
		this.widgetMap.clear();
		this.widgetMap.putAll(widgetMap);
	}

	@Override
	public WidgetFactory getWidgetFactory()
	{
		return widgetFactory;
	}

	public void setWidgetFactory(final WidgetFactory widgetFactory)
	{
		this.widgetFactory = widgetFactory;
	}

	@Override
	public String getViewTemplateURI()
	{
		return viewTemplateURI;
	}

	@Override
	public void setViewTemplateURI(final String viewTemplateURI)
	{
		this.viewTemplateURI = viewTemplateURI;
	}
}
