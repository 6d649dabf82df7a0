package de.hybris.platform.commons.jalo;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.security.JaloSecurityException;

import java.nio.charset.StandardCharsets;


/**
 * The jalo item of the type Formatter: a media whose data is the script that the formatter runs, and the mime type of
 * what it makes.
 */
public class Formatter extends Media
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the formatter's script: its data as UTF-8 text, null if it has no data
	 */
	public String getScript()
	{
		try
		{
			return hasData() ? new String(getData(), StandardCharsets.UTF_8) : null;
		}
		catch (final JaloBusinessException e)
		{
			throw new IllegalStateException("cannot read the script of formatter " + getCode(), e);
		}
	}

	/**
	 * @return the mime type of what the formatter makes
	 */
	public String getOutputMimeType()
	{
		try
		{
			return (String) getAttribute("outputMimeType");
		}
		catch (final JaloInvalidParameterException | JaloSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
