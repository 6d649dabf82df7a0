/*
 * Wraps another BTGDao and keeps, per session, a map from result cache keys (user, BTG item,
 * result scope, session id) to the primary key of the latest segment, rule or condition result.
 * Each getLastResult and is...ResultChanged method builds a key and passes a deferred call to the
 * wrapped DAO into a shared internal routine. That routine answers from the map when it can and
 * calls the wrapped DAO only when the map cannot decide. The create methods let the wrapped DAO
 * persist the result first and then record its PK, so later reads for the same key load that PK
 * through the model service instead of querying. getSegments and moveSessionResults pass straight
 * through, and every map access is synchronized on the map itself because it is a plain HashMap
 * shared by all requests of the session.
 */
package de.hybris.platform.btg.dao.impl;

import de.hybris.platform.btg.dao.BTGDao;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGResultScope;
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
import de.hybris.platform.servicelayer.exceptions.ModelLoadingException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.session.SessionService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

/**
 * A BTGDaoDecorator for caching BTG result objects in the session
 * 
 * 
 */
public class ResultCachingBTGDaoDecorator implements BTGDao
{
	// Constant for keeping the map in the session
	private static final String RESULT_MAP_SESSION_ATTRIBUTE_NAME = "ResultCachingBTGDaoDecorator.RESULT_MAP_SESSION_ATTRIBUTE_NAME";

	/**
	 * Loads cached results by PK; when a load fails, the entry is removed from the map.
	 */
	private ModelService modelService;
	/**
	 * Holds the per-session result map under RESULT_MAP_SESSION_ATTRIBUTE_NAME.
	 */
	private SessionService sessionService;
	/**
	 * The wrapped DAO that does every real lookup, comparison and creation; this class only puts
	 * the cache in front of it.
	 */
	private BTGDao btgDao;

	public ModelService getModelService()
	{
		return modelService;
	}

