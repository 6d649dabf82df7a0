/*
 * Holds the extension name as a constant; subclasses may extend it, but code outside this package
 * cannot instantiate it directly.
 */
package de.hybris.platform.embeddedserver.tomcat.constants;

/**
 * @deprecated since ages
 */
@Deprecated(since = "ages", forRemoval = false)
public class GeneratedTomcatembeddedserverConstants
{
	public static final String EXTENSIONNAME = "tomcatembeddedserver";

	protected GeneratedTomcatembeddedserverConstants()
	{
		// protected constructor
	}

}
