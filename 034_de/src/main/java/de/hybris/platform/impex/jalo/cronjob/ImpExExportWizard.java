/*
 * Backs an export wizard whose settings live almost entirely on one ImpExExportCronJob, which
 * getOrCreateCronJob creates on first use and reuses afterwards, so most getters and setters here
 * just forward to it. The script text is kept apart in currentScriptContent and is filled from the
 * job media or, in PK mode, by merging the chosen header library with the item list. The editor
 * calls initialize first; it stores the WizardEditorContext that reloadField uses to refresh the
 * shown fields. tabChanges, start and pollStatus then drive the run: start checks the inputs and
 * performs the cron job's job, and pollStatus shows its log until it stops.
 */
package de.hybris.platform.impex.jalo.cronjob;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.hmc.jalo.ValidationException;
import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.impex.jalo.ImpExException;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.impex.jalo.exp.Export;
import de.hybris.platform.impex.jalo.exp.ExportUtils;
import de.hybris.platform.impex.jalo.exp.HeaderLibrary;
import de.hybris.platform.impex.jalo.exp.ImpExExportMedia;
import de.hybris.platform.impex.jalo.exp.Report;
import de.hybris.platform.impex.jalo.util.ImpExUtils;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.util.localization.Localization;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Wizard that exports items into ImpEx documents, either from a selected script media or from a header library
 * merged with a list of items.
 */
public class ImpExExportWizard extends GeneratedImpExExportWizard implements ScriptProcessingWizard
{

	private static final Logger LOG = Logger.getLogger(ImpExExportWizard.class.getName());

	/**
	 * Set only by getOrCreateCronJob; every delegating accessor reads and writes through this one
	 * instance.
	 */
	private ImpExExportCronJob cronJob = null;

	private Collection<Item> items = null;

	/**
	 * Index 0 is the header library tab, 1 the script media tab, and 3 the result tab, which stays
	 * hidden until processing ends.
	 */
	protected static final String[] LOCALEKEY_TAB =
	{ "tab.impexexportwizard.tab0", "tab.impexexportwizard.tab1", "tab.impexexportwizard.tab2", "tab.impexexportwizard.tab3" };

	private static final String LOCALKEY_INFO_STATUS = "message.impexexportwizard.info.status";
	private static final String LOCALKEY_INFO_STARTING = "message.impexexportwizard.info.starting";

	protected WizardEditorContext wizardCtx;

	/**
	 * While true, the next getImpExScript call loads the script from the job media; both that call
	 * and setItems clear it.
	 */
	protected boolean initial = true;

	private String currentScriptContent = null;

	/**
	 * Kept on the wizard itself rather than on the cron job, and defaults to false, so the media
	 * tab is used unless PK mode is set.
	 */
	private Boolean pkMode = Boolean.FALSE;

	/**
	 * Newline-separated PK list built by setItems and returned by getPklist.
	 */
	private String pklistinternal = null;

	/**
	 * Media whose content was last loaded into the script; it lets setJobMedia and reloadScript
	 * skip re-reading the same media.
	 */
	private ImpExMedia lastMedia = null;

	@Override
	public void start(final WizardEditorContext ctx) throws VetoException
	{

		// The checks run in order: PK mode needs a header library, and without job media the
		// merged script is saved before the job media check below decides whether the run can
		// start.
		if (isPkModeAsPrimitive() && getExportTemplate() == null)
			throw new VetoException("No header library selected!", 678233);


		if (isPkModeAsPrimitive() && getJobMedia() == null)
		{

			if (getExportTemplate().hasData() || getExportTemplate().getURL() != null)
			{
				try
				{
					// Merges the header library with the current items; an IOException here
					// becomes a VetoException with code 6785.
					final StringBuffer script = ExportUtils.mergeHeaderAndItemList(getExportTemplate(), this.getItems());
					this.setImpExScript(script.toString());
					ImpExUtils.saveScript(this);
				}
				catch (final IOException e)
				{
					throw new VetoException(e.getMessage(), 6785);
				}

			}
			else
				throw new VetoException("Selected header library contains no data!", 678233);
		}

		if (getJobMedia() == null)
		{
			throw new VetoException("No script media selected or script not saved!", 678234);
		}


		super.startProcessing(ctx);

		ctx.setStatus(Localization.getLocalizedString(LOCALKEY_INFO_STARTING, new Object[]
		{ getJobMedia().getRealFileName(), getJobMedia().getCode() }), 0, false);

		// getOrCreateCronJob returns the same instance on both calls, so the job performs the cron
		// job this wizard has been configuring.
		getOrCreateCronJob().getJob().perform(getOrCreateCronJob(), false);

	}

