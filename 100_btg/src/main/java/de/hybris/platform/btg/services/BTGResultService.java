package de.hybris.platform.btg.services;

import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGConditionResultModel;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGRuleResultModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.BTGSegmentResultModel;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collection;


/**
 * Reads, sets, moves and invalidates the stored results of segments, rules and conditions.
 */
public interface BTGResultService
{
	/**
	 * Moves the session results of a user (an anonymous one before the login, say) to another user.
	 */
	void moveSessionResults(UserModel src, BTGEvaluationContext srcContext, UserModel dest, BTGEvaluationContext destContext);

	void setSegmentResult(boolean result, UserModel user, BTGSegmentModel segment, BTGEvaluationContext context,
			boolean performOutputAction);

	void setSegmentResult(boolean result, UserModel user, BTGSegmentModel segment, BTGEvaluationContext context,
			boolean performOutputAction, boolean forced);

	void setRuleResult(boolean result, UserModel user, BTGRuleModel rule, BTGEvaluationContext context);

	void setRuleResult(boolean result, UserModel user, BTGRuleModel rule, BTGEvaluationContext context, boolean forced);

	void setConditionResult(boolean result, UserModel user, BTGConditionModel condition, BTGEvaluationContext context);

	void setConditionResult(boolean result, UserModel user, BTGConditionModel condition, BTGEvaluationContext context,
			boolean forced);

	/**
	 * @return the last result of the condition for the user, null for none
	 */
	BTGConditionResultModel checkConditionForUser(UserModel user, BTGConditionModel condition, BTGEvaluationContext context);

	/**
	 * @return the last result of the rule for the user, null for none
	 */
	BTGRuleResultModel checkRuleForUser(UserModel user, BTGRuleModel rule, BTGEvaluationContext context);

	/**
	 * @return the last result of the segment for the user, null for none
	 */
	BTGSegmentResultModel checkSegmentForUser(UserModel user, BTGSegmentModel segment, BTGEvaluationContext context);

	boolean isFulfilled(UserModel user, BTGConditionModel condition, BTGEvaluationContext context);

	boolean isFulfilled(UserModel user, BTGRuleModel rule, BTGEvaluationContext context);

	boolean isFulfilled(UserModel user, BTGSegmentModel segment, BTGEvaluationContext context);

	/**
	 * Invalidates the results of the rules of the type (all for null) of the site's segments for the user.
	 */
	void invalidateEvaluationResults(CMSSiteModel website, UserModel user, BTGEvaluationContext context, BTGRuleType type);

	void invalidateEvaluationResults(Collection<CMSSiteModel> websites, UserModel user, BTGEvaluationContext context,
			BTGRuleType type);

	void invalidateEvaluationResults(Collection<CMSSiteModel> websites, UserModel user, BTGEvaluationContext context,
			BTGRuleType type, Collection<CatalogVersionModel> catalogVersion);

	void invalidateSegment(UserModel user, BTGSegmentModel segment, BTGEvaluationContext context, BTGRuleType type);
}
