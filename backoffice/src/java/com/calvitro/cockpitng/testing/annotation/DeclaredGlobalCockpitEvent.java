package com.calvitro.cockpitng.testing.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


/**
 * Declares an event of the cockpit event queue that the widget under test listens to, and its scope.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DeclaredGlobalCockpitEvent
{
	String eventName();

	String scope();
}
