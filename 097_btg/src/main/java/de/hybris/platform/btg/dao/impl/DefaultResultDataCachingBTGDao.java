/*
 * Caches segment, rule and condition results for a delegate BTGDao in a concurrent map kept in the
 * user session, keyed by user, evaluated item, result scope and session id. Reads check the map
 * first and, for any scope other than SESSION, fall back to the delegate and cache what it
 * returns. Results in SESSION scope are built as in-memory models and never saved. Other scopes
 * are created through the delegate or saved through the model service, then cached in a PK-only
 * form. Cached entries also answer whether a result changed and hold an invalidated flag, and
 * session results can be moved to another user by walking segment, then rules, then conditions.
 */
package de.hybris.platform.btg.dao.impl;

import de.hybris.platform.btg.dao.BTGDao;
import de.hybris.platform.btg.dao.ResultDataCachingBtgDao;
import de.hybris.platform.btg.data.BTGAbstractResultData;
import de.hybris.platform.btg.data.BTGConditionResultData;
import de.hybris.platform.btg.data.BTGRuleResultData;
import de.hybris.platform.btg.data.BTGSegmentResultData;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.invalidation.BTGInvalidationDataContainer;
import de.hybris.platform.btg.model.BTGAbstractResultModel;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGConditionResultModel;
import de.hybris.platform.btg.model.BTGExpressionModel;
import de.hybris.platform.btg.model.BTGItemModel;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGRuleResultModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.BTGSegmentResultModel;
import de.hybris.platform.btg.result.BTGResultSessionCacheHolder;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.session.SessionService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultResultDataCachingBTGDao implements ResultDataCachingBtgDao, BTGInvalidationDataContainer<BTGAbstractResultModel>
{
	private static final Logger LOG = Logger.getLogger(DefaultResultDataCachingBTGDao.class.getName());

	/**
	 * Session attribute name under which the holder of the result map is stored, so all calls in
	 * one session share one map.
	 */
	private static final String RESULT_MAP_SESSION_ATTRIBUTE_NAME = "ResultCachingBTGDao.RESULT_MAP_CACHE";
	/**
	 * Stateless loader used by getOrLoadAttribute when the attribute is absent; each call builds a
	 * holder around a new, empty ConcurrentHashMap.
	 */
	private static final SessionService.SessionAttributeLoader<BTGResultSessionCacheHolder<ConcurrentHashMap<BTGResultCacheKey, BTGAbstractResultData>>> sessionCacheLoader 
		= new SessionService.SessionAttributeLoader<BTGResultSessionCacheHolder<ConcurrentHashMap<BTGResultCacheKey, BTGAbstractResultData>>>() {
		@Override
		public BTGResultSessionCacheHolder<ConcurrentHashMap<BTGResultCacheKey, BTGAbstractResultData>> load() {
			return new BTGResultSessionCacheHolder<>(new ConcurrentHashMap<BTGResultCacheKey, BTGAbstractResultData>());
		}
	};
	
	private ModelService modelService;
	private SessionService sessionService;

	/**
	 * Delegate that reads, creates and compares results in the database; this class calls it only
	 * for cache misses and non-SESSION scopes.
	 */
	private BTGDao btgDao;

	/**
	 * Looked up on every call instead of being kept in a field, so each session works on its own
	 * map; the first call in a session creates the empty map through the loader.
	 */
	protected ConcurrentMap<BTGResultCacheKey, BTGAbstractResultData> getResultMap()
	{
		final BTGResultSessionCacheHolder<ConcurrentHashMap<BTGResultCacheKey, BTGAbstractResultData>> sessionCacheHolder = (BTGResultSessionCacheHolder<ConcurrentHashMap<BTGResultCacheKey, BTGAbstractResultData>>)sessionService.<BTGResultSessionCacheHolder<ConcurrentHashMap<BTGResultCacheKey, BTGAbstractResultData>>>getOrLoadAttribute(RESULT_MAP_SESSION_ATTRIBUTE_NAME, sessionCacheLoader);
		return sessionCacheHolder.getSessionCache();
	}

	// ************************************************************************************************
	// Invalidation
	// ************************************************************************************************

	@Override
	public boolean isInvalidated(final BTGAbstractResultModel resultModel)
	{
		// A null key means an unknown result type; it skips the lookup and falls through to the
		// default below.
		final BTGResultCacheKey key = createKey(resultModel);
		final ConcurrentMap<BTGResultCacheKey, BTGAbstractResultData> resultMap = getResultMap();
		if (key != null)
		{
			final BTGAbstractResultData resultData = resultMap.get(key);
			if (resultData != null)
			{
				return resultData.isInvalidated();
			}
		}
		// Reached both on a cache miss and for unknown result types; with the default here a
		// missing entry counts as not invalidated.
		return isInvalidatedWhenNoCacheEntryExists();
	}

	/**
	 * Builds the key from the same four parts the getLastResult and create methods use, so a model
	 * maps to the entry cached for it; an unknown subclass logs a warning and yields null, and a
	 * null model throws NullPointerException at getClass.
	 */
	protected BTGResultCacheKey createKey(final BTGAbstractResultModel resultModel)
	{
		if (resultModel instanceof BTGSegmentResultModel)
		{
			final BTGSegmentResultModel segmentResult = (BTGSegmentResultModel) resultModel;
			return new BTGResultCacheKey(segmentResult.getUser(), segmentResult.getSegment(), segmentResult.getResultScope(),
					segmentResult.getSessionId());
		}
		if (resultModel instanceof BTGRuleResultModel)
		{
			final BTGRuleResultModel ruleResult = (BTGRuleResultModel) resultModel;
			return new BTGResultCacheKey(ruleResult.getUser(), ruleResult.getRule(), ruleResult.getResultScope(),
					ruleResult.getSessionId());
		}
		if (resultModel instanceof BTGConditionResultModel)
		{
			final BTGConditionResultModel conditionResult = (BTGConditionResultModel) resultModel;
			return new BTGResultCacheKey(conditionResult.getUser(), conditionResult.getCondition(),
					conditionResult.getResultScope(), conditionResult.getSessionId());
		}
		LOG.warn("Unknown BTG result type : " + resultModel.getClass().getSimpleName());
		return null;
	}

	/**
	 * Hook for subclasses; it returns false, so results that were never cached are treated as
	 * valid.
	 */
	protected boolean isInvalidatedWhenNoCacheEntryExists()
	{
		return false;
	}

	@Override
	public void setInvalidated(final BTGAbstractResultModel resultModel, final boolean invalidated)
	{
		// Only flips the flag on an entry already in the map, in place; without a cache entry the
		// call does nothing and no database item is touched.
		final BTGResultCacheKey key = createKey(resultModel);
		if (key != null)
		{
			final ConcurrentMap<BTGResultCacheKey, BTGAbstractResultData> resultMap = getResultMap();
			final BTGAbstractResultData result = resultMap.get(key);
			if (result != null)
			{
				result.setInvalidated(invalidated);
			}
		}
	}

	// ************************************************************************************************
	// Get result
	// ************************************************************************************************

	@Override
	public BTGSegmentResultModel getLastResult(final UserModel user, final BTGSegmentModel segment,
			final BTGResultScope resultScope, final String jaloSessionId)
	{
		BTGSegmentResultModel segmentResult = null;

		// Key must match the one createSegmentResult uses, or a cached result would never be
		// found.
		final BTGResultCacheKey key = new BTGResultCacheKey(user, segment, resultScope, jaloSessionId);

		final ConcurrentMap<BTGResultCacheKey, BTGAbstractResultData> resultMap = getResultMap();
		// The cast relies on a key built from a segment only ever mapping to segment result data.
		final BTGSegmentResultData resultData = (BTGSegmentResultData) resultMap.get(key);

		if (resultData != null)
		{
			// Result in cache
			segmentResult = convertSegmentResultData(resultData);
		}
		else if (isResultStoredInDatabase(key.getResultScope()))
		{
			// Only non-SESSION scopes reach the delegate; a SESSION-scope miss returns null
			// because such results exist only in this map.
			segmentResult = btgDao.getLastResult(user, segment, resultScope, jaloSessionId);
			if (segmentResult != null)
			{
				// Not in cache but update cache
				resultMap.put(key, convertSegmentResultModel(segmentResult));
			}
		}
		return segmentResult;
	}

	/**
	 * A PK means the result is persisted and is loaded fresh from the model service; otherwise a
	 * new, unsaved model is rebuilt from the cached fields and the user and segment PKs. Any
	 * failure is logged at debug level and gives null.
	 */
	protected BTGSegmentResultModel convertSegmentResultData(final BTGSegmentResultData segmentResultData)
	{
		try
		{
			if (segmentResultData.getPk() != null)
			{
				return getModel(segmentResultData.getPk());
			}
			else
			{
				final BTGSegmentResultModel segmentResultModel = new BTGSegmentResultModel();
				populateAbstractResultData(segmentResultData, segmentResultModel);
				// User and segment are held as PKs in the cache and are resolved back to models
				// here.
				segmentResultModel.setUser(getModelService().<UserModel> get(segmentResultData.getUser()));
				segmentResultModel.setSegment(getModelService().<BTGSegmentModel> get(segmentResultData.getSegment()));
				return segmentResultModel;
			}
		}
		catch (final Exception e)
		{
			LOG.debug("Segment result could not be converted", e);
		}
		return null;
	}

	/**
	 * Generic lookup whose type is chosen by the caller; an item that cannot be loaded, for
	 * example one already removed, is logged at debug level and gives null instead of an
	 * exception.
	 */
	protected <T> T getModel(final PK pk)
	{
		try
		{
			return modelService.<T> get(pk);
		}
		catch (final Exception e)
		{
			LOG.debug("Result with pk=" + pk + " could not be found", e);
		}
		return null;
	}

	/**
	 * Copies the five fields shared by all result types from cached data onto a model; the mirror
	 * of populateAbstractResultModel.
	 */
	protected void populateAbstractResultData(final BTGAbstractResultData data, final BTGAbstractResultModel model)
	{
		model.setInvalidated(data.isInvalidated());
		model.setFulfilled(data.isFulfilled());
		model.setForced(data.isForced());
		model.setResultScope(data.getResultScope());
		model.setSessionId(data.getSessionId());
	}

	/**
	 * Compares scope codes: only the SESSION code gives false; any other code, null included,
	 * counts as stored in the database.
	 */
	protected boolean isResultStoredInDatabase(final String scope)
	{
		return !BTGResultScope.SESSION.getCode().equals(scope);
	}

	@Override
	public BTGRuleResultModel getLastResult(final UserModel user, final BTGRuleModel rule, final BTGResultScope resultScope,
			final String jaloSessionId)
	{
		BTGRuleResultModel ruleResult = null;

		// Same lookup as for segments: cache hit first, then the delegate for non-SESSION scopes,
		// caching whatever it finds.
		final BTGResultCacheKey key = new BTGResultCacheKey(user, rule, resultScope, jaloSessionId);

		final ConcurrentMap<BTGResultCacheKey, BTGAbstractResultData> resultMap = getResultMap();
		final BTGRuleResultData resultData = (BTGRuleResultData) resultMap.get(key);

		if (resultData != null)
		{
			// Result in cache
			ruleResult = convertRuleResultData(resultData);
		}
		else if (isResultStoredInDatabase(key.getResultScope()))
		{
			ruleResult = btgDao.getLastResult(user, rule, resultScope, jaloSessionId);
			if (ruleResult != null)
			{
				// Not in cache but update cache
				resultMap.put(key, convertRuleResultModel(ruleResult));
			}
		}
		return ruleResult;
	}

	/**
	 * Converts the given cached rule result data to a BTGRuleResultModel
	 *
	 * @param ruleResultData
	 * @return the BTGRuleResultModel, or null if it could not be converted
	 */
	protected BTGRuleResultModel convertRuleResultData(final BTGRuleResultData ruleResultData)
	{
		try
		{
			// Same two branches as the segment conversion: load by PK, or rebuild an unsaved model
			// from the cached fields.
			if (ruleResultData.getPk() != null)
			{
				return getModel(ruleResultData.getPk());
			}
			else
			{
				final BTGRuleResultModel ruleResultModel = new BTGRuleResultModel();
				populateAbstractResultData(ruleResultData, ruleResultModel);
				ruleResultModel.setUser(getModelService().<UserModel> get(ruleResultData.getUser()));
				ruleResultModel.setRule(getModelService().<BTGRuleModel> get(ruleResultData.getRule()));
				return ruleResultModel;
			}
		}
		catch (final Exception e)
		{
			LOG.debug("Rule result could not be converted", e);
		}
		return null;
	}

	@Override
	public BTGConditionResultModel getLastResult(final UserModel user, final BTGConditionModel condition,
			final BTGResultScope resultScope, final String jaloSessionId)
	{
		BTGConditionResultModel conditionResult = null;

		// Same cache-then-delegate lookup, with the key built from the condition.
		final BTGResultCacheKey key = new BTGResultCacheKey(user, condition, resultScope, jaloSessionId);

		final ConcurrentMap<BTGResultCacheKey, BTGAbstractResultData> resultMap = getResultMap();
		final BTGConditionResultData resultData = (BTGConditionResultData) resultMap.get(key);

		if (resultData != null)
		{
			// Result in cache
			conditionResult = convertConditionResultData(resultData);
		}
		else if (isResultStoredInDatabase(key.getResultScope()))
		{
			conditionResult = btgDao.getLastResult(user, condition, resultScope, jaloSessionId);
			if (conditionResult != null)
			{
				// Not in cache but update cache
				resultMap.put(key, convertConditionResultModel(conditionResult));
			}
		}
		return conditionResult;
	}

	/**
	 * Loads a persisted condition result by PK or rebuilds an unsaved one from cached fields;
	 * conversion errors are logged and give null.
	 */
	protected BTGConditionResultModel convertConditionResultData(final BTGConditionResultData conditionResultData)
	{
		try
		{
			if (conditionResultData.getPk() != null)
			{
				return getModel(conditionResultData.getPk());
			}
			else
			{
				final BTGConditionResultModel conditionResultModel = new BTGConditionResultModel();
				populateAbstractResultData(conditionResultData, conditionResultModel);
				conditionResultModel.setUser(getModelService().<UserModel> get(conditionResultData.getUser()));
				conditionResultModel
						.setCondition(getModelService().<BTGConditionModel> get(conditionResultData.getCondition()));
				return conditionResultModel;
			}
		}
		catch (final Exception e)
		{
			LOG.debug("Condition result could not be converted", e);
		}
		return null;
	}

	// ************************************************************************************************
	// Evaluate
	// ************************************************************************************************

	@Override
	public boolean isSegmentResultChanged(final UserModel user, final BTGSegmentModel segment,
			final BTGResultScope resultScope, final boolean newResult, final String jaloSessionId)
	{
		final BTGResultCacheKey key = new BTGResultCacheKey(user, segment, resultScope, jaloSessionId);

		// The delegate check is wrapped so it runs only when the cache has no entry for the key.
		BtgResultChangedEvaluator<BTGSegmentModel> resultChangedEvaluator = new BtgResultChangedEvaluator<BTGSegmentModel>() {
			@Override
			public boolean isResultChanged() {
				return btgDao.isSegmentResultChanged(user, segment, resultScope, newResult, jaloSessionId);
			}
		};

		return isResultChangedInternal(newResult, key, resultChangedEvaluator);
	}

	/**
	 * Compares the new boolean with the last known fulfilled flag by XOR, e.g. cached true and new
	 * false gives true (changed), both true gives false. PK entries read the flag from the loaded
	 * model, because their cached data holds only the PK and the invalidated flag. A PK that
	 * cannot be loaded counts as changed, and a cache miss asks the delegate whatever the scope.
	 */
	protected boolean isResultChangedInternal(final boolean newResult, final BTGResultCacheKey key,
			final BtgResultChangedEvaluator resultChangedEvaluator)
	{
		boolean resultHasChanged;
		final ConcurrentMap<BTGResultCacheKey, BTGAbstractResultData> resultMap = getResultMap();
		final BTGAbstractResultData cachedResult = resultMap.get(key);

		if (cachedResult != null)
		{
			// Result in cache
			if (cachedResult.getPk() != null)
			{
				// Result is already stored in the database
				final BTGAbstractResultModel model = getModel(cachedResult.getPk());
				if (model != null)
				{
					resultHasChanged = model.isFulfilled() ^ newResult;
				}
				else
				{
					resultHasChanged = true;
				}
			}
			else
			{
				resultHasChanged = cachedResult.isFulfilled() ^ newResult;
			}
		}
		else
		{
			resultHasChanged = resultChangedEvaluator.isResultChanged();
		}
		return resultHasChanged;
	}

	@Override
	public boolean isRuleResultChanged(final UserModel user, final BTGRuleModel rule, final BTGResultScope resultScope,
			final boolean newResult, final String jaloSessionId)
	{
		final BTGResultCacheKey key = new BTGResultCacheKey(user, rule, resultScope, jaloSessionId);

		// Delegate comparison deferred to a cache miss, as for segments.
		BtgResultChangedEvaluator<BTGRuleModel> resultChangedEvaluator = new BtgResultChangedEvaluator<BTGRuleModel>() {
			@Override
			public boolean isResultChanged() {
				return btgDao.isRuleResultChanged(user, rule, resultScope, newResult, jaloSessionId);
			}
		};
		
		return isResultChangedInternal(newResult, key, resultChangedEvaluator);
	}

	@Override
	public boolean isConditionResultChanged(final UserModel user, final BTGConditionModel condition,
			final BTGResultScope resultScope, final boolean newResult, final String jaloSessionId)
	{
		final BTGResultCacheKey key = new BTGResultCacheKey(user, condition, resultScope, jaloSessionId);

		// Delegate comparison deferred to a cache miss, as for segments and rules.
		BtgResultChangedEvaluator<BTGConditionModel> resultChangedEvaluator = new BtgResultChangedEvaluator<BTGConditionModel>() {
			@Override
			public boolean isResultChanged() {
				return btgDao.isConditionResultChanged(user, condition, resultScope, newResult, jaloSessionId);
			}
		};
		
		return isResultChangedInternal(newResult, key, resultChangedEvaluator);
		
	}

	/**
	 * Callback that lets isResultChangedInternal query the delegate lazily, only when the cache
	 * holds no entry.
	 */
	protected interface BtgResultChangedEvaluator<T extends BTGItemModel> {
		public boolean isResultChanged();
		
	}
	
	// ************************************************************************************************
	// Save
	// ************************************************************************************************

	@Override
	public Collection<BTGSegmentModel> getSegments(final Collection<CMSSiteModel> websites,
			final BTGConditionEvaluationScope scope, final Collection<CatalogVersionModel> catalogVersions)
	{
		// Passed straight to the delegate; segment lists are not cached here.
		return btgDao.getSegments(websites, scope, catalogVersions);
	}

	@Override
	public BTGSegmentResultModel createSegmentResult(final UserModel user, final BTGSegmentModel segment,
			final BTGResultScope scope, final boolean result, final String jaloSessionId, final boolean forced)
	{
		// The new result replaces any cached entry under the same key, so an earlier invalidated
		// flag for that key is dropped.
		final BTGSegmentResultModel segmentResult = createSegmentResultModel(user, segment, scope, result, jaloSessionId, forced);
		cacheResultData(new BTGResultCacheKey(user, segment, scope, jaloSessionId),
				convertSegmentResultModel(segmentResult));

		return segmentResult;
	}

	protected BTGSegmentResultModel createSegmentResultModel(final UserModel user, final BTGSegmentModel segment,
			final BTGResultScope scope, final boolean result, final String jaloSessionId, final boolean forced)
	{
		// SESSION scope builds an unsaved model in memory; any other scope is created by the
		// delegate, and if the returned model has a PK it is cached in PK form.
		if (!isResultStoredInDatabase(scope.getCode()))
		{
			final BTGSegmentResultModel segmentResult = new BTGSegmentResultModel();
			segmentResult.setUser(user);
			segmentResult.setSegment(segment);
			segmentResult.setFulfilled(result);
			segmentResult.setForced(forced);
			segmentResult.setResultScope(scope);
			segmentResult.setSessionId(jaloSessionId);

			return segmentResult;
		}
		else
		{
			return btgDao.createSegmentResult(user, segment, scope, result, jaloSessionId, forced);
		}
	}

	/**
	 * put replaces an existing entry for the key instead of merging with it.
	 */
	protected void cacheResultData(final BTGResultCacheKey key, final BTGAbstractResultData data)
	{
		final ConcurrentMap<BTGResultCacheKey, BTGAbstractResultData> resultMap = getResultMap();
		resultMap.put(key, data);
	}

	/**
	 * A model with a PK is cached as just its PK and invalidated flag, and the rest is read from
	 * the database when needed. One without a PK is cached with all fields plus the user and
	 * segment PKs, so both must be non-null there.
	 */
	protected BTGSegmentResultData convertSegmentResultModel(final BTGSegmentResultModel segmentResultModel)
	{
		final BTGSegmentResultData segmentResultData = new BTGSegmentResultData();

		if (segmentResultModel.getPk() != null)
		{
			// In DB
			segmentResultData.setPk(segmentResultModel.getPk());
			segmentResultData.setInvalidated(segmentResultModel.isInvalidated());
		}
		else
		{
			// Not in DB
			populateAbstractResultModel(segmentResultModel, segmentResultData);
			segmentResultData.setUser(segmentResultModel.getUser().getPk());
			segmentResultData.setSegment(segmentResultModel.getSegment().getPk());
		}
		return segmentResultData;
	}

	/**
	 * Copies the shared result fields from a model into cached data; used only for results without
	 * a PK.
	 */
	protected void populateAbstractResultModel(final BTGAbstractResultModel model,
			final BTGAbstractResultData data)
	{
		data.setInvalidated(model.isInvalidated());
		data.setFulfilled(model.isFulfilled());
		data.setForced(model.isForced());
		data.setResultScope(model.getResultScope());
		data.setSessionId(model.getSessionId());
	}


	@Override
	public BTGRuleResultModel createRuleResult(final UserModel user, final BTGRuleModel rule, final BTGResultScope scope,
			final boolean result, final String jaloSessionId, final boolean forced)
	{
		// Create first, then cache, so the cached form reflects whether the delegate returned a
		// persisted model.
		final BTGRuleResultModel ruleResult = createRuleResultModel(user, rule, scope, result, jaloSessionId, forced);
		cacheResultData(new BTGResultCacheKey(user, rule, scope, jaloSessionId), convertRuleResultModel(ruleResult));

		return ruleResult;
	}

	protected BTGRuleResultModel createRuleResultModel(final UserModel user, final BTGRuleModel rule,
			final BTGResultScope scope, final boolean result, final String jaloSessionId,
			final boolean forced)
	{
		// SESSION scope stays in memory; other scopes are created through the delegate.
		if (!isResultStoredInDatabase(scope.getCode()))
		{
			final BTGRuleResultModel ruleResult = new BTGRuleResultModel();
			ruleResult.setUser(user);
			ruleResult.setRule(rule);
			ruleResult.setFulfilled(result);
			ruleResult.setForced(forced);
			ruleResult.setResultScope(scope);
			ruleResult.setSessionId(jaloSessionId);

			return ruleResult;
		}
		else
		{
			return btgDao.createRuleResult(user, rule, scope, result, jaloSessionId, forced);
		}
	}

	/**
	 * PK-only form for persisted rule results, full copy with user and rule PKs for in-memory
	 * ones.
	 */
	protected BTGAbstractResultData convertRuleResultModel(final BTGRuleResultModel ruleResultModel)
	{
		final BTGRuleResultData ruleResultData = new BTGRuleResultData();

		if (ruleResultModel.getPk() != null)
		{
			// In DB
			ruleResultData.setPk(ruleResultModel.getPk());
			ruleResultData.setInvalidated(ruleResultModel.isInvalidated());
		}
		else
		{
			// Not in DB
			populateAbstractResultModel(ruleResultModel, ruleResultData);
			ruleResultData.setUser(ruleResultModel.getUser().getPk());
			ruleResultData.setRule(ruleResultModel.getRule().getPk());
		}
		return ruleResultData;
	}


	@Override
	public BTGConditionResultModel createConditionResult(final UserModel user, final BTGExpressionModel condition,
			final BTGResultScope scope, final boolean result, final String jaloSessionId, final boolean forced)
	{
		// The condition is passed as an expression model and the cache key is built from it.
		final BTGConditionResultModel conditionResult = createConditionResultModel(user, condition, scope, result, jaloSessionId,
				forced);
		cacheResultData(new BTGResultCacheKey(user, condition, scope, jaloSessionId),
				convertConditionResultModel(conditionResult));

		return conditionResult;
	}

	protected BTGConditionResultModel createConditionResultModel(final UserModel user, final BTGExpressionModel condition,
			final BTGResultScope scope, final boolean result, final String jaloSessionId, final boolean forced)
	{
		// SESSION scope builds an unsaved condition result; other scopes go to the delegate.
		if (!isResultStoredInDatabase(scope.getCode()))
		{
			final BTGConditionResultModel conditionResult = new BTGConditionResultModel();
			conditionResult.setUser(user);
			conditionResult.setCondition(condition);
			conditionResult.setFulfilled(result);
			conditionResult.setForced(forced);
			conditionResult.setResultScope(scope);
			conditionResult.setSessionId(jaloSessionId);

			return conditionResult;
		}
		else
		{
			return btgDao.createConditionResult(user, condition, scope, result, jaloSessionId, forced);
		}
	}

	/**
	 * PK-only form for persisted condition results, full copy with user and condition PKs
	 * otherwise.
	 */
	protected BTGAbstractResultData convertConditionResultModel(final BTGConditionResultModel conditionResultModel)
	{
		final BTGConditionResultData conditionResultData = new BTGConditionResultData();

		if (conditionResultModel.getPk() != null)
		{
			// In DB
			conditionResultData.setPk(conditionResultModel.getPk());
			conditionResultData.setInvalidated(conditionResultModel.isInvalidated());
		}
		else
		{
			// Not in DB
			populateAbstractResultModel(conditionResultModel, conditionResultData);
			conditionResultData.setUser(conditionResultModel.getUser().getPk());
			conditionResultData.setCondition(conditionResultModel.getCondition().getPk());
		}
		return conditionResultData;
	}

	// ************************************************************************************************
	// Cache update
	// ************************************************************************************************

	@Override
	public void saveSegmentResult(final BTGSegmentResultModel segmentResult)
	{
		// Key is taken from the model's own user, segment, scope and session id; a null scope
		// throws NullPointerException at getCode below.
		final BTGResultCacheKey key = new BTGResultCacheKey(segmentResult.getUser(), segmentResult.getSegment(),
				segmentResult.getResultScope(), segmentResult.getSessionId());

		// Save result in db
		if (isResultStoredInDatabase(segmentResult.getResultScope().getCode()))
		{
			// Saving first gives a new model its PK, so the conversion below caches the PK form
			// instead of the full field copy.
			modelService.save(segmentResult);
		}
		// SESSION-scope results skip the save and are cached with all their fields.
		cacheResultData(key, convertSegmentResultModel(segmentResult));
	}

	@Override
	public void saveRuleResult(final BTGRuleResultModel ruleResult)
	{
		// Same order as for segments: save non-SESSION results, then cache the converted form.
		final BTGResultCacheKey key = new BTGResultCacheKey(ruleResult.getUser(), ruleResult.getRule(),
				ruleResult.getResultScope(), ruleResult.getSessionId());

		// Save result in db
		if (isResultStoredInDatabase(ruleResult.getResultScope().getCode()))
		{
			modelService.save(ruleResult);
		}
		cacheResultData(key, convertRuleResultModel(ruleResult));
	}

	@Override
	public void saveConditionResult(final BTGConditionResultModel conditionResult)
	{
		// Same order as for segments and rules: save non-SESSION results, then cache.
		final BTGResultCacheKey key = new BTGResultCacheKey(conditionResult.getUser(), conditionResult.getCondition(),
				conditionResult.getResultScope(), conditionResult.getSessionId());

		// Save result in db
		if (isResultStoredInDatabase(conditionResult.getResultScope().getCode()))
		{
			modelService.save(conditionResult);
		}
		cacheResultData(key, convertConditionResultModel(conditionResult));
	}

	// ************************************************************************************************
	// Move results
	// ************************************************************************************************

	@Override
	public void moveSessionResults(final UserModel user, final String sessionId, final UserModel destUser,
			final BTGEvaluationContext destContext)
	{
		// Every cached segment entry of the source user is removed first, then re-created for the
		// destination user along with its session rule and condition results. An entry whose
		// segment cannot be loaded is dropped, since it is already gone from the map.
		final List<BTGSegmentResultData> segmentResultEntries = findAndRemoveSegmentResultEntries(user);
		for (final BTGSegmentResultData segmentResultEntry : segmentResultEntries)
		{
			moveSessionSegmentResults((BTGSegmentModel) getModel(segmentResultEntry.getSegment()),
					segmentResultEntry, user, sessionId, destUser, destContext);
		}
	}

	/**
	 * Matches on user PK alone, so segment entries of any scope and session id are taken; a user
	 * without a PK throws NullPointerException.
	 */
	protected List<BTGSegmentResultData> findAndRemoveSegmentResultEntries(final UserModel user)
	{
		final List<BTGSegmentResultData> segmentResultList = new ArrayList<>();
		final Set<BTGResultCacheKey> keySet = new HashSet<>();
		final long userPk = user.getPk().getLongValue();

		final ConcurrentMap<BTGResultCacheKey, BTGAbstractResultData> resultMap = getResultMap();
		for (final Map.Entry<BTGResultCacheKey, BTGAbstractResultData> entry : resultMap.entrySet())
		{
			if (entry.getValue() instanceof BTGSegmentResultData)
			{
				// It's a segment mapping
				if (userPk == entry.getKey().getUserPK())
				{
					segmentResultList.add((BTGSegmentResultData) entry.getValue());
					// Keys are collected during the scan and removed in one step after it.
					keySet.add(entry.getKey());
				}
			}
		}
		// removeAll on the key set view removes the matching entries from the session map itself.
		resultMap.keySet().removeAll(keySet);
		return segmentResultList;
	}

	protected void moveSessionSegmentResults(final BTGSegmentModel segment, final BTGSegmentResultData segmentResultEntry,
			final UserModel user, final String sessionId, final UserModel destUser, final BTGEvaluationContext destContext)
	{
		// A segment that could not be loaded skips the move; its cached entry has already been
		// removed.
		if (segment == null)
		{
			return;
		}

		// The destination context picks one scope for the segment and destination user, and the
		// same scope is used for its rules and conditions.
		final BTGResultScope resultScope = destContext.getResultScope(segment, destUser);

		// Child results are moved before the segment result is created for the destination user.
		final List<BTGRuleResultData> ruleResultEntries = findAndRemoveRuleResultEntries(user, sessionId, segment);
		for (final BTGRuleResultData ruleResultEntry : ruleResultEntries)
		{
			moveSessionRuleResults((BTGRuleModel) getModel(ruleResultEntry.getRule()), ruleResultEntry, user, sessionId,
					destUser, resultScope);
		}
		// Recreated with the fulfilled and forced flags of the removed entry and the original
		// session id.
		createSegmentResult(destUser, segment, resultScope, segmentResultEntry.isFulfilled(),
				sessionId, segmentResultEntry.isForced());
	}

	/**
	 * Looks up only SESSION-scope entries of the source user and given session, one key per rule
	 * of the segment; rules without an entry are skipped, and each found entry is removed
	 * atomically.
	 */
	protected List<BTGRuleResultData> findAndRemoveRuleResultEntries(final UserModel user, final String sessionId,
			final BTGSegmentModel segment)
	{
		final List<BTGRuleResultData> ruleResultList = new ArrayList<>();
		BTGRuleResultData data;

		final ConcurrentMap<BTGResultCacheKey, BTGAbstractResultData> resultMap = getResultMap();
		for (final BTGRuleModel ruleModel : segment.getRules())
		{
			final BTGResultCacheKey key = new BTGResultCacheKey(user, ruleModel, BTGResultScope.SESSION, sessionId);
			data = (BTGRuleResultData) resultMap.remove(key);
			if (data != null)
			{
				ruleResultList.add(data);
			}
		}
		return ruleResultList;
	}

	/**
	 * A rule that could not be loaded skips the move; its removed conditions are not looked up
	 * then.
	 */
	protected void moveSessionRuleResults(final BTGRuleModel rule, final BTGRuleResultData ruleResultEntry,
			final UserModel user, final String sessionId, final UserModel destUser, final BTGResultScope resultScope)
	{
		if (rule == null)
		{
			return;
		}

		final List<BTGConditionResultData> conditionResultEntries = findAndRemoveConditionResultEntries(user, sessionId, rule);
		for (final BTGConditionResultData conditionResultEntry : conditionResultEntries)
		{
			// Conditions that cannot be loaded are dropped, since their entries were already
			// removed.
			final BTGExpressionModel condition = (BTGExpressionModel) getModel(conditionResultEntry.getCondition());
			if (condition != null)
			{
				createConditionResult(destUser, condition, resultScope, conditionResultEntry.isFulfilled(),
						sessionId, conditionResultEntry.isForced());
			}
		}
		// The rule result is created after its conditions, under the scope chosen for the segment.
		createRuleResult(destUser, rule, resultScope, ruleResultEntry.isFulfilled(), sessionId,
				ruleResultEntry.isForced());
	}

	/**
	 * Removes and returns SESSION-scope condition entries of the source user and session, one key
	 * per condition of the rule; conditions without an entry are skipped.
	 */
	protected List<BTGConditionResultData> findAndRemoveConditionResultEntries(final UserModel user, final String sessionId,
			final BTGRuleModel rule)
	{
		final List<BTGConditionResultData> conditionResultList = new ArrayList<>();
		BTGConditionResultData data;

		final ConcurrentMap<BTGResultCacheKey, BTGAbstractResultData> resultMap = getResultMap();
		for (final BTGConditionModel conditionModel : rule.getConditions())
		{
			final BTGResultCacheKey key = new BTGResultCacheKey(user, conditionModel, BTGResultScope.SESSION, sessionId);
			data = (BTGConditionResultData) resultMap.remove(key);
			if (data != null)
			{
				conditionResultList.add(data);
			}
		}
		return conditionResultList;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	/**
	 * Marked required, so Spring rejects a bean definition that leaves this unset; the same holds
	 * for the delegate and the session service.
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	protected BTGDao getBtgDao()
	{
		return btgDao;
	}

	@Required
	public void setBtgDao(final BTGDao btgDao)
	{
		this.btgDao = btgDao;
	}

	protected SessionService getSessionService()
	{
		return sessionService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}
}
