/*
 * Compiles and publishes a single rule from the backoffice. The action is offered only for a rule
 * with status UNPUBLISHED or MODIFIED, and confirmation is asked whenever a rule is present.
 * perform wraps the rule in a one-element list and branches on the aggregate result. SUCCESS goes
 * to evaluateActionResult, which publishes an "objectUpdated" event and a success notification.
 * Other results go to handleErrorResult, which for compiler errors notifies each failing problem
 * and stores all problems, grouped by parameter, on the hosting widget model; for publisher errors
 * it shows a fixed label. Exceptions go to handleException, and every result carries
 * OBJECT_MODIFIED.
 */
package de.hybris.platform.dralanor.actions;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.core.events.CockpitEventQueue;
import com.calvitro.cockpitng.core.events.impl.DefaultCockpitEvent;
import com.calvitro.cockpitng.core.model.WidgetModel;
import com.calvitro.cockpitng.dataaccess.context.impl.DefaultContext;

import de.hybris.platform.ruleengineservices.compiler.RuleCompilerParameterProblem;
import de.hybris.platform.ruleengineservices.compiler.RuleCompilerProblem;
import de.hybris.platform.ruleengineservices.compiler.RuleCompilerResult;
import de.hybris.platform.ruleengineservices.enums.RuleStatus;
import de.hybris.platform.ruleengineservices.maintenance.RuleCompilerPublisherResult;
import de.hybris.platform.ruleengineservices.maintenance.RuleMaintenanceService;
import de.hybris.platform.ruleengineservices.model.AbstractRuleModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

public class RuleCompileAction implements CockpitAction<AbstractRuleModel, Object> {
	protected static final String SUCCESS_MESSAGE = "rule.compileandpublish.inprogress";
	protected static final String PUBLISHER_ERROR_MESSAGE = "rule.compileandpublish.publish.error";
	protected static final String CONFIRMATION_MESSAGE = "rule.compileandpublish.confirmation";
	/**
	 * This is the widget model key under which buildCompilerProblems stores the grouped problem
	 * map.
	 */
	protected static final String RULE_COMPILER_PROBLEMS = "ruleCompilerProblems";

	@Resource
	private RuleMaintenanceService ruleMaintenanceService;
	@Resource
	private CockpitEventQueue eventQueue;

	@Override
	public boolean canPerform(final ActionContext<AbstractRuleModel> context) {
		final AbstractRuleModel data = context.getData();
		// Only these two statuses allow compiling; any other status, or none, disables the action.
		if (data != null && (data.getStatus() == RuleStatus.UNPUBLISHED || data.getStatus() == RuleStatus.MODIFIED)) {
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
		ActionResult result;
		final AbstractRuleModel ruleModel = context.getData();
		final EnumSet<ActionResult.StatusFlag> statusFlags = EnumSet.of(ActionResult.StatusFlag.OBJECT_MODIFIED);

		try {
			// The service works on a list, so the single rule is wrapped. The returned result
			// describes the whole call.
			final RuleCompilerPublisherResult ruleResults = ruleMaintenanceService.compileAndPublishRules(Arrays.asList(ruleModel));
			if (ruleResults.getResult() == RuleCompilerPublisherResult.Result.SUCCESS) {
				return evaluateActionResult(context, ruleModel, statusFlags);
			} else {
				result = handleErrorResult(context, ruleModel, statusFlags, ruleResults);
				return result;
			}
		} catch (final Exception exception) {
			// This catch also covers exceptions thrown inside evaluateActionResult and
			// handleErrorResult, because both are called within the try block.
			result = handleException(statusFlags, exception);
			return result;
		}
	}

	protected ActionResult<Object> evaluateActionResult(final ActionContext<AbstractRuleModel> context,
			final AbstractRuleModel ruleModel, final EnumSet<ActionResult.StatusFlag> statusFlags) {
		// When no queue was injected the event is skipped, but the notification and success result
		// still follow.
		if (eventQueue != null) {
			final DefaultCockpitEvent event = new DefaultCockpitEvent("objectUpdated", ruleModel, null);
			final DefaultContext dataAccessContext = new DefaultContext();
			dataAccessContext.getAttributeNames().stream().forEach(attributeName -> event.getContext()
					.put(attributeName, dataAccessContext.getAttribute(attributeName)));
			eventQueue.publishEvent(event);
		}

		// The success label is formatted with the rule's code as its only argument.
		final String localizedString = context.getLabel(SUCCESS_MESSAGE, new Object[] { ruleModel.getCode() });
		NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.SUCCESS);
		final ActionResult result = new ActionResult("success", ruleModel);
		result.setStatusFlags(statusFlags);
		return result;
	}

