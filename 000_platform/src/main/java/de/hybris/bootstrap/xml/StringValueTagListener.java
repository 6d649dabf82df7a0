package de.hybris.bootstrap.xml;

/**
 * Listens to the elements of a tag name whose value is their text.
 */
public class StringValueTagListener extends DefaultTagListener
{
	private final String tagName;

	public StringValueTagListener(final DefaultTagListener parent, final String tagName)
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
	 * @return the text of the element
	 */
	@Override
	protected Object processEndElement(final ObjectProcessor processor)
	{
		return getCharacters();
	}
}
