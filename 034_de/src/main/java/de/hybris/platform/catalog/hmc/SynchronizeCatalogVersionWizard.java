package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.Keyword;
import de.hybris.platform.catalog.jalo.SyncItemCronJob;
import de.hybris.platform.catalog.jalo.SyncItemJob;
import de.hybris.platform.catalog.jalo.synchronization.CatalogVersionSyncCronJob;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.cronjob.constants.GeneratedCronJobConstants;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.hmc.jalo.ValidationException;
import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.util.localization.Localization;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Editor class (adapter) for the synchronize catalog version wizard.
 * 
 */
public class SynchronizeCatalogVersionWizard extends GeneratedSynchronizeCatalogVersionWizard
{
	private static final Logger LOG = Logger.getLogger(SynchronizeCatalogVersionWizard.class.getName());


	/**
	 * Tab indentifier
	 */ 
	public static final String TAB1 = "tab.synchronizecatalogversionwizard.sourceversionselection";
	public static final String TAB2 = "tab.synchronizecatalogversionwizard.categoryselection";
	public static final String TAB3 = "tab.synchronizecatalogversionwizard.productselection";
	public static final String TAB4 = "tab.synchronizecatalogversionwizard.mediaselection";
	public static final String TAB5 = "tab.synchronizecatalogversionwizard.keywordselection";
	public static final String TAB6 = "tab.synchronizecatalogversionwizard.targetversionselection";
	public static final String TAB7 = "tab.synchronizecatalogversionwizard.otherselection";
	public static final String TAB_SUMMARY = "tab.synchronizecatalogversionwizard.summary";

	@Override
	public void remove(SessionContext ctx) throws ConsistencyCheckException
	{
		// Cronjobs must be stopped first, because removeCronjobs leaves running ones in place.
		if (!isKeepCronJobAsPrimitive())
		{
			stopCronjobs(ctx);
			removeCronjobs(ctx);
		}

		super.remove(ctx);
	}

	protected boolean hasRunningCronjobs()
	{
		for (final SyncItemCronJob sicj : getCronJobs())
		{
			if (sicj.isRunning()
					|| sicj.isRunningRestart())
			{
				return true;
			}
		}

		return false;
	}

	protected void stopCronjobs(final SessionContext ctx)
	{
		for (final SyncItemCronJob sicj : getCronJobs())
		{
			if (sicj.isRunning() || sicj.isRunningRestart())
			{
				// This only requests the abort; the cronjob has to notice the flag and stop by
				// itself, which is why the loop below polls.
				sicj.setRequestAbort(ctx, true);
				int maxWait = 45000;
				// The loop sleeps at most 46 times (maxWait 45000, 44000 ... 0), so each running
				// cronjob is waited for roughly 46 seconds.
				while (maxWait >= 0 && (sicj.isRunning() || sicj.isRunningRestart()))
				{
					try
					{
						Thread.sleep(1000);
					}
					catch (final InterruptedException e)
					{
					}

					maxWait -= 1000;
				}
			}

			// Still running after the wait; removeCronjobs will skip this cronjob.
			if (sicj.isRunning() || sicj.isRunningRestart())
			{
				LOG.warn(new StringBuilder().append("could not stop ").append(sicj.getCode()).toString());
			}
		}
	}

	protected void removeCronjobs(final SessionContext ctx)
	{
		for (final SyncItemCronJob sicj : getCronJobs())
		{
			if (!sicj.isRunning() && !sicj.isRunningRestart())
			{
				// Cronjobs that ended with the error result are kept so their report stays
				// available.
				if (!sicj.getErrorResult().equals(sicj.getResult()))
				{ // dont remove cjc if is an error report
					try
					{
						sicj.remove(ctx);
					}
					catch (final ConsistencyCheckException e)
					{
						LOG.error(e);
					}
				}
				else
				{
					if (LOG.isInfoEnabled())
					{
						LOG.info(new StringBuilder().append("will not remove SyncCatalogVersionCronJob ").append(sicj.getCode()).append(" since it got errors").toString());
					}
				}
			}
			else
			{
				LOG.warn(new StringBuilder().append("cannot remove SyncCatalogVersionCronJob ").append(sicj.getCode()).append(" since it is still running and could not be aborted").toString());
			}
		}
	}


	/**
	 * All currently visible tabs of the wizard. Only valid while wizard is active.
	 */
	private final List<SyncWizardTab> tabList = new ArrayList<SyncWizardTab>();

	/**
	 * Processor currently active. Only valid while wizard is active.
	 */
	private SyncWizardProcessor currentProcessor;

	/**
	 * Returns the live list; the tabs are added to it directly.
	 */
	protected List<SyncWizardTab> getTabList()
	{
		return tabList;
	}


	/**
	 * is true if no preset list was found, otherwise false for partial synchronization
	 */
	private boolean completeSync = true;


