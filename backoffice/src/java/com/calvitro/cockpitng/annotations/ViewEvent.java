package com.calvitro.cockpitng.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


/**
 * Marks a widget controller method that runs on the ZK event <code>eventName</code> of the view's component with the id
 * <code>componentID</code>.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ViewEvent
{
	String componentID();

	String eventName();
}
