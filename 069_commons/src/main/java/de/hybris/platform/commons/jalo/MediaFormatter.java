package de.hybris.platform.commons.jalo;

import de.hybris.platform.jalo.JaloBusinessException;


/**
 * The jalo item of the type MediaFormatter: a formatter that turns the data of the step before it into new data (the
 * chained steps of a {@link Format}).
 */
public class MediaFormatter extends Formatter
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the data that the formatter makes of the data given
	 * @throws JaloBusinessException
	 *            if the formatter cannot format the data (a formatter type without an engine of its own always refuses)
	 */
	public byte[] format(final byte[] input) throws JaloBusinessException
	{
		throw new JaloBusinessException("formatter " + getCode() + " of type " + getComposedType().getCode()
				+ " cannot format data");
	}
}
