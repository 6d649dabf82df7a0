package de.hybris.platform.acceleratorservices.dataimport.batch.util;

import java.io.File;

import org.apache.log4j.Logger;


/**
 * Removes the files that a batch import leaves behind.
 */
public class CleanupHelper
{
	private static final Logger LOG = Logger.getLogger(CleanupHelper.class);

	/**
	 * Deletes the file, if it exists.
	 */
	public void cleanupFile(final File file)
	{
		if (file.exists() && !file.delete())
		{
			LOG.warn("could not delete " + file);
		}
	}
}
