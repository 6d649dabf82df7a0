/*
 * Holds the editable settings for one Trigger: a date-time chip for the start moment, a string
 * chip for a cron expression, and plain fields for each schedule mode. load(Trigger) reads every
 * trigger attribute once through the inner TriggerAttributes snapshot, infers the mode from which
 * values are -1, relative or non-empty, and fills the matching fields while resetting the others.
 * save(Trigger) dispatches on selectedInterval to one saveX method; each writes a full attribute
 * set, so values left from another mode are overwritten, and then sets the activation time. The
 * start-time getters and setters all act on the Date from the start chip's getDateValue, so that
 * value must be non-null before they are used.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.jalo.Trigger;
import de.hybris.platform.hmc.attribute.DateTimeEditorChip;
import de.hybris.platform.hmc.attribute.StringEditorChip;
import de.hybris.platform.hmc.jalo.HMCSystemException;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.util.Utilities;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.ReflectionUtils;

/**
 * This bean is a holder to configurate a {@link Trigger}, i.e. its selected
 * interval and firing date time have to be configured, using editor chips like
 * {@link DateTimeEditorChip}. As the {@link Trigger} supports different types
 * (fixed date, pattern), before saving the trigger, all the values of all types
 * can be maintained in this bean, but only the values of the selected type will
 * be taken for saving.
 */
@SuppressWarnings("deprecation")
public class TriggerValuesHolder implements Serializable
{
	/**
	 * Used only by setBeanProperty, which logs reflection failures here instead of throwing them.
	 */
	private final static Logger LOG = Logger.getLogger(TriggerValuesHolder.class.getName());


	/**
	 * Key that save dispatches on: "interval_daily", "interval_weekly", "interval_monthly",
	 * "interval_once", "interval_free" or "cron_expression". With any other value save returns
	 * after its null checks without changing the trigger.
	 */
	private String selectedInterval = "interval_daily";
	/**
	 * Holds the start date and time; every getStartX and setStartX reads or writes a part of its
	 * Date value.
	 */
	private DateTimeEditorChip startTimeEditor;
	/**
	 * Holds the cron text; getCronExpression and setCronExpression go through this chip's value.
	 */
	private StringEditorChip cronExpressionEditor;
	/**
	 * Days between daily runs. The value 1 is saved as a fixed time of day; any other value is
	 * saved as a relative "day" interval.
	 */
	private int daySkip = 1;
	private int weekSkip = 1;
	/**
	 * Created lazily by getDaysOfWeek. saveWeekly passes this list to the trigger, and
	 * isDaySelected checks membership in it.
	 */
	private List daysOfWeek;
	/**
	 * Day number that saveMonthly writes to the trigger's "day" attribute.
	 */
	private int dayOfMonth = 1;
	/**
	 * The six interval fields feed only saveFree, which rejects them when all are zero. The load
	 * methods for other modes set them to -1.
	 */
	private int intervalHours = 0;
	private int intervalMinutes = 0;
	private int intervalSeconds = 0;
	private int intervalDays = 0;
	private int intervalMonths = 0;
	private int intervalYears = 0;
	private final String cronExpression = null;

	/**
	 * Both chips are made editable. The start chip starts at a new Date, so the start getters work
	 * before load is called; the cron chip starts with a null value, which getCronExpression
	 * reports as "".
	 */
	public TriggerValuesHolder(final DisplayState state, final Chip parent)
	{
		final DateTimeEditorChip editor = new DateTimeEditorChip(state, parent, new Date());
		editor.setEditable(true);
		this.setStartTimeEditor(editor);

		final StringEditorChip cronExpressionEditor = new StringEditorChip(state, parent, this.cronExpression);
		cronExpressionEditor.setEditable(true);
		this.setCronExpressionEditor(cronExpressionEditor);
	}

	/**
	 * Saves the configuration of this {@link TriggerValuesHolder} to the given
	 * {@link Trigger}.
	 * 
	 * @param trigger
	 *           The trigger you want to store this configuration.
	 * @see #load(Trigger)
	 */
	public void save(final Trigger trigger)
	{
		// A null trigger is rejected before any mode-specific work, wrapped as an
		// HMCSystemException.
		if (trigger == null)
		{
			throw new HMCSystemException(new InvalidParameterException("Trigger item is null!"));
		}

		// Checked for every mode, including cron, which never reads the start parts. The other
		// saveX methods would fail on a null date when they read the hour, minute or second.
		if (this.getStartTimeEditor().getDateValue() == null)
		{
			throw new HMCSystemException(new InvalidParameterException("Starttime is null!"));
		}

		// String comparison selects exactly one branch. Each branch writes the complete attribute
		// set, which is what lets load later infer the mode from the -1 markers.
		if (this.getSelectedInterval().equals("interval_daily"))
		{
			this.saveDaily(trigger);
		}
		else if (this.getSelectedInterval().equals("interval_weekly"))
		{
			this.saveWeekly(trigger);
		}
		else if (this.getSelectedInterval().equals("interval_monthly"))
		{
			this.saveMonthly(trigger);
		}
		else if (this.getSelectedInterval().equals("interval_once"))
		{
			this.saveOnce(trigger);
		}
		else if (this.getSelectedInterval().equals("interval_free"))
		{
			this.saveFree(trigger);
		}
		else if (this.getSelectedInterval().equals("cron_expression"))
		{
			// getCronExpression maps a null chip value to "", so this one isEmpty test rejects
			// both null and empty input.
			if (StringUtils.isEmpty(this.getCronExpression()))
			{
				throw new HMCSystemException(new InvalidParameterException("Cron expression should be not null"));
			}
			this.saveCronExpression(trigger);
		}
	}

