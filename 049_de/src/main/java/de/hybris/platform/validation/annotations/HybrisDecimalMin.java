package de.hybris.platform.validation.annotations;

import de.hybris.platform.validation.validators.HybrisDecimalMinValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;


/**
 * The number must not be less than the decimal bound, which is given as text so that it keeps all its digits.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = HybrisDecimalMinValidator.class)
@Documented
public @interface HybrisDecimalMin
{
	String message() default "{de.hybris.platform.validation.annotations.HybrisDecimalMin.message}";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	/**
	 * @return the bound, in the text form of a BigDecimal
	 */
	String value();
}
