/*
 * Declares a runtime-retained annotation for classes and interfaces that carries a required array
 * of strings in value, readable through reflection.
 */
package de.hybris.platform.patches.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppendSpringConfiguration
{
	String[] value();
}