	/**
	 * Unlike the other modes, writes through the model layer rather than the attribute map. It
	 * fetches the model for the trigger, sets cronExpression, and puts -1, false, an empty list
	 * and 0 into the other schedule properties. The activation time is not touched. A property
	 * that cannot be set is only logged by setBeanProperty, so the save still runs.
	 */
	private void saveCronExpression(final Trigger trigger)
	{
		final Object triggerModel = getModelBean(trigger);
		setBeanProperty(triggerModel, "cronExpression", getCronExpression());
		setBeanProperty(triggerModel, "second", Integer.valueOf(-1));
		setBeanProperty(triggerModel, "minute", Integer.valueOf(-1));
		setBeanProperty(triggerModel, "hour", Integer.valueOf(-1));
		setBeanProperty(triggerModel, "day", Integer.valueOf(-1));
		setBeanProperty(triggerModel, "month", Integer.valueOf(-1));
		setBeanProperty(triggerModel, "year", Integer.valueOf(-1));
		setBeanProperty(triggerModel, "relative", Boolean.FALSE);
		setBeanProperty(triggerModel, "daysOfWeek", new ArrayList<Object>());
		setBeanProperty(triggerModel, "weekInterval", Integer.valueOf(0));
		try
		{
			// Any failure from the reflective save call is wrapped in an HMCSystemException.
			saveModelBean(triggerModel);
		}
		catch (final Exception e)
		{
			throw new HMCSystemException(e);
		}
	}

	/**
	 * Saves the daily settings to the trigger.
	 * 
	 * @param trigger
	 *           Trigger to be saved to.
	 */
	private void saveDaily(final Trigger trigger)
	{
		final Item.ItemAttributeMap attributeMap = new Item.ItemAttributeMap();

		// Two encodings follow. With daySkip 1 the trigger is absolute, with hour, minute and
		// second taken from the start and day, month and year set to -1. Otherwise it is relative
		// with day = daySkip and the time fields at -1; daySkip 3 gives day=3, relative=true. load
		// tells these two apart by the relative flag.
		if (this.getDaySkip() == 1)
		{
			attributeMap.put("relative", Boolean.FALSE);
			attributeMap.put("cronExpression", null);
			attributeMap.put("second", Integer.valueOf(this.getStartSecond()));
			attributeMap.put("minute", Integer.valueOf(this.getStartMinute()));
			attributeMap.put("hour", Integer.valueOf(this.getStartHour()));
			attributeMap.put("day", Integer.valueOf(-1));
			attributeMap.put("month", Integer.valueOf(-1));
			attributeMap.put("year", Integer.valueOf(-1));
			attributeMap.put("daysOfWeek", new ArrayList());
			attributeMap.put("weekInterval", Integer.valueOf(0));
			attributeMap.put("dateRange", null);
		}
		else
		{
			attributeMap.put("day", Integer.valueOf(this.getDaySkip()));
			attributeMap.put("relative", Boolean.TRUE);
			attributeMap.put("cronExpression", null);
			attributeMap.put("second", Integer.valueOf(-1));
			attributeMap.put("minute", Integer.valueOf(-1));
			attributeMap.put("hour", Integer.valueOf(-1));
			attributeMap.put("month", Integer.valueOf(-1));
			attributeMap.put("year", Integer.valueOf(-1));
			attributeMap.put("daysOfWeek", new ArrayList());
			attributeMap.put("weekInterval", Integer.valueOf(0));
			attributeMap.put("dateRange", null);
		}
		try
		{
			// Attributes are written in one call; any exception is rethrown wrapped in
			// HMCSystemException, and the activation time is then left unset.
			trigger.setAllAttributes(attributeMap);
		}
		catch (final Exception e)
		{
			throw new HMCSystemException(e);
		}

		// Builds the first firing moment from the start parts and rolls it forward one day at a
		// time until it is no longer before currentTime. Start D-3 08:00 with currentTime D 10:00
		// takes four additions and ends at D+1 08:00. getStartMonth is 0-based, which matches
		// Calendar.set.
		final Calendar currentTime = Utilities.getDefaultCalendar();
		final Calendar activationTime = Utilities.getDefaultCalendar();
		activationTime.set(this.getStartYear(), this.getStartMonth(), this.getStartDayOfMonth(), this.getStartHour(),
				this.getStartMinute(), this.getStartSecond());
		while (activationTime.before(currentTime))
		{
			activationTime.add(Calendar.DATE, 1);
		}
		trigger.setActivationTime(activationTime.getTime());
	}

