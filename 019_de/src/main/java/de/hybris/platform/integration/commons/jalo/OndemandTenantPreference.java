package de.hybris.platform.integration.commons.jalo;

/**
 * The jalo item of the type OndemandTenantPreference.
 */
public class OndemandTenantPreference extends GeneratedOndemandTenantPreference
{
	private static final long serialVersionUID = 1L;
}
