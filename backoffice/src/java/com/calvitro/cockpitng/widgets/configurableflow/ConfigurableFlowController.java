package com.calvitro.cockpitng.widgets.configurableflow;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.backoffice.web.CockpitDefinitions.CustomDefinition;
import com.calvitro.backoffice.web.CockpitDefinitions.FlowDefinition;
import com.calvitro.backoffice.web.CockpitDefinitions.StepDefinition;
import com.calvitro.cockpitng.annotations.SocketEvent;
import com.calvitro.cockpitng.config.jaxb.wizard.CustomType;
import com.calvitro.cockpitng.config.jaxb.wizard.ViewType;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;
import com.calvitro.cockpitng.util.DefaultWidgetController;
import com.calvitro.cockpitng.widgets.configurableflow.renderer.DefaultCustomViewRenderer;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hlayout;
import org.zkoss.zul.Label;
import org.zkoss.zul.Tabpanel;
import org.zkoss.zul.Textbox;


/**
 * The controller of a configurable flow (wizard): the widget shows the steps of the flow of its id, one at a time, each
 * step's custom view drawn by its renderer bean, the editors of the step's form properties, with the buttons back,
 * next, done, cancel and the step's custom buttons (their handler beans). The flow's values are its widget's model; each
 * form of the flow is a value, a new object of its class as the flow starts. A property's editor chooses an item of the
 * property's type, checks a boolean or enters a text. Next and done are enabled once the values the step requires are
 * set ({@link #updateNavigation()}); done runs the flow's handler, which finishes the flow, or else finishes it: sends
 * the values out of the socket <code>wizardResult</code> and sets the value <code>finished</code>. A map that arrives at
 * the input socket <code>context</code> opens the flow afresh with its entries as values (and brings its tab to the
 * front).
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
		clearValues();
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
		for (Component parent = getWidgetslot(); parent != null; parent = parent.getParent())
		{
			if (parent instanceof Tabpanel)
			{
				((Tabpanel) parent).getLinkedTab().setSelected(true);
			}
		}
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
			final String[] path = StringUtils.split(required.trim(), ".", 2);
			final Object value = getValue(path[0], Object.class);
			if (value == null || path.length > 1 && ObjectUtils.isEmpty(form(path[0]).getPropertyValue(path[1])))
			{
				return false;
			}
		}
		return true;
	}

	private BeanWrapper form(final String name)
	{
		return PropertyAccessorFactory.forBeanPropertyAccess(getValue(name, Object.class));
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
	 * Where the last step is complete, runs the flow's handler (which finishes the flow through its adapter), or
	 * finishes the flow.
	 */
	public void done()
	{
		if (step != flow.steps.size() - 1 || !isStepComplete())
		{
			return;
		}
		if (StringUtils.isNotEmpty(flow.handler))
		{
			BackofficeSpringUtil.getBean(flow.handler, FlowActionHandler.class).perform(new CustomType("Done", flow.handler),
					new FlowActionHandlerAdapter(this), Map.of());
			return;
		}
		finish();
	}

	/**
	 * Finishes the flow: sends its values out of <code>wizardResult</code>.
	 */
	public void finish()
	{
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
		flow.forms.forEach((name, type) -> setValue(name, Backoffice.getCurrent().createBean(type)));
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
		for (final String property : definition.properties)
		{
			content.appendChild(editor(StringUtils.substringBefore(property, "."), StringUtils.substringAfter(property, ".")));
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

	/**
	 * @return the editor of the form's property: a choice of the items of its type, a check box of a boolean, else a text
	 */
	private Component editor(final String name, final String property)
	{
		final BeanWrapper form = form(name);
		final Class<?> type = form.getPropertyType(property);
		final Object value = form.getPropertyValue(property);
		final Consumer<Object> enter = entered -> {
			form.setPropertyValue(property, entered);
			updateNavigation();
		};
		final Hlayout row = new Hlayout();
		row.appendChild(new Label(property));
		if (ItemModel.class.isAssignableFrom(type))
		{
			final Combobox items = new Combobox();
			items.setReadonly(true);
			final String typeCode = BackofficeSpringUtil.getBean("typeService", TypeService.class).getComposedTypeForClass(type)
					.getCode();
			for (final Object item : BackofficeSpringUtil.getBean("flexibleSearchService", FlexibleSearchService.class)
					.search("SELECT {pk} FROM {" + typeCode + "}").getResult())
			{
				final Comboitem entry = items.appendItem(BackofficeSpringUtil.getBean("labelService", LabelService.class)
						.getObjectLabel(item));
				entry.setValue(item);
				if (item.equals(value))
				{
					items.setSelectedItem(entry);
				}
			}
			items.addEventListener(Events.ON_SELECT, event -> enter.accept(items.getSelectedItem().getValue()));
			row.appendChild(items);
		}
		else if (boolean.class.equals(type) || Boolean.class.equals(type))
		{
			final Checkbox box = new Checkbox();
			box.setChecked(Boolean.TRUE.equals(value));
			box.addEventListener(Events.ON_CHECK, event -> enter.accept(Boolean.valueOf(box.isChecked())));
			row.appendChild(box);
		}
		else
		{
			final Textbox box = new Textbox(value == null ? "" : value.toString());
			box.addEventListener(Events.ON_CHANGE, event -> enter.accept(box.getValue()));
			row.appendChild(box);
		}
		return row;
	}

	private Button button(final String label, final Runnable work)
	{
		final Button button = new Button(label);
		button.addEventListener(Events.ON_CLICK, event -> work.run());
		buttons.appendChild(button);
		return button;
	}
}
