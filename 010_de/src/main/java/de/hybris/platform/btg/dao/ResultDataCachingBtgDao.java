package de.hybris.platform.btg.dao;

import de.hybris.platform.btg.model.BTGConditionResultModel;
import de.hybris.platform.btg.model.BTGRuleResultModel;
import de.hybris.platform.btg.model.BTGSegmentResultModel;


/**
 * A {@link BTGDao} that caches the results in the session; the evaluators save changed results through it, so that
 * the cache follows.
 */
public interface ResultDataCachingBtgDao extends BTGDao
{
	void saveSegmentResult(BTGSegmentResultModel segmentResult);

	void saveRuleResult(BTGRuleResultModel ruleResult);

	void saveConditionResult(BTGConditionResultModel conditionResult);
}
