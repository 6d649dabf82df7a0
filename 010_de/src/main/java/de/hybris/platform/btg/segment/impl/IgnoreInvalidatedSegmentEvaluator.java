/*
 * Replaces the early check of DefaultSegmentEvaluator: fulfilled results, even permanent or
 * non-invalidated ones, are never answered from the cache. The invalidation container is never
 * read here, so stored invalidation flags do not affect this check.
 */
package de.hybris.platform.btg.segment.impl;

import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.BTGSegmentResultModel;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.core.model.user.UserModel;

/**
 * Evaluates only forced results early; all other results are evaluated in full.
 */
@Deprecated
public class IgnoreInvalidatedSegmentEvaluator extends DefaultSegmentEvaluator
{
	@Override
	protected Boolean earlyEvaluate(final UserModel user, final BTGSegmentModel segment,
			final BTGEvaluationContext evaluationContext, final BTGSegmentResultModel lastSegmentResult)
	{
		if (lastSegmentResult != null && lastSegmentResult.isForced())
		{
			return lastSegmentResult.isFulfilled();
		}
		return null;
	}
}
