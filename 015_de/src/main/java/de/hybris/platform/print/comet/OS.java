package de.hybris.platform.print.comet;

/**
 * Enumeration of operation systems and its specific parameters.
 * 
 */
public enum OS
{
	/**
	 * Each constant pairs the platform's path separator with the code COMET uses for it: "2" for
	 * Windows, "1" for Mac OS X. The escaped backslash is a single character.
	 */
	WINDOWS("\\", "2"), MACOSX("/", "1");

	/**
	 * The path delimiter used on the operation system.
	 */
	private String pathDelimiter;

	/**
	 * The comet value for that operation system.
	 */
	private String cometQualifier;

	/**
	 * A constructor only visible in scope of the enumeration.
	 * 
	 * @param pathDelimiter
	 * @param cometQualifier
	 */
	private OS(final String pathDelimiter, final String cometQualifier)
	{
		this.pathDelimiter = pathDelimiter;
		this.cometQualifier = cometQualifier;
	}

	/**
	 * Gets the path delimiter used on the operation system.
	 * 
	 * @return the pathDelimiter
	 */
	public String getPathDelimiter()
	{
		return pathDelimiter;
	}

	/**
	 * Gets the comet representative value for that operation system.
	 * 
	 * @return the cometQualifier
	 */
	public String getCometQualifier()
	{
		return cometQualifier;
	}

}
