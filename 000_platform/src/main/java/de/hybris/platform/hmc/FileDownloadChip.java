package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloSystemException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;


/**
 * The chip of a download: the file of its path, sent under the file name with the MIME type through the
 * {@link FileDownloadServlet}.
 */
public class FileDownloadChip extends AbstractChip
{
	private final String path;
	private final String fileName;
	private final String mimeType;
	private int contentId;

	public FileDownloadChip(final DisplayState displayState, final Chip parent, final String path, final String fileName,
			final String mimeType)
	{
		super(displayState, parent);
		this.path = path;
		this.fileName = fileName;
		this.mimeType = mimeType;
	}

	/**
	 * @return the id of the download in the session's {@link FileDownloadServlet.ContentSet}; the file is read and
	 *         registered on the first call
	 */
	public int getContentID()
	{
		if (contentId == 0)
		{
			try
			{
				contentId = FileDownloadServlet.getContentSet(getJaloSession())
						.createContent(fileName, mimeType, Files.readAllBytes(Paths.get(path))).getID();
			}
			catch (final IOException e)
			{
				throw new JaloSystemException(e, "cannot read the download " + path, 0);
			}
		}
		return contentId;
	}
}
