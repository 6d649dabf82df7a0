package de.hybris.platform.btg.services.impl;

import de.hybris.platform.btg.condition.ConditionEvaluator;
import de.hybris.platform.btg.condition.ConditionEvaluatorRegistry;
import de.hybris.platform.btg.dao.BTGDao;
import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGConditionResultModel;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGRuleResultModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.BTGSegmentResultModel;
import de.hybris.platform.btg.rule.RuleEvaluator;
import de.hybris.platform.btg.rule.RuleEvaluatorRegistry;
import de.hybris.platform.btg.segment.SegmentEvaluator;
import de.hybris.platform.btg.segment.SegmentEvaluatorRegistry;
import de.hybris.platform.btg.segment.SegmentService;
import de.hybris.platform.btg.services.BTGResultService;
import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collection;
import java.util.Collections;

import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link BTGResultService}.
 */
public class DefaultBTGResultService implements BTGResultService
{

	private BTGDao btgDao;
	private RuleEvaluatorRegistry ruleEvaluatorRegistry;
	private ConditionEvaluatorRegistry conditionEvaluatorRegistry;
	private SegmentEvaluatorRegistry segmentEvaluatorRegistry;
	private CatalogVersionService catalogVersionService;
	private SegmentService segmentService;

	/**
	 * Moves session results of {@code src} in the session of {@code srcContext} to {@code dest} in
	 * {@code destContext}.
	 * 
	 * @param src
	 *           determines source user
	 * @param srcContext
	 *           determines source session
	 * @param dest
	 *           determines target user
	 * @param destContext
	 *           determines target context
	 */
	@Override
	public void moveSessionResults(final UserModel src, final BTGEvaluationContext srcContext, final UserModel dest,
			final BTGEvaluationContext destContext)
	{
		// Only the session id is taken from the source context. The target context is passed on
		// whole, so the DAO decides what it reads from it.
		btgDao.moveSessionResults(src, srcContext.getJaloSessionId(), dest, destContext);
	}

	/**
	 * Shortcut for the non-forced case: same as the full overload with forced set to false.
	 */
	@Override
	public void setSegmentResult(final boolean result, final UserModel user, final BTGSegmentModel segment,
			final BTGEvaluationContext context, final boolean performOutputAction)
	{
		setSegmentResult(result, user, segment, context, performOutputAction, false);
	}

	/**
	 * Sets new result of {@code segment} for specified {@link BTGEvaluationContext}.
	 * 
	 * @param result
	 *           result of segment that will be saved
	 * @param user
	 *           specifies user of given result
	 * @param segment
	 *           about which result will be saved
	 * @param context
	 *           where results will be saved
	 * @param performOutputAction
	 *           whether output actions of the segment should be performed
	 * @param forced
	 *           passed on to the segment evaluator
	 */
	@Override
	public void setSegmentResult(final boolean result, final UserModel user, final BTGSegmentModel segment,
			final BTGEvaluationContext context, final boolean performOutputAction, final boolean forced)
	{
		// The FULL segment evaluator is always used here, whatever method the context would report
		// for this segment. This differs from invalidateSegment, which asks the context.
		final SegmentEvaluator segmentEvaluator = segmentEvaluatorRegistry.getSegmentEvaluator(BTGEvaluationMethod.FULL);

		segmentEvaluator.setSegmentResult(result, user, segment, performOutputAction, context, context.getJaloSessionId(),
				forced);
	}

	/**
	 * Sets new result of {@code rule} for specified {@link BTGEvaluationContext}.
	 * 
	 * @param result
	 *           result of rule that will be saved
	 * @param user
	 *           specifies user of given result
	 * @param rule
	 *           about which result will be saved
	 * @param context
	 *           where results will be saved
	 */
	@Override
	public void setRuleResult(final boolean result, final UserModel user, final BTGRuleModel rule,
			final BTGEvaluationContext context)
	{
		// Rule results are always written through the OPTIMIZED evaluator. The result scope is
		// derived from the rule's own segment and the user, so the rule must be attached to a
		// segment.
		final RuleEvaluator ruleEvaluator = ruleEvaluatorRegistry.getRuleEvaluator(BTGEvaluationMethod.OPTIMIZED);
		final BTGSegmentModel segment = rule.getSegment();
		ruleEvaluator.setRuleResult(user, rule, context.getResultScope(segment, user), result, context.getJaloSessionId(), false);
	}

