package de.hybris.platform.btg.segment;

import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.BTGSegmentResultModel;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.core.model.user.UserModel;

/**
 * Decides whether a user belongs to a segment and records that decision. Stored results are looked
 * up per user, segment, result scope and jalo session id, so one segment can hold different
 * results in different scopes or sessions. In the default implementation, evaluate stores its
 * outcome and triggers output actions only when the outcome is true and differs from the stored
 * one. setSegmentResult with forced true triggers them even when the outcome is unchanged. A
 * forced result is then returned by evaluate without running the rules, until a setSegmentResult
 * call with forced false clears the flag.
 */
public interface SegmentEvaluator
{
	/**
	 * Evaluates a segment against a user. Can return a cached result without performing a real evaluation in case of a
	 * permanent segment with a valid result
	 * 
	 * @param user
	 *           the user to evaluate the segment against
	 * @param segment
	 *           the segment to evaluate
	 * @param evaluationContext
	 *           the evaluation context
	 * @return a boolean representing the evaluation result
	 * @throws SegmentEvaluationException
	 *            thrown if a rule of the segment could not be evaluated.
	 */
	boolean evaluate(UserModel user, BTGSegmentModel segment, BTGEvaluationContext evaluationContext)
			throws SegmentEvaluationException;

	/**
	 * Write a new segment result for the given user and segment and result scope
	 * 
	 * @param newResult
	 *           the boolean result of the {@link SegmentEvaluator}'s evaluation
	 * @param user
	 *           the user to write the result for
	 * @param segment
	 *           the segment to write the result for
	 * @param performOutputAction
	 *           whether to perform output actions
	 * @param evaluationContext
	 *           {@link BTGEvaluationContext} used to obtain the result scope
	 * @param jaloSessionId
	 *           the jaloSessionId to write the result for
	 * @param forced
	 *           if true, result is marked to be forced
	 */
	void setSegmentResult(boolean newResult, UserModel user, BTGSegmentModel segment, boolean performOutputAction,
			BTGEvaluationContext evaluationContext, String jaloSessionId, boolean forced);

	/**
	 * Triggers the {@link BTGSegmentModel}'s output actions.
	 * 
	 * @param user
	 *           A {@link UserModel}
	 * @param segment
	 *           the {@link BTGSegmentModel} to check for the {@link UserModel}
	 * @param evaluationContext
	 *           {@link BTGEvaluationContext} a context object
	 */
	void performOutputAction(UserModel user, BTGSegmentModel segment, BTGEvaluationContext evaluationContext);

	/**
	 * Returns a {@link BTGSegmentResultModel} for a {@link SegmentEvaluator}
	 * 
	 * @param user
	 *           a {@link UserModel}
	 * @param segment
	 *           a {@link BTGSegmentModel}
	 * @param evaluationContext
	 *           {@link BTGEvaluationContext} a context object
	 * @return a {@link BTGSegmentResultModel}
	 */
	BTGSegmentResultModel checkSegmentForUser(UserModel user, BTGSegmentModel segment, BTGEvaluationContext evaluationContext);

	/**
	 * Marks a {@link BTGSegmentResultModel} for a {@link UserModel} as invalidated. During the next evaluation this
	 * indicates no early evaluation but a full evaluation from scratch.
	 * 
	 * @param user
	 *           a {@link UserModel}
	 * @param segment
	 *           the expired segment
	 * @param evaluationContext
	 *           {@link BTGEvaluationContext} a context object
	 * @param ruleType
	 *           optional, when given only rules of this type are invalidated
	 * @return true when the segment for the user has been marked invalidated, false if no invaldation was necessary
	 */
	boolean invalidateSegment(UserModel user, BTGSegmentModel segment, BTGEvaluationContext evaluationContext, BTGRuleType ruleType);
}
