package de.hybris.platform.lanrinex.config.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to mark a class converter as an Orika converter.
 */
@Target(
{ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface FacetSearchConfigMapping
{
	// no methods, this is a flag annotation
}
