package de.hybris.platform.impex.jalo;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;

import java.io.ByteArrayInputStream;
import java.io.InputStream;


/**
 * The jalo item of the type ImpExMedia, a media holding an ImpEx script or data.
 */
public class ImpExMedia extends Media
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return a stream of the media's data, an empty stream if it has none
	 * @throws JaloBusinessException
	 *            if its data cannot be read
	 */
	public InputStream getDataFromStreamSure() throws JaloBusinessException
	{
		return hasData() ? getDataFromStream() : new ByteArrayInputStream(new byte[0]);
	}

	/**
	 * Sets the encoding (a value of EncodingEnum) that the media's text is read in, null for the default one.
	 */
	public void setEncoding(final EnumerationValue encoding)
	{
		try
		{
			setAttribute("encoding", encoding);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot write the encoding of media " + getPK(), 0);
		}
	}
}