	/**
	 * Sets new result of {@code rule} during evaluation with configured context.
	 * 
	 * @param result
	 *           result of rule that will be saved
	 * @param user
	 *           specifies user of given result
	 * @param rule
	 *           about which result will be saved
	 * @param context
	 *           where results will be saved
	 * @param forced
	 *           passed on to the rule evaluator
	 */
	@Override
	public void setRuleResult(final boolean result, final UserModel user, final BTGRuleModel rule,
			final BTGEvaluationContext context, final boolean forced)
	{
		// Same as the four-argument variant, except that forced is passed through instead of
		// false.
		final RuleEvaluator ruleEvaluator = ruleEvaluatorRegistry.getRuleEvaluator(BTGEvaluationMethod.OPTIMIZED);
		final BTGSegmentModel segment = rule.getSegment();
		ruleEvaluator.setRuleResult(user, rule, context.getResultScope(segment, user), result, context.getJaloSessionId(),
				forced);
	}

	/**
	 * Sets new result of {@code condition} for specified {@link BTGEvaluationContext}.
	 * 
	 * @param result
	 *           result of condition that will be saved
	 * @param user
	 *           specifies user of given result
	 * @param condition
	 *           about which result will be saved
	 * @param context
	 *           where results will be saved
	 */
	@Override
	public void setConditionResult(final boolean result, final UserModel user, final BTGConditionModel condition,
			final BTGEvaluationContext context)
	{
		// The condition evaluator is chosen by the condition itself, not by an evaluation method.
		// The segment is reached through the condition's rule, so a condition without a rule, or a
		// rule without a segment, cannot be stored here.
		final ConditionEvaluator conditionEvaluator = conditionEvaluatorRegistry.getConditionEvaluator(condition);
		final BTGSegmentModel segment = condition.getRule().getSegment();
		conditionEvaluator.setConditionResult(user, condition, context.getResultScope(segment, user), result,
				context.getJaloSessionId(), false);
	}

	/**
	 * Sets new result of {@code condition} during evaluation with configured context.
	 * 
	 * @param result
	 *           result of condition that will be saved
	 * @param user
	 *           specifies user of given result
	 * @param condition
	 *           about which result will be saved
	 * @param context
	 *           where results will be saved
	 * @param forced
	 *           passed on to the condition evaluator
	 */
	@Override
	public void setConditionResult(final boolean result, final UserModel user, final BTGConditionModel condition,
			final BTGEvaluationContext context, final boolean forced)
	{
		// Same lookup as the non-forced variant; only the forced flag differs.
		final ConditionEvaluator conditionEvaluator = conditionEvaluatorRegistry.getConditionEvaluator(condition);
		final BTGSegmentModel segment = condition.getRule().getSegment();
		conditionEvaluator.setConditionResult(user, condition, context.getResultScope(segment, user), result,
				context.getJaloSessionId(), forced);
	}

	/**
	 * Checks {@code condition} for given {@code user} within {@code context}.
	 */
	@Override
	public BTGConditionResultModel checkConditionForUser(final UserModel user, final BTGConditionModel condition,
			final BTGEvaluationContext context)
	{

		// The result may be null when nothing is stored for this user and condition; the
		// isFulfilled overloads rely on that.
		final ConditionEvaluator conditionEvaluator = conditionEvaluatorRegistry.getConditionEvaluator(condition);
		return conditionEvaluator.checkConditionForUser(user, condition, context);
	}

