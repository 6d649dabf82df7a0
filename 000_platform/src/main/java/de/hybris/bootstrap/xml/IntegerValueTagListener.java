package de.hybris.bootstrap.xml;

/**
 * Listens to the elements of a tag name whose value is the integer of their text.
 */
public class IntegerValueTagListener extends DefaultTagListener
{
	private final String tagName;

	public IntegerValueTagListener(final DefaultTagListener parent, final String tagName)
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
	 * @return the integer of the element's text, null if it is empty
	 * @throws ParseAbortException
	 *            if the text is no integer
	 */
	@Override
	protected Object processEndElement(final ObjectProcessor processor) throws ParseAbortException
	{
		final String text = getCharacters().trim();
		try
		{
			return text.isEmpty() ? null : Integer.valueOf(text);
		}
		catch (final NumberFormatException e)
		{
			throw new ParseAbortException("<" + tagName + "> holds no integer: " + text, e);
		}
	}
}
