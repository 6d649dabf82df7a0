/*
 * Archives one rule model through the rule maintenance service from a backoffice action. The
 * action is offered only for a rule whose status is neither UNPUBLISHED nor ARCHIVED. It asks for
 * confirmation whenever a rule is present, using a localized label. perform calls the service; on
 * success it publishes an "objectUpdated" event and a success notification. A rule engine failure
 * shows a modal message box, and any other exception raises a failure notification. Every result,
 * success or error, carries the OBJECT_MODIFIED flag.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.zhtml.Messagebox;

public class RuleArchiveAction implements CockpitAction<AbstractRuleModel, Object> {
	private static final String ARCHIVE_SUCCEED = "rule.archive.succeed";
	private static final String ARCHIVE_FAILED = "rule.archive.failed";
	private static final String CONFIRMATION_MESSAGE = "rule.archive.confirmation.message";
	private static final Logger LOGGER = LoggerFactory.getLogger(RuleArchiveAction.class);

	@Resource
	private RuleMaintenanceService ruleMaintenanceService;
	@Resource
	private CockpitEventQueue eventQueue;

	@Override
	public boolean canPerform(final ActionContext<AbstractRuleModel> context) {
		final AbstractRuleModel data = context.getData();
		// Both checks are inequalities, so a rule with a null status also passes. Rules already
		// archived, or never published, are refused.
		if (data != null && data.getStatus() != RuleStatus.UNPUBLISHED && data.getStatus() != RuleStatus.ARCHIVED) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getConfirmationMessage(final ActionContext<AbstractRuleModel> context) {
		return context.getLabel(CONFIRMATION_MESSAGE);
	}

	@Override
	public boolean needsConfirmation(final ActionContext<AbstractRuleModel> context) {
		if (context.getData() != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public ActionResult<Object> perform(final ActionContext<AbstractRuleModel> context) {
		final AbstractRuleModel ruleModel = context.getData();
		// This one flag set is attached to the success result and to both error results, so the
		// caller sees the object as modified even when archiving failed.
		final EnumSet<ActionResult.StatusFlag> statusFlags = EnumSet.of(ActionResult.StatusFlag.OBJECT_MODIFIED);

		try {
			// The event and success notification below run only when this call returns normally;
			// any exception leaves through one of the two catch branches.
			ruleMaintenanceService.archiveRule(ruleModel);
		} catch (final RuleEngineServiceException e) {

			// This catch must stay before the generic one, since Java rejects a subclass catch
			// placed after its superclass.
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Failed to Archive", e);
			}

			final String errorMsg = e.getMessage();
			Messagebox.show(errorMsg, context.getLabel(ARCHIVE_FAILED),
					Messagebox.OK, "z-messagebox-icon z-messagebox-exclamation");

			// The result message joins the failure label and the exception message with one space,
			// for example "Archive failed" and "rule locked" give "Archive failed rule locked".
			final ActionResult actionResult = new ActionResult("error", context.getLabel(ARCHIVE_FAILED) + " " + errorMsg);
			actionResult.setStatusFlags(statusFlags);
			return actionResult;
		} catch (final Exception exception) {
			NotificationUtils.notifyUser(exception.getLocalizedMessage(), NotificationEvent.Type.FAILURE);
			final ActionResult result = new ActionResult("error", exception);
			result.setStatusFlags(statusFlags);
			result.setResultMessage(exception.getMessage());
			return result;
		}

		// The event is skipped when no queue was injected. Otherwise every attribute held by a
		// freshly created DefaultContext is copied into the event's context before publishing.
		if (eventQueue != null) {
			final DefaultCockpitEvent event = new DefaultCockpitEvent("objectUpdated", ruleModel, null);
			final DefaultContext dataAccessContext = new DefaultContext();
			dataAccessContext.getAttributeNames().stream().forEach(attributeName -> event.getContext()
					.put(attributeName, dataAccessContext.getAttribute(attributeName)));
			eventQueue.publishEvent(event);
		}

		// The success label is formatted with the rule's name as its only argument.
		final String localizedString = context.getLabel(ARCHIVE_SUCCEED, new Object[] { ruleModel.getName() });
		NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.SUCCESS);
		final ActionResult<Object> result = new ActionResult<Object>("success", ruleModel);
		result.setStatusFlags(statusFlags);
		return result;
	}
}
