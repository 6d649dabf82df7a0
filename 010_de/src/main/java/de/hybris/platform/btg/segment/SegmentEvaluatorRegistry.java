package de.hybris.platform.btg.segment;

import de.hybris.platform.btg.enums.BTGEvaluationMethod;

/**
 * The default implementation throws NoSuchEvaluatorException for an unmapped method instead of
 * returning null.
 */
public interface SegmentEvaluatorRegistry
{
	/**
	 * Returns a segmentEvaluator based on the evaluation method configured
	 * 
	 * @param btgEvaluationMethod
	 *           {@link BTGEvaluationMethod}
	 * @return a {@link SegmentEvaluator} implementation
	 */
	SegmentEvaluator getSegmentEvaluator(BTGEvaluationMethod btgEvaluationMethod);
}
