package de.hybris.platform.cybersource.adapter;

import de.hybris.platform.payment.AdapterException;


/**
 * Builds the executor of the requests to the CyberSource payment gateway from its settings.
 */
public interface CybersourceExecutorFactory
{
	CybersourceExecutor getCybersourceExecutor() throws AdapterException;
}