	/**
	 * The three setters are marked required for Spring injection, because the cached paths use
	 * these fields without any null check.
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	public BTGDao getBtgDao()
	{
		return btgDao;
	}

	@Required
	public void setBtgDao(final BTGDao btgDao)
	{
		this.btgDao = btgDao;
	}

	public SessionService getSessionService()
	{
		return sessionService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	@Override
	public BTGSegmentResultModel getLastResult(final UserModel user, final BTGSegmentModel segment,
			final BTGResultScope resultScope, final String jaloSessionId)
	{
		// The key combines user, segment, scope and session id, and HashMap lookups match it
		// through its equals and hashCode.
		final BTGResultCacheKey key = new BTGResultCacheKey(user, segment, resultScope, jaloSessionId);

		// The provider defers the wrapped DAO call, so getLastResultInternal invokes it only when
		// the key is not yet in the map.
		final BtgResultObjectProvider<BTGSegmentResultModel, BTGSegmentModel> btgResultObjectProvider = new BtgResultObjectProvider<BTGSegmentResultModel, BTGSegmentModel>()
		{
			@Override
			public BTGSegmentResultModel getLastResult()
			{
				return btgDao.getLastResult(user, segment, resultScope, jaloSessionId);
			}
		};

		return getLastResultInternal(key, btgResultObjectProvider);
	}

	@Override
	public BTGRuleResultModel getLastResult(final UserModel user, final BTGRuleModel rule, final BTGResultScope resultScope,
			final String jaloSessionId)
	{
		final BTGResultCacheKey key = new BTGResultCacheKey(user, rule, resultScope, jaloSessionId);

		// Same pattern as the segment variant, with the rule as the item in the key.
		final BtgResultObjectProvider<BTGRuleResultModel, BTGRuleModel> btgResultObjectProvider = new BtgResultObjectProvider<BTGRuleResultModel, BTGRuleModel>()
		{
			@Override
			public BTGRuleResultModel getLastResult()
			{
				return btgDao.getLastResult(user, rule, resultScope, jaloSessionId);
			}
		};

		return getLastResultInternal(key, btgResultObjectProvider);
	}

	@Override
	public BTGConditionResultModel getLastResult(final UserModel user, final BTGConditionModel condition,
			final BTGResultScope resultScope, final String jaloSessionId)
	{
		final BTGResultCacheKey key = new BTGResultCacheKey(user, condition, resultScope, jaloSessionId);

		final BtgResultObjectProvider<BTGConditionResultModel, BTGConditionModel> btgResultObjectProvider = new BtgResultObjectProvider<BTGConditionResultModel, BTGConditionModel>()
		{
			@Override
			public BTGConditionResultModel getLastResult()
			{
				return btgDao.getLastResult(user, condition, resultScope, jaloSessionId);
			}
		};

		return getLastResultInternal(key, btgResultObjectProvider);
	}

	@Override
	public boolean isSegmentResultChanged(final UserModel user, final BTGSegmentModel segment, final BTGResultScope resultScope,
			final boolean newResult, final String jaloSessionId)
	{
		final BTGResultCacheKey key = new BTGResultCacheKey(user, segment, resultScope, jaloSessionId);

		// Deferred so that the wrapped DAO is consulted only when the cache cannot decide on its
		// own.
		final BtgResultChangedEvaluator<BTGSegmentModel> resultChangedEvaluator = new BtgResultChangedEvaluator<BTGSegmentModel>()
		{
			@Override
			public boolean isResultChanged()
			{
				return btgDao.isSegmentResultChanged(user, segment, resultScope, newResult, jaloSessionId);
			}
		};

		return isResultChangedInternal(newResult, key, resultChangedEvaluator);
	}

	@Override
	public boolean isRuleResultChanged(final UserModel user, final BTGRuleModel rule, final BTGResultScope resultScope,
			final boolean newResult, final String jaloSessionId)
	{
		final BTGResultCacheKey key = new BTGResultCacheKey(user, rule, resultScope, jaloSessionId);
		final BtgResultChangedEvaluator<BTGRuleModel> resultChangedEvaluator = new BtgResultChangedEvaluator<BTGRuleModel>()
		{
			@Override
			public boolean isResultChanged()
			{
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
		final BtgResultChangedEvaluator<BTGConditionModel> resultChangedEvaluator = new BtgResultChangedEvaluator<BTGConditionModel>()
		{
			@Override
			public boolean isResultChanged()
			{
				return btgDao.isConditionResultChanged(user, condition, resultScope, newResult, jaloSessionId);
			}
		};

		return isResultChangedInternal(newResult, key, resultChangedEvaluator);
	}

	@Override
	public Collection<BTGSegmentModel> getSegments(final Collection<CMSSiteModel> websites,
			final BTGConditionEvaluationScope scope, final Collection<CatalogVersionModel> catalogVersions)
	{
		// Get segments should only return segment collection and never any results for segments
		return btgDao.getSegments(websites, scope, catalogVersions);
	}

	@Override
	public void moveSessionResults(final UserModel src, final String sessionId, final UserModel dest,
			final BTGEvaluationContext destContext)
	{
		// Delegated unchanged; no cache entry is read or written here.
		btgDao.moveSessionResults(src, sessionId, dest, destContext);
	}

	@Override
	public BTGConditionResultModel createConditionResult(final UserModel user, final BTGExpressionModel condition,
			final BTGResultScope scope, final boolean result, final String jaloSessionId, final boolean forced)
	{
		// The wrapped DAO persists the result first; if it throws, the map is left untouched.
		final BTGConditionResultModel conditionResult = btgDao.createConditionResult(user, condition, scope, result, jaloSessionId,
				forced);

		// Same key shape that getLastResult builds for this user, item, scope and session, so the
		// next read finds this entry.
		final BTGResultCacheKey key = new BTGResultCacheKey(user, condition, scope, jaloSessionId);

		final Map<BTGResultCacheKey, PK> resultMap = getResultMap(jaloSessionId);
		// Overwrites any earlier PK or NULL_PK for the key, so a previous "no result" entry no
		// longer hides the new result.
		synchronized (resultMap)
		{
			// Put newly created model pk into cache
			resultMap.put(key, conditionResult.getPk());
		}

		return conditionResult;
	}

	@Override
	public BTGRuleResultModel createRuleResult(final UserModel user, final BTGRuleModel rule, final BTGResultScope scope,
			final boolean result, final String jaloSessionId, final boolean forced)
	{
		// Like createConditionResult: create through the wrapped DAO, then cache the new PK under
		// the matching rule key.
		final BTGRuleResultModel ruleResult = btgDao.createRuleResult(user, rule, scope, result, jaloSessionId, forced);

		final BTGResultCacheKey key = new BTGResultCacheKey(user, rule, scope, jaloSessionId);

		final Map<BTGResultCacheKey, PK> resultMap = getResultMap(jaloSessionId);
		synchronized (resultMap)
		{
			// Put newly created model pk into cache
			resultMap.put(key, ruleResult.getPk());
		}

		return ruleResult;
	}

	@Override
	public BTGSegmentResultModel createSegmentResult(final UserModel user, final BTGSegmentModel segment,
			final BTGResultScope scope, final boolean result, final String jaloSessionId, final boolean forced)
	{
		final BTGSegmentResultModel segmentResult = btgDao.createSegmentResult(user, segment, scope, result, jaloSessionId,
				forced);

		final BTGResultCacheKey key = new BTGResultCacheKey(user, segment, scope, jaloSessionId);

		final Map<BTGResultCacheKey, PK> resultMap = getResultMap(jaloSessionId);
		synchronized (resultMap)
		{
			// Put newly created model pk into cache
			resultMap.put(key, segmentResult.getPk());
		}

		return segmentResult;
	}


	/**
	 * Resolves a cached result in one of three ways. If the key is absent, it calls the provider,
	 * stores the returned PK (or NULL_PK when the provider returned null) and returns what the
	 * provider gave. If the key maps to NULL_PK, it returns null without any DAO call. For any
	 * other PK, it loads the model through the model service. The lock is held across the provider
	 * call, so concurrent requests of one session do not both query the wrapped DAO for the same
	 * key.
	 */
	public <RET extends BTGAbstractResultModel, T extends BTGItemModel> RET getLastResultInternal(final BTGResultCacheKey key,
			final BtgResultObjectProvider<RET, T> resultObjectProvider)
	{
		RET lastResult;
		final Map<BTGResultCacheKey, PK> resultMap = getResultMap(key.getJaloSessionId());
		synchronized (resultMap)
		{
			boolean doDatabaseLookup;
			// containsKey is used rather than get, because a stored NULL_PK is a real cached
			// answer ("no result") and must not trigger a new lookup.
			if (resultMap.containsKey(key))
			{
				// do no lookup if we have either a model or null
				doDatabaseLookup = false;
			}
			else
			{
				// no lookup performed yet
				doDatabaseLookup = true;
			}

			if (doDatabaseLookup)
			{
				// do a database lookup
				lastResult = resultObjectProvider.getLastResult();
				PK pk;
				if (lastResult == null)
				{
					// put in NULL_PK to avoid reloading NULL from the DAO
					pk = PK.NULL_PK;
				}
				else
				{
					pk = lastResult.getPk();
				}
				// Example: the first call for a user with no segment result stores NULL_PK, and
				// the second call returns null from the map alone.
				resultMap.put(key, pk);
			}
			else
			{
				final PK pk = resultMap.get(key);
				if (PK.NULL_PK.equals(pk))
				{
					lastResult = null;
				}
				else
				{
					try
					{
						// modelService.get is generic, so the loaded model is returned as RET
						// without an explicit cast.
						lastResult = modelService.get(pk);
					}
					catch (final ModelLoadingException e)
					{
						// Loading fails when the PK no longer resolves to a model. The entry is
						// dropped so the next call goes back to the wrapped DAO, while this call
						// returns null.
						resultMap.remove(key);
						lastResult = null;
					}
				}
			}
		}
		return lastResult;
	}

