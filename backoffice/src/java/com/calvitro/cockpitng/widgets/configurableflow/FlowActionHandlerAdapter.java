package com.calvitro.cockpitng.widgets.configurableflow;

import com.calvitro.cockpitng.engine.WidgetInstanceManager;


/**
 * What a flow action handler may do with its flow: read and write the flow's values (its widget's model), go on to the
 * next step, finish or cancel the flow.
 */
public class FlowActionHandlerAdapter
{
	private final ConfigurableFlowController controller;

	public FlowActionHandlerAdapter(final ConfigurableFlowController controller)
	{
		this.controller = controller;
	}

	public WidgetInstanceManager getWidgetInstanceManager()
	{
		return controller.getWidgetInstanceManager();
	}

	/**
	 * Goes on to the next step.
	 */
	public void next()
	{
		controller.next();
	}

	/**
	 * Finishes the flow: its values go out of its socket <code>wizardResult</code>.
	 */
	public void done()
	{
		controller.finish();
	}

	/**
	 * Cancels the flow: its values are dropped and it starts again.
	 */
	public void cancel()
	{
		controller.cancel();
	}
}
