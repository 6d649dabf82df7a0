/*
 * Lets a user download a CometConfiguration as a zip file. The utility writes the configuration
 * into an in-memory stream. Its bytes go into a download window, which is opened through the
 * organizer window.
 */
package de.hybris.platform.print.hmc;

import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.jalo.ConfigConstants;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.Window;
import de.hybris.platform.hmc.webchips.event.WindowOpenEvent;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.util.CometConfigurationUtils;

import java.io.ByteArrayOutputStream;

public class ExportCometConfigurationAction extends ItemAction 	{
	
	public ExportCometConfigurationAction() {
		// default constructor
	}
	
	@Override
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException	{
		final Object eventData = event.getData();
		if (eventData instanceof CometConfiguration)	{
			// The code gives the file name; for example, code ABC becomes ABC.zip.
			final String fileName = ((CometConfiguration) eventData).getCode()+".zip";			
			
			final ByteArrayOutputStream zipOutput = CometConfigurationUtils.getCometConfigurationStream((CometConfiguration) eventData);
			// The whole archive is held in memory as a byte array and passed on with MIME type
			// application/zip.
			final Window window = new ZipFileDownloadWindow(DisplayState.getCurrent(), "Comet configuration", zipOutput.toByteArray(), fileName, "application/zip");
			final WindowOpenEvent woe = new WindowOpenEvent(window, ConfigConstants.getInstance().WINDOW_ORGANIZER);
			woe.setHeight(25);
			woe.setWidth(25);
			window.open(woe);
			
			return null;
		}	
		// Data that is not a CometConfiguration, null included, gives result code 1 and a
		// localized message.
		return new ActionResult(1, HMCHelper.getLocalizedString("print.synchronizeactionfailedwrongclass"), true);
	}

}
