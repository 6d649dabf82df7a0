package de.hybris.platform.configurablebundleservices.constraints;

import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;


/**
 * The target products of a bundle rule must be products of the rule's bundle template. A type constraint of the
 * validation names this annotation for the type AbstractBundleRule; each target product that is not one of the
 * template's gives a violation of its element of the property <code>targetProducts</code> (path
 * <code>targetProducts[code]</code>, the <code>{field}</code> of the message).
 */
@Target(TYPE)
@Retention(RUNTIME)
@Documented
@Constraint(validatedBy = AbstractBundleRuleTargetIntegrityValidator.class)
public @interface AbstractBundleRuleTargetIntegrity
{
	String message() default "{de.hybris.platform.configurablebundleservices.constraints.AbstractBundleRuleTargetIntegrity.message}";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};
}
