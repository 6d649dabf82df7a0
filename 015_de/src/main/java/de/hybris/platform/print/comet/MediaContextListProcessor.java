/*
 * Lists every media context for COMET as rows of two strings: a running index and a display label.
 * The label is the context's name, or its qualifier when the name is null or empty.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.media.MediaContext;
import de.hybris.platform.jalo.media.MediaManager;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * COMET ListProcessor implementation <br>
 * Returns a list of all available media contexts.
 * 
 * 
 */
public class MediaContextListProcessor implements ListProcessor
{
	private static final Logger log = Logger.getLogger("print.soap.listprocessor.mediacontextlistprocessor");

	/**
	 * Commands that will be processed by this.
	 */
	public static final String[] METHODS =
	{ "GET_mediacontexts" };


	@Override
	public String[] getMethods()
	{
		return METHODS;
	}


	public String[][] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final List<MediaContext> mediaContexts = MediaManager.getInstance().getAllMediaContexts();

		// The row index is the position in the list returned by getAllMediaContexts, starting at
		// 0, not any key of the context.
		final String[][] values = new String[mediaContexts.size()][2];
		int i = 0;
		log.info("   #### MediaContexts: " + mediaContexts.size());
		for (final MediaContext mediaContext : mediaContexts)
		{
			values[i][0] = String.valueOf(i);
			String name = mediaContext.getName();
			// An empty name is treated like a missing one, so a context whose name is "" is
			// labelled with its qualifier instead.
			if (name == null || name.length() == 0)
			{
				name = mediaContext.getQualifier();
			}
			values[i][1] = name;
			log.info("      #### " + values[i][0] + " => " + values[i][1]);
			i++;
		}
		return values;
	}

}
