/*
 * A download window whose main chip serves the given byte buffer.
 */
package de.hybris.platform.print.hmc;

import de.hybris.platform.hmc.FileDownloadWindow;
import de.hybris.platform.hmc.webchips.DisplayState;

public class ZipFileDownloadWindow extends FileDownloadWindow{

	public ZipFileDownloadWindow(DisplayState displayState, String name, byte[] buffer, String filename, String mimetype) {
		super(displayState, name, "", filename, mimetype);
		// Replaces the main chip with one that holds the buffer in memory.
		setMainChip(new ZipFileDownloadChip(displayState, this,buffer, filename, mimetype));
		
		
	}

}
