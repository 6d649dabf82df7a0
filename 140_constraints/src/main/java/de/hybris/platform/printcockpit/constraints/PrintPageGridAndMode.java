package de.hybris.platform.printcockpit.constraints;

import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import de.hybris.platform.fenleno.constraints.PrintPageGridAndModeValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;


/**
 * A print page's changed page mode, grid or alternative grid must keep every placement of the page in a slot: the page
 * planner of the page's grid mode decides. A type constraint of the validation (the type PrintPageGridAndModeConstraint
 * of fenleno's type system names it) applies it to the type Page.
 */
@Target(TYPE)
@Retention(RUNTIME)
@Documented
@Constraint(validatedBy = PrintPageGridAndModeValidator.class)
public @interface PrintPageGridAndMode
{
	String message() default "{de.hybris.platform.printcockpit.constraints.PrintPageGridAndMode.message}";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};
}
