/*
 * Gathers the genders recorded on the user's addresses into a JavaEnumSet of Gender, for
 * comparison with reference values. Addresses without a gender are left out, and the operand and
 * scope are unused.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.JavaEnumSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGUserGenderOperandModel;
import de.hybris.platform.core.enums.Gender;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collection;

public class UserGenderOperandValueProvider implements CollectionOperandValueProvider<BTGUserGenderOperandModel>
{

	@Override
	public Object getValue(final BTGUserGenderOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		final JavaEnumSet<Gender> genderSet = new JavaEnumSet<Gender>();
		final Collection<AddressModel> addressess = user.getAddresses();
		// A user whose address collection is null or empty yields an empty set rather than null.
		if (addressess == null || addressess.isEmpty())
		{
			return genderSet;
		}
		for (final AddressModel address : addressess)
		{
			final Gender gender = address.getGender();
			// Addresses with no gender are skipped, so no null member is added.
			if (gender != null)
			{
				genderSet.add(gender);
			}
		}
		return genderSet;
	}

	@Override
	public Class getValueType(final BTGUserGenderOperandModel operand)
	{
		return JavaEnumSet.class;
	}

	@Override
	public Class getAtomicValueType(final BTGUserGenderOperandModel operand)
	{
		return Gender.class;
	}
}
