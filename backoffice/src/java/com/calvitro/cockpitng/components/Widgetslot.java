package com.calvitro.cockpitng.components;

import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import java.util.Map;

import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.IdSpace;
import org.zkoss.zul.Div;


/**
 * The component that holds a widget on a page (the ID space of its view): it creates the widget's zul view (whose root applies the widget's
 * controller) with the widget's instance manager as the argument <code>widgetInstanceManager</code>.
 */
public class Widgetslot extends Div implements IdSpace
{
	private static final long serialVersionUID = 1L;

	public static final String WIDGET_INSTANCE_MANAGER = "widgetInstanceManager";

	private final transient WidgetInstanceManager widgetInstanceManager;
	private final String view;

	public Widgetslot(final WidgetInstanceManager widgetInstanceManager, final String view)
	{
		this.widgetInstanceManager = widgetInstanceManager;
		this.view = view;
		setSclass("cng-widgetslot");
	}

	public WidgetInstanceManager getWidgetInstanceManager()
	{
		return widgetInstanceManager;
	}

	/**
	 * Creates the widget's view anew from its zul page.
	 */
	public void updateView()
	{
		getChildren().clear();
		Executions.createComponents(view, this, Map.of(WIDGET_INSTANCE_MANAGER, widgetInstanceManager));
	}
}
