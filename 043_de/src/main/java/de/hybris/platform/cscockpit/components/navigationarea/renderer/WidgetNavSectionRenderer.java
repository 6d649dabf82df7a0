/*
 * Renders a navigation-area section as a set of widgets. render cleans up the container, remembers
 * the parent component and calls renderWidgets. renderWidgets replaces the parent's children with
 * one styled div and places into it the widgets the container builds from the configured widget
 * map. The container and the widget factory are created lazily on first use, the container through
 * createWidgetContainer so subclasses can supply their own. When the div's desktop is removed, the
 * div cleans up the container again.
 */
package de.hybris.platform.cscockpit.components.navigationarea.renderer;

import de.hybris.platform.cockpit.components.navigationarea.renderer.AbstractNavigationAreaSectionRenderer;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanel;
import de.hybris.platform.cockpit.util.DesktopRemovalAwareComponent;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.WidgetConfig;
import de.hybris.platform.cockpit.widgets.WidgetContainer;
import de.hybris.platform.cockpit.widgets.WidgetFactory;
import de.hybris.platform.cockpit.widgets.impl.DefaultWidgetContainer;
import de.hybris.platform.cockpit.widgets.impl.DefaultWidgetFactory;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zul.Div;

public class WidgetNavSectionRenderer extends AbstractNavigationAreaSectionRenderer
{
	private static final Logger LOG = Logger.getLogger(WidgetNavSectionRenderer.class);
	protected static final String CSS_NAVSECTION_WIDGET_CONTAINER = "navsection_widget_container";

	private WidgetFactory widgetFactory;
	/**
	 * This is the renderer's own copy of the configuration: setWidgetMap replaces its entries
	 * rather than the reference, so later changes to the caller's map do not reach it.
	 */
	private final Map<String, WidgetConfig> widgetMap = new HashMap<String, WidgetConfig>();
	private WidgetContainer widgetContainer;

	/**
	 * Set by render and read by renderWidgets, so renderWidgets relies on render having run first.
	 */
	private transient Component parentComponent = null;

	@Override
	public void render(final SectionPanel panel, final Component parent, final Component captionComponent, final Section section)
	{
		// Cleans up the container left by any earlier render before widgets are built anew.
		getWidgetContainer().cleanup();

		parentComponent = parent;
		renderWidgets();
	}

	protected void renderWidgets()
	{
		UITools.detachChildren(parentComponent);

		final Div content = new InternalDiv();
		content.setParent(parentComponent);
		content.setSclass(CSS_NAVSECTION_WIDGET_CONTAINER);

		final Map<String, WidgetConfig> widgetConfigMap = getWidgetMap();

		// The styled div has already been added at this point, so a missing or empty configuration
		// still leaves an empty container in the section.
		if (widgetConfigMap == null || widgetConfigMap.isEmpty())
		{
			return;
		}
		final Map<String, Widget> viewMap = getWidgetContainer().initialize(widgetConfigMap);
		for (final Widget widget : viewMap.values())
		{
			widget.setParent(content);
		}
	}


	/**
	 * Synchronized so that concurrent first calls create only one container.
	 */
	protected synchronized WidgetContainer getWidgetContainer()
	{
		if (widgetContainer == null)
		{
			widgetContainer = createWidgetContainer();
		}
		return widgetContainer;
	}

	/**
	 * @return a new container of the section's widgets, made by the section's widget factory
	 */
	protected WidgetContainer createWidgetContainer()
	{
		return new DefaultWidgetContainer(getWidgetFactory());
	}


	protected WidgetFactory getWidgetFactory()
	{
		if (widgetFactory == null)
		{
			widgetFactory = new DefaultWidgetFactory();
		}
		return widgetFactory;
	}

	public void setWidgetFactory(final WidgetFactory widgetFactory)
	{
		this.widgetFactory = widgetFactory;
	}

	public void setWidgetMap(final Map<String, WidgetConfig> widgetMap)
	{
		this.widgetMap.clear();
		if (widgetMap != null && !widgetMap.isEmpty())
		{
			this.widgetMap.putAll(widgetMap);
		}
	}

	protected Map<String, WidgetConfig> getWidgetMap()
	{
		return widgetMap;
	}

	protected class InternalDiv extends Div implements DesktopRemovalAwareComponent
	{

		@Override
		public void desktopRemoved(final Desktop desktop)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Cleaning up widget container...");
			}
			getWidgetContainer().cleanup();
		}

	}
}
