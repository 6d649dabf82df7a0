/*
 * Copies the groups the user belongs to into a new PrincipalGroupSet, for comparison with
 * configured groups. Only direct memberships returned by getGroups are included, and the operand
 * and scope are unused.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.PrincipalGroupSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGUserMemberOfGroupsOperandModel;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collection;

public class UserMemberOfGroupsOperandValueProvider implements CollectionOperandValueProvider<BTGUserMemberOfGroupsOperandModel>
{

	@Override
	public Object getValue(final BTGUserMemberOfGroupsOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		final PrincipalGroupSet userGroupSet = new PrincipalGroupSet();
		final Collection<PrincipalGroupModel> groups = user.getGroups();
		// A user whose group collection is null or empty yields an empty set rather than null.
		if (groups == null || groups.isEmpty())
		{
			return userGroupSet;
		}

		// The groups are added one by one into a new set, so changing the returned set does not
		// touch the user's own group collection.
		for (final PrincipalGroupModel group : groups)
		{
			userGroupSet.add(group);
		}
		return userGroupSet;
	}

	@Override
	public Class getValueType(final BTGUserMemberOfGroupsOperandModel operand)
	{
		return PrincipalGroupSet.class;
	}

	@Override
	public Class getAtomicValueType(final BTGUserMemberOfGroupsOperandModel operand)
	{
		return PrincipalGroupModel.class;
	}
}
