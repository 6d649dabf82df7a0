package de.hybris.platform.validation.services;

import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;

import java.util.Collection;
import java.util.Set;

/**
 * Main service layer interface to bean validation. Provides layer above standard Validator Bean Validation interface.
 */
public interface ValidationService
{

	/**
	 * Reloads the whole validation engine.
	 */
	void reloadValidationEngine();


	/**
	 * Validates specified object.
	 * 
	 * @param <T>
	 *           type of the object to validate.
	 * @param object
	 *           object to validate.
	 * @param constraintGroups
	 *           additional constraints groups for validation.
	 * @return Set of violations. If no violations are found during validation, then returned Set will be empty.
	 */
	<T> Set<HybrisConstraintViolation> validate(T object, Collection<ConstraintGroupModel> constraintGroups);


	/**
	 * Validates specified object.
	 * 
	 * @param <T>
	 *           type of the object to validate.
	 * @param object
	 *           object to validate.
	 * @param groups
	 *           additional groups for constraints validation.
	 * @return As in {@link #validate(Object, java.util.Collection)}.
	 */
	<T> Set<HybrisConstraintViolation> validate(T object, Class<?>... groups);


	/**
	 * Validates a single property of the specified object.
	 * 
	 * @param <T>
	 *           type of the object to validate.
	 * @param object
	 *           object of which property is to be tested (found by property name)
	 * @param propertyName
	 *           name of the property which corresponding attribute is subject of validation.
	 * @param groups
	 *           additional constraints groups.
	 * @return As in {@link #validate(Object, java.util.Collection)}.
	 */
	<T> Set<HybrisConstraintViolation> validateProperty(T object, String propertyName, Collection<ConstraintGroupModel> groups);

	/**
	 * Validates a single property of the specified object.
	 * 
	 * @param <T>
	 *           type of the object to validate.
	 * @param object
	 *           object of which property is to be tested (found by property name)
	 * @param propertyName
	 *           name of the property which corresponding attribute is subject of validation.
	 * @param groups
	 *           additional constraints groups.
	 * @return As in {@link #validateProperty(Object, String, Collection)}.
	 */
	<T> Set<HybrisConstraintViolation> validateProperty(T object, String propertyName, Class<?>... groups);


	/**
	 * Validates a value against the constraints of a property of the given type.
	 * 
	 * @param <T>
	 *           type of the object.
	 * @param objectType
	 *           type whose property constraints are used
	 * @param propertyName
	 *           name of the property of which value is to be tested.
	 * @param value
	 *           value which is supposed to be tested.
	 * @return As in {@link #validate(Object, Collection)}.
	 */
	<T> Set<HybrisConstraintViolation> validateValue(final Class<T> objectType, final String propertyName, final Object value,
			Collection<ConstraintGroupModel> groups);

	<T> Set<HybrisConstraintViolation> validateValue(final Class<T> objectType, final String propertyName, final Object value,
			Class<?>... groups);

	/**
	 * Sets the active validation groups.
	 * 
	 * @param activeConstraintGroups
	 *           the groups to activate
	 */
	void setActiveConstraintGroups(Collection<ConstraintGroupModel> activeConstraintGroups);

	/**
	 * Counterpart of setActiveConstraintGroups; returns the groups used when validating with the
	 * active groups.
	 */
	Collection<ConstraintGroupModel> getActiveConstraintGroups();


	/**
	 * Unloads current validation engine.
	 */
	void unloadValidationEngine();


	/**
	 * Helper API to resolve type of particular group
	 */
	@Deprecated
	Class getTargetClass(ConstraintGroupModel constraintGroup);


	/**
	 * Returns the default constraint group.
	 * 
	 * @see ValidationService#getActiveConstraintGroups
	 */
	ConstraintGroupModel getDefaultConstraintGroup();

	/**
	 * Returns true if {@link ValidationService#reloadValidationEngine()} should be called to reload the validation
	 * engine due to modifications of the given constraint.
	 * 
	 * @param constraint
	 *           A constraint model.
	 */
	public boolean needReloadOfValidationEngine(AbstractConstraintModel constraint);

	/**
	 * Checks that the constraint can be loaded into the validation engine.
	 * 
	 * @param constraint
	 *           A constraint model.
	 * @throws javax.validation.ValidationException
	 *            if the validation engine refuses the constraint
	 */
	void validateConstraint(AbstractConstraintModel constraint);
}
