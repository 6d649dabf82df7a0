package de.hybris.platform.impex.jalo.translators;

import de.hybris.platform.impex.jalo.header.HeaderValidationException;
import de.hybris.platform.impex.jalo.header.StandardColumnDescriptor;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.media.Media;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;


/**
 * Translates the field of a special column (<code>@media[translator=...MediaDataTranslator]</code>) of a media type's
 * header: the field names a resource on the class path (<code>/reports/common/SuccessRate.jrxml</code>), whose bytes
 * become the data of the line's media. An empty field leaves the media's data as it is.
 */
public class MediaDataTranslator extends AbstractValueTranslator
{
	@Override
	public void validate(final StandardColumnDescriptor columnDescriptor) throws HeaderValidationException
	{
		if (!Media.class.isAssignableFrom(columnDescriptor.getHeader().getConfiguredComposedType().getJaloClass()))
		{
			throw new HeaderValidationException(columnDescriptor.getHeader(), "column " + columnDescriptor + " writes media data, "
					+ columnDescriptor.getHeader().getConfiguredComposedType().getCode() + " is no media type", 0);
		}
	}

	/**
	 * Stores the resource's bytes as the media's data.
	 *
	 * @return null: the data is written into the media itself
	 * @throws JaloInvalidParameterException
	 *            if the class path holds no such resource
	 */
	@Override
	public Object importValue(final String valueExpr, final Item forItem) throws JaloInvalidParameterException
	{
		if (valueExpr == null || valueExpr.trim().isEmpty())
		{
			return null;
		}
		final String path = valueExpr.trim().startsWith("/") ? valueExpr.trim().substring(1) : valueExpr.trim();
		final ClassLoader context = Thread.currentThread().getContextClassLoader();
		try (InputStream data = context != null && context.getResource(path) != null ? context.getResourceAsStream(path)
				: MediaDataTranslator.class.getClassLoader().getResourceAsStream(path))
		{
			if (data == null)
			{
				throw new JaloInvalidParameterException("no resource " + valueExpr.trim() + " on the class path", 0);
			}
			((Media) forItem).setData(IOUtils.toByteArray(data));
			return null;
		}
		catch (final IOException e)
		{
			throw new JaloInvalidParameterException("cannot read resource " + valueExpr.trim() + ": " + e, 0);
		}
	}

	/**
	 * A media's data has no text form in a script.
	 *
	 * @throws JaloInvalidParameterException
	 *            always
	 */
	@Override
	public String exportValue(final Object value) throws JaloInvalidParameterException
	{
		throw new JaloInvalidParameterException("media data are imported from resources, not exported", 0);
	}
}