	/**
	 * initializes the wizard from the initial items list.
	 * 
	 * @return first tab that should become active
	 */
	protected SyncWizardTab createTabs(final WizardEditorContext ctx)
	{
		SyncWizardTab first = null;
		final Collection preset = getPresetItems();
		// A missing or empty preset means a complete sync. This flag also decides later which
		// configurator each cronjob gets.
		this.completeSync = (preset == null || preset.isEmpty());
		if (completeSync)
		{
			// complete sync
			first = new SourceVersionTab(ctx);
			getTabList().add(first);

			// remove tabs that cannot be used in completesync scenario from ui
			ctx.hideTab(TAB2);
			ctx.hideTab(TAB3);
			ctx.hideTab(TAB4);
			ctx.hideTab(TAB5);
			ctx.hideTab(TAB7);

			getTabList().add(new TargetVersionTab());
		}
		else
		{
			final String firstTabName = dispatchPresetItems(ctx, preset);

			// remove the source version selection which is unused in partial sync
			ctx.hideTab(TAB1);

			// create all reference selection tabs
			getTabList()
					.add(new ManualItemsSelectionTab(TAB2, "categories", "categories"));
			getTabList()
					.add(new ManualItemsSelectionTab(TAB3, "products", "products"));
			getTabList()
					.add(new ManualItemsSelectionTab(TAB4, "medias", "medias"));
			getTabList()
					.add(new ManualItemsSelectionTab(TAB5, "keywords", "keywords"));
			getTabList()
					.add(new ManualItemsSelectionTab(TAB7, "others", "others"));

			// target selection tab, should be last one
			getTabList().add(new TargetVersionTab());

			// dispatchPresetItems always returns one of TAB2 to TAB7, and all of them are in the
			// list built above.
			first = getTab(firstTabName);
		}

		// Falls back to the first tab in the list if no named tab matched.
		return first == null ? getTabList().get(0) : first;
	}

	protected SyncWizardTab getTab(final String tabID)
	{
		for (final SyncWizardTab tab : getTabList())
		{
			// tabID must not be null; tab names are compared ignoring case.
			if (tabID.equalsIgnoreCase(tab.getTabName()))
			{
				return tab;
			}
		}
		return null;
	}

	protected SyncWizardProcessor getCurrentProcessor()
	{
		return this.currentProcessor;
	}

	protected void setCurrentProcessor(final SyncWizardProcessor syncWizzProc)
	{
		// Only one processor may be active. It has to be reset to null (as pollExecutionStatus
		// does when all cronjobs are done) before a new one is set. Setting null is always
		// allowed.
		if (syncWizzProc != null && currentProcessor != null)
		{
			throw new IllegalStateException("current processor already set to " + currentProcessor
					+ " - cannot set to " + syncWizzProc);
		}
		this.currentProcessor = syncWizzProc;

	}

	/**
	 * Filters a given Collection of catalog versions and returns all readable catalog versions with at least one
	 * synchronization job attached which the current user may sync. The filtering is done by iterating over all catalog
	 * versions and checking each of their synchronization jobs with the CatalogManager.
	 * 
	 * @param sourceCatalogVersions
	 *           - the catalog versions to filter
	 * @return subcollection of the argument specified or empty list on null or no filtered results.
	 */
	protected Collection<CatalogVersion> filterSynchronizableCatalogVersions(final Collection<CatalogVersion> sourceCatalogVersions)
	{
		if ((sourceCatalogVersions != null) && (!sourceCatalogVersions.isEmpty()))
		{
			// context for the permission checks
			final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();

			final Collection<CatalogVersion> filteredSourceCVs = new ArrayList<CatalogVersion>();

			for (final CatalogVersion currentSourceCV : sourceCatalogVersions)
			{
				boolean isOneWritable = false;

				// Read permission on the source version is checked once, before its jobs are
				// looked at.
				if (currentSourceCV.hasSynchronizations() && (catman.canRead(ctx, ctx.getUser(), currentSourceCV)))
				{
					for (final SyncItemJob targetCVJob : currentSourceCV.getSynchronizations())
					{

						// Any single job the user may sync is enough to keep the version; the loop
						// does not stop early.
						if (catman.canSync(ctx, ctx.getUser(), targetCVJob))
						{
							isOneWritable = true;
						}
					}
				}

				if (isOneWritable)
				{
					filteredSourceCVs.add(currentSourceCV);
				}
			}

			return filteredSourceCVs;

		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * Starts with {@link #createTabs(WizardEditorContext)} and hides the {@link #TAB_SUMMARY} tab.
	 * 
	 * @param ctx
	 *           update context
	 */
	@Override
	public void initialize(final WizardEditorContext ctx)
	{
		// createTabs must run first, because it fills the tab list and sets completeSync.
		final SyncWizardTab firstOne = createTabs(ctx);
		firstOne.showTab(ctx);

		// show first tab and hide summary tab
		ctx.setCurrentTab(firstOne.getTabName());
		ctx.hideTab(TAB_SUMMARY);
	}


	/**
	 * dispatchs the call of {@link #validate(WizardEditorContext, String, String)} to current tab.
	 */
	@Override
	public void validate(final WizardEditorContext ctx, final String fromTab, final String toTab) throws ValidationException
	{
		// delegate call to current Tab
		super.validate(ctx, fromTab, toTab);
		// Only the current tab validates, not fromTab or toTab.
		final SyncWizardTab tab = getTab(ctx.getCurrentTab());
		if (tab != null)
		{
			tab.validate(ctx);
		}
	}

	/**
	 * stops all running cronjobs before closing.
	 */
	@Override
	public void close(final WizardEditorContext ctx) throws de.hybris.platform.hmc.jalo.VetoException
	{
		// Only stops the cronjobs; removing them is left to remove().
		stopCronjobs(JaloSession.getCurrentSession().getSessionContext());
		super.close(ctx);
	}

	/**
	 * Dispatches to current tab, or to the super implementation if there is no such tab.
	 */
	@Override
	public void start(final WizardEditorContext ctx) throws de.hybris.platform.hmc.jalo.VetoException
	{
		final SyncWizardTab tab = getTab(ctx.getCurrentTab());
		if (tab == null)
		{
			// The super implementation runs when the current tab is not one of the wizard's own
			// tabs.
			super.start(ctx);
		}
		else
		{
			tab.start(ctx);
		}
	}

	/**
	 * Dispatches to source and target tab to perform actions.
	 */
	@Override
	public void tabChanges(final WizardEditorContext ctx, final String fromTabName, final String toTabName)
			throws de.hybris.platform.hmc.jalo.VetoException
	{
		super.tabChanges(ctx, fromTabName, toTabName);

		final SyncWizardTab fromTab = getTab(fromTabName);
		final SyncWizardTab toTab = getTab(toTabName);

		if (fromTab != null)
		{
			// The leaving tab gets tabChanges before leaveTab. Either tab may be null if its name
			// is not in the tab list.
			fromTab.tabChanges(ctx, toTab);
			fromTab.leaveTab(ctx);
		}
		if (toTab != null)
		{
			toTab.showTab(ctx);
		}
	}

	@Override
	public void pollStatus(final de.hybris.platform.hmc.jalo.WizardEditorContext ctx)
	{
		final SyncWizardProcessor syncWizzProc = getCurrentProcessor();
		if (syncWizzProc == null)
		{
			// Polling is only valid between the start of a DoSyncProcessor and the point where all
			// its cronjobs have finished.
			throw new IllegalStateException("no sync processor available");
		}
		syncWizzProc.pollStatus(ctx);
	}


	/**
	 * Generic super class for wizard tabs.
	 */
	protected abstract class AbstractTab implements SyncWizardTab
	{
		@Override
		public void validate(final WizardEditorContext ctx) throws ValidationException
		{// dont validate by default
		}

		@Override
		public void tabChanges(final WizardEditorContext ctx, final SyncWizardTab toTab) throws VetoException
		{// nothing by default
		}

		@Override
		public void showTab(final WizardEditorContext ctx)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("showTab() on ").append(getTabName()).toString());
			}
			ctx.enableButton("cancel_button");
			ctx.enableButton("start_button");
		}

		@Override
		public void leaveTab(final WizardEditorContext ctx)
		{
			// Job providers change which jobs can run, so the job list field is reloaded after
			// leaving them.
			if (this instanceof JobProviderTab)
			{
				ctx.reloadField("executableJobs");
			}
		}

		@Override
		public void start(final WizardEditorContext ctx) throws VetoException
		{
			// if current tab lacks specific start handling - just show option tab
			jumpTo(ctx, getTab(TAB6));
		}

		protected void jumpTo(final WizardEditorContext ctx, final SyncWizardTab tab)
		{
			ctx.setCurrentTab(tab.getTabName());
		}

		@Override
		public String toString()
		{
			return getTabName();
		}

	}

