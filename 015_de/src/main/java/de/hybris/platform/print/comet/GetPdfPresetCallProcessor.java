package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.jalo.AutoCometJob;
import de.hybris.platform.print.jalo.PrintManager;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <b><i> cometPDFpreset: </i></b> <br>
 * - http server commad
 * <ul>
 * <li><i><b>Command:</b></i></li>
 * <br>
 * <li><i>GET_pdfPreset</i> - this op returns the pdf preset that must be used by Comet to defined the physical pdf
 * settings
 * </ul>
 * <br>
 * <ul>
 * <li><i><b>Parameters:</b></i></li>
 * <br>
 * <li><i>jobID</i> - *Mandatory.<br>
 * the ID of the AutoCometJob</li>
 * </ul>
 * <br>
 * <ul>
 * <li><i><b>Returns:</b></i></li>
 * <br>
 * <li><i>pdfpreset</i> - array containing one entry with the name of the pdf preset (its code if it has no name, an
 * empty string if no preset is set) -> String.</li>
 * </ul>
 * 
 * 
 */

public class GetPdfPresetCallProcessor implements CallProcessor
{

	private static final Logger log = Logger.getLogger(GetPdfPresetCallProcessor.class.getName());

	/**
	 * Commands that will be processed by this.
	 */
	public static final String[] METHODS =
	{ "GET_pdfPreset" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final String jobID = parameters.get("jobID");
		if (jobID == null || jobID.trim().length() < 1)
		{
			throw new JaloInvalidParameterException("Could not get PDF preset, jobID is not specified", 0);
		}
		// A non-numeric jobID throws NumberFormatException.
		final AutoCometJob job = PrintManager.getInstance().getAutoCometJob(Integer.parseInt(jobID));
		if (job == null)
		{
			throw new JaloInvalidParameterException("Could not get PDF preset, could not find AutoCometJob for ID [" + jobID + "]",
					0);
		}

		final String[] ret = new String[1];
		final EnumerationValue pdfPreset = job.getPdfPreset();
		final Language clientLanguage = job.getClientLanguage();
		if (pdfPreset != null)
		{
			if (clientLanguage != null)
			{
				// The name is read in the job's client language through a newly created context.
				// The current session context is not changed here.
				final SessionContext localCTX = JaloSession.getCurrentSession().createSessionContext();
				localCTX.setLanguage(clientLanguage);
				ret[0] = pdfPreset.getName(localCTX);
			}
			else
			{
				ret[0] = pdfPreset.getName();
			}
			// A missing or empty localized name falls back to the preset code. When no preset is
			// set at all, the reply is an empty string.
			if (ret[0] == null || ret[0].length() == 0)
			{
				ret[0] = pdfPreset.getCode();
			}
		}
		else
		{
			ret[0] = "";
		}

		return ret;
	}
}
