/*
 * Invalid-parameter error for when no language is found for an index, carrying a message and error
 * code.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.jalo.JaloInvalidParameterException;

public class NoneLanguageForIndexFoundException extends JaloInvalidParameterException
{

	public NoneLanguageForIndexFoundException(final String message, final int errorCode)
	{
		super(message, errorCode);
	}


}
