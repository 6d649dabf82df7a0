/*
 * Stores and reads the results of BTG segment, rule and condition evaluations, and selects the
 * segments that are active now, all through FlexibleSearch. The getLastResult overloads and the
 * is...ResultChanged methods share getResultQuery. It builds a query filtered by user, the
 * evaluated object and optionally scope and session, ordered newest first, and each caller then
 * binds the "user" parameter and the object parameter itself. moveSessionResults walks session
 * results from segment to rule to condition for one user and session, reassigns them to another
 * user and scope, and saves them together. The create methods build, fill and save a single result
 * model.
 */
package de.hybris.platform.btg.dao.impl;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.btg.dao.BTGDao;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.jalo.BTGAbstractResult;
import de.hybris.platform.btg.jalo.BTGSegment;
import de.hybris.platform.btg.model.BTGAbstractResultModel;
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
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Default dao implementation.
 */
public class DefaultBTGDao extends AbstractItemDao implements BTGDao
{


	/**
	 * Because getResultQuery orders by creation time and then sequence, both descending, element 0
	 * is the newest matching result; null means nothing is stored for this user, segment and
	 * scope.
	 */
	@Override
	public BTGSegmentResultModel getLastResult(final UserModel user, final BTGSegmentModel segment,
			final BTGResultScope resultScope, final String jaloSessionId)
	{
		final FlexibleSearchQuery searchQuery = getResultQuery(BTGAbstractResult.PK, GeneratedBtgConstants.TC.BTGSEGMENTRESULT, "segment", //$NON-NLS-1$
				resultScope, jaloSessionId);

		// The parameter names must equal the qualifier passed to getResultQuery ("segment"), since
		// the query text uses that qualifier as the placeholder ?segment.
		searchQuery.addQueryParameter("user", user); //$NON-NLS-1$
		searchQuery.addQueryParameter("segment", segment); //$NON-NLS-1$
		searchQuery.setResultClassList(Arrays.asList(BTGSegmentResultModel.class));

		final SearchResult<BTGSegmentResultModel> result = flexibleSearchService.search(searchQuery);

		if (result.getResult().isEmpty())
		{
			return null;
		}

		return result.getResult().get(0);
	}

	@Override
	public BTGRuleResultModel getLastResult(final UserModel user, final BTGRuleModel condition,
			final BTGResultScope resultScope, final String jaloSessionId)
	{
		// Same lookup for rule results. The parameter named condition holds the rule and is bound
		// as ?rule.
		final FlexibleSearchQuery searchQuery = getResultQuery(BTGAbstractResult.PK, GeneratedBtgConstants.TC.BTGRULERESULT, "rule", //$NON-NLS-1$
				resultScope, jaloSessionId);

		searchQuery.addQueryParameter("user", user); //$NON-NLS-1$
		searchQuery.addQueryParameter("rule", condition); //$NON-NLS-1$
		searchQuery.setResultClassList(Arrays.asList(BTGRuleResultModel.class));

		final SearchResult<BTGRuleResultModel> result = flexibleSearchService.search(searchQuery);

		if (result.getResult().isEmpty())
		{
			return null;
		}

		return result.getResult().get(0);
	}

	@Override
	public BTGConditionResultModel getLastResult(final UserModel user, final BTGConditionModel condition,
			final BTGResultScope resultScope, final String jaloSessionId)
	{
		// Same lookup for condition results, bound as ?condition.
		final FlexibleSearchQuery searchQuery = getResultQuery(BTGAbstractResult.PK, GeneratedBtgConstants.TC.BTGCONDITIONRESULT,
				"condition", //$NON-NLS-1$
				resultScope, jaloSessionId);

		searchQuery.addQueryParameter("user", user); //$NON-NLS-1$
		searchQuery.addQueryParameter("condition", condition); //$NON-NLS-1$
		searchQuery.setResultClassList(Arrays.asList(BTGConditionResultModel.class));

		final SearchResult<BTGConditionResultModel> result = flexibleSearchService.search(searchQuery);

		if (result.getResult().isEmpty())
		{
			return null;
		}

		return result.getResult().get(0);
	}