	@Override
	public String getDataExportMediaCode(final SessionContext ctx)
	{

		// Reads the code from the cron job and, when it is blank, derives one from the wizard's
		// creation time and stores it back.
		String code = getOrCreateCronJob().getDataExportMediaCode(ctx);

		if (StringUtils.isBlank(code))
		{
			// For a creation time of 1700 ms the code is "data_export_1700"; storing it keeps
			// later calls returning the same value.
			code = "data_export_" + getCreationTime().getTime();
			setDataExportMediaCode(ctx, code);
		}

		return code;
	}

	@Override
	public String getMediasExportMediaCode(final SessionContext ctx)
	{
		String code = getOrCreateCronJob().getMediasExportMediaCode(ctx);

		if (StringUtils.isBlank(code))
		{
			code = "medias_export_" + getCreationTime().getTime();
			setMediasExportMediaCode(ctx, code);
		}

		return code;

	}

	/**
	 * Status Monitoring method
	 */
	@Override
	public void pollStatus(final WizardEditorContext ctx)
	{
		// While the cron job runs, the status is rebuilt from the full log each poll; once it
		// stops, processing is ended and the result tab is shown.
		if (cronJob.isRunning())
		{
			final StringBuilder stringBuilder = new StringBuilder("</br>");
			stringBuilder.append(Localization.getLocalizedString(LOCALKEY_INFO_STATUS) + "\n");
			stringBuilder.append(cronJob.getLogText());

			String status = stringBuilder.toString();
			// Log newlines are turned into br tags so each log line breaks in the status text,
			// which already opens with a br tag.
			status = status.replace("\n", "<br>");

			ctx.setStatus(status, 0, false);
		}
		else
		{
			super.endProcessing(ctx);
			ctx.hideButton("start_button");
			ctx.showTab(LOCALEKEY_TAB[3]);
			ctx.setCurrentTab(LOCALEKEY_TAB[3]);
			ctx.setButtonLabel("cancel_button", "wizard.footer.close");
		}

	}

	@Override
	public final void initialize(final WizardEditorContext ctx)
	{
		// Stored so that reloadField can refresh editor fields; before this call reloadField does
		// nothing.
		wizardCtx = ctx;

		ctx.setRefreshInterval(5);

		this.initializeTabs(ctx);

	}

	protected void initializeTabs(final WizardEditorContext ctx)
	{
		ctx.enableButton("start_button");

		ctx.hideTab(LOCALEKEY_TAB[3]);

		// PK mode opens on the header library tab; otherwise that tab is hidden and the media tab
		// opens.
		if (isPkModeAsPrimitive())
			ctx.setCurrentTab(LOCALEKEY_TAB[0]);// template
		else
		{
			ctx.hideTab(LOCALEKEY_TAB[0]);// Template
			ctx.setCurrentTab(LOCALEKEY_TAB[1]);// Media
		}

	}

