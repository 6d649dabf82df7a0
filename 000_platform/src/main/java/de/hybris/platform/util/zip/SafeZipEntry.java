package de.hybris.platform.util.zip;

import java.util.zip.ZipEntry;


/**
 * A ZIP entry whose name can't leave the folder that the package is unpacked into: a name that is absolute or climbs
 * up (<code>..</code>) is refused.
 */
public class SafeZipEntry extends ZipEntry
{
	public SafeZipEntry(final String name)
	{
		super(checked(name));
	}

	private static String checked(final String name)
	{
		final String normalized = name.replace('\\', '/');
		if (normalized.startsWith("/") || normalized.matches("^[A-Za-z]:.*") || ("/" + normalized + "/").contains("/../"))
		{
			throw new IllegalArgumentException("entry name " + name + " leaves the package's folder");
		}
		return name;
	}
}