	@Override
	public boolean isConditionResultChanged(final UserModel user, final BTGConditionModel condition,
			final BTGResultScope resultScope, final boolean currentResult, final String jaloSessionId)
	{
		// Selects only the fulfilled flag of the newest matching condition result instead of the
		// whole model, so the result class is Boolean.
		final FlexibleSearchQuery searchQuery = getResultQuery("fulfilled", GeneratedBtgConstants.TC.BTGCONDITIONRESULT, "condition", //$NON-NLS-1$ //$NON-NLS-2$
				resultScope, jaloSessionId);

		searchQuery.addQueryParameter("user", user); //$NON-NLS-1$
		searchQuery.addQueryParameter("condition", condition); //$NON-NLS-1$
		searchQuery.setResultClassList(Arrays.asList(Boolean.class));

		final List<Object> resultList = flexibleSearchService.search(searchQuery).getResult();
		// True when no earlier result exists or the newest stored flag differs from currentResult.
		// For example, stored true with current false gives true ^ false = true (changed), and
		// stored true with current true gives false (unchanged).
		return resultList.isEmpty() || ((Boolean) resultList.get(0)).booleanValue() ^ currentResult;
	}

	@Override
	public boolean isRuleResultChanged(final UserModel user, final BTGRuleModel rule, final BTGResultScope resultScope,
			final boolean currentResult, final String jaloSessionId)
	{
		// Same change check for rule results, using the newest stored fulfilled flag.
		final FlexibleSearchQuery searchQuery = getResultQuery("fulfilled", GeneratedBtgConstants.TC.BTGRULERESULT, "rule", resultScope, //$NON-NLS-1$ //$NON-NLS-2$
				jaloSessionId);

		searchQuery.addQueryParameter("user", user); //$NON-NLS-1$
		searchQuery.addQueryParameter("rule", rule); //$NON-NLS-1$
		searchQuery.setResultClassList(Arrays.asList(Boolean.class));

		final List<Object> resultList = flexibleSearchService.search(searchQuery).getResult();

		return resultList.isEmpty() || ((Boolean) resultList.get(0)).booleanValue() ^ currentResult;
	}

