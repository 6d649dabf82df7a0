package de.hybris.platform.validation.services;

import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;

import java.util.List;

/**
 * Service layer used to fetch constraint models.
 */
public interface ConstraintService
{

	/**
	 * Returns a list of {@link de.hybris.platform.core.model.type.ComposedTypeModel} that contain any constraint -
	 * either on type level or on property level.
	 */
	List<ComposedTypeModel> getConstraintedComposedTypes();


	/**
	 * Returns a list of all constraints that are related to POJO classes.
	 */
	List<AbstractConstraintModel> getPojoRelatedConstraints();


	/**
	 * Returns a list of {@link de.hybris.platform.validation.model.constraints.AbstractConstraintModel} of all
	 * constraints in the system. This List also contains INACTIVE constraints.
	 * 
	 * @see de.hybris.platform.validation.services.ConstraintService#getPojoRelatedConstraints()
	 * @see de.hybris.platform.validation.services.ConstraintService#getConstraintedComposedTypes()
	 */
	List<AbstractConstraintModel> getAllConstraints();


	/**
	 * Returns a boolean flag if constraint is a duplicate of one of the other constraints.
	 * 
	 * @param constraint
	 *           the constraint to check
	 */
	boolean isConstraintDuplicated(AbstractConstraintModel constraint);
}
