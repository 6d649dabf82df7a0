/*
 * Supplies the fixed countries configured on a reference operand as a CountrySet, for collection
 * comparisons. The user and the evaluation scope play no part.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.CountrySet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGReferenceCountriesOperandModel;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.user.UserModel;

public class ReferenceCountriesOperandValueProvider implements CollectionOperandValueProvider<BTGReferenceCountriesOperandModel>
{
	/**
	 * A new CountrySet is made from the operand's countries on every call, so each evaluation gets
	 * its own set object.
	 */
	@Override
	public Object getValue(final BTGReferenceCountriesOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		return new CountrySet(operand.getCountries());
	}

	@Override
	public Class getValueType(final BTGReferenceCountriesOperandModel operand)
	{
		return CountrySet.class;
	}

	@Override
	public Class getAtomicValueType(final BTGReferenceCountriesOperandModel operand)
	{
		return CountryModel.class;
	}
}