	@Override
	public void tabChanges(final WizardEditorContext ctx, final String fromTabName, final String toTabName) throws VetoException
	{
		// Leaving the header library tab rebuilds the script from the template and items, but
		// unlike start it does not save it.
		if (fromTabName.equals(LOCALEKEY_TAB[0]))
		{

			if (getExportTemplate() == null)
				throw new VetoException("No header library selected!", 678233);

			if (getExportTemplate().hasData() || getExportTemplate().getURL() != null)
			{
				try
				{
					final StringBuffer script = ExportUtils.mergeHeaderAndItemList(getExportTemplate(), this.getItems());
					this.setImpExScript(script.toString());
				}
				catch (final IOException e)
				{
					throw new VetoException(e, 6785);
				}
			}
			else
			{

				throw new VetoException("Selected header library contains no data!", 678233);

			}

		}
		// On the result tab all navigation buttons are hidden, leaving only cancel, which
		// pollStatus relabels as close.
		if (toTabName.equals(LOCALEKEY_TAB[3]))
		{
			ctx.hideButton("start_button");
			ctx.hideButton("next_button");
			ctx.hideButton("back_button");
		}

	}

	@Override
	public void validate(final WizardEditorContext ctx, final String fromTab, final String toTab) throws ValidationException
	{

		super.validate(ctx, fromTab, toTab);

	}

	private ImpExExportCronJob getOrCreateCronJob()
	{
		// Created lazily, once. On failure it logs and throws, caching nothing, so the next
		// call tries again.
		if (cronJob == null)
		{
			try
			{
				// The cron job receives the items present at first creation; a later setItems only
				// updates this wizard's fields.
				cronJob = ImpExManager.getInstance().createDefaultExportCronJob(null, getItems());
			}
			catch (final ImpExException e)
			{
				LOG.error(e);
				throw new JaloSystemException(e);
			}
		}
		return cronJob;
	}


	@Override
	public Boolean isPkMode(final SessionContext ctx)
	{
		return pkMode;
	}

	@Override
	public void setPkMode(final SessionContext ctx, final Boolean pkMode)
	{
		this.pkMode = pkMode;
	}

	@Override
	public String getPklist(final SessionContext ctx)
	{
		return pklistinternal;
	}

	@Override
	public void setDataExportMediaCode(final SessionContext ctx, final String value)
	{
		getOrCreateCronJob().setDataExportMediaCode(ctx, value);
	}

	@Override
	public void setMediasExportMediaCode(final SessionContext ctx, final String value)
	{
		getOrCreateCronJob().setMediasExportMediaCode(ctx, value);
	}

	@Override
	public Character getCommentCharacter(final SessionContext ctx)
	{
		// Falls back to '#' when the cron job has no comment character; the field separator and
		// quote character below fall back to ';' and '"' the same way.
		return getOrCreateCronJob().getCommentCharacter(ctx) == null ? Character.valueOf('#') : getOrCreateCronJob()
				.getCommentCharacter(ctx);
	}

	@Override
	public Character getFieldSeparator(final SessionContext ctx)
	{
		return getOrCreateCronJob().getFieldSeparator(ctx) == null ? Character.valueOf(';') : getOrCreateCronJob()
				.getFieldSeparator(ctx);
	}

	@Override
	public Character getQuoteCharacter(final SessionContext ctx)
	{
		return getOrCreateCronJob().getQuoteCharacter(ctx) == null ? Character.valueOf('"') : getOrCreateCronJob().getQuoteCharacter(
				ctx);
	}

	@Override
	public void setCommentCharacter(final SessionContext ctx, final Character value)
	{
		getOrCreateCronJob().setCommentCharacter(ctx, value);
	}

	@Override
	public void setFieldSeparator(final SessionContext ctx, final Character value)
	{
		getOrCreateCronJob().setFieldSeparator(ctx, value);
	}

	@Override
	public void setQuoteCharacter(final SessionContext ctx, final Character value)
	{
		getOrCreateCronJob().setQuoteCharacter(ctx, value);
	}

	@Override
	public List<CronJob> getResultCronJobList(final SessionContext ctx)
	{
		// The wizard yields exactly one result cron job, the one it configured.
		return Collections.singletonList((CronJob) getOrCreateCronJob());
	}

	@Override
	public HeaderLibrary getExportTemplate(final SessionContext ctx)
	{

		return getOrCreateCronJob().getExportTemplate();
	}

	@Override
	@Deprecated
	public void setExportTemplate(final SessionContext ctx, final HeaderLibrary param)
	{
		setHeaderLibrary(ctx, param);
	}

