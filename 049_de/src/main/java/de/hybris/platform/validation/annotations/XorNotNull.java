package de.hybris.platform.validation.annotations;

import de.hybris.platform.validation.validators.XorNotNullValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;


/**
 * Exactly one of the two properties of the object is set: the other one is null.
 */
@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = XorNotNullValidator.class)
@Documented
public @interface XorNotNull
{
	String message() default "{de.hybris.platform.validation.annotations.XorNotNull.message}";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	/**
	 * @return the name of the first property
	 */
	String firstFieldName();

	/**
	 * @return the name of the second property
	 */
	String secondFieldName();
}