	/**
	 * Decides whether newResult differs from the last stored result. NULL_PK means there is no
	 * previous result, so the answer is true. A cached model is compared by its fulfilled flag. A
	 * missing key, or a PK that cannot be loaded, defers to the wrapped DAO. Unlike
	 * getLastResultInternal, this method never adds entries to the map.
	 */
	private boolean isResultChangedInternal(final boolean newResult, final BTGResultCacheKey key,
			final BtgResultChangedEvaluator resultChangedEvaluator)
	{
		final boolean resultHasChanged;

		final Map<BTGResultCacheKey, PK> resultMap = getResultMap(key.getJaloSessionId());
		synchronized (resultMap)
		{
			if (resultMap.containsKey(key))
			{
				final PK pk = resultMap.get(key);
				if (PK.NULL_PK.equals(pk))
				{
					// this means there is no last result yet, so the result is always regarded as changed
					return true;
				}
				else
				{
					// we have a model, so compare if the cached result fulfillment state differs from the new result
					BTGAbstractResultModel cachedResult;
					try
					{
						cachedResult = modelService.get(resultMap.get(key));
					}
					catch (final ModelLoadingException e)
					{
						// The cached PK points to a removed result; drop it and let the wrapped DAO decide.
						resultMap.remove(key);
						cachedResult = null;
					}
					// XOR is true only when the two flags differ: a cached fulfilled value of true
					// with newResult false gives true (changed), while true with true gives false.
					resultHasChanged = cachedResult == null ? resultChangedEvaluator.isResultChanged()
							: cachedResult.isFulfilled() ^ newResult;
				}
			}
			else
			{
				// no lookup performed yet, redirect to the database DAO
				resultHasChanged = resultChangedEvaluator.isResultChanged();
			}
		}

		return resultHasChanged;
	}

