package de.hybris.platform.ldap.jalo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The directory of an embedded LDAP test ({@link AbstractEmbeddedLDAPTest}): the partition to create, its root DN and
 * the LDIF resource to load into it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HybrisLDAPConfAnnotation
{
	String resourceFileName();

	String rootDNName();

	String partitionName();
}
