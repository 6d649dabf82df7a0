package de.hybris.platform.importcockpit.services.config.mapping.jaxb.mappingline;

/**
 * A special translator of a mapping line configuration: a target that the mapping view offers besides the attributes,
 * whose column the ImpEx header names by the qualifier and imports with the translator class.
 */
public class SpecialTranslator
{
	private String qualifier;
	private String translator;

	/**
	 * @return the name of the translator's column, as the mapping view shows it
	 */
	public String getQualifier()
	{
		return qualifier;
	}

	public void setQualifier(final String qualifier)
	{
		this.qualifier = qualifier;
	}

	/**
	 * @return the class name of the ImpEx translator
	 */
	public String getTranslator()
	{
		return translator;
	}

	public void setTranslator(final String translator)
	{
		this.translator = translator;
	}
}
