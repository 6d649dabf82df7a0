/*
 * Runs a wizard in the management UI that compares a source and a target catalog version by
 * starting a comparison cron job. The flow is initialize (defaults), then start or a tab change
 * away from the settings tab (validateTab1 then processTab1), which launches the job. After that,
 * repeated pollStatus calls report progress until the job stops, then count the price differences
 * and switch to the results tab. The cronJob, processing, stepsToDo and error fields carry state
 * across these calls, and remove cleans up the job when the wizard itself is deleted.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.CompareCatalogVersionsCronJob;
import de.hybris.platform.catalog.jalo.CompareCatalogVersionsJob;
import de.hybris.platform.catalog.jalo.ProductCatalogVersionDifference;
import de.hybris.platform.core.Constants;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.hmc.jalo.ValidationException;
import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.util.localization.Localization;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class CompareCatalogVersionWizard extends GeneratedCompareCatalogVersionWizard
{
	private static final Logger log = Logger.getLogger(CompareCatalogVersionWizard.class.getName());


	@SuppressWarnings("unused")
	private static final Collection listOfNewProducts = null;
	@SuppressWarnings("unused")
	private static final Collection listOfPriceDifferences = null;

	/**
	 * Once set by a failed run it is never reset here, so every later validate call throws until a
	 * new wizard is used.
	 */
	private boolean error = false;
	/**
	 * True between executeCronJob and the pollStatus call that sees the job stopped; pollStatus
	 * does nothing while it is false.
	 */
	private boolean processing = false;
	/**
	 * Stays -1 until executeCronJob sets it to the sum of both versions' product counts;
	 * pollStatus uses it as the 100% mark.
	 */
	private int stepsToDo = -1;

	private static final String TAB_1_CATALOG_SETTINGS = "tab.1.catalog.settings";
	private static final String TAB_3_CHANGES = "tab.3.changes";

	/**
	 * Created once per wizard and reused by later runs; the getters below return -1 while it is
	 * null.
	 */
	private CompareCatalogVersionsCronJob cronJob = null;


	@Override
	public void remove(final SessionContext ctx) throws ConsistencyCheckException
	{
		// Skipped entirely when the cron job is to be kept or none was created, but super.remove
		// still runs at the end.
		if (this.cronJob != null && !isKeepCronJobAsPrimitive())
		{
			if (this.cronJob.isRunning() || this.cronJob.isRunningRestart())
			{
				// Asks a running job to stop, then polls once per second: maxWait goes 45000,
				// 44000 … 0, so up to 46 sleeps before giving up. An interrupt is swallowed and
				// still counts down.
				this.cronJob.setRequestAbort(ctx, true);
				// wait at max 45 secs for termination of cronjob
				int maxWait = 45000;
				while (maxWait >= 0 && (this.cronJob.isRunning() || this.cronJob.isRunningRestart()))
				{
					try
					{
						Thread.sleep(1000);
					}
					catch (final InterruptedException e)
					{
						// do nothing
					}
					maxWait -= 1000;
				}
			}
			// The job is only deleted if it really stopped; otherwise a warning is logged and the
			// wizard is removed while the job is left in place.
			if (!(this.cronJob.isRunning() || this.cronJob.isRunningRestart()))
			{
				this.cronJob.remove(ctx);

				log.info("associated cronjob was removed!");
				removePriceDifferences();
			}
			else
			{
				log.warn("cannot remove CompareCatalogVersionWizard " + this.cronJob.getCode()
						+ " since it is still running and could not be aborted");
			}
		}

		super.remove(ctx);
	}

	@Override
	public void start(final WizardEditorContext ctx) throws VetoException
	{
		try
		{
			// Buttons are hidden before validation, so they also stay hidden when validation
			// fails.
			ctx.hideButton("start_button");
			ctx.hideButton("cancel_button");

			validateTab1(ctx);
			processTab1(ctx);
		}
		catch (final ValidationException e)
		{
			// The UI expects a veto here, so the validation failure is wrapped with code 0.
			throw new VetoException(e, 0);
		}
	}

	@Override
	public void initialize(final WizardEditorContext ctx)
	{
		ctx.hideTab(TAB_3_CHANGES);
		ctx.enableButton("start_button");
		ctx.hideButton("next_button");
		ctx.hideButton("back_button");
		// Defaults are only filled in when empty, and reloadField makes the UI show the newly set
		// value.
		if (getPriceCustomer() == null)
		{
			setPriceCustomer(UserManager.getInstance().getCustomerByLogin(Constants.USER.ANONYMOUS_CUSTOMER));
			ctx.reloadField("priceCustomer");
		}
		if (getPriceTolerance() == null)
		{
			setPriceTolerance(new Double(5));
			ctx.reloadField("priceTolerance");
		}
	}

	@Override
	public void validate(final WizardEditorContext ctx, final String fromTab, final String toTab) throws ValidationException
	{
		// A failed comparison blocks any further navigation in this wizard instance.
		if (this.error)
		{
			throw new IllegalStateException("some error occured - see console log and restart the wizard");
		}

		// Tab names are matched case-insensitively; leaving any other tab needs no check.
		if (TAB_1_CATALOG_SETTINGS.equalsIgnoreCase(fromTab))
		{
			validateTab1(ctx);
		}
		else if (TAB_3_CHANGES.equalsIgnoreCase(fromTab))
		{
			validateTab3(ctx);
		}

	}

	@Override
	public Integer getNewProducts(final SessionContext ctx) // property getter with arguments
	{
		// -1 signals that no comparison has been started yet.
		return cronJob == null ? Integer.valueOf(-1) : cronJob.getNewProducts();
	}

	@Override
	public Integer getMissingProducts(final SessionContext ctx) // property getter with arguments
	{
		return cronJob == null ? Integer.valueOf(-1) : cronJob.getMissingProducts();
	}

	@Override
	public void tabChanges(final WizardEditorContext ctx, final String fromTabName, final String toTabName) throws VetoException
	{
		// Leaving the settings tab starts the comparison; hiding the tab prevents returning to it
		// and starting another run.
		if (TAB_1_CATALOG_SETTINGS.equalsIgnoreCase(fromTabName))
		{
			processTab1(ctx);
			ctx.hideTab(TAB_1_CATALOG_SETTINGS);
		}
		else if (TAB_3_CHANGES.equalsIgnoreCase(fromTabName))
		{
			// Refreshes the counts, which the cron job may have updated since they were last
			// shown.
			ctx.reloadField("newProducts");
			ctx.reloadField("missingProducts");
		}

	}

	@Override
	public void pollStatus(final WizardEditorContext ctx)
	{
		if (this.processing)
		{
			if (this.cronJob.isRunning())
			{
				final int done = ((CompareCatalogVersionsJob) cronJob.getJob()).allreadyProcessedSteps();
				// use % calculation!
				final int status = this.stepsToDo > 0 ? done * 100 / this.stepsToDo : 0;
				ctx.setStatus("Comparing '" + getSourceVersion() + "' vs. '" + getTargetVersion() + "'", status, false);
			}
			else
			{
				// no more running
				log.info("... done - checking for errors");
				// Cleared first so this completion branch runs only once, even if pollStatus keeps
				// being called.
				this.processing = false;
				ctx.setProcessingMode(false);

				// check if an error happened ...
				if (!this.cronJob.getSuccessResult().equals(this.cronJob.getResult()))
				{
					// something went wrong!
					// handle anomaly
					if (!this.cronJob.getPausedStatus().equals(this.cronJob.getStatus())) // paused status is not treated as an error
					{
						// reset to first tab
						this.error = true;
						// On failure the user is sent back to the settings tab, but the code below
						// still refreshes counts and switches tabs.
						ctx.setCurrentTab(TAB_1_CATALOG_SETTINGS);
						log.error("something went wrong comapring catalog versions");
					}
				}
				else
				{
					log.info("no errors");
				}

				ctx.reloadField("missingProducts");
				ctx.reloadField("newProducts");

				// collection of ProductCatalogVersionDifference objects with price differences between the two catalog versions
				final EnumerationValue priceDiff = JaloSession.getCurrentSession().getEnumerationManager()
						.getEnumerationValue(
								GeneratedCatalogConstants.TC.PRODUCTDIFFERENCEMODE,
								GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_PRICEDIFFERENCE);

				// Only differences recorded by this wizard's own cron job for these two versions
				// are counted.
				final Collection result = findProductCatalogVersionDifference(this.getSourceVersion(), this.getTargetVersion(),
						this.cronJob, priceDiff);

				setOverviewOutOfToleranceProducts(Integer.valueOf(result.size()));
				ctx.reloadField("overviewOutOfToleranceProducts");
				ctx.hideTab(TAB_1_CATALOG_SETTINGS);
				ctx.showTab(TAB_3_CHANGES);
				ctx.showButton("cancel_button");
				// The cancel button is reused as the closing button once the results are shown.
				ctx.setButtonLabel("cancel_button", "wizard.footer.done"); // to change Cancel -> Done

			}
		}

	}

	private void removePriceDifferences()
	{
		log.info("removing price differences...");
		try
		{
			if (listOfNewProducts != null)
			{
				for (final Iterator it = listOfNewProducts.iterator(); it.hasNext();)
				{
					final ProductCatalogVersionDifference pcvd = (ProductCatalogVersionDifference) it.next();
					pcvd.remove();
				}
			}
			if (listOfPriceDifferences != null)
			{
				for (final Iterator it = listOfPriceDifferences.iterator(); it.hasNext();)
				{
					final ProductCatalogVersionDifference pcvd = (ProductCatalogVersionDifference) it.next();
					pcvd.remove();
				}
			}
		}
		catch (final ConsistencyCheckException e)
		{
			// Item removal failures are rethrown unchecked, because the caller remove only
			// declares ConsistencyCheckException for its own steps.
			throw new JaloSystemException(e, "", 4711);
		}

	}

	/**
	 * Builds a FlexibleSearch over the ProductCatalogVersionDifference type with all four values
	 * bound as named parameters, so matching rows must agree on mode, both versions and the cron
	 * job. Results are typed as ProductCatalogVersionDifference items.
	 */
	private Collection findProductCatalogVersionDifference(final CatalogVersion sourceVersion, final CatalogVersion targetVersion,
			final CronJob cronjob, final EnumerationValue mode)
	{
		final Map params = new HashMap();
		params.put("mode", mode);
		params.put("sourceversion", sourceVersion);
		params.put("targetversion", targetVersion);
		params.put("cronjob", cronjob);

		final ComposedType item = JaloSession.getCurrentSession().getTypeManager()
				.getComposedType(ProductCatalogVersionDifference.class.getSimpleName());

		final StringBuilder query = new StringBuilder();

		// The type code is looked up at runtime from the class's simple name rather than written
		// into the query.
		query.append("SELECT {" + Item.PK + "} FROM {" + item.getCode() + "} ");
		query.append("WHERE {mode}=?mode ");
		query.append("AND {sourceVersion}=?sourceversion ");
		query.append("AND {targetVersion}=?targetversion ");
		query.append("AND {cronJob}=?cronjob ");

		return JaloSession.getCurrentSession().getFlexibleSearch()
				.search(query.toString(), params, Collections.singletonList(ProductCatalogVersionDifference.class), true, true, 0,
						-1).getResult();
	}


	private void executeCronJob(final WizardEditorContext ctx)
	{
		// Recomputed on every run, so progress reflects the current product counts of both
		// versions.
		stepsToDo = getTargetVersion().getAllProductCount() + getSourceVersion().getAllProductCount();

		// A cron job from an earlier run is reused with its original settings; later changes to
		// customer, tolerance or approval flag do not affect it.
		if (this.cronJob == null)
		{
			this.cronJob = CatalogManager.getInstance().createDefaultCompareCatalogVersionCronJob(getSourceVersion(),
					getTargetVersion(), getPriceCustomer(), getPriceTolerance(), Boolean.TRUE, Boolean.FALSE, Boolean.TRUE,
					Boolean.FALSE, Boolean.TRUE, isOverwriteApprovalStatus());
		}
		// Processing mode and the processing flag must be set before perform so that pollStatus
		// picks up the run.
		ctx.setProcessingMode(true);
		ctx.setStatus("comparing catalog versions '" + getSourceVersion().getVersion() + "' vs. '" + getTargetVersion().getVersion()
				+ "'", 0, false);

		this.processing = true;
		this.cronJob.getJob().perform(this.cronJob, false);
	}

	@Override
	public String getInfoAboutComparedCatalogVersions(final SessionContext ctx) // property getter with arguments
	{
		// A missing version prints as 'n/a', with the closing quote included in that literal, e.g.
		// "compare source catalog version 'Staged' to target catalog version 'n/a'".
		return "compare source catalog version " + '\'' + (getSourceVersion(ctx) == null ? "n/a'" : getSourceVersion(ctx).getVersion(ctx) + '\'') + " to target catalog version "
				+ '\'' + (getTargetVersion(ctx) == null ? "n/a'" : getTargetVersion(ctx).getVersion(ctx) + '\'');

	}

	protected void validateTab1(final WizardEditorContext ctx) throws ValidationException
	{
		// in case we are currently running we do not allow to change ANY tab
		if (this.cronJob != null && this.cronJob.isRunning())
		{
			throw new IllegalStateException("job is running - tabs should not be changeable at all");
		}

		final String MISSING_CATALOG_SOURCE = Localization
		.getLocalizedString("exception.compare.catalog.version.wizard.missing_catalog_source");
		final String MISSING_CATALOG_TARGET = Localization
		.getLocalizedString("exception.compare.catalog.version.wizard.missing_catalog_target");
		final String SOURCE_TARGET_DIFFERENT = Localization
		.getLocalizedString("exception.compare.catalog.version.wizard.source_target_different");
		// Checks the values currently entered in the UI, not the stored attributes; source and
		// target are checked in that order and the first failure stops validation.
		if (ctx.getCurrentValue("sourceVersion") == null)
		{
			ctx.showError("sourceVersion", MISSING_CATALOG_SOURCE);
			throw new ValidationException(MISSING_CATALOG_SOURCE, 800);
		}

		// target version check
		if (ctx.getCurrentValue("targetVersion") == null)
		{
			ctx.showError("targetVersion", MISSING_CATALOG_TARGET);
			throw new ValidationException(MISSING_CATALOG_TARGET, 801);
		}

		// versions must have different values
		if (ctx.getCurrentValue("sourceVersion").equals(ctx.getCurrentValue("targetVersion")))
		{
			ctx.showError("sourceVersion", SOURCE_TARGET_DIFFERENT);
			ctx.showError("targetVersion", SOURCE_TARGET_DIFFERENT);
			throw new ValidationException(SOURCE_TARGET_DIFFERENT, 809);
		}
		else
		{
			ctx.clearError("sourceVersion");
			ctx.clearError("targetVersion");
		}


	}

	protected void processTab1(final WizardEditorContext ctx) throws VetoException
	{
		// The comparison is started before the mode and cron job attributes are set, so they
		// describe the run just launched.
		executeCronJob(ctx);
		log.info("SET MODE1: "
				+ EnumerationManager.getInstance().getEnumerationValue(GeneratedCatalogConstants.TC.PRODUCTDIFFERENCEMODE,
						GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_NEW));
		// Each of the three modes selects one kind of difference (new, price difference, removed)
		// for the result views to filter on.
		setMode1(EnumerationManager.getInstance().getEnumerationValue(GeneratedCatalogConstants.TC.PRODUCTDIFFERENCEMODE,
				GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_NEW));
		log.info("SET MODE2: "
				+ EnumerationManager.getInstance().getEnumerationValue(GeneratedCatalogConstants.TC.PRODUCTDIFFERENCEMODE,
						GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_PRICEDIFFERENCE));
		setMode2(EnumerationManager.getInstance().getEnumerationValue(GeneratedCatalogConstants.TC.PRODUCTDIFFERENCEMODE,
				GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_PRICEDIFFERENCE));
		log.info("SET MODE3: "
				+ EnumerationManager.getInstance().getEnumerationValue(GeneratedCatalogConstants.TC.PRODUCTDIFFERENCEMODE,
						GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_REMOVED));
		setMode3(EnumerationManager.getInstance().getEnumerationValue(GeneratedCatalogConstants.TC.PRODUCTDIFFERENCEMODE,
				GeneratedCatalogConstants.Enumerations.ProductDifferenceMode.PRODUCT_REMOVED));
		log.info("SET CRONJOB: " + this.cronJob);
		// Copies the field into the wizard's stored cronJob attribute so the results tab can refer
		// to it.
		setCronJob(this.cronJob);
	}

	protected void validateTab3(final WizardEditorContext ctx) throws ValidationException
	{

		// in case we are currently running we do not allow to change ANY tab
		if (this.cronJob != null && this.cronJob.isRunning())
		{
			// The changes tab has no fields to check; only a running job blocks leaving it.
			throw new IllegalStateException("job is running - tabs should not be changeable at all");
		}

	}

}