	/**
	 * Checks result of given rule using the optimized rule evaluator.
	 * 
	 * @param rule
	 *           for which result should be retrieved
	 * @param user
	 *           context
	 * @param context
	 *           for storing evaluation results
	 * @return result for given rule
	 */
	@Override
	public BTGRuleResultModel checkRuleForUser(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context)
	{
		// Rule results are read through the OPTIMIZED evaluator, the same one used to write them
		// in setRuleResult.
		final RuleEvaluator ruleEvaluator = ruleEvaluatorRegistry.getRuleEvaluator(BTGEvaluationMethod.OPTIMIZED);
		return ruleEvaluator.checkRuleForUser(user, rule, context);
	}

	/**
	 * Checks result of given {@code segment} for provided user using the full segment evaluator.
	 * 
	 * @param user
	 *           {@link UserModel} for which segment result will be checked.
	 * @param segment
	 *           for which result will be checked.
	 * @param context
	 *           for evaluation
	 * @return result of given {@code segment}
	 */
	@Override
	public BTGSegmentResultModel checkSegmentForUser(final UserModel user, final BTGSegmentModel segment,
			final BTGEvaluationContext context)
	{
		// Segment results are read through the FULL evaluator, matching setSegmentResult.
		final SegmentEvaluator segmentEvaluator = segmentEvaluatorRegistry.getSegmentEvaluator(BTGEvaluationMethod.FULL);
		return segmentEvaluator.checkSegmentForUser(user, segment, context);
	}

	/**
	 * Checks whether {@code condition} is fulfilled for given user.
	 * 
	 * @param condition
	 *           to test if is fulfilled
	 * @param user
	 *           to which result of condition is related
	 * @param context
	 *           keeps evaluation results
	 * @return {@code true} if result exists and it is fulfilled, otherwise false.
	 */
	@Override
	public boolean isFulfilled(final UserModel user, final BTGConditionModel condition, final BTGEvaluationContext context)
	{
		final BTGConditionResultModel conditionResult = checkConditionForUser(user, condition, context);

		// A missing result counts as not fulfilled. A condition that was never evaluated cannot be
		// told apart from one evaluated to false.
		if (conditionResult == null)
		{
			return false;
		}

		return conditionResult.isFulfilled();
	}

	/**
	 * Checks if {@code BTGRuleResultModel} fulfilled. Returns false for {@code null} result.
	 * 
	 * @param rule
	 *           to check if is fulfilled
	 * @param user
	 *           to which result of rule is related
	 * @param context
	 *           keeps evaluation results
	 * @return {@code true} if result exists and it is fulfilled, otherwise false.
	 */
	@Override
	public boolean isFulfilled(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context)
	{
		final BTGRuleResultModel ruleResult = checkRuleForUser(user, rule, context);

		// As for conditions, no stored rule result means false.
		if (ruleResult == null)
		{
			return false;
		}

		return ruleResult.isFulfilled();
	}

	/**
	 * Checks if given {@code BTGSegmentResultModel} fulfilled.
	 * 
	 * @param segment
	 *           to check if is fulfilled
	 * @param user
	 *           to which result of segment is related
	 * @param context
	 *           keeps evaluation results
	 * @return {@code true} if result exist and it is fulfilled, otherwise false.
	 */
	@Override
	public boolean isFulfilled(final UserModel user, final BTGSegmentModel segment, final BTGEvaluationContext context)
	{
		final BTGSegmentResultModel segmentResult = checkSegmentForUser(user, segment, context);

		// As for conditions, no stored segment result means false.
		if (segmentResult == null)
		{
			return false;
		}

		return segmentResult.isFulfilled();
	}

	/**
	 * @param ruleEvaluatorRegistry
	 *           the ruleEvaluatorRegistry to set
	 */
	@Required
	public void setRuleEvaluatorRegistry(final RuleEvaluatorRegistry ruleEvaluatorRegistry)
	{
		this.ruleEvaluatorRegistry = ruleEvaluatorRegistry;
	}

	/**
	 * @param conditionEvaluatorRegistry
	 *           the conditionEvaluatorRegistry to set
	 */
	@Required
	public void setConditionEvaluatorRegistry(final ConditionEvaluatorRegistry conditionEvaluatorRegistry)
	{
		this.conditionEvaluatorRegistry = conditionEvaluatorRegistry;
	}

