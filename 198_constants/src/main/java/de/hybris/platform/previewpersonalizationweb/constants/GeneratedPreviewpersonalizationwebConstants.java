/*
 * Holds the extension name as one string constant, in a class not meant to be instantiated.
 */
package de.hybris.platform.previewpersonalizationweb.constants;

@Deprecated(since = "ages", forRemoval = false)
@SuppressWarnings("PMD.ClassNamingShouldBeCamelRule")
public class GeneratedPreviewpersonalizationwebConstants
{
	/**
	 * As a compile-time constant, this literal is copied into any class that reads it.
	 */
	public static final String EXTENSIONNAME = "previewpersonalizationweb";

	protected GeneratedPreviewpersonalizationwebConstants()
	{
		// protected constructor, constants holder only
	}


}