	protected ActionResult handleErrorResult(final ActionContext<AbstractRuleModel> context, final AbstractRuleModel ruleModel,
			final EnumSet<ActionResult.StatusFlag> statusFlags, final RuleCompilerPublisherResult ruleResults) {
		// A result that is neither COMPILER_ERROR nor PUBLISHER_ERROR still yields an error
		// result, with no notification shown.
		if (ruleResults.getResult() == RuleCompilerPublisherResult.Result.COMPILER_ERROR) {
			// User notifications are sent first, then the problem map is stored on the widget
			// model.
			buildCompilerErrorMessages(ruleResults);
			buildCompilerProblems(context, ruleResults);
		}
		if (ruleResults.getResult() == RuleCompilerPublisherResult.Result.PUBLISHER_ERROR) {
			buildPublisherErrorMessages(context);
		}

		// Unlike handleException, this error result carries the rule model rather than an
		// exception.
		final ActionResult result = new ActionResult("error", ruleModel);
		result.setStatusFlags(statusFlags);
		return result;
	}

	protected ActionResult handleException(final EnumSet<ActionResult.StatusFlag> statusFlags, final Exception exception) {
		// The message falls back from the localized message to the plain message to toString().
		// For example, new IllegalStateException() has no message, so the user sees
		// "java.lang.IllegalStateException".
		String message = StringUtils.isEmpty(exception.getLocalizedMessage())
				? (StringUtils.isEmpty(exception.getMessage()) ? exception.toString() : exception.getMessage())
				: exception.getLocalizedMessage();

		NotificationUtils.notifyUser(message, NotificationEvent.Type.FAILURE);
		final ActionResult result = new ActionResult("error", exception);
		result.setStatusFlags(statusFlags);
		result.setResultMessage(message);
		return result;
	}

	protected void buildCompilerErrorMessages(final RuleCompilerPublisherResult ruleResults) {

		for (final RuleCompilerResult compilerResult : ruleResults.getCompilerResults()) {
			// Only results flagged ERROR are notified. buildCompilerProblems still stores the
			// problems of every result.
			if (compilerResult.getResult() == RuleCompilerResult.Result.ERROR) {
				compilerResult.getProblems().stream().forEach(problem -> NotificationUtils
						.notifyUser(problem.getMessage(), NotificationEvent.Type.FAILURE));
			}
		}
	}

	protected void buildCompilerProblems(final ActionContext<AbstractRuleModel> context,
			final RuleCompilerPublisherResult ruleResults) {
		final Map<String, List<RuleCompilerProblem>> ruleCompilerProblems = new HashMap<>();

		for (final RuleCompilerResult compilerResult : ruleResults.getCompilerResults()) {
			for (final RuleCompilerProblem compilerProblem : compilerResult.getProblems()) {
				// Problems that are not parameter problems all share the null key, which HashMap
				// accepts. For example, two problems on parameter "a" and one general problem give
				// {"a": [p1, p2], null: [p3]}.
				String key = null;
				if (compilerProblem instanceof RuleCompilerParameterProblem) {
					key = ((RuleCompilerParameterProblem) compilerProblem).getParameter().getUuid();
				}

				// This get-or-create step keeps the problems for each key in the order they were
				// met.
				List<RuleCompilerProblem> compilerProblems = ruleCompilerProblems.get(key);
				if (compilerProblems == null) {
					compilerProblems = new ArrayList<>();
					ruleCompilerProblems.put(key, compilerProblems);
				}
				compilerProblems.add(compilerProblem);
			}
		}

		// The "parentWidgetModel" parameter holds the model of the widget that hosts the action.
		final WidgetModel widgetModel = (WidgetModel) context.getParameter("parentWidgetModel");
		widgetModel.setValue(RULE_COMPILER_PROBLEMS, ruleCompilerProblems);
	}

	protected void buildPublisherErrorMessages(final ActionContext<AbstractRuleModel> context) {
		// The publisher error label takes no arguments, so it names no rule.
		final String localizedString = context.getLabel(PUBLISHER_ERROR_MESSAGE);
		NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.FAILURE);
	}
}
