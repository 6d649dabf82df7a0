/*
 * Supplies the fixed set of content pages configured on a reference operand, for comparison inside
 * a condition. The set is built from the operand's content pages on each evaluation and does not
 * depend on the user or the evaluation scope. The atomic type is reported separately, so
 * collection checks know the type of each member.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.ContentpageSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGReferenceContentpagesOperandModel;
import de.hybris.platform.cms2.model.pages.ContentPageModel;
import de.hybris.platform.core.model.user.UserModel;

public class ReferenceContentpagesOperandValueProvider extends
		AbstractNoRestrictionsOperandValueProvider<BTGReferenceContentpagesOperandModel> implements
		CollectionOperandValueProvider<BTGReferenceContentpagesOperandModel>
{

	/**
	 * Overrides doGetValue from the no-restrictions base rather than getValue itself, and returns
	 * a new ContentpageSet each time.
	 */
	@Override
	public Object doGetValue(final BTGReferenceContentpagesOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		return new ContentpageSet(operand.getContentpages());
	}

	@Override
	public Class getValueType(final BTGReferenceContentpagesOperandModel operand)
	{
		return ContentpageSet.class;
	}

	@Override
	public Class getAtomicValueType(final BTGReferenceContentpagesOperandModel operand)
	{
		return ContentPageModel.class;
	}

}