	public void setHeaderLibrary(final SessionContext ctx, final HeaderLibrary param)
	{
		getOrCreateCronJob().setExportTemplate(ctx, param);
		// Refreshes the editor field so the newly chosen library is shown.
		this.reloadField("exportTemplate");
	}

	@Override
	public ImpExExportMedia getDataExportTarget(final SessionContext ctx)
	{
		return getOrCreateCronJob().getDataExportTarget(ctx);
	}

	@Override
	public ImpExExportMedia getMediasExportTarget(final SessionContext ctx)
	{
		return getOrCreateCronJob().getMediasExportTarget(ctx);
	}

	/**
	 * @deprecated use getDataExportTarget
	 */
	@Deprecated
	public ImpExExportMedia getDataExportLocation(final SessionContext ctx)
	{
		return getDataExportTarget(ctx);
	}

	/**
	 * @deprecated use getMediasExportTarget
	 */
	@Deprecated
	public ImpExExportMedia getMediasExportLocation(final SessionContext ctx)
	{
		return getMediasExportTarget(ctx);
	}

	@Override
	public void setEncoding(final SessionContext ctx, final EnumerationValue param)
	{
		getOrCreateCronJob().setEncoding(ctx, param);
	}

	@Override
	public EnumerationValue getEncoding(final SessionContext ctx)
	{
		return getOrCreateCronJob().getEncoding();
	}

	@Override
	public void setMode(final SessionContext ctx, final EnumerationValue param)
	{
		getOrCreateCronJob().setMode(ctx, param);
	}

	@Override
	public EnumerationValue getMode(final SessionContext ctx)
	{
		// A missing mode is filled in with the export-only mode and written to the cron job, so
		// every read after that returns a value.
		if (getOrCreateCronJob().getMode() == null)
		{
			setMode(ctx, ImpExManager.getExportOnlyMode());
		}
		return getOrCreateCronJob().getMode();
	}

	@Override
	public Collection<Item> getItems(final SessionContext ctx)
	{
		return items;
	}

	@Override
	public void setItems(final SessionContext ctx, final Collection<Item> items)
	{
		// The collection must not be null, since it is iterated directly; for two items with PKs 1
		// and 2 the list becomes "1\n2\n".
		this.items = items;



		final StringBuilder stringBuilder = new StringBuilder();
		for (final Iterator iter = items.iterator(); iter.hasNext();)
		{
			final Item item = (Item) iter.next();
			stringBuilder.append(item.getPK().toString()).append("\n");
		}
		// Clearing the flag stops a later getImpExScript from overwriting the script with the job
		// media content.
		this.initial = false;


		this.pklistinternal = stringBuilder.toString();
	}

	@Override
	public Export getExport(final SessionContext ctx)
	{
		return getOrCreateCronJob().getExport(ctx);
	}

	@Override
	public Report getReport(final SessionContext ctx)
	{
		return getOrCreateCronJob().getReport(ctx);
	}

	@Override
	public String getImpExScript(final SessionContext ctx)
	{
		final ImpExMedia media = getOrCreateCronJob().getJobMedia();

		// Only the first read loads the script from the job media. Later reads return the cached
		// content or the content set through setImpExScript.
		if (this.initial)
		{
			this.initial = false;

			// An empty or missing media yields null, and the cleared flag means later calls return
			// currentScriptContent instead.
			if (media == null || !media.hasData())
			{
				return null;
			}
			else
			{
				final StringBuilder stringBuilder = new StringBuilder();

				BufferedReader bufferedReader = null;
				try
				{
					// Decodes the media with the platform default charset; readLine drops line
					// terminators, so each line is re-ended with a single newline.
					bufferedReader = new BufferedReader(new InputStreamReader(media.getDataFromStream()));
					String s = bufferedReader.readLine();
					while (s != null)
					{
						stringBuilder.append(s);
						stringBuilder.append("\n");
						s = bufferedReader.readLine();
					}
					this.currentScriptContent = stringBuilder.toString();
					return this.currentScriptContent;

				}
				catch (final JaloBusinessException e)
				{
					throw new JaloSystemException(e);
				}
				catch (final IOException e)
				{
					throw new JaloSystemException(e);
				}
				finally
				{
					if (bufferedReader != null)
					{
						try
						{
							bufferedReader.close();
						}
						catch (final IOException e)
						{
							LOG.warn("Error while closing stream", e);
						}
					}
				}
			}
		}
		else
		{
			return this.currentScriptContent;
		}

	}

