/*
 * Compiles and publishes every rule that the rule service reports as waiting to be published,
 * acting on a Pageable list. The action is always available and always asks for confirmation. On
 * SUCCESS it refreshes the pageable, notifies the user, and sends the pageable on the
 * "refreshPageableObject" output. On a compiler error it reports how many compiler results failed
 * out of the total, and on a publisher error it shows a fixed label. Any exception becomes a
 * failure notification, and every result carries OBJECT_MODIFIED.
 */
package de.hybris.platform.dralanor.actions;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.engine.impl.AbstractComponentWidgetAdapterAware;
import com.calvitro.cockpitng.search.data.pageable.Pageable;

import de.hybris.platform.ruleengineservices.compiler.RuleCompilerResult;
import de.hybris.platform.ruleengineservices.maintenance.RuleCompilerPublisherResult;
import de.hybris.platform.ruleengineservices.maintenance.RuleMaintenanceService;
import de.hybris.platform.ruleengineservices.model.AbstractRuleModel;
import de.hybris.platform.ruleengineservices.rule.services.RuleService;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

/**
 * The inherited superclass supplies the sendOutput method used on success.
 */
public class RuleCompileAllAction extends AbstractComponentWidgetAdapterAware
		implements CockpitAction<Pageable, String> {
	protected static final String SUCCESS_MESSAGE = "rule.compileandpublish.inprogress";
	protected static final String COMPILER_ERROR_MESSAGE = "rule.compileandpublish.compileall.error";
	protected static final String PUBLISHER_ERROR_MESSAGE = "rule.compileandpublish.publish.error";
	protected static final String CONFIRMATION_MESSAGE = "rule.compileandpublish.confirmation";

	@Resource
	private RuleMaintenanceService ruleMaintenanceService;
	@Resource
	private RuleService ruleService;

	@Override
	public boolean canPerform(final ActionContext<Pageable> context) {
		return true;
	}

	@Override
	public String getConfirmationMessage(final ActionContext<Pageable> context) {
		return context.getLabel(CONFIRMATION_MESSAGE);
	}

	@Override
	public boolean needsConfirmation(final ActionContext<Pageable> context) {
		return true;
	}

	@Override
	public ActionResult<String> perform(final ActionContext<Pageable> context) {
		final Pageable pageable = context.getData();
		final EnumSet<ActionResult.StatusFlag> statusFlags = EnumSet.of(ActionResult.StatusFlag.OBJECT_MODIFIED);

		// Compile and publish the pending rules and notify the user
		try {
			// The rules come from getRulesToCompile, so a subclass can narrow or widen the set
			// without touching this flow.
			final RuleCompilerPublisherResult ruleResults = ruleMaintenanceService.compileAndPublishRules(getRulesToCompile());

			if (ruleResults.getResult() == RuleCompilerPublisherResult.Result.SUCCESS) {
				// The pageable is refreshed before the notification and the output, so the object
				// that is sent and returned is already reloaded.
				pageable.refresh();
				final String localizedString = context.getLabel(SUCCESS_MESSAGE);
				NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.SUCCESS);
				this.sendOutput("refreshPageableObject", pageable);
				final ActionResult result = new ActionResult("success", pageable);
				result.setStatusFlags(statusFlags);
				return result;
			} else {
				// Any result other than the two handled errors still returns an error result, with
				// no notification shown.
				if (ruleResults.getResult() == RuleCompilerPublisherResult.Result.COMPILER_ERROR) {
					buildCompilerErrorMessages(context, ruleResults);
				}
				if (ruleResults.getResult() == RuleCompilerPublisherResult.Result.PUBLISHER_ERROR) {
					buildPublisherErrorMessages(context);
				}

				// This error result carries no data, unlike the success result, which holds the
				// pageable.
				final ActionResult result = new ActionResult("error");
				result.setStatusFlags(statusFlags);
				return result;
			}
		} catch (final Exception exception) {
			// The message falls back from the localized message to the plain message to
			// toString(), so an exception without a message still shows its class name.
			String message = StringUtils.isEmpty(exception.getLocalizedMessage())
					? (StringUtils.isEmpty(exception.getMessage()) ? exception.toString() : exception.getMessage())
					: exception.getLocalizedMessage();

			NotificationUtils.notifyUser(message, NotificationEvent.Type.FAILURE);
			final ActionResult result = new ActionResult("error", exception);
			result.setStatusFlags(statusFlags);
			result.setResultMessage(message);
			return result;
		}
	}

	protected List<AbstractRuleModel> getRulesToCompile() {
		return ruleService.getAllToBePublishedRules();
	}

	protected void buildCompilerErrorMessages(final ActionContext<Pageable> context,
			final RuleCompilerPublisherResult ruleResults) {
		// This counts only results flagged ERROR. For example, 5 compiler results with 2 errors
		// format the label with {2, 5}.
		final Long compilerFailCount = ruleResults.getCompilerResults().stream()
				.filter(compilerResult -> compilerResult.getResult() == RuleCompilerResult.Result.ERROR).count();

		final String localizedString = context.getLabel(COMPILER_ERROR_MESSAGE,
				new Object[] { compilerFailCount, ruleResults.getCompilerResults().size() });
		NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.FAILURE);
	}

	protected void buildPublisherErrorMessages(final ActionContext<Pageable> context) {
		final String localizedString = context.getLabel(PUBLISHER_ERROR_MESSAGE);
		NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.FAILURE);
	}
}
