package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.JaloBusinessException;

/**
 * To be thrown by a tabChange method of a subclass of WizardBusinessItem if you don't allow the tab change to happen.
 */
public class VetoException extends JaloBusinessException
{

	public VetoException(final String s, final int aVendorCode)
	{
		super(s, aVendorCode);
	}

	/**
	 * close() and abortProcessing() use this to wrap a failed remove, keeping its error code.
	 */
	public VetoException(final Throwable nested, final int aVendorCode)
	{
		super(nested, aVendorCode);
	}

}