	/**
	 * Builds the shared query. property is the selected column, resultEntry is the type code, and
	 * qualifier is used both as column name and as parameter name, so callers must bind "user" and
	 * a parameter named like the qualifier. For example, "fulfilled", the rule result type and
	 * "rule" with SESSION scope give SELECT {fulfilled} FROM {type} WHERE {user} = ?user AND
	 * {rule} = ?rule AND {resultScope} = ?resultScope AND {sessionId} = ?sessionId, followed by
	 * the ordering.
	 */
	private FlexibleSearchQuery getResultQuery(final String property, final String resultEntry, final String qualifier,
			final BTGResultScope resultScope, final String jaloSessionId)
	{
		final StringBuilder queryBuilder = new StringBuilder();

		queryBuilder.append(new StringBuilder("SELECT {").append(property).append("} FROM {").toString())//$NON-NLS-1$ //$NON-NLS-2$
				.append(resultEntry).append("} WHERE {user} = ?user AND {") //$NON-NLS-1$
				.append(qualifier).append("} = ?").append(qualifier); //$NON-NLS-1$

		// With a null scope, no scope or session condition is added, so results from every scope
		// are considered. Only SESSION scope filters on the session id; for other scopes
		// jaloSessionId is ignored.
		if (resultScope != null)
		{
			queryBuilder.append(" AND {resultScope} = ?resultScope "); //$NON-NLS-1$

			if (resultScope == BTGResultScope.SESSION)
			{
				queryBuilder.append("AND {sessionId} = ?sessionId "); //$NON-NLS-1$
			}
		}

		// Newest first; sequence breaks ties between results that have the same creation time,
		// which is what makes get(0) in the callers the latest result.
		queryBuilder.append(" order by {").append(Item.CREATION_TIME).append("} desc, {sequence} desc "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		final FlexibleSearchQuery query = new FlexibleSearchQuery(queryBuilder.toString());

		// Parameters are bound under exactly the same conditions as the placeholders above; if one
		// condition is changed without the other, the query and its parameters no longer match.
		if (resultScope != null)
		{
			query.addQueryParameter("resultScope", resultScope); //$NON-NLS-1$
			if (resultScope == BTGResultScope.SESSION)
			{
				query.addQueryParameter("sessionId", jaloSessionId); //$NON-NLS-1$
			}
		}
		return query;
	}

	@Override
	public boolean isSegmentResultChanged(final UserModel user, final BTGSegmentModel segment,
			final BTGResultScope resultScope, final boolean currentResult, final String jaloSession)
	{
		// Same change check for segment results; here the session id parameter is named
		// jaloSession.
		final FlexibleSearchQuery searchQuery = getResultQuery("fulfilled", GeneratedBtgConstants.TC.BTGSEGMENTRESULT, "segment", resultScope, //$NON-NLS-1$ //$NON-NLS-2$
				jaloSession);

		searchQuery.addQueryParameter("user", user); //$NON-NLS-1$
		searchQuery.addQueryParameter("segment", segment); //$NON-NLS-1$
		searchQuery.setResultClassList(Arrays.asList(Boolean.class));

		final List<Object> resultList = flexibleSearchService.search(searchQuery).getResult();

		return resultList.isEmpty() || ((Boolean) resultList.get(0)).booleanValue() ^ currentResult;
	}

	/**
	 * Returns segments that are active now, optionally restricted by evaluation scope, sites and
	 * catalog versions. The site relation is LEFT JOINed, so segments without any site still
	 * qualify when no site restriction is added.
	 */
	@Override
	public Collection<BTGSegmentModel> getSegments(final Collection<CMSSiteModel> websites, final BTGConditionEvaluationScope scope,
			final Collection<CatalogVersionModel> catalogVersions)
	{

		final StringBuilder queryBuilder = new StringBuilder();

		// The composed type code of BTGSegment is resolved at runtime through TypeManager rather
		// than being a fixed constant.
		queryBuilder.append("select {").append(BTGSegment.PK).append("}") //$NON-NLS-1$ //$NON-NLS-2$
				.append("  from {").append(TypeManager.getInstance().getComposedType(BTGSegment.class).getCode()) //$NON-NLS-1$
				.append(" LEFT JOIN ").append(GeneratedBtgConstants.Relations.BTGSEGMENTTOCMSSITE) //$NON-NLS-1$
				.append(" as rel ON {rel:source}={pk}}"); //$NON-NLS-1$


		// Common code for start and end date
		queryBuilder.append(" where ({").append(BTGSegment.ACTIVEFROM).append("} <= ?now").append(" or {") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				.append(BTGSegment.ACTIVEFROM).append("} is null)"); //$NON-NLS-1$

		// Together with the previous clause, a segment qualifies when activeFrom is null or not
		// after now and activeTo is null or not before now; null bounds mean the segment is
		// open-ended on that side.
		queryBuilder.append("   and ({").append(BTGSegment.ACTIVETO).append("} >= ?now").append(" or {") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				.append(BTGSegment.ACTIVETO).append("} is null)"); //$NON-NLS-1$

		queryBuilder.append("   and {").append(BTGSegment.ACTIVE).append("} = ?active"); //$NON-NLS-1$ //$NON-NLS-2$


		final Map<String, Object> params = new HashMap<String, Object>();
		// now is taken once per call, so both date bounds are checked against the same instant.
		params.put("now", new Date()); //$NON-NLS-1$
		params.put("active", Boolean.TRUE); //$NON-NLS-1$

		// Both null and ONLINE add no scope condition, so in those cases segments of every
		// evaluation scope are returned; any other scope adds an exact match.
		if (scope != BTGConditionEvaluationScope.ONLINE && scope != null)
		{
			queryBuilder.append("  and {").append(BTGSegment.SCOPE).append("} = ?scope "); //$NON-NLS-1$ //$NON-NLS-2$
			params.put("scope", scope); //$NON-NLS-1$
		}

		// websites must not be null, because isEmpty is called on it directly. An empty collection
		// adds no site condition; a non-empty one keeps only segments linked to one of those
		// sites.
		if (!websites.isEmpty())
		{
			queryBuilder.append(" and {rel:target} in (?site) "); //$NON-NLS-1$
			params.put("site", websites); //$NON-NLS-1$
		}

		// Unlike websites, a null catalogVersions is accepted; null or empty adds no catalog
		// version condition.
		if (catalogVersions != null && !catalogVersions.isEmpty())
		{
			queryBuilder.append(" and {").append(BTGSegment.CATALOGVERSION).append("} IN (?catalogVersions) ");//$NON-NLS-1$ //$NON-NLS-2$
			params.put("catalogVersions", catalogVersions); //$NON-NLS-1$
		}

		final FlexibleSearchQuery query = new FlexibleSearchQuery(queryBuilder.toString(), params);

		final SearchResult<BTGSegmentModel> result = flexibleSearchService.search(query);

		return result.getResult();
	}


	/**
	 * @see BTGDao#moveSessionResults(UserModel, String, UserModel, BTGEvaluationContext)
	 */
	@Override
	public void moveSessionResults(final UserModel origUser, final String origJaloSessionId,
			final UserModel destUser, final BTGEvaluationContext destContext)
	{
		// Only results stored with SESSION scope under origUser and origJaloSessionId are moved.
		// Each segment's new scope comes from destContext for that segment and destUser, and is
		// also applied to the segment's rule and condition results. The session id field is left
		// unchanged.
		final List<BTGAbstractResultModel> results = new ArrayList<BTGAbstractResultModel>();
		final List<BTGSegmentResultModel> segmentResultEntries = findSegmentResultEntries(origUser, origJaloSessionId);
		results.addAll(segmentResultEntries);
		for (final BTGSegmentResultModel segmentResultEntry : segmentResultEntries)
		{
			final BTGResultScope resultScope = destContext.getResultScope(segmentResultEntry.getSegment(), destUser);
			segmentResultEntry.setResultScope(resultScope);
			segmentResultEntry.setUser(destUser);

			// Rule results are limited to the rules of the current segment, and condition results
			// to the conditions of the current rule. The finders still query by origUser even
			// though setUser was already called, because nothing is written until the saveAll at
			// the end.
			final List<BTGRuleResultModel> ruleResultEntries = findRuleResultEntries(origUser, origJaloSessionId,
					segmentResultEntry.getSegment());
			results.addAll(ruleResultEntries);

			for (final BTGRuleResultModel ruleResultEntry : ruleResultEntries)
			{
				ruleResultEntry.setResultScope(resultScope);
				ruleResultEntry.setUser(destUser);

				final List<BTGConditionResultModel> conditionResultEntries = findConditionResultEntries(origUser,
						origJaloSessionId,
						ruleResultEntry.getRule());
				results.addAll(conditionResultEntries);

				for (final BTGConditionResultModel conditionResultEntry : conditionResultEntries)
				{
					conditionResultEntry.setResultScope(resultScope);
					conditionResultEntry.setUser(destUser);
				}
			}
		}

		// All changed segment, rule and condition results are saved in one call, so no partial
		// move is persisted before this point.
		modelService.saveAll(results);
	}

	/**
	 * Finds segment results for one user and jalo session that have SESSION scope, in no
	 * particular order.
	 */
	protected List<BTGSegmentResultModel> findSegmentResultEntries(final UserModel origUser, final String origJaloSessionId)
	{
		final StringBuilder queryBuilder = new StringBuilder("SELECT {pk} FROM {").append(BTGSegmentResultModel._TYPECODE) //$NON-NLS-1$
				.append("} WHERE {").append(BTGSegmentResultModel.RESULTSCOPE).append("} = ?resultScope AND {")//$NON-NLS-1$ //$NON-NLS-2$
				.append(BTGSegmentResultModel.SESSIONID).append("} = ?sessionId AND {").append(BTGSegmentResultModel.USER)//$NON-NLS-1$
				.append("} = ?user"); //$NON-NLS-1$

		FlexibleSearchQuery flexibleSearchQuery = new FlexibleSearchQuery(queryBuilder.toString());
		flexibleSearchQuery.addQueryParameter("resultScope", BTGResultScope.SESSION); //$NON-NLS-1$
		flexibleSearchQuery.addQueryParameter("sessionId", origJaloSessionId); //$NON-NLS-1$
		flexibleSearchQuery.addQueryParameter("user", origUser); //$NON-NLS-1$

		SearchResult<BTGSegmentResultModel> queryResult = flexibleSearchService.search(flexibleSearchQuery);
		List<BTGSegmentResultModel> segmentResultEntries = queryResult.getResult();
		return segmentResultEntries;
	}


	/**
	 * Like findSegmentResultEntries, but additionally restricted to the rules listed on the given
	 * segment through IN (?rules).
	 */
	protected List<BTGRuleResultModel> findRuleResultEntries(final UserModel origUser, final String origJaloSessionId,
			final BTGSegmentModel segment)
	{
		final StringBuilder queryBuilder = new StringBuilder("SELECT {pk} FROM {").append(BTGRuleResultModel._TYPECODE) //$NON-NLS-1$
				.append("} WHERE {").append(BTGRuleResultModel.RESULTSCOPE).append("} = ?resultScope AND {")//$NON-NLS-1$ //$NON-NLS-2$
				.append(BTGRuleResultModel.SESSIONID).append("} = ?sessionId AND {").append(BTGRuleResultModel.USER)//$NON-NLS-1$
				.append("} = ?user AND {").append(BTGRuleResultModel.RULE) // NOSONAR
				.append("} IN (?rules)"); //$NON-NLS-1$

		FlexibleSearchQuery flexibleSearchQuery = new FlexibleSearchQuery(queryBuilder.toString());
		flexibleSearchQuery.addQueryParameter("resultScope", BTGResultScope.SESSION); //$NON-NLS-1$
		flexibleSearchQuery.addQueryParameter("sessionId", origJaloSessionId); //$NON-NLS-1$
		flexibleSearchQuery.addQueryParameter("user", origUser); //$NON-NLS-1$
		flexibleSearchQuery.addQueryParameter("rules", segment.getRules()); //$NON-NLS-1$

		final SearchResult<BTGRuleResultModel> queryResult = flexibleSearchService.search(flexibleSearchQuery);
		final List<BTGRuleResultModel> ruleResultEntries = queryResult.getResult();
		return ruleResultEntries;

	}

	/**
	 * Like findRuleResultEntries, but restricted to the conditions of the given rule.
	 */
	protected List<BTGConditionResultModel> findConditionResultEntries(final UserModel origUser,
			final String origJaloSessionId, final BTGRuleModel rule)
	{
		final StringBuilder queryBuilder = new StringBuilder("SELECT {pk} FROM {") //$NON-NLS-1$
				.append(BTGConditionResultModel._TYPECODE).append("} WHERE {") //$NON-NLS-1$
				.append(BTGConditionResultModel.RESULTSCOPE).append("} = ?resultScope AND {") //$NON-NLS-1$
				.append(BTGConditionResultModel.SESSIONID).append("} = ?sessionId AND {") //$NON-NLS-1$
				.append(BTGConditionResultModel.USER).append("} = ?user AND {") //$NON-NLS-1$
				.append(BTGConditionResultModel.CONDITION).append("} IN (?conditions)"); //$NON-NLS-1$

		FlexibleSearchQuery flexibleSearchQuery = new FlexibleSearchQuery(queryBuilder.toString());
		flexibleSearchQuery.addQueryParameter("resultScope", BTGResultScope.SESSION); //$NON-NLS-1$
		flexibleSearchQuery.addQueryParameter("sessionId", origJaloSessionId); //$NON-NLS-1$
		flexibleSearchQuery.addQueryParameter("user", origUser); //$NON-NLS-1$
		flexibleSearchQuery.addQueryParameter("conditions", rule.getConditions()); //$NON-NLS-1$

		final SearchResult<BTGConditionResultModel> queryResult = flexibleSearchService.search(flexibleSearchQuery);
		final List<BTGConditionResultModel> conditionResultEntries = queryResult.getResult();

		return conditionResultEntries;
	}

	/**
	 * The condition is typed as BTGExpressionModel. The session id is stored whatever the scope
	 * is, but getResultQuery only filters on it for SESSION scope.
	 */
	@Override
	public BTGConditionResultModel createConditionResult(final UserModel user, final BTGExpressionModel condition,
			final BTGResultScope scope, final boolean result, final String jaloSessionId, final boolean forced)
	{
		final BTGConditionResultModel conditionResult = getModelService().create(BTGConditionResultModel.class);
		conditionResult.setUser(user);
		conditionResult.setCondition(condition);
		conditionResult.setFulfilled(result);
		conditionResult.setForced(forced);
		conditionResult.setResultScope(scope);
		conditionResult.setSessionId(jaloSessionId);
		getModelService().save(conditionResult);
		return conditionResult;
	}

	/**
	 * Creates and saves a rule result in the same way, storing user, rule, fulfilled flag, forced
	 * flag, scope and session id.
	 */
	@Override
	public BTGRuleResultModel createRuleResult(final UserModel user, final BTGRuleModel rule, final BTGResultScope scope,
			final boolean result, final String jaloSessionId, final boolean forced)
	{
		final BTGRuleResultModel ruleResult = getModelService().create(BTGRuleResultModel.class);
		ruleResult.setUser(user);
		ruleResult.setRule(rule);
		ruleResult.setFulfilled(result);
		ruleResult.setForced(forced);
		ruleResult.setResultScope(scope);
		ruleResult.setSessionId(jaloSessionId);
		getModelService().save(ruleResult);
		return ruleResult;
	}

	/**
	 * Creates and saves a segment result; after the save, getLastResult for this user, segment and
	 * scope finds it through the creation-time ordering.
	 */
	@Override
	public BTGSegmentResultModel createSegmentResult(final UserModel user, final BTGSegmentModel segment,
			final BTGResultScope scope, final boolean result, final String jaloSessionId, final boolean forced)
	{
		final BTGSegmentResultModel segmentResult = getModelService().create(BTGSegmentResultModel.class);
		segmentResult.setUser(user);
		segmentResult.setSegment(segment);
		segmentResult.setFulfilled(result);
		segmentResult.setForced(forced);
		segmentResult.setResultScope(scope);
		segmentResult.setSessionId(jaloSessionId);
		getModelService().save(segmentResult);
		return segmentResult;
	}
}
