/*
 * Backoffice action that compiles and publishes a single selected rule through the rule
 * maintenance service, enabled only for unpublished or modified rules and confirmed whenever a
 * rule is selected. perform passes the rule as a one-element list and branches on the overall
 * result. Success publishes an objectUpdated event and notifies with the rule code. A compiler
 * error notifies each problem and stores the problems, grouped by parameter, in the parent widget
 * model, while a publisher error shows a generic label. Thrown exceptions become a failure
 * notification and an ERROR result.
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

/**
 * Action which compiles a {@link AbstractRuleModel} and deploys this rule to the rule execution engine.
 */
public class RuleCompileAction implements CockpitAction<AbstractRuleModel, Object>
{
	protected static final String SUCCESS_MESSAGE = "rule.compileandpublish.success";
	protected static final String PUBLISHER_ERROR_MESSAGE = "rule.compileandpublish.publish.error";
	protected static final String CONFIRMATION_MESSAGE = "rule.compileandpublish.confirmation";
	/**
	 * Widget model key under which buildCompilerProblems stores the map of problems grouped by
	 * parameter UUID.
	 */
	protected static final String RULE_COMPILER_PROBLEMS = "ruleCompilerProblems";

	@Resource
	private RuleMaintenanceService ruleMaintenanceService;
	@Resource
	private CockpitEventQueue eventQueue;


	@Override
	public boolean canPerform(final ActionContext<AbstractRuleModel> context)
	{
		final AbstractRuleModel data = context.getData();

		// Enabled only for a selected rule in UNPUBLISHED or MODIFIED status; a null status or any
		// other status disables the action.
		if (data != null && (data.getStatus() == RuleStatus.UNPUBLISHED || data.getStatus() == RuleStatus.MODIFIED))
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

		final EnumSet<ActionResult.StatusFlag> statusFlags = EnumSet.of(ActionResult.StatusFlag.OBJECT_MODIFIED);
		try
		{
			// The service takes a list, so the single rule goes in as a one-element list; the
			// combined result then decides which branch below runs.
			final RuleCompilerPublisherResult ruleResults = this.ruleMaintenanceService
					.compileAndPublishRules(Arrays.asList(ruleModel));
			if (ruleResults.getResult() == RuleCompilerPublisherResult.Result.SUCCESS)
			{
				if (this.eventQueue != null)
				{
					final DefaultCockpitEvent event = new DefaultCockpitEvent("objectUpdated", ruleModel, null);
					final DefaultContext dataAccessContext = new DefaultContext();
					dataAccessContext.getAttributeNames().stream()
							.forEach(attributeName -> event.getContext().put(attributeName, dataAccessContext.getAttribute(attributeName)));

					this.eventQueue.publishEvent(event);
				}

				// The success label receives the rule code as its argument, whereas the archive
				// action passes the rule name.
				final String localizedString = context.getLabel(SUCCESS_MESSAGE, new Object[] { ruleModel.getCode() });
				NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.SUCCESS);
				final ActionResult result = new ActionResult(ActionResult.SUCCESS, ruleModel);
				result.setStatusFlags(statusFlags);

				return result;
			}

			// Compiler errors first raise one notification per problem, then put the grouped
			// problems on the widget model. A result that is neither SUCCESS, COMPILER_ERROR nor
			// PUBLISHER_ERROR reaches the ERROR result without any notification.
			if (ruleResults.getResult() == RuleCompilerPublisherResult.Result.COMPILER_ERROR)
			{
				buildCompilerErrorMessages(context, ruleResults);
				buildCompilerProblems(context, ruleResults);
			}
			if (ruleResults.getResult() == RuleCompilerPublisherResult.Result.PUBLISHER_ERROR)
			{
				buildPublisherErrorMessages(context, ruleResults);
			}

			// Every non-success path returns ERROR with the rule as data and the OBJECT_MODIFIED
			// flag.
			final ActionResult result = new ActionResult(ActionResult.ERROR, ruleModel);
			result.setStatusFlags(statusFlags);

			return result;
		}
		catch (final Exception exception)
		{
			// Picks the first non-empty text: localized message, then message, then toString(). An
			// exception without any message, e.g. a bare NullPointerException, is therefore shown
			// as its class name.
			final String message = StringUtils.isEmpty(exception.getLocalizedMessage())
					? (StringUtils.isEmpty(exception.getMessage()) ? exception.toString() : exception.getMessage())
					: exception.getLocalizedMessage();
			NotificationUtils.notifyUser(message, NotificationEvent.Type.FAILURE);

			final ActionResult result = new ActionResult(ActionResult.ERROR, exception);

			result.setStatusFlags(statusFlags);
			result.setResultMessage(message);

			return result;
		}

	}

	protected void buildCompilerErrorMessages(final ActionContext<AbstractRuleModel> context,
			final RuleCompilerPublisherResult ruleResults)
	{
		for (final RuleCompilerResult compilerResult : ruleResults.getCompilerResults())
		{
			// Only compiler results marked ERROR contribute notifications; problems attached to
			// results with any other status are not announced.
			if (compilerResult.getResult() == RuleCompilerResult.Result.ERROR)
			{
				compilerResult.getProblems().stream().forEach(problem -> {

					NotificationUtils.notifyUser(problem.getMessage(), NotificationEvent.Type.FAILURE);
				});
			}
		}
	}

	protected void buildCompilerProblems(final ActionContext<AbstractRuleModel> context,
			final RuleCompilerPublisherResult ruleResults)
	{
		// Unlike the notifications, the grouping collects problems from every compiler result
		// regardless of its status.
		final Map<String, List<RuleCompilerProblem>> ruleCompilerProblems = new HashMap();

		for (final RuleCompilerResult compilerResult : ruleResults.getCompilerResults())
		{
			for (final RuleCompilerProblem compilerProblem : compilerResult.getProblems())
			{
				// Problems that are not parameter problems share the null key, which HashMap
				// accepts, so they all end up in a single list.
				String key = null;
				if (compilerProblem instanceof RuleCompilerParameterProblem)
				{
					key = ((RuleCompilerParameterProblem) compilerProblem).getParameter().getUuid();
				}
				// Problems with the same parameter UUID are appended to one list in encounter
				// order, e.g. two problems on one parameter yield one entry holding two elements.
				List<RuleCompilerProblem> compilerProblems = ruleCompilerProblems.get(key);
				if (compilerProblems == null)
				{
					compilerProblems = new ArrayList();

					ruleCompilerProblems.put(key, compilerProblems);
				}

				compilerProblems.add(compilerProblem);
			}
		}

		// The cast expects the action context to carry the parent widget model; any exception
		// raised here is caught in perform and reported as a failure, after the per-problem
		// notifications have already been shown.
		final WidgetModel widgetModel = (WidgetModel) context.getParameter("parentWidgetModel");

		widgetModel.setValue(RULE_COMPILER_PROBLEMS, ruleCompilerProblems);
	}

	protected void buildPublisherErrorMessages(final ActionContext<AbstractRuleModel> context,
			final RuleCompilerPublisherResult ruleResults)
	{
		// Publisher errors get only the generic label; the details held in ruleResults are not
		// shown.
		final String localizedString = context.getLabel(PUBLISHER_ERROR_MESSAGE);
		NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.FAILURE);
	}

}