	/**
	 * @param catalogVersionService
	 *           the catalogVersionService to set
	 */
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}

	/**
	 * @param segmentEvaluatorRegistry
	 *           the segmentEvaluatorRegistry to set
	 */
	public void setSegmentEvaluatorRegistry(final SegmentEvaluatorRegistry segmentEvaluatorRegistry)
	{
		this.segmentEvaluatorRegistry = segmentEvaluatorRegistry;
	}

	/**
	 * @param segmentService
	 *           the segmentService to set
	 */
	public void setSegmentService(final SegmentService segmentService)
	{
		this.segmentService = segmentService;
	}

	/**
	 * Invalidates evaluation results in website
	 * 
	 * @param website
	 *           in which result should be invalidated
	 * @param user
	 *           for which results are invalidated
	 * @param context
	 *           where results are stored
	 * @param type
	 *           whether which results should be invalidated: all, standard, or triggered
	 */
	@Override
	public void invalidateEvaluationResults(final CMSSiteModel website, final UserModel user,
			final BTGEvaluationContext context, final BTGRuleType type)
	{
		// The single site is wrapped in an immutable list, and the catalog versions are taken from
		// the session at call time.
		invalidateEvaluationResults(Collections.singletonList(website), user, context, type,
				catalogVersionService.getSessionCatalogVersions());
	}

	/**
	 * Invalidates evaluation results in websites
	 * 
	 * @param websites
	 *           for which result should be invalidated
	 * @param user
	 *           for which result should be invalidated
	 * @param context
	 *           where results are stored
	 * @param type
	 *           whether which results should be invalidated: all, standard, or triggered
	 */
	@Override
	public void invalidateEvaluationResults(final Collection<CMSSiteModel> websites, final UserModel user,
			final BTGEvaluationContext context, final BTGRuleType type)
	{
		invalidateEvaluationResults(websites, user, context, type, catalogVersionService.getSessionCatalogVersions());
	}

	/**
	 * All other invalidation overloads end here. The segments are selected by the context's
	 * evaluation scope and the given catalog versions, just as for evaluation, so the context must
	 * carry the same scope that was used when the results were produced.
	 */
	@Override
	public void invalidateEvaluationResults(final Collection<CMSSiteModel> websites, final UserModel user,
			final BTGEvaluationContext context, final BTGRuleType type, final Collection<CatalogVersionModel> catalogVersion)
	{
		final Collection<BTGSegmentModel> segments = segmentService.getSegments(websites, context.getEvaluationScope(),
				catalogVersion);
		// Segments are invalidated one by one. An exception thrown for one segment leaves the
		// remaining segments untouched.
		for (final BTGSegmentModel segment : segments)
		{
			invalidateSegment(user, segment, context, type);
		}
	}

	/**
	 * Invalidates evaluation results for given {@code segment}
	 * 
	 * @param user
	 *           for which result should be invalidated
	 * @param segment
	 *           for which result should be invalidated
	 * @param context
	 *           where results are stored
	 * @param type
	 *           whether which results should be invalidated: all, standard, or triggered
	 */
	@Override
	public void invalidateSegment(final UserModel user, final BTGSegmentModel segment, final BTGEvaluationContext context,
			final BTGRuleType type)
	{
		// Unlike setSegmentResult, the evaluator here follows the method the context reports for
		// the segment. Invalidation therefore goes through the same evaluator that evaluateSegment
		// would use.
		final SegmentEvaluator segmentEvaluator = segmentEvaluatorRegistry.getSegmentEvaluator(context
				.getEvaluationMethod(segment));
		segmentEvaluator.invalidateSegment(user, segment, context, type);
	}

	/**
	 * @param btgDao
	 *           the btgDao to set
	 */
	@Required
	public void setBtgDao(final BTGDao btgDao)
	{
		this.btgDao = btgDao;
	}

}
