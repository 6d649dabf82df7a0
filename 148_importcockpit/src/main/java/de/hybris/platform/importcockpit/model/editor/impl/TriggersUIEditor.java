/*
 * Lists the triggers of the cron job open in the editor area as date rows with a delete control,
 * and adds new triggers from a date box and an add button. Adding splits the picked date into
 * year, month, day, hour, minute and second with one formatter per field, saves the trigger and
 * appends it to the cron job's trigger list. Each row shows the date that getTriggerDate rebuilds
 * from those fields. Deleting drops the trigger from the list and saves the cron job. Both click
 * handlers read cronJobModel, which createViewComponent sets.
 */
package de.hybris.platform.importcockpit.model.editor.impl;

import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.editor.impl.DefaultDateUIEditor;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cronjob.model.TriggerModel;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.model.ModelService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Datebox;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.Vbox;

public class TriggersUIEditor extends DefaultDateUIEditor
{

	private static final Logger LOG = Logger.getLogger(TriggersUIEditor.class);
	/**
	 * Used only to supply getEditorType and isInline.
	 */
	private final DefaultDateUIEditor date;
	private ImportCockpitCronJobModel cronJobModel;
	private final ModelService modelService;
	/**
	 * Formats the row label from the rebuilt trigger date, with a two-digit year.
	 */
	private final SimpleDateFormat formatter;
	private final SimpleDateFormat year;
	private final SimpleDateFormat month;
	private final SimpleDateFormat day;
	private final SimpleDateFormat hour;
	private final SimpleDateFormat min;
	private final SimpleDateFormat sec;

	public TriggersUIEditor()
	{
		this.date = new DefaultDateUIEditor();
		this.modelService = UISessionUtils.getCurrentSession().getModelService();
		// All formatters use the session locale. The year formatter gets an explicit Gregorian
		// calendar, so the stored year matches the GregorianCalendar that getTriggerDate rebuilds
		// it with.
		this.formatter = new SimpleDateFormat("yy/MM/dd - HH:mm:ss", UISessionUtils.getCurrentSession().getLocale());
		this.year = new SimpleDateFormat("yyyy", UISessionUtils.getCurrentSession().getLocale());
		this.year.setCalendar(new GregorianCalendar(UISessionUtils.getCurrentSession().getLocale()));
		this.month = new SimpleDateFormat("MM", UISessionUtils.getCurrentSession().getLocale());
		this.day = new SimpleDateFormat("dd", UISessionUtils.getCurrentSession().getLocale());
		this.hour = new SimpleDateFormat("HH", UISessionUtils.getCurrentSession().getLocale());
		this.min = new SimpleDateFormat("mm", UISessionUtils.getCurrentSession().getLocale());
		this.sec = new SimpleDateFormat("ss", UISessionUtils.getCurrentSession().getLocale());
	}

	/**
	 * Return parameter which determine should be used lenient or no lenient data parsing
	 */
	private String getLenientDefault()
	{
		return UITools.getCockpitParameter("default.dateuieditor.lenientDate", Executions.getCurrent());
	}

	/**
	 * A string parameter wins over the default, and true is used when neither is given. For
	 * example, a Boolean parameter is logged and ignored, and the cockpit default then applies.
	 * Boolean.parseBoolean reads anything other than true, in any case, as false.
	 */
	private boolean getLenientFlag(final String lenientDefault, final Object lenientParam)
	{
		boolean lenient = true;
		String lenientString = null;
		if (lenientParam != null)
		{
			if (lenientParam instanceof String)
			{
				lenientString = (String) lenientParam;
			}
			else
			{
				LOG.error("Lenient parameter is not a string.");
			}
		}
		if (lenientString == null)
		{
			lenientString = lenientDefault;
		}
		if (lenientString != null)
		{
			lenient = Boolean.parseBoolean(lenientString);
		}
		return lenient;
	}

	private Date getTriggerDate(final TriggerModel trigger)
	{
		// Starts from the current time, so the milliseconds are not reset. All six trigger fields
		// must be set, because intValue is called on each of them.
		final Calendar currentDate = new GregorianCalendar();

		// Fields 1, 2, 5, 11, 12 and 13 are Calendar YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
		// MINUTE and SECOND. MONTH is zero-based, so a stored month 3 becomes 2, which is March.
		currentDate.set(1, trigger.getYear().intValue());
		currentDate.set(2, trigger.getMonth().intValue() - 1);
		currentDate.set(5, trigger.getDay().intValue());
		currentDate.set(11, trigger.getHour().intValue());
		currentDate.set(12, trigger.getMinute().intValue());
		currentDate.set(13, trigger.getSecond().intValue());

		return currentDate.getTime();
	}

