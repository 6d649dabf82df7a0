package de.hybris.platform.btg.services;

import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.rule.RuleEvaluationException;
import de.hybris.platform.btg.segment.SegmentEvaluationException;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collection;
import java.util.List;


/**
 * Evaluates the segments of sites and their rules for users; the results are stored in the scope of the evaluation
 * context.
 */
public interface BTGEvaluationService
{
	/**
	 * Evaluates the active segments of the site in the session's catalog versions for the user.
	 */
	void evaluateAllSegments(UserModel user, CMSSiteModel website, BTGEvaluationContext context)
			throws SegmentEvaluationException;

	/**
	 * Evaluates the active segments of the site in the catalog versions for the user.
	 */
	void evaluateAllSegments(UserModel user, CMSSiteModel website, BTGEvaluationContext context,
			Collection<CatalogVersionModel> catalogVersion) throws SegmentEvaluationException;

	/**
	 * Evaluates the active segments of the sites in the session's catalog versions for the user.
	 */
	void evaluateAllSegments(UserModel user, List<CMSSiteModel> websites, BTGEvaluationContext context)
			throws SegmentEvaluationException;

	/**
	 * Evaluates the active segments of the sites in the catalog versions for the user.
	 */
	void evaluateAllSegments(UserModel user, List<CMSSiteModel> websites, BTGEvaluationContext context,
			Collection<CatalogVersionModel> catalogVersion) throws SegmentEvaluationException;

	/**
	 * Evaluates the offline segments of the site for each user of the group.
	 */
	void evaluateAllSegments(UserGroupModel userGroup, CMSSiteModel website, BTGEvaluationContext context,
			Collection<CatalogVersionModel> catalogVersions) throws SegmentEvaluationException;

	/**
	 * @return whether the user fulfils the segment
	 */
	boolean evaluateSegment(UserModel user, BTGSegmentModel segment, BTGEvaluationContext context)
			throws SegmentEvaluationException;

	/**
	 * @return whether the user fulfils the rule
	 */
	boolean evaluateRule(UserModel user, BTGRuleModel rule, BTGEvaluationContext context) throws RuleEvaluationException;
}
