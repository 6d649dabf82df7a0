/*
 * Supplies the principal groups configured on a reference operand as a PrincipalGroupSet, for
 * comparison against other group sets. The user and the scope are not used, and a new result is
 * built on every call.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.PrincipalGroupSet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGReferencePrincipalGroupsOperandModel;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.ArrayList;
import java.util.Collection;

public class ReferencePrincipalGroupsOperandValueProvider
		implements CollectionOperandValueProvider<BTGReferencePrincipalGroupsOperandModel>
{
	@Override
	public Object getValue(final BTGReferencePrincipalGroupsOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		// Copies the configured groups into a new group set, so a caller changing the result does not
		// change the operand's own collection.
		final Collection result = new PrincipalGroupSet();
		// The result variable is declared as Collection, but it holds the PrincipalGroupSet that
		// getValueType reports.
		result.addAll(operand.getGroups());
		return result;
	}

	@Override
	public Class getValueType(final BTGReferencePrincipalGroupsOperandModel operand)
	{
		return PrincipalGroupSet.class;
	}

	@Override
	public Class getAtomicValueType(final BTGReferencePrincipalGroupsOperandModel operand)
	{
		// Each member of the returned set is a PrincipalGroupModel, which is what collection
		// checks compare element by element.
		return PrincipalGroupModel.class;
	}
}
