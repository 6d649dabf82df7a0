package de.hybris.platform.validation.extractor;

import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;

import java.io.InputStream;


/**
 * Writes constraint items as the constraint mapping XML that the validation engine reads.
 */
public interface ConstraintsExtractor
{
	/**
	 * @return the mapping of every valid constraint; a constraint that cannot be converted is left out
	 */
	InputStream extractConstraints();

	/**
	 * @return the mapping of the one constraint
	 */
	InputStream extractConstraint(AbstractConstraintModel constraint);
}
