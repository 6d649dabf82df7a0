package com.calvitro.cockpitng.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


/**
 * Marks a widget controller method that receives the cockpit events named <code>eventName</code> published on the
 * cockpit event queue.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GlobalCockpitEvent
{
	String eventName();

	String scope();
}
