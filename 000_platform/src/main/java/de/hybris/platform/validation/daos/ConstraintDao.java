package de.hybris.platform.validation.daos;

import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;

import java.util.List;


/**
 * Finds constraint items, and the group interface of a constraint group.
 */
public interface ConstraintDao
{
	/**
	 * @return every constraint, active or not
	 */
	List<AbstractConstraintModel> getAllConstraints();

	/**
	 * @return the types that constraints are defined for
	 */
	List<ComposedTypeModel> getConstraintedComposedTypes();

	/**
	 * @return the constraints of plain Java classes (without a type)
	 */
	List<AbstractConstraintModel> getPojoRelatedConstraints();

	/**
	 * @return the other active constraints that constrain the same target (and attribute) with the same annotation,
	 *         severity, groups and languages
	 */
	List<AbstractConstraintModel> getConstraintDuplicates(AbstractConstraintModel constraint);

	/**
	 * @return the interface that stands for the group in the validation engine, generated if no such class exists
	 */
	Class<?> getTargetClass(ConstraintGroupModel group);
}
