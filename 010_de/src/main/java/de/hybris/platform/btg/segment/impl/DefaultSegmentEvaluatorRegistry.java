package de.hybris.platform.btg.segment.impl;

import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.exception.NoSuchEvaluatorException;
import de.hybris.platform.btg.segment.SegmentEvaluator;
import de.hybris.platform.btg.segment.SegmentEvaluatorRegistry;

import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

/**
 * Resolves a segment evaluator for an evaluation method from a map that is injected through the
 * setter, which must run before the first lookup. A method that has no entry in the map causes a
 * NoSuchEvaluatorException instead of a null return.
 */
public class DefaultSegmentEvaluatorRegistry implements SegmentEvaluatorRegistry
{
	private Map<BTGEvaluationMethod, SegmentEvaluator> segmentEvaluators;

	@Override
	public SegmentEvaluator getSegmentEvaluator(final BTGEvaluationMethod btgEvaluationMethod)
	{
		if (segmentEvaluators.get(btgEvaluationMethod) == null)
		{
			// The exception receives the class of the requested method rather than the method
			// value itself.
			throw new NoSuchEvaluatorException(btgEvaluationMethod.getClass());
		}
		return segmentEvaluators.get(btgEvaluationMethod);
	}

	@Required
	public void setSegmentEvaluators(final Map<BTGEvaluationMethod, SegmentEvaluator> segmentEvaluators)
	{
		this.segmentEvaluators = segmentEvaluators;
	}
}
