/*
 * Gathers the postal codes from all of the user's addresses into a PostalCodeSet, whose members
 * are Strings. Addresses without a postal code contribute nothing. The operand and the scope are
 * not consulted.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.PostalCodeSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGUserAddressPostalCodeOperandModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collection;

public class UserAddressPostalCodeOperandValueProvider implements CollectionOperandValueProvider<BTGUserAddressPostalCodeOperandModel>
{

	@Override
	public Object getValue(final BTGUserAddressPostalCodeOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		final PostalCodeSet postalCodeSet = new PostalCodeSet();
		final Collection<AddressModel> addressess = user.getAddresses();
		// A user whose address collection is null or empty yields an empty set rather than null.
		if (addressess == null || addressess.isEmpty())
		{
			return postalCodeSet;
		}
		for (final AddressModel address : addressess)
		{
			final String addressPostalCode = address.getPostalcode();
			// Null codes are skipped, so the set holds only non-null strings.
			if (addressPostalCode != null)
			{
				postalCodeSet.add(addressPostalCode);
			}
		}
		return postalCodeSet;
	}

	@Override
	public Class getValueType(final BTGUserAddressPostalCodeOperandModel operand)
	{
		return PostalCodeSet.class;
	}

	@Override
	public Class getAtomicValueType(final BTGUserAddressPostalCodeOperandModel operand)
	{
		return String.class;
	}
}
