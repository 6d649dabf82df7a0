package com.calvitro.cockpitng.components;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.backoffice.web.CockpitDefinitions;
import com.calvitro.backoffice.web.CockpitDefinitions.ActionDefinition;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.engine.impl.AbstractComponentWidgetAdapterAware;
import com.calvitro.cockpitng.util.notifications.DefaultNotificationService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.ext.AfterCompose;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Messagebox;


/**
 * The component that hosts an action of the definitions (by its id) on a page: a button that runs the action on the
 * data of its context. It asks {@link CockpitAction#canPerform}, then confirmation where the action needs it, then
 * performs it; the action's own notifications tell the user the outcome.
 */
public class Action extends Div implements AfterCompose
{
	private static final long serialVersionUID = 1L;

	/** The event posted to the component once its action has performed (in a page), the action's result its data. */
	public static final String ON_PERFORMED = "onActionPerformed";
	/** The action context parameter that holds the model of the widget hosting the action. */
	public static final String PARENT_WIDGET_MODEL = "parentWidgetModel";

	private String actionId;
	private transient WidgetInstanceManager widgetInstanceManager;
	private transient CockpitDefinitions componentDefinitionService;
	private transient CockpitAction<Object, Object> action;
	private transient ActionContext<Object> actionContext;
	private transient ActionResult<Object> lastResult;

	public void setActionId(final String actionId)
	{
		this.actionId = actionId;
	}

	public String getActionId()
	{
		return actionId;
	}

	public void setWidgetInstanceManager(final WidgetInstanceManager widgetInstanceManager)
	{
		this.widgetInstanceManager = widgetInstanceManager;
	}

	/**
	 * Sets the definitions that the action is looked up in (by default those of the current back office).
	 */
	public void setComponentDefinitionService(final CockpitDefinitions componentDefinitionService)
	{
		this.componentDefinitionService = componentDefinitionService;
	}

	/**
	 * Creates the action of the definition (its resources injected from the back office's beans), its context (the
	 * definition's parameters, the hosting widget's instance manager and model) and its button.
	 */
	@Override
	public void afterCompose()
	{
		final CockpitDefinitions definitions = componentDefinitionService == null ? Backoffice.getCurrent().getDefinitions()
				: componentDefinitionService;
		final ActionDefinition definition = definitions.getAction(actionId);
		if (definition == null)
		{
			throw new IllegalStateException("no action " + actionId + " in the widget definitions");
		}
		action = Backoffice.getCurrent().createBean(definition.className);
		final Map<String, Object> parameters = new HashMap<>(definition.parameters);
		parameters.put(DefaultNotificationService.WIDGET_INSTANCE_MANAGER, widgetInstanceManager);
		parameters.put(PARENT_WIDGET_MODEL, widgetInstanceManager == null ? null : widgetInstanceManager.getModel());
		actionContext = new ActionContext<>(null, actionId, parameters, definition.labels);
		getChildren().clear();
		final Button button = new Button(StringUtils.defaultIfEmpty(definition.label, actionId));
		button.addEventListener(Events.ON_CLICK, event -> run());
		appendChild(button);
	}

	public ActionContext<Object> getActionContext()
	{
		return actionContext;
	}

	/**
	 * @return the result of the action's last run, null while it hasn't performed
	 */
	public ActionResult<Object> getLastResult()
	{
		return lastResult;
	}

	/**
	 * Runs the action as a click does: where it can perform, after the user's confirmation if it needs one.
	 */
	public void run()
	{
		if (!action.canPerform(actionContext))
		{
			NotificationUtils.notifyUser(actionId + ": nothing to do for " + actionContext.getData(), NotificationEvent.Type.WARNING);
			return;
		}
		if (action.needsConfirmation(actionContext))
		{
			Messagebox.show(StringUtils.defaultString(action.getConfirmationMessage(actionContext)), actionId,
					Messagebox.OK | Messagebox.CANCEL, Messagebox.QUESTION, event -> {
						if (Messagebox.ON_OK.equals(event.getName()))
						{
							perform();
						}
					});
			return;
		}
		perform();
	}

	/**
	 * Performs the action on the data of its context, its confirmation given.
	 *
	 * @return the action's result, or null where it can't perform on the data
	 */
	public ActionResult<Object> perform()
	{
		if (!action.canPerform(actionContext))
		{
			return null;
		}
		if (action instanceof AbstractComponentWidgetAdapterAware)
		{
			((AbstractComponentWidgetAdapterAware) action).setWidgetInstanceManager(widgetInstanceManager);
		}
		lastResult = action.perform(actionContext);
		if (Executions.getCurrent() != null)
		{
			Events.postEvent(ON_PERFORMED, this, lastResult);
		}
		return lastResult;
	}
}
