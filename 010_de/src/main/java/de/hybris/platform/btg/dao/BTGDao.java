package de.hybris.platform.btg.dao;

import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGConditionResultModel;
import de.hybris.platform.btg.model.BTGExpressionModel;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGRuleResultModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.BTGSegmentResultModel;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.internal.dao.Dao;

import java.util.Collection;

/**
 * DAO interface used to access BTG specific data.
 */
public interface BTGDao extends Dao
{

	/**
	 * Retrieves the last segment result defined by the user and scope.
	 *
	 * @param user
	 * 		the user
	 * @param segment
	 * 		the segment
	 * @param resultScope
	 * 		the result scope
	 * @param jaloSessionId
	 * 		the jaloSession, can be retrieved from {@link de.hybris.platform.jalo.JaloSession#getCurrentSession()}
	 * @return retrieves last result of segment
	 */
	BTGSegmentResultModel getLastResult(UserModel user, BTGSegmentModel segment, BTGResultScope resultScope,
			String jaloSessionId);

	/**
	 * Retrieves the last rule result defined by the user and scope.
	 *
	 * @param user
	 * 		the user
	 * @param rule
	 * 		the rule
	 * @param resultScope
	 * 		the resultScope
	 * @param jaloSessionId
	 * 		the jalo session, can be retrieved from {@link de.hybris.platform.jalo.JaloSession#getCurrentSession()}  or null
	 * 		if resultScope is not session
	 * @return the last rule result
	 */
	BTGRuleResultModel getLastResult(UserModel user, BTGRuleModel rule, BTGResultScope resultScope, String jaloSessionId);

	/**
	 * Retrieves the last condition result defined by the user and scope.
	 *
	 * @param user
	 * 		the user
	 * @param condition
	 * 		the condition
	 * @param resultScope
	 * 		the result scope
	 * @param jaloSessionId
	 * 		the jalo session id, can be retrieved from {@link de.hybris.platform.jalo.JaloSession#getCurrentSession()}
	 * @return the last result
	 */
	BTGConditionResultModel getLastResult(UserModel user, BTGConditionModel condition, BTGResultScope resultScope,
			String jaloSessionId);


	/**
	 * Retrieves the of condition result defined by the user, result scope and jalo session id and returns true if the
	 * last result is different from {@code currentResult}.
	 *
	 * @param user
	 * 		the user
	 * @param condition
	 * 		the condition
	 * @param resultScope
	 * 		the result scope
	 * @param currentResult
	 * 		the current result
	 * @param jaloSessionId
	 * 		the jalo session, can be retrieved from {@link de.hybris.platform.jalo.JaloSession#getCurrentSession()}
	 * @return true if the result has changed
	 */
	boolean isConditionResultChanged(UserModel user, BTGConditionModel condition, BTGResultScope resultScope, boolean currentResult,
			String jaloSessionId);

	/**
	 * Retrieves the of rule result defined by the user, result scope and jalo session id and returns true if the last result is
	 * different from {@code currentResult}.
	 *
	 * @param user
	 * 		the user
	 * @param rule
	 * 		the rule
	 * @param resultScope
	 * 		the result scope
	 * @param currentResult
	 * 		the current result
	 * @param jaloSessionId
	 * 		the jalo session, can be retrieved from {@link de.hybris.platform.jalo.JaloSession#getCurrentSession()}
	 * @return true if the result has changed
	 */
	boolean isRuleResultChanged(UserModel user, BTGRuleModel rule, BTGResultScope resultScope, boolean currentResult,
			String jaloSessionId);

	/**
	 * Retrieves the of segment result defined by the user, result scope and jalo session id and returns true if the last result
	 * is different from {@code currentResult}.
	 *
	 * @param user
	 * 		the user
	 * @param segment
	 * 		the segment
	 * @param resultScope
	 * 		the result scope
	 * @param currentResult
	 * 		the current result
	 * @param jaloSessionId
	 * 		the jalo session id
	 * @return true if the result has changed or no previous result exists
	 */
	boolean isSegmentResultChanged(UserModel user, BTGSegmentModel segment, BTGResultScope resultScope, boolean currentResult,
			String jaloSessionId);

	/**
	 * Retrieves BTG segments eligible for conditions evaluation.
	 *
	 * @param sites
	 * 		the restricting sites, if empty, then all sites are fetched.
	 * @param scope
	 * 		the scope of the conditions, if null all scopes are fetched.
	 * @param catalogVersions
	 * 		catalogVersions restricting the segments, if null or empty, then all catalog versions are fetched.
	 * @return collection of {@link BTGSegmentModel}
	 */
	Collection<BTGSegmentModel> getSegments(Collection<CMSSiteModel> sites, BTGConditionEvaluationScope scope,
			Collection<CatalogVersionModel> catalogVersions);

	/**
	 * Moves the user {@link BTGAbstractResult}s with scope 'session' from on user/session to another and changes their result
	 * scope to the one defined by {@link BTGEvaluationContext}.
	 *
	 * @param origUser
	 * 		the original user
	 * @param origJaloSessionId
	 * 		the original id of jalo session
	 * @param destUser
	 * 		the new user
	 * @param context
	 * 		the BTG evaluation context
	 */
	void moveSessionResults(UserModel origUser, String origJaloSessionId, UserModel destUser, BTGEvaluationContext context);

	/**
	 * Creates {@link BTGConditionResultModel} instance and saves it in model service
	 *
	 * @param user
	 * 		the user
	 * @param condition
	 * 		the condition
	 * @param scope
	 * 		the scope
	 * @param result
	 * 		the result
	 * @param jaloSessionId
	 * 		the current jalo id
	 * @param forced
	 * 		the forced flag
	 * @return the instance created
	 */
	BTGConditionResultModel createConditionResult(UserModel user, BTGExpressionModel condition, BTGResultScope scope,
			boolean result, String jaloSessionId, boolean forced);

	/**
	 * Creates {@link BTGRuleResultModel} instance and saves it in model service
	 *
	 * @param user
	 * 		the user
	 * @param rule
	 * 		the rule
	 * @param scope
	 * 		the scope
	 * @param result
	 * 		the result
	 * @param jaloSessionId
	 * 		the current jalo id
	 * @param forced
	 * 		the forced flag
	 * @return the instance created
	 */
	BTGRuleResultModel createRuleResult(UserModel user, BTGRuleModel rule, BTGResultScope scope, boolean result,
			String jaloSessionId, boolean forced);


	/**
	 * Creates {@link BTGSegmentResultModel} instance and saves it in model service
	 *
	 * @param user
	 * 		the user
	 * @param segment
	 * 		the segment
	 * @param scope
	 * 		the scope
	 * @param result
	 * 		the result
	 * @param jaloSessionId
	 * 		the current jalo id
	 * @param forced
	 * 		the forced flag
	 * @return the instance created
	 */
	BTGSegmentResultModel createSegmentResult(UserModel user, BTGSegmentModel segment, BTGResultScope scope, boolean result,
			String jaloSessionId, boolean forced);
}
