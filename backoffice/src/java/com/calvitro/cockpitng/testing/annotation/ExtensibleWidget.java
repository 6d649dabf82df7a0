package com.calvitro.cockpitng.testing.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


/**
 * Whether the controller of the widget under test can be extended (the default): a public class that is not final,
 * whose socket and view event handlers are not private.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ExtensibleWidget
{
	boolean value() default true;
}
