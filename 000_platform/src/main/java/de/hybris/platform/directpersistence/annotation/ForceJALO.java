package de.hybris.platform.directpersistence.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


/**
 * Marks a jalo method whose logic has to run in the jalo layer (it is not a plain read or write of stored values).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.TYPE })
public @interface ForceJALO
{
	/**
	 * @return why the method runs in the jalo layer
	 */
	String reason();
}
