package de.hybris.platform.validation.annotations;

import de.hybris.platform.validation.enums.ValidatorLanguage;
import de.hybris.platform.validation.validators.DynamicValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * A constraint which demands to have a dynamic condition to be true to pass this constraint. This condition can be
 * implemented in different languages. The language can be specified with the parameter {@link ValidatorLanguage}.
 */
@Target(
{ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = DynamicValidator.class)
@Documented
public @interface Dynamic
{
	// The braces make this a message key that is resolved during message interpolation, not
	// literal text.
	String message() default "{de.hybris.platform.validation.annotations.Dynamic.message}";

	// Leaving groups empty puts the constraint in the Bean Validation Default group.
	Class<?>[] groups() default {};

	// Bean Validation requires this member on every constraint annotation, even when nothing uses
	// it.
	Class<? extends Payload>[] payload() default {};

	/**
	 * The language in which the dynamic condition is specified in parameter expression. This language will be used to
	 * evaluate the expression. Currently only BEANSHELL is implemented.
	 */
	ValidatorLanguage language() default ValidatorLanguage.BEANSHELL;

	/**
	 * Contains the expression in the language, specified in parameter language.
	 */
	String expression();

}