	@Override
	public void setImpExScript(final SessionContext ctx, final String txt)
	{
		this.currentScriptContent = txt;
		// Pushes the new text to the editor if initialize has supplied a context.
		this.reloadField("impExScript");
	}

	@Override
	public ImpExMedia getJobMedia(final SessionContext ctx)
	{
		return getOrCreateCronJob().getJobMedia(ctx);
	}

	@Override
	public void setJobMedia(final SessionContext ctx, final ImpExMedia media)
	{
		getOrCreateCronJob().setJobMedia(ctx, media);

		// Reloads only when the media differs from the last loaded one, so picking the same media
		// again keeps any edited script text.
		if (lastMedia == null || lastMedia != null && !lastMedia.equals(media))
		{
			reloadScript(ctx, media);
			lastMedia = media;
		}


	}

	@Override
	public void setConverterClass(final SessionContext ctx, final EnumerationValue reportGenerator)
	{
		getOrCreateCronJob().setConverterClass(ctx, reportGenerator);
	}

	@Override
	public EnumerationValue getConverterClass(final SessionContext ctx)
	{
		return getOrCreateCronJob().getConverterClass(ctx);
	}


	public ImpExExportCronJob getCronJob()
	{
		return getOrCreateCronJob();
	}

	public String getCurrentScriptContent()
	{
		return currentScriptContent;
	}

	public void reloadScript(final SessionContext ctx, final ImpExMedia media)
	{

		// Records the media before the null check, so a null media is remembered and the current
		// script is left unchanged.
		if (lastMedia != null && lastMedia.equals(media))
			return;
		else
			lastMedia = media;


		if (media == null)
			return;

		final StringBuilder stringBuilder = new StringBuilder();

		BufferedReader bufferedReader = null;
		try
		{
			// Lines are rejoined with "\n", so content "a\r\nb" becomes "a\nb\n"; the result
			// replaces the script through setImpExScript.
			bufferedReader = new BufferedReader(new InputStreamReader(media.getDataFromStreamSure()));
			String s = bufferedReader.readLine();
			while (s != null)
			{
				stringBuilder.append(s).append("\n");
				s = bufferedReader.readLine();
			}

			setImpExScript(ctx, stringBuilder.toString());

		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e);
		}
		catch (final IOException e)
		{
			throw new JaloSystemException(e);
		}
		finally
		{
			if (bufferedReader != null)
			{
				try
				{
					bufferedReader.close();
				}
				catch (final IOException e)
				{
					LOG.warn("Error while closing stream", e);
				}
			}
		}

	}

	public void reloadField(final String field)
	{
		if (wizardCtx != null)
		{
			wizardCtx.reloadField(field);
		}

	}

	@Deprecated
	public String getGeneratedScript()
	{
		return getImpExScript();
	}

	public String getMediaCode(final String prefix)
	{
		// With job media coded "m1" and prefix "data" this gives "data_m1"; without job media it
		// appends the cron job code directly followed by the current milliseconds.
		return prefix
				+ "_"
				+ ((getJobMedia() == null) ? this.getCronJob().getCode() + System.currentTimeMillis() : getJobMedia().getCode());
	}


	@Override
	public void setSingleFile(final SessionContext ctx, final Boolean value)
	{
		getOrCreateCronJob().setSingleFile(value);

	}

	@Override
	public Boolean isSingleFile(final SessionContext ctx)
	{
		return getOrCreateCronJob().isSingleFile();
	}

	@Override
	public String getLogText(final SessionContext ctx)
	{
		return getCronJob().getLogText(ctx);
	}
}
