package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.jalo.AutoCometJob;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.PageFormat;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.Publication;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Answers the two adaption-size commands with the height or width of the page format of the
 * publication behind the job's context item, returned as one formatted string.
 */
public class GetAdaptionDimensionsCallProcessor implements CallProcessor
{
	private static final Logger log = Logger.getLogger(GetAdaptionDimensionsCallProcessor.class.getName());

	/**
	 * Commands that will be processed by this.
	 */
	public static final String[] METHODS =
	{ "GET_adaptionHeight", "GET_adaptionWidth" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final CometParameterMap paras = new CometParameterMap(parameters);
		final String ret[] = new String[1];

		float value = 0;
		// A missing or non-numeric jobid makes parseInt throw NumberFormatException before any job
		// lookup.
		final int jobID = Integer.parseInt(paras.get("jobid"));
		final AutoCometJob job = PrintManager.getInstance().getAutoCometJob(jobID);
		final String itemStringID = paras.get("itemstringid");

		// A method matching neither entry leaves value at 0, so the reply is "0.0".
		if (METHODS[0].equals(method))
		{
			value = getHeight(job, itemStringID);
		}
		else if (METHODS[1].equals(method))
		{
			value = getWidth(job, itemStringID);
		}

		// The reply is always a one-element array, because every failure path in the getters
		// returns 0 instead of throwing.
		ret[0] = format(value, method);
		return ret;
	}

	/**
	 * returns the current height of the page the document is typographied for in InDesign this is the height of the
	 * indesign document
	 * 
	 * @param job
	 *           the job
	 * @param itemStringID
	 *           id of associated object
	 * @return the height of the page format of the publication
	 */
	protected float getHeight(final AutoCometJob job, final String itemStringID)
	{
		// A missing context item, a context item that is not a Page, and a publication without
		// page format all return 0, the same value a zero-sized format would give.
		final Item jobItem = job.getContextItem();
		if (jobItem == null)
		{
			log.warn("Could not get adaption height, there was not context item at AutoCometJob [" + job.getId() + "]");
			return 0;
		}

		if (jobItem instanceof Page)
		{
			//	get the height from the PageFormat object
			final Publication publication = ((Page) jobItem).getPublication();
			final PageFormat format = publication.getPageFormat();
			if (format != null)
			{
				return format.getHeight().floatValue();
			}
			else
			{
				log.error("Could not get adaption height - the page format is not set.");
				return 0;
			}
		}
		else
		{
			log.error("Could not get adaption height. Context item of AutoCometJob [" + job.getId() + "] is not an "
					+ Page.class.getSimpleName() + " but a [" + jobItem.getClass().getName() + "]");
			return 0;
		}
	}

	/**
	 * returns the current width of the page the document is typographied for in InDesign this is the width of the indesign
	 * document
	 * 
	 * @param job
	 *           the job
	 * 
	 * @param itemStringID
	 *           id of associated object
	 * @return the width of the page format of the publication
	 */
	protected float getWidth(final AutoCometJob job, final String itemStringID)
	{
		// Uses the same fallback rules as getHeight but reads the width instead.
		final Item jobItem = job.getContextItem();
		if (jobItem == null)
		{
			log.warn("Could not get adaption width, there was not context item at AutoCometJob [" + job.getId() + "]");
			return 0;
		}

		if (jobItem instanceof Page)
		{
			//	get the width from the PageFormat object
			final Publication publication = ((Page) jobItem).getPublication();
			final PageFormat format = publication.getPageFormat();
			if (format != null)
			{
				return format.getWidth().floatValue();
			}
			else
			{
				log.error("Could not get adaption width - the page format is not set");
				return 0;
			}
		}
		else
		{
			log.error("Could not get adaption width. Context item of AutoCometJob [" + job.getId() + "] is not an "
					+ Page.class.getSimpleName() + " but a [" + jobItem.getClass().getName() + "]");
			return 0;
		}
	}

	/**
	 * changes the format of the value and adds point
	 * 
	 * @param value
	 * @param method
	 */
	protected String format(final float value, final String method)
	{
		// Locale.ENGLISH keeps a dot as decimal separator whatever the server locale is. The
		// pattern keeps one or two fraction digits, e.g. 595.2756 becomes "595.28" and 842 becomes
		// "842.0".
		final DecimalFormat df = new DecimalFormat("0.0#", new DecimalFormatSymbols(Locale.ENGLISH));
		df.applyPattern("0.0#");
		final String ret = df.format(value);
		return ret;
	}
}
