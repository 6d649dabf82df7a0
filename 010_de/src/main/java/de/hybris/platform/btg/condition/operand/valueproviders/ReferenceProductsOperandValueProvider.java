/*
 * Supplies the fixed set of products configured on a reference operand, for collection comparisons
 * in conditions. The user and the scope are ignored, and the element type is reported as
 * ProductModel.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.ProductSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGReferenceProductsOperandModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.UserModel;

public class ReferenceProductsOperandValueProvider extends
		AbstractNoRestrictionsOperandValueProvider<BTGReferenceProductsOperandModel> implements
		CollectionOperandValueProvider<BTGReferenceProductsOperandModel>
{

	/**
	 * Overrides doGetValue from the no-restrictions base rather than getValue, and wraps the
	 * operand's products in a new ProductSet on each call.
	 */
	@Override
	public Object doGetValue(final BTGReferenceProductsOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		return new ProductSet(operand.getProducts());
	}

	@Override
	public Class getValueType(final BTGReferenceProductsOperandModel operand)
	{
		return ProductSet.class;
	}

	@Override
	public Class getAtomicValueType(final BTGReferenceProductsOperandModel operand)
	{
		return ProductModel.class;
	}

}
