package de.hybris.platform.core;

import de.hybris.platform.jalo.JaloConnection;

import java.util.List;

import org.springframework.context.ApplicationContext;


/**
 * A tenant: one running platform with its extensions and its Spring application context.
 */
public interface Tenant
{
	String getTenantID();

	JaloConnection getJaloConnection();

	ApplicationContext getApplicationContext();

	/**
	 * @return the names of all extensions in the build, in load order
	 */
	List<String> getTenantSpecificExtensionNames();
}
