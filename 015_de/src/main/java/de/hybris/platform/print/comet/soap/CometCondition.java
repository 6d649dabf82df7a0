package de.hybris.platform.print.comet.soap;


/**
 * A condition of a product list request: a value for a name (the list's type, the parent's ID, a search term, ...).
 */
public class CometCondition
{
	private String name;
	private String value;

	/**
	 * For the SOAP binding.
	 */
	public CometCondition()
	{
		super();
	}

	public CometCondition(final String name, final String value)
	{
		this.name = name;
		this.value = value;
	}

	/**
	 * @return the name of the condition
	 */
	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	/**
	 * @return its value
	 */
	public String getValue()
	{
		return value;
	}

	public void setValue(final String value)
	{
		this.value = value;
	}
}