	/**
	 * Tab for selecting the source catalog versions of a complete sync.
	 */
	protected class SourceVersionTab extends AbstractTab implements JobProviderTab
	{
		private final WizardEditorContext ctx;

		@Override
		public String getTabName()
		{
			return TAB1;
		}

		SourceVersionTab(final WizardEditorContext ctx)
		{
			super();
			// By default every syncable source version is preselected.
			ctx.setSelectedValues("sourceVersions", new ArrayList(SynchronizeCatalogVersionWizard.this.getSourceVersions()));
			this.ctx = ctx;
		}

		@Override
		public void validate(final WizardEditorContext ctx) throws ValidationException
		{
			super.validate(ctx);
			final Collection<CatalogVersion> sourceCatalogVersions = ctx.getSelectedValues("sourceVersions");
			if (sourceCatalogVersions.isEmpty())
			{
				ctx.showError("sourceVersions",
						Localization.getLocalizedString("exception.synchronize.catalog.version.wizard.choose_one_source"));
				ctx.reloadField("sourceVersions");
				throw new ValidationException(
						Localization.getLocalizedString("exception.synchronize.catalog.version.wizard.choose_one_source"), 0);
			}
		}

		@Override
		public List getItemSyncJobs()
		{
			return new ArrayList(SynchronizeCatalogVersionWizard.this.getJobsForSourceVersions(ctx
					.getSelectedValues("sourceVersions")));
		}
	}

	/**
	 * Tab for a manually selected list of items, stored in the given wizard attribute.
	 */
	protected class ManualItemsSelectionTab extends AbstractTab implements ItemSelectionTab
	{
		private final String tabName;
		private final String attributeName;
		private final String itemTypeLabel;

		ManualItemsSelectionTab(final String tabName, final String attributeName, final String itemTypeLabel)
		{
			super();
			this.tabName = tabName;
			this.attributeName = attributeName;
			this.itemTypeLabel = itemTypeLabel;
		}

		@Override
		public String getTabName()
		{
			return tabName;
		}

		@Override
		public void validate(final WizardEditorContext ctx) throws ValidationException
		{
			super.validate(ctx);
			if (ctx.getCurrentValue(attributeName) != null)
			{
				final List<Item> items = (List) ctx.getCurrentValue(attributeName);
				List<Item> wrong = null;
				final SessionContext sCtx = SynchronizeCatalogVersionWizard.this.getSession().getSessionContext();
				for (final Item item : items)
				{
					// items without catalog version cannot be synchronized
					if (catman.getCatalogVersion(sCtx, item) == null)
					{
						if (wrong == null)
						{
							wrong = new ArrayList<Item>();
						}
						wrong.add(item);
					}
				}
				if (wrong != null && !wrong.isEmpty())
				{
					// The selection is narrowed to the offending items so the user sees which ones
					// cannot be synchronized.
					ctx.setSelectedValues(attributeName, wrong);
					ctx.showError(attributeName, Localization.getLocalizedString(
							"exception.synchronize.catalog.version.wizard.wrong_itemtypelabel", new Object[]
							{ itemTypeLabel }));
					throw new ValidationException(Localization.getLocalizedString(
							"exception.synchronize.catalog.version.wizard.wrong_itemtypelabel", new Object[]
							{ itemTypeLabel }), 0);
				}
				// The error is cleared only when every item passed.
				ctx.clearError(attributeName);
			}
		}

		@Override
		public void showTab(final WizardEditorContext ctx)
		{
			super.showTab(ctx);
			ctx.enableButton("next_button");
		}

