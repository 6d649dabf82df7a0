package de.hybris.platform.cms2.common.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


/**
 * Tells since which version a deprecated CMS type or member is deprecated; it goes beside {@link Deprecated}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(
{ ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR })
public @interface HybrisDeprecation
{
	/**
	 * @return the version since which the element is deprecated
	 */
	String sinceVersion();
}
