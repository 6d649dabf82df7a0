package de.hybris.platform.commerceservices.jalo.process;

import de.hybris.platform.processengine.jalo.BusinessProcess;

/**
 * The jalo item of the type StoreFrontProcess.
 */
public class StoreFrontProcess extends BusinessProcess
{
	private static final long serialVersionUID = 1L;
}
