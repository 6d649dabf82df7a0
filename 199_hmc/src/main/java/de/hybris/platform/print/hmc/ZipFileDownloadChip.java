/*
 * A download chip that serves bytes held in memory. It registers them as content with the
 * session's download content set and reports the id of that content.
 */
package de.hybris.platform.print.hmc;

import de.hybris.platform.hmc.FileDownloadChip;
import de.hybris.platform.hmc.FileDownloadServlet;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

public class ZipFileDownloadChip extends FileDownloadChip{
	
	/**
	 * Created once in the constructor; getContentID reads its id.
	 */
	final FileDownloadServlet.ContentSet.Content content;

	public ZipFileDownloadChip(final DisplayState displayState, final Chip parent, final byte[] buffer, final String filename, final String mimetype) {
		// The superclass gets an empty string here, since the bytes are served through the
		// registered content.
		super(displayState, parent, "", filename, mimetype);
		content = FileDownloadServlet.getContentSet(getJaloSession()).createContent(
				filename, mimetype, buffer);
	}
	
	/**
	 * Gives the id of the content registered in the constructor.
	 */
	@Override
	public int getContentID() 	{
		return content.getID();
		

	}
	
	

}