	/**
	 * Retrieves (or creates and retrieves) a map which holds BTGResultCacheKey to PK mappings
	 * 
	 * @param jaloSessionId
	 * @return the map
	 */
	protected Map<BTGResultCacheKey, PK> getResultMap(final String jaloSessionId)
	{
		// Retrieve the map stored in the session via the key 'RESULT_MAP_SESSION_ATTRIBUTE_NAME'
		// or instantiate a new one
		final BTGResultSessionCacheHolder<HashMap<BTGResultCacheKey, PK>> result = sessionService.getOrLoadAttribute(
				RESULT_MAP_SESSION_ATTRIBUTE_NAME, () -> new BTGResultSessionCacheHolder<>(new HashMap<BTGResultCacheKey, PK>()));
		// The holder is created and stored on first access within a session. Callers then
		// synchronize on the returned map, so mutual exclusion holds only if this yields the
		// instance kept in the session holder.
		return result.getSessionCache();
	}


	/**
	 * Interface that provides an abstraction layer for getting a model from different calling contexts.
	 * 
	 * 
	 * @param <RET>
	 *           The returned Object, most likely a BTGResultModel
	 * @param <T>
	 *           The context returning models
	 */
	protected interface BtgResultObjectProvider<RET extends BTGAbstractResultModel, T extends BTGItemModel>
	{
		/**
		 * Implementations call the wrapped DAO. A null return is valid and is cached as NULL_PK.
		 */
		RET getLastResult();
	}

	/**
	 * Interface that asks the wrapped DAO whether a result has changed, used when no cached result exists.
	 * 
	 * 
	 * @param <T>
	 */
	private interface BtgResultChangedEvaluator<T extends BTGItemModel>
	{
		/**
		 * Called only when the map has no entry for the key, or its cached PK cannot be loaded.
		 */
		boolean isResultChanged();
	}

}
