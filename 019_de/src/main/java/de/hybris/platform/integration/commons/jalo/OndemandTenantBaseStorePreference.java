package de.hybris.platform.integration.commons.jalo;

/**
 * The jalo item of the type OndemandTenantBaseStorePreference.
 */
public class OndemandTenantBaseStorePreference extends GeneratedOndemandTenantBaseStorePreference
{
	private static final long serialVersionUID = 1L;
}
