/*
 * Runs one chained step of a format: the formatter's script, read as UTF-8 text, is compiled as an
 * XSLT style sheet and applied to the input bytes, whose transformed bytes are returned.
 */
package de.hybris.platform.commons.jalo;

import de.hybris.platform.jalo.JaloBusinessException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;


/**
 * The jalo item of the type XMLTransformFormatter: its script is an XSLT style sheet that transforms the XML given.
 */
public class XMLTransformFormatter extends MediaFormatter
{
	private static final long serialVersionUID = 1L;

	@Override
	public byte[] format(final byte[] input) throws JaloBusinessException
	{
		final String script = getScript();
		if (script == null)
		{
			throw new JaloBusinessException("formatter " + getCode() + " has no style sheet");
		}
		final ByteArrayOutputStream output = new ByteArrayOutputStream();
		try
		{
			// A new factory and transformer are built on each call; errors in the style sheet or
			// the input surface as TransformerException, wrapped below.
			TransformerFactory.newInstance().newTransformer(new StreamSource(new StringReader(script)))
					.transform(new StreamSource(new ByteArrayInputStream(input)), new StreamResult(output));
		}
		catch (final TransformerException e)
		{
			throw new JaloBusinessException(e);
		}
		return output.toByteArray();
	}
}
