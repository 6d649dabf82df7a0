/*
 * Final, non-instantiable subclass that exposes the inherited names and adds DUMMY, a null
 * constant.
 */
package de.hybris.platform.mediaconversion.constants;

@SuppressWarnings("squid:MissingDeprecatedCheck")
@Deprecated(since = "ages", forRemoval = true)
public final class MediaConversionConstants extends GeneratedMediaConversionConstants
{
	public static final String DUMMY = null;

	private MediaConversionConstants()
	{
		assert false; // prevents instantiation
	}
}
