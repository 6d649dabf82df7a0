package de.hybris.platform.commerceservices.jalo.process;

/**
 * The jalo item of the type StoreFrontCustomerProcess.
 */
public class StoreFrontCustomerProcess extends StoreFrontProcess
{
	private static final long serialVersionUID = 1L;
}
