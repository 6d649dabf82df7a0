package de.hybris.platform.cscockpit.components.navigationarea.renderer;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.session.UINavigationArea;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.WidgetContainer;
import de.hybris.platform.cockpit.widgets.WidgetFactory;
import de.hybris.platform.cockpit.widgets.events.WidgetFocusEvent;
import de.hybris.platform.cockpit.widgets.events.WidgetModelListener;
import de.hybris.platform.cockpit.widgets.impl.DefaultWidgetContainer;

/**
 * The help section of a navigation area: its widgets (the help widget) show the help of the widget that was last
 * given the focus on the perspective's page (told by a {@link WidgetFocusEvent}).
 */
public class HelpNavSectionRenderer extends WidgetNavSectionRenderer
{
	@Override
	public void setNavigationArea(final UINavigationArea navigationArea)
	{
		super.setNavigationArea(navigationArea);

		if (navigationArea != null)
		{
			// Each call registers a new acceptor that hands the code of the widget named in a
			// WidgetFocusEvent to the help container (its help widgets are drawn anew) and ignores all
			// other events. A null area registers nothing.
			navigationArea.addCockpitEventAcceptor(new CockpitEventAcceptor()
			{
				@Override
				public void onCockpitEvent(final CockpitEvent event)
				{
					if (event instanceof WidgetFocusEvent)
					{
						getWidgetContainer().focusWidget(((WidgetFocusEvent) event).getWidgetCode());
					}
				}
			});
		}
	}

	@Override
	protected WidgetContainer createWidgetContainer()
	{
		return new HelpWidgetContainer(getWidgetFactory());
	}

	/**
	 * Holds the help widgets: the code of the page's widget that got the focus becomes its focused widget code (it
	 * holds no widget of that code), and its widgets are drawn anew to show that widget's help.
	 */
	protected static class HelpWidgetContainer extends DefaultWidgetContainer
	{
		private String focusedWidgetCode;

		public HelpWidgetContainer(final WidgetFactory widgetFactory)
		{
			super(widgetFactory);
		}

		@Override
		public boolean focusWidget(final String widgetCode)
		{
			widgetFocused(widgetCode);
			return getWidgets().containsKey(widgetCode);
		}

		@Override
		public void widgetFocused(final String widgetCode)
		{
			focusedWidgetCode = widgetCode;
			for (final Widget widget : getWidgets().values())
			{
				if (widget instanceof WidgetModelListener)
				{
					((WidgetModelListener) widget).onModelChanged();
				}
			}
		}

		@Override
		public String getFocusedWidgetCode()
		{
			return focusedWidgetCode;
		}

		@Override
		public void cleanup()
		{
			super.cleanup();
			focusedWidgetCode = null;
		}
	}
}
