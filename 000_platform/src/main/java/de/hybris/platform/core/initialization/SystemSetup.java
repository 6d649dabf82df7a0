package de.hybris.platform.core.initialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


/**
 * Marks a Spring bean whose methods create data for an extension at the system setup, and those methods (public, no
 * parameters). The initialization runs a method of a bean of the tenant's application context with the essential or
 * the project data of its extension. A value that a method leaves at its default is the one its class gives.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(
{ ElementType.TYPE, ElementType.METHOD })
public @interface SystemSetup
{
	/**
	 * The data that a method creates.
	 */
	enum Type
	{
		/** data the extension can't work without */
		ESSENTIAL,
		/** data of the project, created when the settings ask for it */
		PROJECT,
		/** run with the essential data */
		ALL
	}

	/**
	 * The setup process a method runs in.
	 */
	enum Process
	{
		/** the initialization of the system */
		INIT,
		/** the update of a running system */
		UPDATE,
		/** both */
		ALL
	}

	/**
	 * @return the name of the extension whose data the method creates
	 */
	String extension() default "";

	Type type() default Type.ALL;

	Process process() default Process.ALL;

	/**
	 * @return whether the method is a patch of the update process
	 */
	boolean patch() default false;

	/**
	 * @return whether the update process must run the patch
	 */
	boolean required() default false;
}