		@Override
		public List getItemSyncJobs()
		{
			try
			{
				return new ArrayList(SynchronizeCatalogVersionWizard.this.getJobsForItems((Collection) SynchronizeCatalogVersionWizard.this
						.getAttribute(attributeName)));
			}
			catch (final JaloInvalidParameterException e)
			{
				throw new JaloSystemException(e);
			}
			catch (final JaloSecurityException e)
			{
				throw new JaloSystemException(e);
			}
		}

		@Override
		public List getSelectedItemsForJob(final SyncItemJob job)
		{
			try
			{
				return SynchronizeCatalogVersionWizard.this.filterItemsForJob(job,
						(Collection) SynchronizeCatalogVersionWizard.this.getAttribute(attributeName));
			}
			catch (final JaloInvalidParameterException e)
			{
				throw new JaloSystemException(e);
			}
			catch (final JaloSecurityException e)
			{
				throw new JaloSystemException(e);
			}
		}
	}

	/**
	 * Tab for selecting the jobs to execute; starts the synchronization.
	 */
	protected class TargetVersionTab extends AbstractTab
	{
		protected TargetVersionTab()
		{
			super();
		}

		@Override
		public String getTabName()
		{
			return TAB6;
		}

		@Override
		public void showTab(final WizardEditorContext ctx)
		{
			// Each time the tab is shown, the job selection is rebuilt from all job provider tabs,
			// replacing any earlier choice.
			ctx.setSelectedValues("executableJobs", new ArrayList(SynchronizeCatalogVersionWizard.this.getExecutableJobs()));
			super.showTab(ctx);
		}

		@Override
		public void start(final WizardEditorContext ctx) throws VetoException
		{
			final List<SyncItemJob> selected = ctx.getSelectedValues("executableJobs");
			// An empty or missing selection is vetoed below.
			if (selected != null && !selected.isEmpty())
			{
				// Collects every source version of the selected jobs, so the loop below can reject
				// chained jobs.
				final Set<CatalogVersion> srcVersions = new HashSet<CatalogVersion>();
				for (final SyncItemJob sicj : selected)
				{
					srcVersions.add(sicj.getSourceVersion());
				}

				// a job whose target is the source of another selected job is not allowed
				final Set<SyncItemJob> invalid = new HashSet<SyncItemJob>();
				for (final SyncItemJob sicj : selected)
				{
					// Example: with A (v1 to v2) and B (v2 to v3), A's target v2 is B's source, so
					// A is rejected. A job whose target equals its own source is rejected as well.
					if (srcVersions.contains(sicj.getTargetVersion()))
					{
						invalid.add(sicj);
					}
				}

				if (invalid.isEmpty())
				{
					ctx.clearError("executableJobs");
					// Throws IllegalStateException if a previous processor was never reset.
					SynchronizeCatalogVersionWizard.this.setCurrentProcessor(new DoSyncProcessor(selected));
					((DoSyncProcessor) SynchronizeCatalogVersionWizard.this.getCurrentProcessor()).start(ctx);
					SynchronizeCatalogVersionWizard.this.startProcessing(ctx);
					ctx.setStatus("Starting...", 0, false);
					return;
				}

				// The selection is reduced to the valid jobs and the start is vetoed, so a second
				// click on start runs only the remaining jobs.
				final List<SyncItemJob> cleanSelected = new ArrayList<SyncItemJob>(selected);
				cleanSelected.removeAll(invalid);
				ctx.setSelectedValues("executableJobs", cleanSelected);
				ctx.showError("executableJobs",
						Localization.getLocalizedString("exception.synchronize.catalog.version.wizard.source_is_target"));
				throw new VetoException(
						Localization.getLocalizedString("exception.synchronize.catalog.version.wizard.source_is_target"), 0);
			}
			ctx.showError("executableJobs",
					Localization.getLocalizedString("exception.synchronize.catalog.version.wizard.no_job_selected"));
			throw new VetoException(
					Localization.getLocalizedString("exception.synchronize.catalog.version.wizard.no_job_selected"), 0);
		}
	}

	/**
	 * Every {@link JobProviderTab} can provide ItemSyncJobs which may be sync'ed..
	 */
	protected static interface JobProviderTab
	{
		List getItemSyncJobs();
	}

	/**
	 * A {@link JobProviderTab} which operates on selected items (at least from {@link #start(WizardEditorContext)}
	 * perspective.
	 */
	protected static interface ItemSelectionTab extends JobProviderTab
	{
		/**
		 * Gets the selected items for specified job.
		 * 
		 * @param job
		 *           a synchronization job
		 * @return selected items for given job
		 */
		List getSelectedItemsForJob(SyncItemJob job);


	}


	/**
	 * Something able to synchronize.
	 */
	protected static interface SyncWizardProcessor extends Serializable
	{
		void pollStatus(WizardEditorContext ctx);
	}

	protected static interface SyncWizardTab extends Serializable
	{
		String getTabName();

		void validate(WizardEditorContext ctx) throws ValidationException;

		void showTab(WizardEditorContext ctx);

		void leaveTab(WizardEditorContext ctx);

		void tabChanges(WizardEditorContext ctx, SyncWizardTab toTab) throws VetoException;

		void start(WizardEditorContext ctx) throws VetoException;
	}


	/**
	 * Handles the target selection and sync triggering..
	 * <p>
	 * {@link #start(WizardEditorContext)} will prepare execution and start it whereas
	 * {@link #pollStatus(WizardEditorContext)} will be called periodically by underlying HMC ui.
	 */
	protected class DoSyncProcessor implements SyncWizardProcessor
	{
		/**
		 * all jobs we're going to sync
		 */
		private final List<SyncItemJob> jobs;

