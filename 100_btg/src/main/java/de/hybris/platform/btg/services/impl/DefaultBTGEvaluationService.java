package de.hybris.platform.btg.services.impl;

import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.rule.RuleEvaluationException;
import de.hybris.platform.btg.rule.RuleEvaluator;
import de.hybris.platform.btg.rule.RuleEvaluatorRegistry;
import de.hybris.platform.btg.segment.SegmentEvaluationException;
import de.hybris.platform.btg.segment.SegmentEvaluator;
import de.hybris.platform.btg.segment.SegmentEvaluatorRegistry;
import de.hybris.platform.btg.segment.SegmentService;
import de.hybris.platform.btg.services.BTGEvaluationService;
import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Default implementation of {@link BTGEvaluationService}.<br>
 * <br>
 * 
 * Selects correct {@link SegmentEvaluator} and {@link RuleEvaluator} based on provided context. Executes evaluation
 * within specified {@code btgEvaluationContext}.
 */
public class DefaultBTGEvaluationService implements BTGEvaluationService
{

	private SegmentEvaluatorRegistry segmentEvaluatorRegistry;
	private RuleEvaluatorRegistry ruleEvaluatorRegistry;
	private CatalogVersionService catalogVersionService;
	private SegmentService segmentService;

	/**
	 * Evaluates all visible {@link BTGSegment}s for given {@code user}, {@code website}. Result is saved within
	 * {@link BTGEvaluationContext}.
	 * 
	 * @param user
	 *           dat used in {@link Segment} evaluation
	 * @param website
	 *           the {@link CMSSiteModel} for which {@link Segment}s should be evaluated.
	 * @param context
	 *           keeps evaluation result
	 * 
	 * @throws {@link SegmentEvaluationException} when exception occurred during evaluating {@link BTGSegment}s.
	 */
	@Override
	public void evaluateAllSegments(final UserModel user, final CMSSiteModel website, final BTGEvaluationContext context)
			throws SegmentEvaluationException
	{
		// The segments come from the catalog versions currently set on the session. Results for
		// the same site can differ between sessions with different active catalog versions.
		evaluateAllSegments(user, website, context, catalogVersionService.getSessionCatalogVersions());
	}

	/**
	 * Evaluates all visible {@link BTGSegment}s for given {@code user}, {@code website} and
	 * {@link BTGConditionEvaluationScope}. Result is saved within {@link BTGEvaluationContext}.
	 * 
	 * @param user
	 *           dat used in {@link Segment} evaluation
	 * @param website
	 *           the {@link CMSSiteModel} for which {@link Segment}s should be evaluated.
	 * @param context
	 *           keeps evaluation result
	 * @param catalogVersion
	 *           catalog versions for which segments should be retrieved
	 * 
	 * @throws {@link SegmentEvaluationException} when exception occurred during evaluating {@link BTGSegment}s.
	 */
	@Override
	public void evaluateAllSegments(final UserModel user, final CMSSiteModel website, final BTGEvaluationContext context,
			final Collection<CatalogVersionModel> catalogVersion) throws SegmentEvaluationException
	{
		// The single site is wrapped in a list so that the list-based overload does all the work.
		// The resulting list is fixed-size.
		evaluateAllSegments(user, Arrays.asList(website), context, catalogVersion);
	}

	/**
	 * Evaluates all {@link BTGSegment}s for given {@code websites}. Result is saved within {@link BTGEvaluationContext}.
	 * 
	 * @param user
	 *           dat used in {@link Segment} evaluation
	 * @param websites
	 *           the {@link CMSSiteModel}s for which {@link Segment}s should be evaluated.
	 * @param context
	 *           keeps evaluation result
	 * 
	 * @throws {@link SegmentEvaluationException} when exception occurred during evaluating {@link BTGSegment}s.
	 */
	@Override
	public void evaluateAllSegments(final UserModel user, final List<CMSSiteModel> websites, final BTGEvaluationContext context)
			throws SegmentEvaluationException
	{
		// Same as the single-site variant: the catalog versions are taken from the session at call
		// time.
		evaluateAllSegments(user, websites, context, catalogVersionService.getSessionCatalogVersions());
	}

