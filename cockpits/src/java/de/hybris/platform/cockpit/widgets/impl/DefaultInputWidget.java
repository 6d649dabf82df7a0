package de.hybris.platform.cockpit.widgets.impl;

import de.hybris.platform.cockpit.widgets.InputWidget;
import de.hybris.platform.cockpit.widgets.WidgetContainer;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;

import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.impl.InputElement;


/**
 * A widget whose renderer draws a form (a search field, the editors of a request) and hands it the field that takes
 * the focus when the widget is focused; the user's putting the focus into that field tells the widget's container.
 */
public class DefaultInputWidget<M extends WidgetModel, C extends WidgetController> extends DefaultWidget<M, C> implements
		InputWidget<M, C>
{
	private static final long serialVersionUID = 1L;

	private transient InputElement inputComponent;

	public DefaultInputWidget(final String widgetCode, final String widgetTitle, final M widgetModel,
			final C widgetController, final WidgetContainer widgetContainer)
	{
		super(widgetCode, widgetTitle, widgetModel, widgetController, widgetContainer);
	}

	@Override
	public InputElement getInputComponent()
	{
		return inputComponent;
	}

	@Override
	public void setInputComponent(final InputElement inputComponent)
	{
		this.inputComponent = inputComponent;
		if (inputComponent != null)
		{
			inputComponent.addEventListener(Events.ON_FOCUS, new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					if (getWidgetContainer() != null)
					{
						getWidgetContainer().widgetFocused(getWidgetCode());
					}
				}
			});
		}
	}
}
