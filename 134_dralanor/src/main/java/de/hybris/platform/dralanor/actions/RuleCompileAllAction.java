/*
 * Backoffice action that compiles and publishes every rule the rule service reports as to be
 * published, independent of any selection, and is always enabled and always confirmed. perform
 * sends the list from getRulesToCompile to the maintenance service. On success it refreshes the
 * pageable, notifies the user and emits the pageable on the refreshPageableObject output. Compiler
 * errors yield one summary notification with failed and total counts, publisher errors a generic
 * label, and exceptions a failure notification with the best available message.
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
 * Action which compiles all to-be-published {@link AbstractRuleModel}s and deploys them to the rule execution engine.
 */
public class RuleCompileAllAction extends AbstractComponentWidgetAdapterAware implements CockpitAction<Pageable, String>
{
	/**
	 * The success, publisher-error and confirmation keys match the single-rule compile action; the
	 * compiler-error key is specific to compiling all rules.
	 */
	protected static final String SUCCESS_MESSAGE = "rule.compileandpublish.success";
	protected static final String COMPILER_ERROR_MESSAGE = "rule.compileandpublish.compileall.error";
	protected static final String PUBLISHER_ERROR_MESSAGE = "rule.compileandpublish.publish.error";
	protected static final String CONFIRMATION_MESSAGE = "rule.compileandpublish.confirmation";

	@Resource
	private RuleMaintenanceService ruleMaintenanceService;
	@Resource
	private RuleService ruleService;


	@Override
	public boolean canPerform(final ActionContext<Pageable> context)
	{
		// Always enabled, because the set of rules comes from the rule service rather than from
		// the context data.
		return true;
	}

	@Override
	public String getConfirmationMessage(final ActionContext<Pageable> context)
	{
		return context.getLabel(CONFIRMATION_MESSAGE);
	}

	@Override
	public boolean needsConfirmation(final ActionContext<Pageable> context)
	{
		return true;
	}

	@Override
	public ActionResult<String> perform(final ActionContext<Pageable> context)
	{
		final Pageable pageable = context.getData();

		final EnumSet<ActionResult.StatusFlag> statusFlags = EnumSet.of(ActionResult.StatusFlag.OBJECT_MODIFIED);
		try
		{
			// The rules are fetched at execution time, so the compiled set is whatever the rule
			// service returns then, not the pageable's contents.
			final RuleCompilerPublisherResult ruleResults = this.ruleMaintenanceService.compileAndPublishRules(getRulesToCompile());
			if (ruleResults.getResult() == RuleCompilerPublisherResult.Result.SUCCESS)
			{
				// The pageable is refreshed before it is sent on the output and wrapped in the
				// result. With no context data this call throws, and the catch below reports the
				// failure.
				pageable.refresh();

				// Unlike the single-rule action, the success label is resolved without arguments.
				final String localizedString = context.getLabel(SUCCESS_MESSAGE);
				NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.SUCCESS);
				sendOutput("refreshPageableObject", pageable);
				final ActionResult result = new ActionResult(ActionResult.SUCCESS, pageable);
				result.setStatusFlags(statusFlags);

				return result;
			}

			if (ruleResults.getResult() == RuleCompilerPublisherResult.Result.COMPILER_ERROR)
			{
				buildCompilerErrorMessages(context, ruleResults);
			}
			if (ruleResults.getResult() == RuleCompilerPublisherResult.Result.PUBLISHER_ERROR)
			{
				buildPublisherErrorMessages(context, ruleResults);
			}

			// Non-success results carry no data, unlike the single-rule action, which returns the
			// rule.
			final ActionResult result = new ActionResult(ActionResult.ERROR);
			result.setStatusFlags(statusFlags);

			return result;
		}
		catch (final Exception exception)
		{
			// Uses the same fallback chain as the single-rule action: localized message, then
			// message, then toString().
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

	/**
	 * Get the list of rules to compile and publish.
	 * 
	 * @return list of {@link AbstractRuleModel} objects that are to be compiled and published.
	 */
	protected List<? extends AbstractRuleModel> getRulesToCompile()
	{
		// Protected hook: a subclass can override it to change the set of rules passed to
		// compileAndPublishRules.
		return this.ruleService.getAllToBePublishedRules();
	}

	protected void buildCompilerErrorMessages(final ActionContext<Pageable> context,
			final RuleCompilerPublisherResult ruleResults)
	{
		// Counts the compiler results with status ERROR. The label gets the failures and the
		// total, e.g. 2 failing results out of 5 give the arguments {2, 5}.
		final Long compilerFailCount = Long.valueOf(
				ruleResults.getCompilerResults().stream()
						.filter(compilerResult -> compilerResult.getResult() == RuleCompilerResult.Result.ERROR)
						.count());
		final String localizedString = context.getLabel(COMPILER_ERROR_MESSAGE, new Object[]
		{ compilerFailCount, Integer.valueOf(ruleResults.getCompilerResults().size()) });
		NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.FAILURE);
	}

	protected void buildPublisherErrorMessages(final ActionContext<Pageable> context,
			final RuleCompilerPublisherResult ruleResults)
	{
		// Only the generic label is shown; the details in ruleResults are not used.
		final String localizedString = context.getLabel(PUBLISHER_ERROR_MESSAGE);
		NotificationUtils.notifyUser(localizedString, NotificationEvent.Type.FAILURE);
	}

}
