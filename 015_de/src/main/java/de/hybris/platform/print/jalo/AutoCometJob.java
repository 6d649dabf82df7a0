/*
 * Represents a Comet job on the print side and gives each new job without a positive id an id
 * between MIN_JOB_ID and MAX_JOB_ID that no existing job uses, drawn from a persistent number
 * series. Object and template paths come from the context item (a Publication, Chapter or Page),
 * with the Comet configuration of the print session manager as fallback. getValueObject packs the
 * fields into the SOAP AutocometJob and fills a missing start or end time with the current time.
 * Several getters turn null into "" or a default, and getDestroyJob stores the configured default
 * on its first read.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.numberseries.NumberSeries;
import de.hybris.platform.jalo.numberseries.NumberSeriesManager;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.print.comet.SessionManager;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.soap.AutocometJob;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.util.Utilities;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

public class AutoCometJob extends GeneratedAutoCometJob
{
	private static final Logger log = Logger.getLogger(AutoCometJob.class.getName());

	/**
	 * The maximum ID for AutoCometJobs
	 */
	public static final int MAX_JOB_ID = 99999999;

	/**
	 * The minimum ID for AutoCometJobs
	 */
	public static final int MIN_JOB_ID = 1;

	/**
	 * override to make sure that a valid id has been set.
	 *
	 * @see #getUniqueJobId()
	 */
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final Item.ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		checkId(allAttributes);
		return super.createItem(ctx, type, allAttributes);
	}

	/**
	 * Checks that the job id has been set correctly. If not, a unique id is assigned.
	 */
	protected void checkId(final Item.ItemAttributeMap allAttributes)
	{
		// Only a missing or non-positive id is replaced; a positive id supplied by the caller is
		// kept without checking whether another job holds it.
		final Integer id = (Integer) allAttributes.get("id");
		if ((id == null) || (id.intValue() <= 0))
		{
			allAttributes.addInitialProperty("id", Integer.valueOf(getUniqueJobId()));
		}
	}


	/**
	 * Returns a unique job id which is not used by any existing AutoCometJob. The number series is reset when it exceeds
	 * MAX_JOB_ID.
	 */
	protected int getUniqueJobId()
	{
		// The series must exist before numbers can be drawn from it.
		getOrCreateJobIdNumberSeries();

		int id;
		do
		{
			id = Integer.parseInt(NumberSeriesManager.getInstance().getUniqueNumber(
					CometConstants.NumberSeries.AutoCometJobID.id(), MIN_JOB_ID));
			// if to high, counter has to be recetted
			if (id > MAX_JOB_ID)
			{
				// Example: once the series yields 100000000, it is reset to "00000000" and a new
				// number is drawn; the surrounding loop then skips any id an existing job still
				// holds.
				NumberSeriesManager.getInstance().resetNumberSeries(CometConstants.NumberSeries.AutoCometJobID.id(), "00000000",
						MIN_JOB_ID);
				id = Integer.parseInt(NumberSeriesManager.getInstance().getUniqueNumber(
						CometConstants.NumberSeries.AutoCometJobID.id(), MIN_JOB_ID));
			}
		}
		while (id < MIN_JOB_ID || PrintManager.getInstance().getAutoCometJob(id) != null);

		return id;
	}

	protected void getOrCreateJobIdNumberSeries()
	{
		NumberSeries s = null;
		try
		{
			// A missing series may surface as a JaloInvalidParameterException instead of null;
			// both cases lead to creating the series below.
			s = NumberSeriesManager.getInstance().getNumberSeries(CometConstants.NumberSeries.AutoCometJobID.id());
		}
		catch (final JaloInvalidParameterException e)
		{
			log.debug("got JaloInvalidParameterException! Change from getNumberSeries to createNumberSeries");
		}

		if (s == null)
		{
			NumberSeriesManager.getInstance().createNumberSeries(CometConstants.NumberSeries.AutoCometJobID.id(), "00000000",
					MIN_JOB_ID, 8);
		}
	}

	public Calendar getStartTimeAsCalendar()
	{
		// A missing start time is reported as the current time, so callers always get a Calendar.
		final Date date = getStartTime();

		if (date != null)
		{
			final Calendar cal = Utilities.getDefaultCalendar();
			cal.setTime(date);
			return cal;
		}
		else
		{
			final Calendar cal = Utilities.getDefaultCalendar();
			cal.setTime(new Date());
			return cal;
		}
	}

	public Calendar getEndTimeAsCalendar()
	{
		// A missing end time falls back to the current time in the same way.
		final Date date = getEndTime();

		if (date != null)
		{
			final Calendar cal = Utilities.getDefaultCalendar();
			cal.setTime(date);
			return cal;
		}
		else
		{
			final Calendar cal = Utilities.getDefaultCalendar();
			cal.setTime(new Date());
			return cal;
		}
	}


	public AutocometJob getValueObject()
	{
		// Both times come from the Calendar getters, so an unfinished job is sent with the current
		// time as its end time.
		return new AutocometJob(getIdAsPrimitive(), getName(), getCommand(), getCommandIdAsPrimitive(), getObjectIdAsPrimitive(),
				getObjectPath(), getTemplatePath(), getPriorityAsPrimitive(), isDoAgainAsPrimitive(), getDelayAsPrimitive(),
				getStartTimeAsCalendar(), getEndTimeAsCalendar(), getStatusIdAsPrimitive());
	}

	@Override
	public String getObjectFileName(final SessionContext ctx)
	{
		final String value = getObjectFileNameInternal(ctx);
		if (value == null)
		{
			return "";
		}
		if (value.indexOf("{1}") != -1)
		{
			// Every "{1}" is replaced by the id and the current millis. For example, "job_{1}.xml"
			// with id 42 at millis 123456 becomes "job_42_123456.xml". Because the time is read on
			// each call, two calls can return different names.
			return value.replaceAll("\\{1\\}", "" + getId() + "_"+System.currentTimeMillis());
		}
		else
		{
			return value;
		}
	}

	@Override
	public String getTemplateFileName(final SessionContext ctx)
	{
		final String value = super.getTemplateFileName(ctx);
		if (value == null)
		{
			return "";
		}
		return value;
	}

	@Override
	public String getObjectPath(final SessionContext ctx)
	{
		final String serverPath = CometPrintTools.getCompletePath(getServerWorkingPath(ctx));

		// A "/dev/null" file name or working path sends the output nowhere, bypassing the file
		// name and its timestamp.
		if (isDevNull(ctx))
		{
			return "/dev/null";
		}

		// Without a server path, the file name is resolved against ".".
		final File file = (serverPath == null ? new File(".") : new File(serverPath));
		return CometPrintTools.normalizePath(new File(file, getObjectFileName()).getPath());
	}

	@Override
	public String getTemplatePath(final SessionContext ctx)
	{
		final String serverPath = CometPrintTools.getCompletePath(getServerTemplatePath(ctx));
		final File file = (serverPath == null ? new File(".") : new File(serverPath));
		return CometPrintTools.normalizePath(new File(file, getTemplateFileName(ctx)).getPath());
	}

	@Override
	public String getServerWorkingPath(final SessionContext ctx)
	{
		// Publication, Chapter and Page supply their own file path. Any other or missing context
		// item falls back to the session's Comet configuration, and to "" if there is none.
		final Item item = getContextItem(ctx);
		if (item instanceof Publication)
		{
			return ((Publication) item).getFilePath(ctx);
		}
		else if (item instanceof Chapter)
		{
			return ((Chapter) item).getFilePath(ctx);
		}
		else if (item instanceof Page)
		{
			return ((Page) item).getFilePath(ctx);
		}
		else
		{
			final CometConfiguration cc = getConfiguration(ctx);
			if (cc == null)
			{
				return "";
			}
			else
			{
				return cc.getServerWorkingPath(ctx);
			}
		}
	}

	@Override
	public String getServerTemplatePath(final SessionContext ctx)
	{
		// The template directory is resolved in the same order as the working path.
		final Item item = getContextItem(ctx);
		if (item instanceof Publication)
		{
			return ((Publication) item).getDocumentTemplate(ctx);
		}
		else if (item instanceof Chapter)
		{
			return ((Chapter) item).getDocumentTemplate(ctx);
		}
		else if (item instanceof Page)
		{
			return ((Page) item).getDocumentTemplate(ctx);
		}
		else
		{
			final CometConfiguration cc = getConfiguration(ctx);
			if (cc == null)
			{
				return "";
			}
			else
			{
				return cc.getServerTemplatePath(ctx);
			}
		}
	}

	@Override
	public CometConfiguration getConfiguration(final SessionContext ctx)
	{
		// ctx is not used; the configuration comes only from the print session manager.
		final SessionManager sm = PrintManager.getInstance().getSessionManager();
		if (sm != null)
		{
			return sm.getCometConfiguration();
		}

		return null;
	}

	@Override
	public String getDuration(final SessionContext ctx)
	{
		if (getStartTime() != null && getEndTime() != null)
		{
			// The difference in milliseconds is formatted by Utilities.formatTime.
			return "Job took: " + Utilities.formatTime(getEndTime().getTime() - getStartTime().getTime());
		}
		else
		{
			return "n/a";
		}
	}

	@Override
	public EnumerationValue getDestroyJob(final SessionContext ctx)
	{
		// A missing value is filled from the configuration default and stored, so the first read
		// also writes to the item.
		EnumerationValue ev = super.getDestroyJob(ctx);
		if (ev == null && getConfiguration(ctx) != null)
		{
			ev = getConfiguration(ctx).getDefaultDeleteAutoCometJob(ctx);
			setDestroyJob(ctx, ev);
		}
		return ev;
	}

	private boolean isDevNull(final SessionContext ctx)
	{
		// && binds tighter than ||, so either the raw object file name or the working path being
		// "/dev/null", ignoring case, is enough.
		if ((getObjectFileNameInternal(ctx) != null) && getObjectFileNameInternal(ctx).equalsIgnoreCase("/dev/null")
				|| (getServerWorkingPath(ctx) != null) && getServerWorkingPath(ctx).equalsIgnoreCase("/dev/null"))
		{
			return true;
		}
		return false;
	}
}
