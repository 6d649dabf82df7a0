package de.hybris.platform.print.comet.soap;


/**
 * An entry of an element list of the comet plug-in, shown by its format string.
 */
public class CometElement
{
	private String formatString;

	/**
	 * For the SOAP binding.
	 */
	public CometElement()
	{
		super();
	}

	public CometElement(final String formatString)
	{
		this.formatString = formatString;
	}

	/**
	 * @return the text shown
	 */
	public String getFormatString()
	{
		return formatString;
	}

	public void setFormatString(final String formatString)
	{
		this.formatString = formatString;
	}
}
