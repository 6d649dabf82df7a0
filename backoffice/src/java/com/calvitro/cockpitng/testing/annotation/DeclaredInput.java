package com.calvitro.cockpitng.testing.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


/**
 * Declares an input socket of the widget under test (see {@link com.calvitro.cockpitng.testing.AbstractWidgetUnitTest}):
 * its id and the type of the data it takes.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DeclaredInput
{
	String value();

	Class<?> socketType() default Object.class;
}
