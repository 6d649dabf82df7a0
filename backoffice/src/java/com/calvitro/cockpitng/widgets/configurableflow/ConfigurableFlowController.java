package com.calvitro.cockpitng.widgets.configurableflow;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.backoffice.web.CockpitDefinitions.CustomDefinition;
import com.calvitro.backoffice.web.CockpitDefinitions.FlowDefinition;
import com.calvitro.backoffice.web.CockpitDefinitions.StepDefinition;
import com.calvitro.cockpitng.annotations.SocketEvent;
import com.calvitro.cockpitng.config.jaxb.wizard.CustomType;
import com.calvitro.cockpitng.config.jaxb.wizard.ViewType;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;
import com.calvitro.cockpitng.util.DefaultWidgetController;
import com.calvitro.cockpitng.widgets.configurableflow.renderer.DefaultCustomViewRenderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hlayout;
import org.zkoss.zul.Label;


/**
 * The controller of a configurable flow (wizard): the widget shows the steps of the flow of its id, one at a time, each
 * step's custom view drawn by its renderer bean, with the buttons back, next, done, cancel and the step's custom
 * buttons (their handler beans). The flow's values are its widget's model. Next and done are enabled once the values the
 * step requires are set ({@link #updateNavigation()}); done sends the values out of the socket
 * <code>wizardResult</code> and sets the value <code>finished</code>. A map that arrives at the input socket
 * <code>context</code> opens the flow afresh with its entries as values.
 */
public class ConfigurableFlowController extends DefaultWidgetController
{
	private static final long serialVersionUID = 1L;

	public static final String CONTROLLER_ATTRIBUTE = "configurableFlowController";
	public static final String FINISHED = "finished";
	public static final String SOCKET_IN_CONTEXT = "context";
	public static final String SOCKET_OUT_RESULT = "wizardResult";

	private transient FlowDefinition flow;
	private final List<String> keys = new ArrayList<>();
	private int step;
	private Label title;
	private Div content;
	private Hlayout buttons;
	private Button back;
	private Button next;
	private Button done;

	@Override
	public void initialize(final Component comp)
	{
		super.initialize(comp);
		flow = Backoffice.getCurrent().getDefinitions().getFlow(getWidgetInstanceManager().getWidgetId());
		if (flow == null || flow.steps.isEmpty())
		{
			throw new IllegalStateException("no flow with steps of the id " + getWidgetInstanceManager().getWidgetId());
		}
		if (getWidgetslot() != null)
		{
			getWidgetslot().setAttribute(CONTROLLER_ATTRIBUTE, this);
		}
		comp.getChildren().clear();
		title = new Label();
		title.setSclass("cng-flow-title");
		content = new Div();
		content.setSclass("cng-flow-content");
		buttons = new Hlayout();
		comp.appendChild(title);
		comp.appendChild(content);
		comp.appendChild(buttons);
		show(0);
	}

	/**
	 * @return the controller of the flow that the widget slot shows
	 */
	public static ConfigurableFlowController of(final Component widgetslot)
	{
		return widgetslot == null ? null : (ConfigurableFlowController) widgetslot.getAttribute(CONTROLLER_ATTRIBUTE);
	}

	/**
	 * Opens the flow afresh with the context's entries as its values.
	 */
	@SocketEvent(socketId = SOCKET_IN_CONTEXT)
	public void open(final Map<String, Object> context)
	{
		clearValues();
		if (context != null)
		{
			context.forEach(this::setValue);
		}
		show(0);
	}

	@Override
	public void setValue(final String key, final Object value)
	{
		if (!keys.contains(key))
		{
			keys.add(key);
		}
		super.setValue(key, value);
	}

	/**
	 * @return the index of the step shown
	 */
	public int getCurrentStep()
	{
		return step;
	}

	/**
	 * Enables next (or, at the last step, done) where every value the step requires is set, and back after the first
	 * step.
	 */
	public void updateNavigation()
	{
		final boolean complete = isStepComplete();
		final boolean last = step == flow.steps.size() - 1;
		back.setDisabled(step == 0);
		next.setVisible(!last);
		next.setDisabled(!complete);
		done.setVisible(last);
		done.setDisabled(!complete);
	}

	private boolean isStepComplete()
	{
		for (final String required : StringUtils.split(StringUtils.defaultString(flow.steps.get(step).requires), ','))
		{
			if (getValue(required.trim(), Object.class) == null)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Goes on to the next step where the current one is complete.
	 */
	public void next()
	{
		if (step < flow.steps.size() - 1 && isStepComplete())
		{
			show(step + 1);
		}
	}

	/**
	 * Goes back to the previous step; the values stay.
	 */
	public void back()
	{
		if (step > 0)
		{
			show(step - 1);
		}
	}

	/**
	 * Finishes the flow where its last step is complete: sends its values out of <code>wizardResult</code>.
	 */
	public void done()
	{
		if (step != flow.steps.size() - 1 || !isStepComplete())
		{
			return;
		}
		final Map<String, Object> result = new LinkedHashMap<>();
		for (final String key : keys)
		{
			result.put(key, getValue(key, Object.class));
		}
		result.remove(FINISHED);
		setValue(FINISHED, Boolean.TRUE);
		sendOutput(SOCKET_OUT_RESULT, result);
	}

	/**
	 * Cancels the flow: its values are dropped and it shows its first step.
	 */
	public void cancel()
	{
		clearValues();
		show(0);
	}

	private void clearValues()
	{
		for (final String key : keys)
		{
			super.setValue(key, null);
		}
		keys.clear();
	}

	private void show(final int index)
	{
		step = index;
		final StepDefinition definition = flow.steps.get(index);
		title.setValue(StringUtils.defaultIfEmpty(definition.title, definition.id));
		content.getChildren().clear();
		if (StringUtils.isNotEmpty(definition.renderer))
		{
			BackofficeSpringUtil.getBean(definition.renderer, DefaultCustomViewRenderer.class).render(content,
					new ViewType(definition.renderer), definition.parameters,
					StringUtils.isEmpty(flow.type) ? null : new DataType(flow.type), getWidgetInstanceManager());
		}
		buttons.getChildren().clear();
		back = button("Back", this::back);
		for (final CustomDefinition custom : definition.customs)
		{
			final CustomType type = new CustomType(custom.label, custom.handler);
			button(custom.label, () -> BackofficeSpringUtil.getBean(custom.handler, FlowActionHandler.class).perform(type,
					new FlowActionHandlerAdapter(this), custom.parameters));
		}
		button("Cancel", this::cancel);
		next = button("Next", this::next);
		done = button("Done", this::done);
		updateNavigation();
	}

	private Button button(final String label, final Runnable work)
	{
		final Button button = new Button(label);
		button.addEventListener(Events.ON_CLICK, event -> work.run());
		buttons.appendChild(button);
		return button;
	}
}
