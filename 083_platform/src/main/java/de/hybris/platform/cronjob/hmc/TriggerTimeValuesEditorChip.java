/*
 * Editor chip that edits a trigger's schedule through a lazily created TriggerValuesHolder, which
 * buffers all values between the UI and the Trigger item. The trigger is the item of the enclosing
 * ItemChip found from the parent at construction. processEvents copies submitted request values
 * into the holder, save writes the holder into the trigger, and reload refills the holder from it.
 * The constructor also resolves the seven DayOfWeek enumeration values once and keeps their PKs as
 * strings in public fields.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.core.PK;
import de.hybris.platform.cronjob.constants.GeneratedCronJobConstants;
import de.hybris.platform.cronjob.jalo.Trigger;
import de.hybris.platform.hmc.ItemChip;
import de.hybris.platform.hmc.SpecialReloadChip;
import de.hybris.platform.hmc.SpecialSaveChip;
import de.hybris.platform.hmc.attribute.DateTimeEditorChip;
import de.hybris.platform.hmc.attribute.StringEditorChip;
import de.hybris.platform.hmc.generic.ClipChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.util.Utilities;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TriggerTimeValuesEditorChip extends AbstractChip implements ClipChip, SpecialSaveChip, SpecialReloadChip
{
	public static final String JSP_URI = "/ext/cronjob/triggerTimeValuesEditorChip.jsp";
	/**
	 * Keys of the event map read by processEvents; each carries one submitted form value.
	 */
	public static final String SET_INTERVAL = "setinterval";
	public static final String SET_STARTHOUR = "setstarthour";
	public static final String SET_STARTMINUTE = "setstartminute";
	public static final String SET_STARTSECOND = "setstartsecond";
	public static final String SET_STARTDAYOFMONTH = "setstartdayofmonth";
	public static final String SET_STARTMONTH = "setstartmonth";
	public static final String SET_STARTYEAR = "setstartyear";
	public static final String SET_DAYSKIP = "setdayskip";
	public static final String SET_WEEKSKIP = "setweekskip";
	public static final String SET_DAYSOFWEEK = "setdaysofweek";
	public static final String SET_DAYOFMONTH = "setdaysofmonth";
	public static final String SET_INTERVAL_HOURS = "setintervalhours";
	public static final String SET_INTERVAL_MINUTES = "setintervalminutes";
	public static final String SET_INTERVAL_SECONDS = "setintervalseconds";
	public static final String SET_INTERVAL_DAYS = "setintervaldays";
	public static final String SET_INTERVAL_MONTHS = "setintervalmonths";
	public static final String SET_INTERVAL_YEARS = "setintervalyears";
	public static final String SET_CURRENT_TIME = "setcurrenttime";
	public static final String PING_WEEKLY_INTERVAL = "pingweeklyinterval";

	public static final String INTERVAL_DAILY = "interval_daily";
	public static final String INTERVAL_WEEKLY = "interval_weekly";
	public static final String INTERVAL_MONTHLY = "interval_monthly";
	public static final String INTERVAL_ONCE = "interval_once";
	public static final String INTERVAL_FREE = "interval_free";
	public static final String CRON_EXPRESSION = "cron_expression";

	private boolean initialized = false;

	/**
	 * String forms of the PKs of the DayOfWeek enumeration values, filled by initialize;
	 * setDaysOfWeek parses submitted strings of this PK form back into items.
	 */
	public String SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY;
	private final ItemChip itemChip;
	/**
	 * Created on first use by getTriggerValues; setTriggerValues may replace it, and setting null
	 * makes the next access create a fresh holder.
	 */
	private TriggerValuesHolder triggerValues;

	public TriggerTimeValuesEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
		itemChip = GenericHelper.getItemChip(parent);
		initialize();
	}


	/**
	 * Looks up each weekday value of the DayOfWeek enumeration in the current session and stores
	 * its PK as a string. The initialized flag turns true only after all seven lookups have
	 * completed.
	 */
	public void initialize()
	{
		final EnumerationManager enumManager = DisplayState.getCurrent().getJaloSession().getEnumerationManager();
		MONDAY = enumManager
				.getEnumerationValue(GeneratedCronJobConstants.TC.DAYOFWEEK,
						GeneratedCronJobConstants.Enumerations.DayOfWeek.MONDAY).getPK().toString();
		TUESDAY = enumManager
				.getEnumerationValue(GeneratedCronJobConstants.TC.DAYOFWEEK,
						GeneratedCronJobConstants.Enumerations.DayOfWeek.TUESDAY).getPK().toString();
		WEDNESDAY = enumManager.getEnumerationValue(GeneratedCronJobConstants.TC.DAYOFWEEK,
				GeneratedCronJobConstants.Enumerations.DayOfWeek.WEDNESDAY).getPK().toString();
		THURSDAY = enumManager
				.getEnumerationValue(GeneratedCronJobConstants.TC.DAYOFWEEK,
						GeneratedCronJobConstants.Enumerations.DayOfWeek.THURSDAY).getPK()
				.toString();
		FRIDAY = enumManager
				.getEnumerationValue(GeneratedCronJobConstants.TC.DAYOFWEEK,
						GeneratedCronJobConstants.Enumerations.DayOfWeek.FRIDAY).getPK().toString();
		SATURDAY = enumManager.getEnumerationValue(GeneratedCronJobConstants.TC.DAYOFWEEK,
				GeneratedCronJobConstants.Enumerations.DayOfWeek.SATURDAY).getPK().toString();
		SUNDAY = enumManager
				.getEnumerationValue(GeneratedCronJobConstants.TC.DAYOFWEEK,
						GeneratedCronJobConstants.Enumerations.DayOfWeek.SUNDAY).getPK().toString();

		setInitialized(true);
	}


	public boolean isInitialized()
	{
		return initialized;
	}

	private void setInitialized(final boolean init)
	{
		initialized = init;
	}

	@Override
	public void reload()
	{
		// Discards buffered edits by loading the holder again from the current trigger.
		getTriggerValues().load(getTrigger());
	}

	@SuppressWarnings("boxing")
	@Override
	public void processEvents(final Map events)
	{
		// Each numeric key below follows one pattern: the value is parsed as an int and passed to
		// the holder, and the key is then removed from the map whether or not parsing worked. For
		// example "7" under setstarthour calls setStartHour(7), while "abc" throws
		// NumberFormatException and leaves the hour unchanged.
		if (events.containsKey(SET_INTERVAL))
		{
			final String selectedId = getStringValue(events, SET_INTERVAL);
			getTriggerValues().setSelectedInterval(selectedId);
		}

		if (events.containsKey(SET_STARTHOUR))
		{
			int startHour;
			try
			{
				startHour = Integer.parseInt(getStringValue(events, SET_STARTHOUR));
				getTriggerValues().setStartHour(startHour);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_STARTHOUR);
		}

		if (events.containsKey(SET_STARTMINUTE))
		{
			int startMinute;
			try
			{
				startMinute = Integer.parseInt(getStringValue(events, SET_STARTMINUTE));
				getTriggerValues().setStartMinute(startMinute);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_STARTMINUTE);
		}

		if (events.containsKey(SET_STARTSECOND))
		{
			int startSecond;
			try
			{
				startSecond = Integer.parseInt(getStringValue(events, SET_STARTSECOND));
				getTriggerValues().setStartSecond(startSecond);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_STARTSECOND);
		}

		if (events.containsKey(SET_STARTDAYOFMONTH))
		{
			int startDayOfMonth;
			try
			{
				startDayOfMonth = Integer.parseInt(getStringValue(events, SET_STARTDAYOFMONTH));
				getTriggerValues().setStartDayOfMonth(startDayOfMonth);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_STARTDAYOFMONTH);
		}

		if (events.containsKey(SET_STARTMONTH))
		{
			int startMonth;
			try
			{
				startMonth = Integer.parseInt(getStringValue(events, SET_STARTMONTH));
				getTriggerValues().setStartMonth(startMonth);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_STARTMONTH);
		}

		if (events.containsKey(SET_STARTYEAR))
		{
			int startYear;
			try
			{
				startYear = Integer.parseInt(getStringValue(events, SET_STARTYEAR));
				getTriggerValues().setStartYear(startYear);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_STARTYEAR);
		}

		if (events.containsKey(SET_DAYSKIP))
		{
			int skip;
			try
			{
				skip = Integer.parseInt(getStringValue(events, SET_DAYSKIP));
				getTriggerValues().setDaySkip(skip);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_DAYSKIP);
		}

		if (events.containsKey(SET_WEEKSKIP))
		{
			int skip;
			try
			{
				skip = Integer.parseInt(getStringValue(events, SET_WEEKSKIP));
				getTriggerValues().setWeekSkip(skip);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_WEEKSKIP);
		}

		// Handled before SET_DAYSOFWEEK so a submit that carries both clears the old weekday
		// selection first; setDaysOfWeek only adds, so without this ping new days join the ones
		// already held.
		if (events.containsKey(PING_WEEKLY_INTERVAL))
		{
			getTriggerValues().getDaysOfWeek().clear();
			events.remove(PING_WEEKLY_INTERVAL);
		}

		if (events.containsKey(SET_DAYSOFWEEK))
		{
			setDaysOfWeek((List) events.get(SET_DAYSOFWEEK));
			events.remove(SET_DAYSOFWEEK);
		}

		if (events.containsKey(SET_DAYOFMONTH))
		{
			int day;
			try
			{
				day = Integer.parseInt(getStringValue(events, SET_DAYOFMONTH));
				getTriggerValues().setDayOfMonth(day);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_DAYOFMONTH);
		}

		if (events.containsKey(SET_INTERVAL_HOURS))
		{
			int hours;
			try
			{
				hours = Integer.parseInt(getStringValue(events, SET_INTERVAL_HOURS));
				getTriggerValues().setIntervalHours(hours);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_INTERVAL_HOURS);
		}

		if (events.containsKey(SET_INTERVAL_MINUTES))
		{
			int minutes;
			try
			{
				minutes = Integer.parseInt(getStringValue(events, SET_INTERVAL_MINUTES));
				getTriggerValues().setIntervalMinutes(minutes);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_INTERVAL_MINUTES);
		}

		if (events.containsKey(SET_INTERVAL_SECONDS))
		{
			int seconds;
			try
			{
				seconds = Integer.parseInt(getStringValue(events, SET_INTERVAL_SECONDS));
				getTriggerValues().setIntervalSeconds(seconds);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_INTERVAL_SECONDS);
		}

		if (events.containsKey(SET_INTERVAL_DAYS))
		{
			int days;
			try
			{
				days = Integer.parseInt(getStringValue(events, SET_INTERVAL_DAYS));
				getTriggerValues().setIntervalDays(days);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_INTERVAL_DAYS);
		}

		if (events.containsKey(SET_INTERVAL_MONTHS))
		{
			int months;
			try
			{
				months = Integer.parseInt(getStringValue(events, SET_INTERVAL_MONTHS));
				getTriggerValues().setIntervalMonths(months);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_INTERVAL_MONTHS);
		}


		if (events.containsKey(SET_INTERVAL_YEARS))
		{
			int years;
			try
			{
				years = Integer.parseInt(getStringValue(events, SET_INTERVAL_YEARS));
				getTriggerValues().setIntervalYears(years);
			}
			catch (final NumberFormatException exc)
			{
				// invalid input is ignored
			}

			events.remove(SET_INTERVAL_YEARS);
		}

		// Checked with isButtonPushed rather than containsKey; the button sets the start time
		// editor to the current time.
		if (isButtonPushed(events, SET_CURRENT_TIME))
		{
			getTriggerValues().getStartTimeEditor().setValue(new Date());
			events.remove(SET_CURRENT_TIME);
		}
	}

	@Override
	public String getJSPURI()
	{
		return JSP_URI;
	}

	public Trigger getTrigger()
	{
		// The enclosing chip's item must be a Trigger, otherwise the cast throws
		// ClassCastException.
		final Trigger trigger = (Trigger) getItemChip().getItem();
		return trigger;
	}

	@Override
	public void save()
	{
		// Writes every buffered value into the trigger; edits made through processEvents reach the
		// item only here.
		getTriggerValues().save(getTrigger());
	}


	protected ItemChip getItemChip()
	{
		return itemChip;
	}

	public TriggerValuesHolder getTriggerValues()
	{
		if (triggerValues == null)
		{
			triggerValues = new TriggerValuesHolder(getDisplayState(), this);
		}
		return triggerValues;
	}

	public void setTriggerValues(final TriggerValuesHolder holder)
	{
		triggerValues = holder;
	}



	/**
	 * Each list entry must be a PK string; it is parsed and looked up in the session, and the item
	 * is cast to EnumerationValue. Results are gathered in a temporary list first, so the holder's
	 * collection changes only once every entry has resolved.
	 */
	private void setDaysOfWeek(final List days)
	{
		final Collection daysOfWeek = new ArrayList();
		final Iterator iter = days.iterator();
		while (iter.hasNext())
		{
			final EnumerationValue enumVal = (EnumerationValue) getJaloSession()
					.getItem(PK.parse((String) iter.next()));
			daysOfWeek.add(enumVal);
		}
		getTriggerValues().getDaysOfWeek().addAll(daysOfWeek);
	}

	public String getActivationTimeAsString()
	{
		// No trigger and no activation time both give the localized "notdefined" text; otherwise
		// the time is formatted with a full date and medium time in the display locale.
		final Date activationTime = getTrigger() != null ? getTrigger().getActivationTime() : null;
		return activationTime == null ? getDisplayState().getLocalizedString("notdefined") : Utilities.getDateTimeInstance(
				DateFormat.FULL, DateFormat.MEDIUM, getDisplayState().getLocale()).format(activationTime);
	}

	public DateTimeEditorChip getStartTimeEditorChip()
	{
		// These editor chips are owned by the holder, so replacing the holder also replaces the
		// editors.
		return getTriggerValues().getStartTimeEditor();
	}

	public StringEditorChip getCronExpressionEditorChip()
	{
		return getTriggerValues().getCronExpressionEditor();
	}


}
