/*
 * Backoffice action that archives the selected rule through the rule maintenance service. The
 * framework asks canPerform whether to enable it and needsConfirmation/getConfirmationMessage
 * whether to prompt first, then calls perform. On success perform publishes an objectUpdated event
 * for the rule when an event queue is injected, then notifies the user. A
 * RuleEngineServiceException instead shows a modal message box, and any other exception produces a
 * failure notification.
 */
package de.hybris.platform.dralanor.actions;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.core.events.CockpitEventQueue;
import com.calvitro.cockpitng.core.events.impl.DefaultCockpitEvent;
import com.calvitro.cockpitng.dataaccess.context.impl.DefaultContext;

import de.hybris.platform.ruleengineservices.RuleEngineServiceException;
import de.hybris.platform.ruleengineservices.enums.RuleStatus;
import de.hybris.platform.ruleengineservices.maintenance.RuleMaintenanceService;
import de.hybris.platform.ruleengineservices.model.AbstractRuleModel;

import java.util.EnumSet;

import javax.annotation.Resource;

import org.zkoss.zhtml.Messagebox;

public class RuleArchiveAction implements CockpitAction<AbstractRuleModel, Object>
{

	/**
	 * Label keys are resolved through the action context; the success label receives the rule name
	 * as its first argument.
	 */
	private static final String ARCHIVE_SUCCEED = "rule.archive.succeed";
	private static final String ARCHIVE_FAILED = "rule.archive.failed";
	private static final String CONFIRMATION_MESSAGE = "rule.archive.confirmation.message";

	@Resource
	private RuleMaintenanceService ruleMaintenanceService;
	@Resource
	private CockpitEventQueue eventQueue;


	@Override
	public boolean canPerform(final ActionContext<AbstractRuleModel> context)
	{
		final AbstractRuleModel data = context.getData();

		// Only a selected rule whose status is neither UNPUBLISHED nor ARCHIVED qualifies; a rule
		// with a null status also passes, since null differs from both constants.
		if (data != null && data.getStatus() != RuleStatus.UNPUBLISHED && data.getStatus() != RuleStatus.ARCHIVED)
		{
			return true;
		}

		return false;
	}

	@Override
	public String getConfirmationMessage(final ActionContext<AbstractRuleModel> context)
	{
		return context.getLabel(CONFIRMATION_MESSAGE);
	}

	@Override
	public boolean needsConfirmation(final ActionContext<AbstractRuleModel> context)
	{
		// Confirmation is asked for whenever a rule is selected; with no data the prompt is
		// skipped.
		if (context.getData() != null)
		{
			return true;
		}

		return false;
	}

	@Override
	public ActionResult<Object> perform(final ActionContext<AbstractRuleModel> context)
	{
		final AbstractRuleModel ruleModel = context.getData();

		// The same OBJECT_MODIFIED flag set is attached to the success result and to both error
		// results.
		final EnumSet<ActionResult.StatusFlag> statusFlags = EnumSet.of(ActionResult.StatusFlag.OBJECT_MODIFIED);
		try
		{
			this.ruleMaintenanceService.archiveRule(ruleModel);
		}
		catch (final RuleEngineServiceException exception)
		{
			// The more specific RuleEngineServiceException is handled before the generic catch and
			// shows a blocking message box. The result message joins the failure label and the
			// error text with one space, e.g. label "Archive failed" and text "locked" give
			// "Archive failed locked".
			final String errorMsg = exception.getMessage();

			Messagebox.show(errorMsg, context.getLabel(ARCHIVE_FAILED),
					Messagebox.OK,
					Messagebox.EXCLAMATION);

			final ActionResult actionResult = new ActionResult(ActionResult.ERROR,
					new StringBuilder(String.valueOf(context.getLabel(ARCHIVE_FAILED))).append(" ").append(errorMsg).toString());
			actionResult.setStatusFlags(statusFlags);
			return actionResult;
		}
		catch (final Exception exception)
		{
			// Any other exception is reported as a failure notification using its localized
			// message, and the error result wraps the exception itself.
			NotificationUtils.notifyUser(exception.getLocalizedMessage(), NotificationEvent.Type.FAILURE);

			final ActionResult result = new ActionResult(ActionResult.ERROR, exception);

			result.setStatusFlags(statusFlags);
			result.setResultMessage(exception.getMessage());

			return result;
		}

		// The update event is published only when an event queue was injected; without one, the
		// archive still completes and only the success notification follows.
		if (this.eventQueue != null)
		{
			final DefaultCockpitEvent event = new DefaultCockpitEvent("objectUpdated", ruleModel, null);
			final DefaultContext dataAccessContext = new DefaultContext();
			dataAccessContext.getAttributeNames().stream()
					.forEach(attributeName -> event.getContext().put(attributeName, dataAccessContext.getAttribute(attributeName)));

			this.eventQueue.publishEvent(event);
		}

		// This runs only after archiveRule returned without throwing, so the name shown belongs to
		// a rule the service accepted.
		final String localizedString = context.getLabel(ARCHIVE_SUCCEED, new Object[] { ruleModel.getName() });
		NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.SUCCESS);
		final ActionResult<Object> result = new ActionResult(ActionResult.SUCCESS, ruleModel);

		result.setStatusFlags(statusFlags);

		return result;

	}

}