	/**
	 * Saves the weekly settings to the trigger.
	 * 
	 * @param trigger
	 *           Trigger to be saved to.
	 */
	private void saveWeekly(final Trigger trigger)
	{
		// Weekly mode needs at least one day. The error carries the localized text for
		// "trigger.error.missing.daysofweek".
		if (this.getDaysOfWeek().isEmpty())
		{
			throw new HMCSystemException(new InvalidParameterException(), DisplayState.getCurrent().getLocalizedString(
					"trigger.error.missing.daysofweek"));
		}
		final Item.ItemAttributeMap attributeMap = new Item.ItemAttributeMap();
		attributeMap.put("second", Integer.valueOf(this.getStartSecond()));
		attributeMap.put("minute", Integer.valueOf(this.getStartMinute()));
		attributeMap.put("hour", Integer.valueOf(this.getStartHour()));
		// The holder's own list object is put into the map, together with weekSkip as the interval
		// in weeks.
		attributeMap.put("daysOfWeek", this.getDaysOfWeek());
		attributeMap.put("weekInterval", Integer.valueOf(this.getWeekSkip()));
		attributeMap.put("cronExpression", null);
		attributeMap.put("day", Integer.valueOf(-1));
		attributeMap.put("month", Integer.valueOf(-1));
		attributeMap.put("year", Integer.valueOf(-1));
		attributeMap.put("relative", Boolean.FALSE);
		attributeMap.put("dateRange", null);

		try
		{
			// Attributes are written before getNextTime is called below, so the next firing time
			// is computed from the new weekly settings.
			trigger.setAllAttributes(attributeMap);
		}
		catch (final Exception e)
		{
			throw new HMCSystemException(e);
		}

		final Calendar currentTime = Utilities.getDefaultCalendar();
		Calendar activationTime = Utilities.getDefaultCalendar();
		activationTime.set(this.getStartYear(), this.getStartMonth(), this.getStartDayOfMonth(), this.getStartHour(),
				this.getStartMinute(), this.getStartSecond());
		// A start in the past is replaced by currentTime; that assignment makes both variables the
		// same Calendar.
		if (activationTime.before(currentTime))
		{
			activationTime = currentTime;
		}
		// The moment one second before the start (or before currentTime) is passed to getNextTime,
		// and its result becomes the activation time.
		activationTime.add(Calendar.SECOND, -1);
		trigger.setActivationTime(new java.util.Date(trigger.getNextTime(activationTime.getTime().getTime())));
	}

	/**
	 * Saves the monthly settings to the trigger.
	 * 
	 * @param trigger
	 *           Trigger to be saved to.
	 */
	private void saveMonthly(final Trigger trigger)
	{
		final Item.ItemAttributeMap attributeMap = new Item.ItemAttributeMap();
		attributeMap.put("second", Integer.valueOf(this.getStartSecond()));
		attributeMap.put("minute", Integer.valueOf(this.getStartMinute()));
		attributeMap.put("hour", Integer.valueOf(this.getStartHour()));
		// Stores the chosen day of the month. month and year are -1 and daysOfWeek is empty, which
		// is the shape load recognises as monthly.
		attributeMap.put("day", Integer.valueOf(this.getDayOfMonth()));
		attributeMap.put("cronExpression", null);
		attributeMap.put("month", Integer.valueOf(-1));
		attributeMap.put("year", Integer.valueOf(-1));
		attributeMap.put("relative", Boolean.FALSE);
		attributeMap.put("daysOfWeek", new ArrayList());
		attributeMap.put("weekInterval", Integer.valueOf(0));
		attributeMap.put("dateRange", null);
		try
		{
			trigger.setAllAttributes(attributeMap);
		}
		catch (final Exception e)
		{
			throw new HMCSystemException(e);
		}

		final Calendar currentTime = Utilities.getDefaultCalendar();
		Calendar activationTime = Utilities.getDefaultCalendar();
		activationTime.set(this.getStartYear(), this.getStartMonth(), this.getStartDayOfMonth(), this.getStartHour(),
				this.getStartMinute(), this.getStartSecond());
		// Same activation rule as weekly: start at the later of start and currentTime, step back
		// one second, and take the trigger's next time from there.
		if (activationTime.before(currentTime))
		{
			activationTime = currentTime;
		}
		activationTime.add(Calendar.SECOND, -1);
		trigger.setActivationTime(new java.util.Date(trigger.getNextTime(activationTime.getTime().getTime())));
	}

