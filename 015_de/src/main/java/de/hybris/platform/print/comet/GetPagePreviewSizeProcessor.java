package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.print.jalo.AutoCometJob;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.PrintManager;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Strategy class for COMET to access the preview setting.
 */
public class GetPagePreviewSizeProcessor implements CallProcessor
{
	/**
	 * Commands that will be processed by this.
	 */
	public static final String[] METHODS =
	{ "GET_pagePreviewSize" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	/**
	 * The key is "jobID" with a capital ID and is read from the raw map, unlike the "jobid" read
	 * through CometParameterMap elsewhere.
	 */
	private final String JOBID = "jobID";

	private static final Logger log = Logger.getLogger(GetPagePreviewSizeProcessor.class.getName());

	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final String jobIDstring = parameters.get(JOBID);

		if (jobIDstring == null || jobIDstring.trim().length() < 1)
		{
			throw new JaloInvalidParameterException("Could not get page preview size, jobID is not specified", 0);
		}

		// A non-numeric jobID throws NumberFormatException.
		final int jobID = Integer.parseInt(jobIDstring);
		Integer pagePreviewSize = null;
		AutoCometJob job = null;
		final String[] result = new String[1];

		// A negative jobID skips the job lookup and uses the default configuration. An ID of 0 or
		// more with no matching job throws.
		if (jobID >= 0)
		{
			job = PrintManager.getInstance().getAutoCometJob(jobID);
			if (job == null)
			{
				throw new JaloInvalidParameterException(
						"Could not get page preview size, could not find AutoCometJob for ID [" + jobID + "]", 0);
			}
			pagePreviewSize = job.getPagePreviewSize();
		}
		// The size is resolved in this order: the job's own size, then the job's configuration, or
		// the default configuration when there is no job, and finally "-1".
		if (pagePreviewSize != null)
		{
			result[0] = pagePreviewSize.toString();
		}
		else
		{

			Integer defaultPagePreviewSize = null;
			// Page preview size set by the job is not used, try to get a default one
			if (job == null)
			{
				// no jobid was send, use the default configuration

				final CometConfiguration cc = PrintManager.getInstance().getDefaultCometConfiguration();
				defaultPagePreviewSize = cc.getPagePreviewSize();
			}
			else
			{
				final CometConfiguration cc = job.getConfiguration();
				defaultPagePreviewSize = cc.getPagePreviewSize();
			}

			if (defaultPagePreviewSize != null)
			{
				// OK, this one is not null

				result[0] = defaultPagePreviewSize.toString();
			}
			else
			{
				// There is no default value as well
				result[0] = "-1";
			}
		}
		return result;
	}
}
