/*
 * Converts a set of constraint groups into a groups element. For each group it lists the fully
 * qualified name of the class that the ConstraintDao resolves for it, in the set's iteration
 * order. An empty set gives an empty groups element. The DAO must be set before convert is called.
 */
package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.daos.ConstraintDao;
import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;

import java.util.Set;

import org.hibernate.validator.internal.xml.binding.GroupsType;
import org.springframework.beans.factory.annotation.Required;

public class ConstraintGroupsToGroupsTypeConverter implements ConstraintConverter<Set<ConstraintGroupModel>, GroupsType>
{
	private ConstraintDao constraintDao;

	@Override
	public GroupsType convert(final Set<ConstraintGroupModel> source)
	{
		final GroupsType groupsType = new GroupsType();
		for (final ConstraintGroupModel cgm : source)
		{
			groupsType.getValue().add(constraintDao.getTargetClass(cgm).getName());
		}

		return groupsType;
	}

	@Required
	public void setConstraintDao(final ConstraintDao constraintDao)
	{
		this.constraintDao = constraintDao;
	}
}