	/**
	 * Saves the "interval_once" settings to the trigger.
	 * 
	 * @param trigger
	 *           Trigger to be saved to.
	 */
	private void saveOnce(final Trigger trigger)
	{
		final Item.ItemAttributeMap attributeMap = new Item.ItemAttributeMap();
		attributeMap.put("second", Integer.valueOf(this.getStartSecond()));
		attributeMap.put("minute", Integer.valueOf(this.getStartMinute()));
		attributeMap.put("hour", Integer.valueOf(this.getStartHour()));
		// Fixed date and time with no -1 markers. month holds the 0-based value from
		// getStartMonth, and loadOnce reads it back the same way.
		attributeMap.put("day", Integer.valueOf(this.getStartDayOfMonth()));
		attributeMap.put("month", Integer.valueOf(this.getStartMonth()));
		attributeMap.put("year", Integer.valueOf(this.getStartYear()));
		attributeMap.put("relative", Boolean.FALSE);
		attributeMap.put("cronExpression", null);
		attributeMap.put("daysOfWeek", new ArrayList());
		attributeMap.put("weekInterval", Integer.valueOf(0));
		attributeMap.put("dateRange", null);

		// The activation time is built from the same start parts and written in the same map. It
		// is not rolled forward, so a past date is kept as entered.
		final Calendar calendar = Utilities.getDefaultCalendar();
		calendar.set(this.getStartYear(), this.getStartMonth(), this.getStartDayOfMonth(), this.getStartHour(),
				this.getStartMinute(), this.getStartSecond());

		attributeMap.put("activationTime", calendar.getTime());

		try
		{
			trigger.setAllAttributes(attributeMap);
		}
		catch (final Exception e)
		{
			throw new HMCSystemException(e);
		}
	}

	/**
	 * Saves the "free" settings to the trigger.
	 * 
	 * @param trigger
	 *           Trigger to be saved to.
	 */
	private void saveFree(final Trigger trigger)
	{
		// At least one interval part must be non-zero. Otherwise the error carries the localized
		// text for "trigger.error.missing.intervals".
		if ((this.getIntervalSeconds() == 0) && (this.getIntervalMinutes() == 0) && (this.getIntervalHours() == 0)
				&& (this.getIntervalDays() == 0) && (this.getIntervalMonths() == 0) && (this.getIntervalYears() == 0))
		{
			throw new HMCSystemException(new InvalidParameterException(), DisplayState.getCurrent().getLocalizedString(
					"trigger.error.missing.intervals"));
		}
		final Item.ItemAttributeMap attributeMap = new Item.ItemAttributeMap();
		// The intervals are stored in the time fields with relative=true; hours=2 and all others 0
		// describes a step of two hours.
		attributeMap.put("second", Integer.valueOf(this.getIntervalSeconds()));
		attributeMap.put("minute", Integer.valueOf(this.getIntervalMinutes()));
		attributeMap.put("hour", Integer.valueOf(this.getIntervalHours()));
		attributeMap.put("day", Integer.valueOf(this.getIntervalDays()));
		attributeMap.put("month", Integer.valueOf(this.getIntervalMonths()));
		attributeMap.put("year", Integer.valueOf(this.getIntervalYears()));
		attributeMap.put("relative", Boolean.TRUE);
		attributeMap.put("cronExpression", null);
		attributeMap.put("daysOfWeek", new ArrayList());
		attributeMap.put("weekInterval", Integer.valueOf(0));
		attributeMap.put("dateRange", null);

		try
		{
			trigger.setAllAttributes(attributeMap);
		}
		catch (final Exception e)
		{
			throw new HMCSystemException(e);
		}
		final Calendar currentTime = Utilities.getDefaultCalendar();
		Calendar activationTime = Utilities.getDefaultCalendar();
		activationTime.set(this.getStartYear(), this.getStartMonth(), this.getStartDayOfMonth(), this.getStartHour(),
				this.getStartMinute(), this.getStartSecond());
		// A start in the past becomes currentTime plus 10 seconds; a future start is used
		// unchanged.
		if (activationTime.before(currentTime))
		{
			activationTime = currentTime;
			activationTime.add(Calendar.SECOND, 10);
		}
		trigger.setActivationTime(activationTime.getTime());
	}