	@Override
	public HtmlBasedComponent createViewComponent(final Object initialValue, final Map parameters, final EditorListener listener)
	{
		final Vbox panel = new Vbox();

		// Without a current object there is no cron job to attach triggers to, so only a hint
		// label is shown.
		if (UISessionUtils.getCurrentSession().getCurrentPerspective().getEditorArea().getCurrentObject() != null)
		{
			final Datebox editorView = new Datebox();

			this.cronJobModel = (ImportCockpitCronJobModel) UISessionUtils.getCurrentSession().getCurrentPerspective()
					.getEditorArea().getCurrentObject().getObject();

			panel.setClass("triggerUIEditor");

			// parameters must not be null, because it is read here and again below.
			editorView.setLenient(getLenientFlag(getLenientDefault(), parameters.get("lenientDate")));
			editorView.setButtonVisible(false);
			final Object object = parameters.get("dateFormat");

			if ((object instanceof String))
			{
				editorView.setFormat((String) object);
			}
			else
			{
				// Without a dateFormat parameter, a time part is appended when the box's format
				// lacks h: in either case. For example, yyyy/MM/dd becomes yyyy/MM/dd HH:mm.
				final String format = editorView.getFormat();
				if ((format != null) && !format.toLowerCase().contains("h:"))
				{
					editorView.setFormat(format.trim() + " HH:mm");
				}
			}

			editorView.setWidth("100px");

			editorView.setValue(new Date());

			final String attQual = (String) parameters.get("attributeQualifier");
			String customTestID = "date_ed";
			if (attQual != null)
			{
				// For example, attributeQualifier triggers gives the test ID triggers_date_ed.
				customTestID = attQual + "_" + customTestID;
			}

			UITools.applyTestID(editorView, customTestID);

			// No-op listener, so picking a date changes nothing until the add button is clicked.
			final EditorListener defaultDateEditorListener = new EditorListener()
			{
				@Override
				public void actionPerformed(final String actionCode)
				{
				}

				@Override
				public void valueChanged(final Object value)
				{
				}
			};

			final HtmlBasedComponent editor = createViewComponentInternal(editorView, defaultDateEditorListener, parameters);

			if (this.cronJobModel.getTriggers().size() > 0)
			{
				for (final TriggerModel tm : this.cronJobModel.getTriggers())
				{
					panel.appendChild(createRow(tm));
				}
			}

			final Div editorBox = new Div();
			editorBox.appendChild(editor);

			final Button buttonAdd = new Button(Labels.getLabel("importcockpit.job.editor.triggerseditor.add"));

			buttonAdd.addEventListener("onClick", new EventListener()
			{

				@Override
				public void onEvent(final Event event) throws Exception
				{
					// With an empty date box the click does nothing, not even the browser area
					// update.
					if (editorView.getValue() != null)
					{
						final TriggerModel trigger = new TriggerModel();
						trigger.setCronJob(TriggersUIEditor.this.cronJobModel);
						trigger.setActivationTime(editorView.getValue());
						// Each field is the same date formatted with a one-field pattern and
						// parsed back as a number. For example, minute 09 becomes 9.
						trigger.setYear(Integer.valueOf(TriggersUIEditor.this.year.format(editorView.getValue())));
						trigger.setMonth(Integer.valueOf(TriggersUIEditor.this.month.format(editorView.getValue())));
						trigger.setDay(Integer.valueOf(TriggersUIEditor.this.day.format(editorView.getValue())));
						trigger.setHour(Integer.valueOf(TriggersUIEditor.this.hour.format(editorView.getValue())));
						trigger.setMinute(Integer.valueOf(TriggersUIEditor.this.min.format(editorView.getValue())));
						trigger.setSecond(Integer.valueOf(TriggersUIEditor.this.sec.format(editorView.getValue())));

						try
						{
							TriggersUIEditor.this.modelService.save(trigger);
							// The trigger list is copied before the new trigger is added. The cron
							// job is changed only in memory here, while the trigger itself is
							// saved with its cron job set.
							final List<TriggerModel> current = new ArrayList<TriggerModel>(TriggersUIEditor.this.cronJobModel.getTriggers());
							current.add(trigger);
							TriggersUIEditor.this.cronJobModel.setTriggers(current);

							// The input box is removed and appended again so the new row sits
							// above it.
							panel.removeChild(editorBox);
							panel.appendChild(createRow(trigger));
							panel.appendChild(editorBox);
						}
						catch (final ModelSavingException e)
						{
							// On a failed save the trigger is refreshed and the error is logged,
							// and no row is added.
							TriggersUIEditor.this.modelService.refresh(trigger);
							TriggersUIEditor.LOG.error(e);
						}

						UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea().update();
					}
				}
			});

			editorBox.appendChild(buttonAdd);
			panel.appendChild(editorBox);
		}
		else
		{
			panel.appendChild(new Label(Labels.getLabel("importcockpit.job.editor.triggerseditor.createitem")));
		}

		return panel;
	}

	private Hbox createRow(final TriggerModel trigger)
	{
		final Hbox row = new Hbox();

		final Label label = new Label(this.formatter.format(getTriggerDate(trigger)));
		UITools.modifySClass(label, "triggerDate", true);
		label.setClass("triggerDate");
		// Dates before now get the old style class.
		if (getTriggerDate(trigger).before(new Date()))
		{
			UITools.modifySClass(label, "old", true);
		}
		row.appendChild(label);

		final Div delete = new Div();
		delete.setSclass("deleteButton");

		delete.addEventListener("onClick", new EventListener()
		{

			@Override
			public void onEvent(final Event event) throws Exception
			{
				// The list is copied, the trigger is removed from it by equality and the cron job
				// is saved. The row is then only hidden, so it stays in the panel.
				final List<TriggerModel> triggers = new ArrayList<TriggerModel>(TriggersUIEditor.this.cronJobModel.getTriggers());
				triggers.remove(trigger);
				TriggersUIEditor.this.cronJobModel.setTriggers(triggers);

				try
				{
					TriggersUIEditor.this.modelService.save(TriggersUIEditor.this.cronJobModel);
					UITools.modifyStyle(row, "display", "none");
				}
				catch (final ModelSavingException e)
				{
					// On a failed save the cron job is refreshed and the row stays visible.
					TriggersUIEditor.this.modelService.refresh(TriggersUIEditor.this.cronJobModel);
					TriggersUIEditor.LOG.error(e);
				}
				UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea().update();
			}
		});

		row.appendChild(delete);

		return row;
	}

	@Override
	public String getEditorType()
	{
		return this.date.getEditorType();
	}

	@Override
	public boolean isInline()
	{
		return this.date.isInline();
	}
}