	/**
	 * Evaluates all {@link BTGSegment}s for given {@code websites} and catalog versions. Result is saved within
	 * {@link BTGEvaluationContext}.
	 * 
	 * @param user
	 *           dat used in {@link Segment} evaluation
	 * @param websites
	 *           the {@link CMSSiteModel}s for which {@link Segment}s should be evaluated.
	 * @param context
	 *           keeps evaluation result
	 * @param catalogVersion
	 *           catalog versions for which segments should be retrieved
	 * 
	 * @throws {@link SegmentEvaluationException} when exception occurred during evaluating {@link BTGSegment}s.
	 */
	@Override
	public void evaluateAllSegments(final UserModel user, final List<CMSSiteModel> websites, final BTGEvaluationContext context,
			final Collection<CatalogVersionModel> catalogVersion) throws SegmentEvaluationException
	{
		// Segments are filtered by the evaluation scope already stored in the context. The scope
		// must be set before this call, or the wrong set of segments is evaluated.
		final Collection<BTGSegmentModel> segments = segmentService.getSegments(websites, context.getEvaluationScope(),
				catalogVersion);

		// Segments are evaluated one after another against the same context. A
		// SegmentEvaluationException stops the loop, and results already written to the context
		// for earlier segments are kept.
		for (final BTGSegmentModel segment : segments)
		{
			evaluateSegment(user, segment, context);
		}

	}

	/**
	 * Evaluates all {@link BTGSegment}s for given {@code website} and {@code usergroup}. Result is saved within
	 * {@link BTGEvaluationContext}.
	 * 
	 * @param userGroup
	 *           userGroup used in {@link Segment} evaluation
	 * @param website
	 *           the {@link CMSSiteModel} for which {@link Segment}s should be evaluated.
	 * @param context
	 *           keeps evaluation result
	 * @param catalogVersions
	 *           catalog versions for which segments should be retrieved
	 * 
	 * @throws {@link SegmentEvaluationException} when exception occurred during evaluating {@link BTGSegment}s.
	 */
	@Override
	public void evaluateAllSegments(final UserGroupModel userGroup, final CMSSiteModel website,
			final BTGEvaluationContext context, final Collection<CatalogVersionModel> catalogVersions)
			throws SegmentEvaluationException
	{
		// This overwrites the caller's scope on the shared context, and the scope stays OFFLINE
		// after this method returns. It has to be set before the loop because the per-user
		// overload filters segments by it.
		context.setEvaluationScope(BTGConditionEvaluationScope.OFFLINE);
		for (final PrincipalModel principal : userGroup.getMembers())
		{
			// Only direct UserModel members are evaluated. Other principals, such as nested
			// groups, are skipped and their members are not expanded.
			if (principal instanceof UserModel)
			{
				evaluateAllSegments((UserModel) principal, website, context, catalogVersions);
			}
		}
	}

	/**
	 * Evaluates {@link BTGSegment} using {@code segmentEvaluator} depending on which
	 * {@link BTGConditionEvaluationScope} has been provided within{@code context}. Saves result within
	 * {@code context.result}.
	 * 
	 * @param user
	 *           data used during evaluation
	 * @param segment
	 *           {@link BTGSegment} which will be used during evaluation
	 * @param context
	 *           keeps evaluation result
	 * @return result of evaluation
	 */
	@Override
	public boolean evaluateSegment(final UserModel user, final BTGSegmentModel segment, final BTGEvaluationContext context)
			throws SegmentEvaluationException
	{
		// The evaluator is chosen per segment from the method the context reports for that
		// segment. Segments in one run may therefore be handled by different evaluators.
		final SegmentEvaluator segmentEvaluator = segmentEvaluatorRegistry.getSegmentEvaluator(context
				.getEvaluationMethod(segment));
		return segmentEvaluator.evaluate(user, segment, context);
	}

	/**
	 * Evaluates {@link BTGRule} using {@code ruleEvaluator} registered for specified
	 * {@link BTGConditionEvaluationScope} in {@code context}. Saves result within {@code context.result}.<br>
	 * 
	 * @param user
	 *           data used during evaluation
	 * @param rule
	 *           {@link BTGRule} which will be used during evaluation
	 * @param context
	 *           {@link BTGConditionEvaluationScope} that has been set before
	 */
	@Override
	public boolean evaluateRule(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context)
			throws RuleEvaluationException
	{
		// A rule is evaluated with the method of the segment it belongs to. This keeps a rule
		// consistent with its segment, and it requires the rule to have a segment.
		final BTGSegmentModel segment = rule.getSegment();
		final RuleEvaluator<BTGRuleModel> ruleEvaluator = ruleEvaluatorRegistry.getRuleEvaluator(context
				.getEvaluationMethod(segment));
		return ruleEvaluator.evaluate(user, rule, context);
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
	 * @param catalogVersionService
	 *           the catalogVersionService to set
	 */
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}

	/**
	 * @param ruleEvaluatorRegistry
	 *           the ruleEvaluatorRegistry to set
	 */
	public void setRuleEvaluatorRegistry(final RuleEvaluatorRegistry ruleEvaluatorRegistry)
	{
		this.ruleEvaluatorRegistry = ruleEvaluatorRegistry;
	}

	/**
	 * @param segmentService
	 *           the segmentService to set
	 */
	public void setSegmentService(final SegmentService segmentService)
	{
		this.segmentService = segmentService;
	}

}
