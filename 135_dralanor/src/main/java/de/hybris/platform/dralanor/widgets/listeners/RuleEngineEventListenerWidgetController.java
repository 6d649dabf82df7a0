/*
 * Turns a rule engine module swap event, received application-wide, into a success or failure
 * notification for the backoffice user, with text built from localized labels and the event's
 * module details.
 */
package de.hybris.platform.dralanor.widgets.listeners;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.annotations.GlobalCockpitEvent;
import com.calvitro.cockpitng.core.events.CockpitEvent;
import com.calvitro.cockpitng.util.DefaultWidgetController;

import de.hybris.platform.ruleengine.event.RuleEngineModuleSwapCompletedEvent;

public class RuleEngineEventListenerWidgetController extends DefaultWidgetController
{

	/**
	 * Label keys passed to getLabel; the matching label texts must expect the placeholder
	 * arguments that handleSwapCompleted supplies for each outcome.
	 */
	protected static final String SUCCESS_MESSAGE = "rule.compileandpublish.swap.completed";
	protected static final String PUBLISHER_ERROR_MESSAGE = "rule.compileandpublish.swap.failed";

	@GlobalCockpitEvent(eventName = "de.hybris.platform.ruleengine.event.RuleEngineModuleSwapCompletedEvent", scope = "application")
	public void handleSwapCompleted(final CockpitEvent event)
	{
		// The cast assumes the event payload is a RuleEngineModuleSwapCompletedEvent; any other
		// payload type throws ClassCastException.
		final RuleEngineModuleSwapCompletedEvent ruleEngineModuleSwapCompletedEvent = (RuleEngineModuleSwapCompletedEvent) event
				.getData();
		if (!ruleEngineModuleSwapCompletedEvent.isFailed())
		{
			// Arguments fill the success label in this order: module name, previous version, new
			// version.
			final String localizedString = getLabel(SUCCESS_MESSAGE,
					new Object[] { ruleEngineModuleSwapCompletedEvent.getRulesModuleName(),
							ruleEngineModuleSwapCompletedEvent.getPreviousRulesModuleVersion(),
							ruleEngineModuleSwapCompletedEvent.getRulesModuleVersion() });
			NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.SUCCESS);
		}
		else
		{
			// The failure label gets two arguments: module name and failure reason.
			final String localizedString = getLabel(PUBLISHER_ERROR_MESSAGE,
					new Object[] { ruleEngineModuleSwapCompletedEvent.getRulesModuleName(),
							ruleEngineModuleSwapCompletedEvent.getFailureReason() });
			NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.FAILURE);
		}
	}
}
