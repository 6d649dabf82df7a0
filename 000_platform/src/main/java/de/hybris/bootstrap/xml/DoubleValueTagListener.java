package de.hybris.bootstrap.xml;

/**
 * Listens to the elements of a tag name whose value is the number of their text.
 */
public class DoubleValueTagListener extends DefaultTagListener
{
	private final String tagName;

	public DoubleValueTagListener(final DefaultTagListener parent, final String tagName)
	{
		super(parent);
		this.tagName = tagName;
	}

	@Override
	public String getTagName()
	{
		return tagName;
	}

	/**
	 * @return the number of the element's text, null if it is empty
	 * @throws ParseAbortException
	 *            if the text is no number
	 */
	@Override
	protected Object processEndElement(final ObjectProcessor processor) throws ParseAbortException
	{
		final String text = getCharacters().trim();
		try
		{
			return text.isEmpty() ? null : Double.valueOf(text);
		}
		catch (final NumberFormatException e)
		{
			throw new ParseAbortException("<" + tagName + "> holds no number: " + text, e);
		}
	}
}
