/*
 * Supplies the categories configured on the operand itself as a CategorySet, with CategoryModel as
 * the element type. The value comes from the doGetValue hook of the no-restrictions base class,
 * and the user and the evaluation scope do not affect it.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.CategorySet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGReferenceCategoriesOperandModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.model.user.UserModel;

public class ReferenceCategoriesOperandValueProvider extends AbstractNoRestrictionsOperandValueProvider<BTGReferenceCategoriesOperandModel>
		implements CollectionOperandValueProvider<BTGReferenceCategoriesOperandModel>
{

	@Override
	public Object doGetValue(final BTGReferenceCategoriesOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		// No lookup happens here; the set holds exactly the categories set on the operand.
		return new CategorySet(operand.getCategories());
	}

	@Override
	public Class getValueType(final BTGReferenceCategoriesOperandModel operand)
	{
		return CategorySet.class;
	}

	@Override
	public Class getAtomicValueType(final BTGReferenceCategoriesOperandModel operand)
	{
		return CategoryModel.class;
	}



}
