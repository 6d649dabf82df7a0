package de.hybris.platform.validation.exceptions;

import de.hybris.platform.validation.enums.Severity;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;

import javax.validation.ConstraintViolation;


/**
 * A violation of a constraint found by the validation engine, with the constraint item it comes from, its severity and
 * its message in the session language.
 */
public interface HybrisConstraintViolation
{
	/**
	 * @return the violation that the validation engine reported
	 */
	ConstraintViolation getConstraintViolation();

	/**
	 * @return the property path of the violation, empty for a violation of the whole object
	 */
	String getProperty();

	/**
	 * @return the simple name of the validated class, e.g. ProductModel
	 */
	String getModelName();

	/**
	 * @return the type name: the model name without its "Model" suffix
	 */
	String getTypeName();

	/**
	 * @return the type name and the property, e.g. Product.code
	 */
	String getQualifier();

	String getMessageTemplate();

	/**
	 * @return the constraint item that the violation comes from, or null if none matches
	 */
	AbstractConstraintModel getConstraintModel();

	/**
	 * @return the message in the session's language
	 */
	String getLocalizedMessage();

	Severity getViolationSeverity();
}
