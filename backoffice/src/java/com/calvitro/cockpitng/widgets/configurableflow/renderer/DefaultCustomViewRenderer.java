package com.calvitro.cockpitng.widgets.configurableflow.renderer;

import com.calvitro.cockpitng.config.jaxb.wizard.ViewType;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import java.util.Map;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Label;


/**
 * The renderer of a step's custom view in a configurable flow. By default it shows the step's parameter
 * <code>message</code>; the steps' own renderers override {@link #render}.
 */
public class DefaultCustomViewRenderer
{
	public static final String MESSAGE = "message";

	/**
	 * Renders the step into the component.
	 *
	 * @param parameters
	 *           the parameters that the step's definition gives
	 * @param widgetInstanceManager
	 *           the flow's widget: its model holds the flow's values
	 */
	public void render(final Component component, final ViewType viewType, final Map<String, String> parameters,
			final DataType dataType, final WidgetInstanceManager widgetInstanceManager)
	{
		if (parameters != null && parameters.get(MESSAGE) != null)
		{
			component.appendChild(new Label(parameters.get(MESSAGE)));
		}
	}
}
