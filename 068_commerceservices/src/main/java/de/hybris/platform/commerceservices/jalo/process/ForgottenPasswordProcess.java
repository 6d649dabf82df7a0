package de.hybris.platform.commerceservices.jalo.process;

/**
 * The jalo item of the type ForgottenPasswordProcess.
 */
public class ForgottenPasswordProcess extends StoreFrontCustomerProcess
{
	private static final long serialVersionUID = 1L;
}
