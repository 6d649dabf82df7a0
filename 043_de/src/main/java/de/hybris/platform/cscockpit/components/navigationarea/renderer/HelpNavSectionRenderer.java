package de.hybris.platform.cscockpit.components.navigationarea.renderer;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.session.UINavigationArea;
import de.hybris.platform.cockpit.widgets.events.WidgetFocusEvent;

public class HelpNavSectionRenderer extends WidgetNavSectionRenderer
{
	@Override
	public void setNavigationArea(final UINavigationArea navigationArea)
	{
		super.setNavigationArea(navigationArea);

		if (navigationArea != null)
		{
			// Each call registers a new acceptor that moves focus to the widget named in a
			// WidgetFocusEvent and ignores all other events. A null area registers nothing.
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

}
