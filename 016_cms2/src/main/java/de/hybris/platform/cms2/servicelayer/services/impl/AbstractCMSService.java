package de.hybris.platform.cms2.servicelayer.services.impl;

/**
 * The base of the CMS services of the service layer.
 */
public abstract class AbstractCMSService
{
	// the services hold what they need themselves
}