	/**
	 * Configures this {@link TriggerValuesHolder} based on the given
	 * {@link Trigger}.
	 * 
	 * @param trigger
	 *           The trigger from which the properties will be taken.
	 * @see #save(Trigger)
	 */
	public void load(final Trigger trigger)
	{
		if (trigger == null)
		{
			throw new HMCSystemException(new InvalidParameterException("Trigger item is null!"));
		}
		// Reads all attributes once; absent values fall back to the defaults in TriggerAttributes.
		final TriggerAttributes attributes = new TriggerAttributes(trigger);

		// Relative triggers: any of second, minute, hour, month or year set means free mode. All
		// of them at -1 is the form saveDaily writes for daySkip other than 1.
		if (attributes.relative)
		{
			if ((attributes.second != (-1)) || (attributes.minute != (-1)) || (attributes.hour != (-1))
					|| (attributes.month != (-1)) || (attributes.year != (-1)))
			{
				this.loadFree(attributes);
			}
			else
			{
				this.loadDaily(attributes);
			}
		}
		else
		{
			// Absolute triggers are tested in this order: weekdays, then a month, then a fixed
			// time with day -1, then a cron text, and monthly as the fallback. A saveMonthly
			// result (day 15, month -1, empty weekdays, null cron) passes all tests and lands in
			// loadMonthly. A cron save has hour -1, so it skips the daily test and reaches the
			// cron branch.
			if (!attributes.daysOfWeek.isEmpty())
			{
				this.loadWeekly(attributes);
			}
			else if (attributes.month != (-1))
			{
				this.loadOnce(attributes);
			}
			else if ((attributes.day == (-1)) && (attributes.hour != (-1)) && (attributes.minute != (-1))
					&& (attributes.second != (-1)))
			{
				this.loadDaily(attributes);
			}
			else if (attributes.cronExpression != null)
			{
				this.loadCronExpression(attributes);
			}
			else
			{
				this.loadMonthly(attributes);
			}
		}
	}

	/**
	 * Only the cron text carries meaning here. The start parts are set to 1, so the start Date
	 * becomes year 1, February (month index 1), day 1, 01:01:01, and the interval fields become
	 * -1.
	 */
	private void loadCronExpression(final TriggerAttributes attributes)
	{
		this.setSelectedInterval("cron_expression");

		this.setCronExpression(attributes.cronExpression);
		this.setStartSecond(1);
		this.setStartMinute(1);
		this.setStartHour(1);
		this.setStartDayOfMonth(1);
		this.setStartMonth(1);
		this.setStartYear(1);
		this.setDayOfMonth(1);
		this.getDaysOfWeek().clear();
		this.setWeekSkip(1);
		this.setDaySkip(1);
		this.setIntervalSeconds(-1);
		this.setIntervalMinutes(-1);
		this.setIntervalHours(-1);
		this.setIntervalDays(-1);
		this.setIntervalMonths(-1);
		this.setIntervalYears(-1);
	}

	/**
	 * All start parts come from the activation time. daySkip takes the relative day count, or 1
	 * when day is -1 as in the fixed-time form.
	 */
	private void loadDaily(final TriggerAttributes attributes)
	{
		this.setSelectedInterval("interval_daily");

		this.setStartSecond(attributes.activationTime.get(Calendar.SECOND));
		this.setStartMinute(attributes.activationTime.get(Calendar.MINUTE));
		this.setStartHour(attributes.activationTime.get(Calendar.HOUR_OF_DAY));
		this.setStartDayOfMonth(attributes.activationTime.get(Calendar.DAY_OF_MONTH));
		this.setStartMonth(attributes.activationTime.get(Calendar.MONTH));
		this.setStartYear(attributes.activationTime.get(Calendar.YEAR));

		this.setDaySkip(attributes.day != -1 ? attributes.day : 1);

		this.setCronExpression(null);

		// The fields of the other modes are reset, so a later save in another mode does not start
		// from stale values.
		this.getDaysOfWeek().clear();
		this.setWeekSkip(1);
		this.setDayOfMonth(1);
		this.setIntervalSeconds(-1);
		this.setIntervalMinutes(-1);
		this.setIntervalHours(-1);
		this.setIntervalDays(-1);
		this.setIntervalMonths(-1);
		this.setIntervalYears(-1);
	}