		/**
		 * true if synchronization has been started
		 */
		private boolean started = false;

		/**
		 * error shown by {@link #pollStatus(WizardEditorContext)} if not null.
		 */
		private final String error = null;

		/**
		 * only constructor.
		 */
		protected DoSyncProcessor(final List<SyncItemJob> selectedJobs)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("new DoSyncProcessor(").append(selectedJobs).append(")").toString());
			}

			jobs = new ArrayList<SyncItemJob>(selectedJobs);
		}

		/**
		 * Prepares cronjobs using {@link #prepareCronjobs(WizardEditorContext)} and starts them with
		 * {@link #startCronjobs(WizardEditorContext)}.
		 * 
		 * @param ctx
		 *           wizard context
		 */
		protected void start(final WizardEditorContext ctx)
		{
			prepareCronjobs(ctx);
			startCronjobs(ctx);

			// Set only after both steps return. If either throws, pollStatus keeps reporting
			// "starting ...".
			started = true;
		}

		@Override
		public void pollStatus(final WizardEditorContext ctx)
		{
			if (error == null)
			{
				if (started)
				{
					pollExecutionStatus(ctx);
				}
				else
				{
					ctx.setStatus("starting ...", 0, false);
				}
			}
			else
			{
				endProcessing(ctx);
				ctx.showErrorTab(error);
			}
		}


		protected void pollExecutionStatus(final WizardEditorContext ctx)
		{
			final StringBuilder pollStatusText = new StringBuilder();
			int totalPercent = 0;

			final Map status = new HashMap();
			for (final SyncItemCronJob sicj : getCronJobs())
			{
				// Every cronjob starts as unfinished. Cronjobs with the same code share one entry.
				status.put(sicj.getCode(), Boolean.FALSE);
			}

			for (final SyncItemCronJob sicj : getCronJobs())
			{
				if (!sicj.isRunning() && !sicj.isRunningRestart())
				{
					status.put(sicj.getCode(), Boolean.TRUE);
					pollStatusText.append(new StringBuilder().append("cronjob ").append(sicj.getCode()).append(" finished.<br>")
							.toString());
				}
				else
				{
					if (sicj instanceof CatalogVersionSyncCronJob)
					{
						final CatalogVersionSyncCronJob cvsCJ = (CatalogVersionSyncCronJob) sicj;
						pollStatusText.append(cvsCJ.getStatusMessage());
					}
					else
					{
						// Non-catalog-version cronjobs report progress through their job's
						// completion info. Only their overall percentage feeds the average.
						final SyncItemJob.CompletionInfo info = ((SyncItemJob) sicj.getJob()).getCompletionInfo(sicj);
						// update mass sync status
						totalPercent += info.getOverallPercentage();

						pollStatusText.append("cronjob ").append(sicj.getCode()).append(" is currently ").append(info.getCurrentTask());
						pollStatusText.append(new StringBuilder().append("( completed ").append(info.getPercentage()).append("% ")
								.append(info.getCompletedCount()).append("/").append(info.getTotalCount()).append(") <br>").toString());
					}
				}
			}

			boolean allDone = true;

			// Stops at the first cronjob that is not finished.
			for (final Iterator it = getCronJobs().iterator(); it.hasNext() && allDone;)
			{
				final SyncItemCronJob sicj = (SyncItemCronJob) it.next();
				final Boolean done = (Boolean) status.get(sicj.getCode());
				if (done.equals(Boolean.FALSE))
				{
					allDone = false;
				}
			}

			if (allDone)
			{
				endProcessing(ctx);
				// Frees the slot so a new DoSyncProcessor can be set.
				SynchronizeCatalogVersionWizard.this.setCurrentProcessor(null);

				// forcing hide of all sync tabs
				ctx.hideTab(TAB1);
				ctx.hideTab(TAB2);
				ctx.hideTab(TAB3);
				ctx.hideTab(TAB4);
				ctx.hideTab(TAB5);
				ctx.hideTab(TAB6);
				ctx.hideTab(TAB7);
				// show the summary
				ctx.showTab(TAB_SUMMARY);

				ctx.reloadAllFields();

				ctx.hideButton("back_button");
				ctx.hideButton("next_button");
				ctx.hideButton("start_button");

				ctx.setButtonLabel("cancel_button", "wizard.footer.done");

				done = true;
			}
			else
			{
				// Only reached while at least one cronjob is unfinished, so size is at least 1 and
				// the division is safe. Finished cronjobs and CatalogVersionSyncCronJobs add
				// nothing to totalPercent but still count in size. For example, one running
				// CatalogVersionSyncCronJob and one other cronjob at 80 give 80 / 2 = 40.
				final int percentageAVG = totalPercent / getCronJobs().size();
				ctx.setStatus(pollStatusText.toString(), percentageAVG, false);
			}

		}

		/**
		 * for each jobToSync create cronjobs
		 */
		protected void prepareCronjobs(final WizardEditorContext ctx)
		{
			// Guards against the same job appearing twice in the list, so each job gets only one
			// cronjob.
			final Set processed = new HashSet();

			EnumerationValue errorMode;
							// The error mode is resolved once and applied to every cronjob created
							// below.
							if (SynchronizeCatalogVersionWizard.this.isIgnoreErrorsAsPrimitive())
							{
								errorMode = EnumerationManager.getInstance().getEnumerationValue(GeneratedCronJobConstants.TC.ERRORMODE,
										GeneratedCronJobConstants.Enumerations.ErrorMode.IGNORE);
							}
							else
							{
								errorMode = EnumerationManager.getInstance().getEnumerationValue(GeneratedCronJobConstants.TC.ERRORMODE,
										GeneratedCronJobConstants.Enumerations.ErrorMode.FAIL);
							}

			for (final SyncItemJob job : jobs)
			{
				if (processed.contains(job))
				{
					if (LOG.isEnabledFor(Level.WARN))
					{
						LOG.error(new StringBuilder().append("got duplicate job ").append(job).append(" in job list ").append(jobs)
								.append(" - ignored ").toString());
					}
					continue;
				}
				processed.add(job);



				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("preparing execution of job ").append(job).append(" (complete = ")
							.append(SynchronizeCatalogVersionWizard.this.completeSync).append(")").toString());
				}

				// The cronjob is only created here; the configurator set below fills its sync
				// queue.
				final SyncItemCronJob cronJob = job.newExecution();
				cronJob.setCreateSavedValues(SynchronizeCatalogVersionWizard.this.isCreateSavedValuesAsPrimitive());
				cronJob.setLogToDatabase(SynchronizeCatalogVersionWizard.this.isLogToDatabaseAsPrimitive());
				cronJob.setLogToFile(SynchronizeCatalogVersionWizard.this.isLogToFileAsPrimitive());
				cronJob.setLogLevelDatabase(SynchronizeCatalogVersionWizard.this.getLogLevelDatabase());
				cronJob.setLogLevelFile(SynchronizeCatalogVersionWizard.this.getLogLevelFile());
				cronJob.setForceUpdate(SynchronizeCatalogVersionWizard.this.isForceUpdateAsPrimitive());
				cronJob.setErrorMode(errorMode);
				cronJob.setRemoveOnExit(cronJob.isRemoveOnExit());

				// A complete sync syncs whole versions; a partial sync uses the items collected
				// from the selection tabs.
				if (SynchronizeCatalogVersionWizard.this.completeSync)
				{
					cronJob.setConfigurator(new FullSyncConfigurator(job));
				}
				else
				{
					cronJob.setConfigurator(new SelectedItemsSyncConfigurator(cronJob, job));
				}

				// Registered so polling, stopping and removal all see the new cronjob.
				getCronJobs().add(cronJob);

				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("execution of job ").append(job).append(" prepared as cronjob ")
							.append(cronJob).toString());
				}
			}
		}

		/**
		 * starts all cronjobs prepared by {@link #prepareCronjobs(WizardEditorContext)}.
		 * 
		 * @param ctx
		 *           wizard ctx
		 */
		protected void startCronjobs(final WizardEditorContext ctx)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("starting ").append(getCronJobs().size()).append(" cronjobs ...").toString());
			}

			for (final SyncItemCronJob sicj : getCronJobs())
			{

				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("starting ").append(sicj).append("...").toString());
				}

				sicj.getJob().perform(sicj, false);

				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("cronjob ").append(sicj).append(" started.").toString());
				}
			}

			if (LOG.isDebugEnabled())
			{
				LOG.debug("all cronjobs started.");
			}
		}

	}

	protected class FullSyncConfigurator implements SyncItemCronJob.Configurator
	{
		protected final SyncItemJob job;

		FullSyncConfigurator(final SyncItemJob job)
		{
			this.job = job;
		}

		@Override
		public void configureCronjob(final SyncItemCronJob sicj, final SyncItemJob.SyncItemCopyContext sicc)
		{
			// configure the cronjob for a full version sync
			job.configureFullVersionSync(sicj);
		}

		@Override
		public SyncItemJob.CompletionInfo getCompletionInfo()
		{
			// A full version sync reports no progress counts while it is being configured.
			return new SyncItemJob.CompletionInfo("configuring full version sync", 0, 0, 0, 0);
		}

	}

	protected class SelectedItemsSyncConfigurator implements SyncItemCronJob.Configurator
	{
		protected final SyncItemJob job;
		protected final SyncItemCronJob sicj;
		protected int total = 0;

		SelectedItemsSyncConfigurator(final SyncItemCronJob sicj, final SyncItemJob job)
		{
			this.job = job;
			this.sicj = sicj;
		}

		@Override
		public void configureCronjob(final SyncItemCronJob sicj, final SyncItemJob.SyncItemCopyContext sicc)
		{
			final Collection<Item> allItems = collectItemsForJob(job);
			// Kept for getCompletionInfo, which computes the percentage against this count.
			total = allItems.size();

			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("found ").append(total).append(" items to prepare.").toString());
			}

			// Categories go through addCategoriesToSync so the subcategory and product flags
			// apply; everything else is queued as plain catalog items.
			final Collection<Category> categories = selectCategories(allItems);
			// The LinkedHashSet keeps selection order and holds each item once before the
			// categories are removed.
			final Collection<Item> nonCategoryItems = new LinkedHashSet<Item>(allItems);
			nonCategoryItems.removeAll(categories);

			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("found ").append(categories.size()).append(" categories within all items.")
						.toString());
			}

			if (!categories.isEmpty())
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("started adding ").append(categories.size())
							.append(" categories to sync queue...").toString());
				}

				job.addCategoriesToSync(sicj, categories, isIncludingSubcategoriesAsPrimitive(),
						isIncludingProductsAsPrimitive());

				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("done adding ").append(categories.size())
							.append(" categories to sync queue.").toString());
				}
			}
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("started adding ").append(nonCategoryItems.size())
						.append(" other items to sync queue...").toString());
			}

			job.addCatalogItemsToSync(sicj, nonCategoryItems);

			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("done adding ").append(nonCategoryItems.size()).append(" other items to sync queue.")
						.toString());
			}
		}

		@Override
		public SyncItemJob.CompletionInfo getCompletionInfo()
		{
			final int prepared = sicj.getPendingDescriptorsCount();
			// Example: total 200 and 50 pending descriptors gives 25. With no items (total 0) it
			// reports 100 rather than dividing by zero. prepared * 100 overflows int once prepared
			// exceeds 21474836.
			final int percentage = (total > 0 ? prepared * 100 / total : 100);

			return new SyncItemJob.CompletionInfo("configuring sync for selected items", percentage, total, prepared, percentage);
		}

	}



	//-- common helper methods ----------------------------


	/**
	 * Filters a given list of items to the one which are contained in given job to sync (well actually in its source
	 * catalog version)
	 * 
	 * @param job
	 *           the job
	 * @param items
	 *           the items to filter
	 * @return the given items which belong to the source catalog version of the given job
	 */
	protected List filterItemsForJob(final SyncItemJob job, final Collection<Item> items)
	{
		if (items == null || items.isEmpty())
		{
			return Collections.EMPTY_LIST;
		}
		else
		{
			final CatalogVersion srcVersion = job.getSourceVersion();
			final SessionContext ctx = getSession().getSessionContext();

			final List ret = new ArrayList();
			for (final Item item : items)
			{
				// Keeps only items whose catalog version is the job's source version.
				if (srcVersion.equals(catman.getCatalogVersion(ctx, item)))
				{
					ret.add(item);
				}
			}

			return ret;
		}
	}

	/**
	 * Maps given items catalog versions to synchronizable jobs associated with these catalog versions by calling
	 * {@link #getJobsForSourceVersions(Collection)}.
	 */
	protected Set getJobsForItems(final Collection<Item> items)
	{
		if (items == null || items.isEmpty())
		{
			return Collections.EMPTY_SET;
		}
		else
		{
			final SessionContext ctx = getSession().getSessionContext();

			final Set versions = new HashSet();
			for (final Item item : items)
			{
				// Several items from the same version produce a single version entry.
				versions.add(catman.getCatalogVersion(ctx, item));
			}

			return getJobsForSourceVersions(versions);
		}
	}

	/**
	 * For each source version (catalog version) the synchronization jobs are collected which the current user may
	 * sync.
	 * 
	 * @param versions
	 *           the source catalog versions to look for jobs
	 * @return all syncable jobs attached to any of given source versions
	 */
	protected Set getJobsForSourceVersions(final Collection<CatalogVersion> versions)
	{
		if (versions == null || versions.isEmpty())
		{
			return Collections.EMPTY_SET;
		}
		else
		{
			final Set jobs = new HashSet();

			// A new session context of the current session is used for the permission checks.
			final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();
			for (final CatalogVersion srcVer : versions)
			{
				for (final SyncItemJob targetVer : srcVer.getSynchronizations())
				{
					if (catman.canSync(ctx, ctx.getUser(), targetVer))
					{
						jobs.add(targetVer);
					}
				}
			}
			return jobs;
		}
	}


	/**
	 * Gets a set of target catalog versions having some "present" by given sync items jobs.
	 * 
	 * @param jobs
	 *           the jobs to get target catalog versions
	 * @return a set of available target catalog versions from given jobs
	 */
	protected Set getTargetVersionsForJobs(final Collection<SyncItemJob> jobs)
	{
		final Set targetVersions = new HashSet();
		for (final SyncItemJob job : jobs)
		{
			targetVersions.add(job.getTargetVersion());
		}
		return targetVersions;
	}

	/**
	 * Select categories from given item collection.
	 * 
	 * @return a non-null collection (Set) of categories from <code>items</code>.
	 */
	protected Collection<Category> selectCategories(final Collection<Item> items)
	{
		Collection<Category> categories = null;
		for (final Item item : items)
		{
			if (item instanceof Category)
			{
				if (categories == null)
				{
					categories = new LinkedHashSet<Category>();
				}
				categories.add((Category) item);
			}
		}
		// The empty fallback is immutable, so callers must not add to the result.
		return categories == null ? Collections.EMPTY_SET : categories;
	}

	/**
	 * Collects all items for given job which have been selected on all tabs.
	 * 
	 * @param job
	 *           the job to collect items for
	 * @return all items previously (and still) selected for given job
	 */
	protected Collection<Item> collectItemsForJob(final SyncItemJob job)
	{
		Collection<Item> ret = null;
		for (final SyncWizardTab tab : getTabList())
		{
			if (tab instanceof ItemSelectionTab)
			{
				final ItemSelectionTab sel = (ItemSelectionTab) tab;
				final List items = sel.getSelectedItemsForJob(job);
				if (!items.isEmpty())
				{
					if (ret == null)
					{
						ret = new LinkedHashSet<Item>();
					}
					ret.addAll(items);
				}
			}
		}
		// Items are merged over all selection tabs in tab order, each item once. The empty
		// fallback is immutable.
		return ret != null ? ret : Collections.EMPTY_SET;
	}

	/**
	 * <ul>
	 * <li>Filter valid catalog versions (which have sync jobs) and make single lists.
	 * <li>fill all tabs with items
	 * </ul>
	 * 
	 * @param items
	 *           the items to dispatch
	 * @return the tab to show
	 */
	protected String dispatchPresetItems(final WizardEditorContext ctx, final Collection<Item> items)
	{
		final List<Category> categories = new ArrayList<Category>();
		final List<Product> products = new ArrayList<Product>();
		final List<Media> medias = new ArrayList<Media>();
		final List<Keyword> keywords = new ArrayList<Keyword>();
		final List<Item> others = new ArrayList<Item>();

		final SessionContext sCtx = this.getSession().getSessionContext();
		for (final Item item : items)
		{
			final CatalogVersion catalogversion = catman.getCatalogVersion(sCtx, item);
			// Items without a catalog version, or whose version has no sync jobs, are logged and
			// left out of every tab.
			if (catalogversion != null && catalogversion.hasSynchronizations())
			{
				if (item instanceof Category)
				{
					categories.add((Category) item);
				}
				else if (item instanceof Product)
				{
					products.add((Product) item);
				}
				else if (item instanceof Media)
				{
					medias.add((Media) item);
				}
				else if (item instanceof Keyword)
				{
					keywords.add((Keyword) item);
				}
				else
				{ // fallback ...
					others.add(item);
				}
			}
			else
			{
				if (LOG.isEnabledFor(Level.ERROR))
				{
					LOG.error(new StringBuilder().append("item ").append(item).append(" cannot be synchronized - skipped")
							.toString());
				}
			}
		}


		// Only non-empty groups overwrite the matching attribute; attributes for empty groups keep
		// their values.
		if (!categories.isEmpty())
		{
			this.setCategories(categories);
			ctx.reloadField("categories");
		}
		if (!products.isEmpty())
		{
			this.setProducts(products);
			ctx.reloadField("products");
		}
		if (!medias.isEmpty())
		{
			this.setMedias(medias);
			ctx.reloadField("medias");
		}
		if (!keywords.isEmpty())
		{
			this.setKeywords(keywords);
			ctx.reloadField("keywords");
		}
		if (!others.isEmpty())
		{
			this.setOthers(others);
			ctx.reloadField("others");
		}

		// The first tab shown is the first non-empty group, in the order categories, products,
		// medias, keywords, others.
		if (!categories.isEmpty())
		{
			return TAB2;
		}
		if (!products.isEmpty())
		{
			return TAB3;
		}
		if (!medias.isEmpty())
		{
			return TAB4;
		}
		if (!keywords.isEmpty())
		{
			return TAB5;
		}
		if (!others.isEmpty())
		{
			return TAB7;
		}

		// Used when no preset item could be synchronized.
		return TAB2; // fallback
	}
	
	
	

	/**
	 * Creates a final list of selected jobs by collecting the jobs of all {@link JobProviderTab} tabs without
	 * duplicates.
	 */
	@Override
	public List<SyncItemJob> getExecutableJobs(final SessionContext ctx)
	{
		final List ret = new ArrayList();
		final Set controlSet = new HashSet();

		for (final SyncWizardTab tab : getTabList())
		{
			if (tab instanceof JobProviderTab)
			{
				// The HashSet removes duplicates within a tab, and controlSet removes jobs already
				// taken from earlier tabs. Order follows the tabs but is unordered within one tab.
				final Collection jobs = new HashSet(((JobProviderTab) tab).getItemSyncJobs());
				jobs.removeAll(controlSet);
				ret.addAll(jobs);
				controlSet.addAll(jobs);
			}
		}

		return ret;
	}

	/**
	 * returns all readable catalog versions which have at least one synchronization job the current user may sync.
	 */
	@Override
	public Collection getSourceVersions(final SessionContext ctx)
	{
		final Collection<CatalogVersion> sourceCatalogVersions = new HashSet<CatalogVersion>();

		final Collection<CatalogVersion> allCatalogVersions;

		// Admins see every catalog version; other users see only the versions they can read.
		if (ctx.getUser().isAdmin())
		{
			allCatalogVersions = this.catman.getAllCatalogVersions();
		}
		else
		{
			allCatalogVersions = this.catman.getAllReadableCatalogVersions(ctx, ctx.getUser());
		}

		for (final CatalogVersion readableCV : allCatalogVersions)
		{
			boolean containsWritableTargetCV = false;

			// A version is kept as soon as any of its jobs may be synced by the user.
			for (final SyncItemJob targetCVJob : readableCV.getSynchronizations())
			{
				if (catman.canSync(ctx, ctx.getUser(), targetCVJob))
				{
					containsWritableTargetCV = true;
				}
			}

			if (containsWritableTargetCV)
			{
				sourceCatalogVersions.add(readableCV);
			}
		}

		return sourceCatalogVersions;
	}

	protected Collection<CatalogVersion> getAllPossibleSourceVersions(final SessionContext ctx)
	{
		// Returns each catalog version that is the source of at least one SyncItemJob, ordered by
		// version ascending, with no permission check.
		return FlexibleSearch.getInstance().search(
				ctx,
				new StringBuilder().append("SELECT {cv:").append(Item.PK).append("} FROM {").append(GeneratedCatalogConstants.TC.CATALOGVERSION)
						.append(" AS cv} ").append("WHERE EXISTS ( {{ ").append("SELECT {").append(Item.PK).append("} FROM {")
						.append(GeneratedCatalogConstants.TC.SYNCITEMJOB).append(" AS j} ").append("WHERE {j:")
						.append(SyncItemJob.SOURCEVERSION).append("}={cv:").append(Item.PK).append("}").append("}} )")
						.append("ORDER BY {cv:").append(CatalogVersion.VERSION).append("} ASC").toString(), Collections
						.emptyMap(), CatalogVersion.class)
				.getResult();
	}

	@Override
	public Collection getCronJobs(final SessionContext ctx)
	{
		final Collection<CronJob> retlist = new ArrayList<CronJob>();
		if (this.cronjobs != null)
		{
			for (final CronJob cronjob : this.cronjobs)
			{
				// Only alive cronjobs are kept.
				if (cronjob.isAlive())
				{
					retlist.add(cronjob);
				}
			}
		}
		// The field is replaced by the returned list, so cronjobs that are no longer alive are
		// dropped for good. Adding to the returned list adds to the wizard's cronjobs.
		this.cronjobs = retlist;
		return retlist;
	}

	private boolean done = false;

	/**
	 * Stays null until the first prepared cronjob is stored. getCronJobs then replaces it with a
	 * list of the alive cronjobs.
	 */
	private Collection<CronJob> cronjobs = null;

	private final CatalogManager catman = CatalogManager.getInstance();
}
