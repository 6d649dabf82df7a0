/*
 * Gathers the countries from all of the user's addresses into a CountrySet, so they can be
 * compared with reference countries. Addresses without a country are left out, and the operand and
 * scope are not used.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.CountrySet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGUserCountryOperandModel;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collection;

public class UserCountryOperandValueProvider implements CollectionOperandValueProvider<BTGUserCountryOperandModel>
{
	@Override
	public Object getValue(final BTGUserCountryOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		final CountrySet countrySet = new CountrySet();
		final Collection<AddressModel> addressess = user.getAddresses();
		// A user whose address collection is null or empty yields an empty set rather than null.
		if (addressess == null || addressess.isEmpty())
		{
			return countrySet;
		}
		for (final AddressModel address : addressess)
		{
			final CountryModel countryModel = address.getCountry();
			// Addresses lacking a country are skipped, so no null member is added.
			if (countryModel != null)
			{
				countrySet.add(countryModel);
			}
		}
		return countrySet;
	}

	@Override
	public Class getValueType(final BTGUserCountryOperandModel operand)
	{
		return CountrySet.class;
	}

	@Override
	public Class getAtomicValueType(final BTGUserCountryOperandModel operand)
	{
		return CountryModel.class;
	}
}