	/**
	 * Time of day comes from the stored hour, minute and second; the date parts come from the
	 * activation time.
	 */
	private void loadWeekly(final TriggerAttributes attributes)
	{
		this.setSelectedInterval("interval_weekly");

		this.setStartSecond(attributes.second);
		this.setStartMinute(attributes.minute);
		this.setStartHour(attributes.hour);
		this.setStartDayOfMonth(attributes.activationTime.get(Calendar.DAY_OF_MONTH));
		this.setStartMonth(attributes.activationTime.get(Calendar.MONTH));
		this.setStartYear(attributes.activationTime.get(Calendar.YEAR));

		// Contents are replaced in place on the lazily created list rather than by swapping the
		// list.
		this.getDaysOfWeek().clear();
		this.getDaysOfWeek().addAll(attributes.daysOfWeek);

		// Copied as read; a missing weekInterval attribute gives 1.
		this.setWeekSkip(attributes.weekInterval);

		this.setCronExpression(null);

		this.setDaySkip(1);
		this.setDayOfMonth(1);

		this.setIntervalSeconds(-1);
		this.setIntervalMinutes(-1);
		this.setIntervalHours(-1);
		this.setIntervalDays(-1);
		this.setIntervalMonths(-1);
		this.setIntervalYears(-1);
	}

	/**
	 * Time of day comes from the stored fields and the date from the activation time. The stored
	 * "day" becomes the day of the month.
	 */
	private void loadMonthly(final TriggerAttributes attributes)
	{
		this.setSelectedInterval("interval_monthly");

		this.setStartSecond(attributes.second);
		this.setStartMinute(attributes.minute);
		this.setStartHour(attributes.hour);
		this.setStartDayOfMonth(attributes.activationTime.get(Calendar.DAY_OF_MONTH));
		this.setStartMonth(attributes.activationTime.get(Calendar.MONTH));
		this.setStartYear(attributes.activationTime.get(Calendar.YEAR));

		this.setDayOfMonth(attributes.day);

		this.setCronExpression(null);

		this.getDaysOfWeek().clear();
		this.setWeekSkip(1);
		this.setDaySkip(1);
		this.setIntervalSeconds(-1);
		this.setIntervalMinutes(-1);
		this.setIntervalHours(-1);
		this.setIntervalDays(-1);
		this.setIntervalMonths(-1);
		this.setIntervalYears(-1);
	}

	/**
	 * Every start part comes from the stored fields, which saveOnce wrote from the same 0-based
	 * month and full year.
	 */
	private void loadOnce(final TriggerAttributes attributes)
	{
		this.setSelectedInterval("interval_once");

		this.setStartSecond(attributes.second);
		this.setStartMinute(attributes.minute);
		this.setStartHour(attributes.hour);
		this.setStartDayOfMonth(attributes.day);
		this.setStartMonth(attributes.month);
		this.setStartYear(attributes.year);

		this.setCronExpression(null);

		this.setDayOfMonth(1);
		this.getDaysOfWeek().clear();
		this.setWeekSkip(1);
		this.setDaySkip(1);
		this.setIntervalSeconds(-1);
		this.setIntervalMinutes(-1);
		this.setIntervalHours(-1);
		this.setIntervalDays(-1);
		this.setIntervalMonths(-1);
		this.setIntervalYears(-1);
	}

	/**
	 * The stored time fields are read back as interval sizes, while the start comes from the
	 * activation time.
	 */
	private void loadFree(final TriggerAttributes attributes)
	{
		this.setSelectedInterval("interval_free");

		this.setStartSecond(attributes.activationTime.get(Calendar.SECOND));
		this.setStartMinute(attributes.activationTime.get(Calendar.MINUTE));
		this.setStartHour(attributes.activationTime.get(Calendar.HOUR_OF_DAY));
		this.setStartDayOfMonth(attributes.activationTime.get(Calendar.DAY_OF_MONTH));
		this.setStartMonth(attributes.activationTime.get(Calendar.MONTH));
		this.setStartYear(attributes.activationTime.get(Calendar.YEAR));

		this.setIntervalSeconds(attributes.second);
		this.setIntervalMinutes(attributes.minute);
		this.setIntervalHours(attributes.hour);
		this.setIntervalDays(attributes.day);
		this.setIntervalMonths(attributes.month);
		this.setIntervalYears(attributes.year);

		this.setCronExpression(null);

		this.getDaysOfWeek().clear();
		this.setWeekSkip(1);
		this.setDaySkip(1);
		this.setDayOfMonth(1);
	}

	/**
	 * Returns the date time chip used as editor chip for the start date time in
	 * this bean.
	 * 
	 * @return The editor chip.
	 */
	public DateTimeEditorChip getStartTimeEditor()
	{
		return startTimeEditor;
	}

	/**
	 * Sets the date time editor chip to be used as editor for the start date
	 * time.
	 * 
	 * @param editorChip
	 *           The editor chip to be used.
	 */
	private void setStartTimeEditor(final DateTimeEditorChip editorChip)
	{
		startTimeEditor = editorChip;
	}

	/**
	 * Returns the string editor chip used as editor for the cron expression in
	 * this bean.
	 * 
	 * @return The cron expression string editor chip.
	 */
	public StringEditorChip getCronExpressionEditor()
	{
		return cronExpressionEditor;
	}

