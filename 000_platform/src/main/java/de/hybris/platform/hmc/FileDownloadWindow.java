package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.Window;


/**
 * The window of a download: its main chip is a {@link FileDownloadChip}, its location the download of the chip's
 * content.
 */
public class FileDownloadWindow extends Window
{
	public FileDownloadWindow(final DisplayState displayState, final String name, final String path, final String fileName,
			final String mimeType)
	{
		super(displayState, name);
		setMainChip(new FileDownloadChip(displayState, this, path, fileName, mimeType));
	}

	@Override
	public String getLocation()
	{
		return "download?id=" + ((FileDownloadChip) getMainChip()).getContentID();
	}
}
