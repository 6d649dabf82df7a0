/*
 * Converts a set of constraint groups into a groups entry that lists the fully qualified name of
 * each group's target class. Each target class is resolved by the injected DAO, which must be set
 * before convert is called.
 */
package de.hybris.platform.validation.extractor.impl;

import de.hybris.platform.validation.daos.ConstraintDao;
import de.hybris.platform.validation.extractor.ConstraintConverter;
import de.hybris.platform.validation.internal.xml.binding.GroupsType;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;

import java.util.Set;

import org.springframework.beans.factory.annotation.Required;

/**
 * Creates a {@link GroupsType} instance based on a set of {@link ConstraintGroupModel}s.
 */
public class ConstraintGroupsToGroupsTypeConverter implements ConstraintConverter<Set<ConstraintGroupModel>, GroupsType>
{
	private ConstraintDao constraintDao;

	@Override
	public GroupsType convert(final Set<ConstraintGroupModel> source)
	{
		final GroupsType groupsType = new GroupsType();
		// An empty set gives an empty entry, and names are added in the set's iteration order.
		for (final ConstraintGroupModel cgm : source)
		{
			groupsType.getValue().add(constraintDao.getTargetClass(cgm).getName());
		}
		return groupsType;
	}

	/**
	 * Sets the constraint dao
	 * @param constraintDao
	 */
	@Required
	public void setConstraintDao(final ConstraintDao constraintDao)
	{
		this.constraintDao = constraintDao;
	}
}