	/**
	 * Sets the string editor chip to be used as editor for the cron expression.
	 * 
	 * @param editorChip
	 *           The editor chip to be used.
	 */
	private void setCronExpressionEditor(final StringEditorChip editorChip)
	{
		cronExpressionEditor = editorChip;
	}

	public String getSelectedInterval()
	{
		return this.selectedInterval;
	}

	public void setSelectedInterval(final String intervalName)
	{
		this.selectedInterval = intervalName;
	}

	/**
	 * A null name gives false instead of throwing.
	 */
	public boolean isSelectedInterval(final String intervalName)
	{
		return intervalName == null ? false : intervalName.equals(this.getSelectedInterval());
	}

	public int getStartHour()
	{
		// The hour-of-day, minute and second getters read the chip's Date through its deprecated
		// accessors.
		return this.getStartTimeEditor().getDateValue().getHours();
	}

	public void setStartHour(final int hour)
	{
		// Date setters are lenient, so out-of-range values roll over; setHours(25) moves to 01:00
		// on the next day.
		this.getStartTimeEditor().getDateValue().setHours(hour);
	}

	public int getStartMinute()
	{
		return this.getStartTimeEditor().getDateValue().getMinutes();
	}

	public void setStartMinute(final int minute)
	{
		this.getStartTimeEditor().getDateValue().setMinutes(minute);
	}

	public int getStartSecond()
	{
		return this.getStartTimeEditor().getDateValue().getSeconds();
	}

	public void setStartSecond(final int second)
	{
		this.getStartTimeEditor().getDateValue().setSeconds(second);
	}

	public String getCronExpression()
	{
		// A null chip value is returned as "", so callers never receive null.
		return this.getCronExpressionEditor().getValue() != null ? (String) this.getCronExpressionEditor().getValue() : "";
	}

	public void setCronExpression(final String cronExpr)
	{
		this.getCronExpressionEditor().setValue(cronExpr);
	}

	public int getDaySkip()
	{
		return this.daySkip;
	}

	public void setDaySkip(final int daySkip)
	{
		this.daySkip = daySkip;
	}

	public int getWeekSkip()
	{
		return this.weekSkip;
	}

	public void setWeekSkip(final int weekSkip)
	{
		this.weekSkip = weekSkip;
	}

	public List getDaysOfWeek()
	{
		// Created on first use, so the load methods can clear or fill the list without a null
		// check.
		if (this.daysOfWeek == null)
		{
			this.daysOfWeek = new ArrayList();
		}
		return this.daysOfWeek;
	}

	/**
	 * Parses the PK text, loads that item through the current session's JaloSession, and tests
	 * list membership with contains. An unparseable PK or a missing item prints the stack trace
	 * and gives false.
	 */
	public boolean isDaySelected(final String dayOfWeekPK)
	{
		EnumerationValue enumValue = null;
		try
		{
			enumValue = (EnumerationValue) DisplayState.getCurrent().getJaloSession().getItem(PK.parse(dayOfWeekPK));
		}
		catch (final JaloItemNotFoundException e)
		{
			e.printStackTrace();
			return false;

		}
		catch (final IllegalArgumentException e)
		{
			e.printStackTrace();
			return false;
		}
		return this.getDaysOfWeek().contains(enumValue);
	}

	public int getDayOfMonth()
	{
		return this.dayOfMonth;
	}

	public void setDayOfMonth(final int dayOfMonth)
	{
		this.dayOfMonth = dayOfMonth;
	}

	public int getStartDayOfMonth()
	{
		// getDate is the day of the month, not the day of the week.
		return this.getStartTimeEditor().getDateValue().getDate();
	}

	public void setStartDayOfMonth(final int dayOfMonth)
	{
		this.getStartTimeEditor().getDateValue().setDate(dayOfMonth);
	}

	public int getStartMonth()
	{
		// 0-based like Calendar.MONTH, so January is 0.
		return this.getStartTimeEditor().getDateValue().getMonth();
	}

	public void setStartMonth(final int month)
	{
		this.getStartTimeEditor().getDateValue().setMonth(month);
	}

	public int getStartYear()
	{
		// Date.getYear counts from 1900, so 1900 is added to give the full year; setStartYear
		// subtracts it again.
		return this.getStartTimeEditor().getDateValue().getYear() + 1900;
	}

	public void setStartYear(final int year)
	{
		this.getStartTimeEditor().getDateValue().setYear(year - 1900);
	}

	public int getIntervalHours()
	{
		return this.intervalHours;
	}

	public int getIntervalMinutes()
	{
		return this.intervalMinutes;
	}

	public int getIntervalMonths()
	{
		return this.intervalMonths;
	}

	public int getIntervalSeconds()
	{
		return this.intervalSeconds;
	}

	public int getIntervalYears()
	{
		return this.intervalYears;
	}

	public void setIntervalHours(final int intervalHours)
	{
		this.intervalHours = intervalHours;
	}

	public void setIntervalMinutes(final int intervalMinutes)
	{
		this.intervalMinutes = intervalMinutes;
	}

	public void setIntervalMonths(final int intervalMonths)
	{
		this.intervalMonths = intervalMonths;
	}

	public void setIntervalSeconds(final int intervalSeconds)
	{
		this.intervalSeconds = intervalSeconds;
	}

	public void setIntervalYears(final int intervalYears)
	{
		this.intervalYears = intervalYears;
	}

	public int getIntervalDays()
	{
		return this.intervalDays;
	}

	public void setIntervalDays(final int intervalDays)
	{
		this.intervalDays = intervalDays;
	}

	/**
	 * Immutable snapshot of one getAllAttributes call, with defaults for absent entries: second,
	 * minute and hour 0; day and month 1; year 2004; weekInterval 1; relative false; daysOfWeek an
	 * empty list.
	 */
	private class TriggerAttributes
	{
		public final int second;
		public final int minute;
		public final int hour;
		public final int day;
		public final int month;
		public final int year;
		public final boolean relative;
		public final List daysOfWeek;
		public final int weekInterval;
		public final Calendar activationTime;
		public final String cronExpression;

		public TriggerAttributes(final Trigger trigger)
		{
			Map attributeMap;
			try
			{
				// Any failure while reading the attributes is rethrown wrapped in
				// HMCSystemException.
				attributeMap = trigger.getAllAttributes();
			}
			catch (final Exception e1)
			{
				throw new HMCSystemException(e1);
			}
			Integer integer;
			// Each assignment reuses the integer temporary to test for null and unbox in one
			// expression.
			this.second = ((integer = (Integer) attributeMap.get("second")) != null ? integer.intValue() : 0);
			this.minute = ((integer = (Integer) attributeMap.get("minute")) != null ? integer.intValue() : 0);
			this.hour = ((integer = (Integer) attributeMap.get("hour")) != null ? integer.intValue() : 0);
			this.day = ((integer = (Integer) attributeMap.get("day")) != null ? integer.intValue() : 1);
			this.month = ((integer = (Integer) attributeMap.get("month")) != null ? integer.intValue() : 1);
			this.year = ((integer = (Integer) attributeMap.get("year")) != null ? integer.intValue() : 2004);
			Boolean rel;
			this.relative = (rel = (Boolean) attributeMap.get("relative")) != null ? rel.booleanValue() : false;
			List days;
			this.daysOfWeek = (days = (List) attributeMap.get("daysOfWeek")) != null ? days : new ArrayList();
			this.weekInterval = ((integer = (Integer) attributeMap.get("weekInterval")) != null ? integer.intValue() : 1);
			Date time;
			// When no activationTime is stored, the calendar from Utilities.getDefaultCalendar is
			// kept unchanged.
			this.activationTime = Utilities.getDefaultCalendar();
			if ((time = (Date) attributeMap.get("activationTime")) != null)
			{
				this.activationTime.setTime(time);
			}
			// Left null when absent; load relies on null to skip the cron branch.
			this.cronExpression = (String) attributeMap.get("cronExpression");
		}
	}

	private void saveModelBean(final Object bean) throws Exception
	{
		// Looks up the "modelService" bean in the application context and calls its save(Object)
		// through reflection. Spring's ReflectionUtils.invokeMethod rethrows reflection errors as
		// unchecked exceptions.
		final Object service = Registry.getApplicationContext().getBean("modelService");
		final Method saveMethod = ReflectionUtils.findMethod(service.getClass(), "save", new Class[]
		{ Object.class });
		ReflectionUtils.invokeMethod(saveMethod, service, new Object[]
		{ bean });
	}

	private Object getModelBean(final Trigger trigger)
	{
		// Same reflective lookup, calling get(Object) with the trigger to obtain the model object
		// that saveCronExpression edits.
		final Object service = Registry.getApplicationContext().getBean("modelService");
		final Method getMethod = ReflectionUtils.findMethod(service.getClass(), "get", new Class[]
		{ Object.class });
		return ReflectionUtils.invokeMethod(getMethod, service, new Object[]
		{ trigger });
	}

	/**
	 * Sets one property through BeanUtils, which converts the value to the property's type. Access
	 * and invocation errors are logged rather than thrown, and the same bean is returned.
	 */
	private Object setBeanProperty(final Object bean, final String property, final Object value)
	{
		try
		{
			BeanUtils.setProperty(bean, property, value);
		}
		catch (final IllegalAccessException e)
		{
			LOG.error(e);
		}
		catch (final InvocationTargetException e)
		{
			LOG.error(e);
		}
		return bean;
	}
}
