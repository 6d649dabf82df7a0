/*
 * Removes a catalog or one catalog version by running a RemoveCatalogVersionCronJob from a wizard.
 * The catalog, catalog version and dontRemoveObjects values are kept in cronjobmap rather than as
 * item properties. startJob passes that map whole as the creation attributes of the cron job, so
 * selections must be made before start is called. start vetoes an active version, then creates and
 * performs the job. pollStatus reports history and percent until the job stops, then finishedJob
 * shows a summary or the error tab, while close asks a running job to abort and waits for it.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.RemoveCatalogVersionCronJob;
import de.hybris.platform.hmc.jalo.ValidationException;
import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloAbstractTypeException;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.util.localization.Localization;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class RemoveCatalogWizard extends GeneratedRemoveCatalogWizard
{

	private static final Logger log = Logger.getLogger(RemoveCatalogWizard.class.getName()); //NO_UCD (use private)

	public static final String TAB1_CATALOG = "removecatalog.tab.1.catalog";
	public static final String TAB2_CATALOGVERSION = "removecatalog.tab.2.catalogversion";
	public static final String TAB3_ERROR = "removecatalog.tab.3.error";

	/**
	 * Created lazily on the first startJob and reused afterwards; until then getCronJob and
	 * getNotRemovedItemsMedia return null.
	 */
	private RemoveCatalogVersionCronJob cronJob = null;
	/**
	 * Keyed by attribute qualifier, plus the "job" entry added in startJob; these keys become the
	 * initial attributes of the new cron job.
	 */
	private final Map<String, Object> cronjobmap = new HashMap<String, Object>();
	/**
	 * True from startJob until finishedJob; close only requests an abort while this is set.
	 */
	private boolean doingJob = false;
	/**
	 * Set once by finishedJob; from then on checkTab vetoes every tab change.
	 */
	private boolean done = false;
	private static final boolean ERROR = false;

	@Override
	public RemoveCatalogVersionCronJob getCronJob(final SessionContext ctx)
	{
		return cronJob;
	}

	@Override
	public void start(final WizardEditorContext ctx) throws VetoException //NO_UCD (protected ok)
	{
		// hide next and back buttons
		ctx.hideButton("next_button");
		ctx.hideButton("back_button");

		// refuse to remove an active catalog version
		checkTab2(ctx);

		// start job
		startJob(ctx);
	}

	@Override
	public void close(final WizardEditorContext ctx) throws VetoException //NO_UCD (protected ok)
	{
		// Abort is only a request, so the loop polls once a second and gives up after 60 checks
		// (60000 ms), then closes regardless; an interrupted sleep is ignored and still counts as
		// a full second.
		if (doingJob && cronJob != null && cronJob.isRunning())
		{
			cronJob.setRequestAbort(true);
			int time = 0;
			while (getCronJob().isRunning() && time < 60000)
			{
				try
				{
					Thread.sleep(1000);
				}
				catch (final InterruptedException e)//NOPMD
				{
					//ok
				}
				time += 1000;
			}
		}

		super.close(ctx);
	}

	@Override
	public void tabChanges(final WizardEditorContext ctx, final String fromTabName, final String toTabName) throws VetoException //NO_UCD (protected ok)
	{
		// checkTab throws before any button is touched, so a vetoed change leaves the buttons as
		// they were.
		checkTab(ctx, fromTabName, toTabName);
		// The version tab is the last input step, so there the start button replaces next; any
		// other tab reverses this.
		if (TAB2_CATALOGVERSION.equalsIgnoreCase(toTabName))
		{
			ctx.disableButton("next_button");
			ctx.enableButton("start_button");
		}
		else
		{
			ctx.disableButton("start_button");
			ctx.enableButton("next_button");
		}
	}

	@Override
	public void pollStatus(final WizardEditorContext ctx) //NO_UCD (protected ok)
	{
		// Nothing is reported before startJob has created the job.
		if (cronJob != null)
		{
			if (cronJob.isRunning())
			{
				// The status is HTML: each history line ends in <br/>, a blank line follows, then
				// the localized label and the current process, shown with the job's percent.
				final StringBuilder stribuilder = new StringBuilder();
				if (!cronJob.getHistory().isEmpty())
				{
					for (final String line : cronJob.getHistory())
					{
						stribuilder.append(line).append("<br/>");
					}
					stribuilder.append("<br/>");
				}
				stribuilder.append(Localization.getLocalizedString("removecatalogwizard.currently.removing")).append(
						cronJob.getCurrentProcess());
				ctx.setStatus(stribuilder.toString(), cronJob.getPercent(), false);
			}
			else
			{
				finishedJob(ctx);
			}
		}
	}

	@Override
	public void validate(final WizardEditorContext ctx, final String fromTab, final String toTab) throws ValidationException //NO_UCD (protected ok)
	{
		// Checks depend on the tab being left. The catalog must be set and not the default one
		// (codes 444, 445), and the version must be set and inactive (446, 447). The field error
		// is cleared only when its check passes.
		if (TAB1_CATALOG.equals(fromTab))
		{
			final Catalog cat = (Catalog) ctx.getCurrentValue(CATALOG);
			if (cat == null)
			{
				ctx.showError(CATALOG, "select the catalog to remove");
				throw new ValidationException("no catalog selected", 444);
			}
			else if (cat.isDefaultCatalogAsPrimitive())
			{
				ctx.showError(CATALOG, "the default catalog cannot be removed");
				throw new ValidationException("the default catalog cannot be removed", 445);
			}
			ctx.clearError(CATALOG);
		}
		else if (TAB2_CATALOGVERSION.equals(fromTab))
		{
			final CatalogVersion catver = (CatalogVersion) ctx.getCurrentValue(CATALOGVERSION);
			if (catver == null)
			{
				ctx.showError(CATALOGVERSION, "select the catalog version to remove");
				throw new ValidationException("no catalog selected", 446);
			}
			else if (catver.isActiveAsPrimitive())
			{
				ctx.showError(CATALOGVERSION, "an active catalog version cannot be removed");
				throw new ValidationException("an active catalog version cannot be removed", 447);
			}
			ctx.clearError(CATALOGVERSION);
		}
	}

	protected void checkTab(final WizardEditorContext ctx, final String from, final String totab) throws VetoException //NO_UCD (protected ok)
	{
		// A finished wizard vetoes with code 666; a running job instead raises an unchecked
		// IllegalStateException, since tabs are not expected to change then.
		if (done)
		{
			throw new VetoException("job is finished - please close this wizard", 666);
		}
		if (cronJob != null && cronJob.isRunning())
		{
			throw new IllegalStateException("job is running - tabs should not be changeable at all");
		}
	}

	protected void checkTab2(final WizardEditorContext ctx) throws VetoException //NO_UCD (protected ok)
	{
		// A null version, meaning the whole catalog, passes; the message names the version as
		// catalog id and version joined by a slash, e.g. clothing/Online.
		if (getCatalogVersion() != null && getCatalogVersion().isActiveAsPrimitive())
		{
			final StringBuilder version = new StringBuilder(getCatalog().getId());
			version.append("/").append(getCatalogVersion().getVersion());

			throw new VetoException(getLocalizedTemplateString("wizard.removecatalog.error.active",
					Collections.singletonMap("version", version.toString())), 777);
		}
	}

	protected void startJob(final WizardEditorContext ctx) //NO_UCD (protected ok)
	{
		// The default remove job from CatalogManager is put into the map just before creation, so
		// it joins the selected values; both creation exceptions are rethrown as unchecked
		// JaloSystemException.
		if (cronJob == null)
		{
			final ComposedType comptyp = JaloSession.getCurrentSession().getTypeManager()
					.getComposedType(RemoveCatalogVersionCronJob.class);

			cronjobmap.put("job", CatalogManager.getInstance().getOrCreateDefaultRemoveCatalogVersionJob());
			try
			{
				cronJob = (RemoveCatalogVersionCronJob) comptyp.newInstance(cronjobmap);
			}
			catch (final JaloAbstractTypeException e)
			{
				throw new JaloSystemException(e);
			}
			catch (final JaloGenericCreationException e)
			{
				throw new JaloSystemException(e);
			}
		}

		doingJob = true;

		// switch the wizard into processing mode
		startProcessing(ctx);
		ctx.showButton("cancel_button");
		ctx.enableButton("cancel_button");

		// The initial text is the catalog id, with "/version" appended only when a version was
		// chosen, at 0 percent; the job is then performed with ERROR as its second argument.
		ctx.setStatus(Localization.getLocalizedString("wizard.removecatalog.initial",
				new Object[]
				{
					new StringBuilder(String.valueOf(getCatalog().getId())).append((getCatalogVersion() == null) ? "" : "/" + getCatalogVersion().getVersion()).toString()
				}), 0, false);
		// start job
		cronJob.getJob().perform(getCronJob(), ERROR);
	}

	protected void finishedJob(final WizardEditorContext ctx) //NO_UCD (protected ok)
	{
		// Clearing doingJob and setting done first means close will not try to abort and further
		// tab changes are vetoed.
		doingJob = false;
		done = true;
		ctx.setProcessingMode(false);

		ctx.showButton("cancel_button");
		ctx.setButtonLabel("cancel_button", "wizard.footer.done");

		// The result is compared against the job's own success value; any other result, including
		// null, goes to the error branch.
		final EnumerationValue res = getCronJob().getResult();
		if (cronJob != null && cronJob.getSuccessResult().equals(res))
		{
			final StringBuilder strbui = new StringBuilder();
			if (!cronJob.getHistory().isEmpty())
			{
				for (final String line : cronJob.getHistory())
				{
					strbui.append(line).append("<br/>");
				}
				strbui.append("<br/>");
			}

			// Both branches append the same history text; only the localized heading differs.
			if (cronJob.getCatalog() == null) //when only version was chosen there is no catalog
			{
				ctx.showSummaryTab(Localization.getLocalizedString("wizard.removecatalog.catalog.finished.ok") //
						+ "<br/>" + strbui.toString());
			}
			else
			{
				ctx.showSummaryTab(Localization.getLocalizedString("wizard.removecatalog.catalogversion.finished.ok") //
						+ "<br/>" + strbui.toString());
			}
		}
		else
		{
			// Reloading all fields makes computed values such as notRemovedItemsMedia be read
			// again from the finished job.
			ctx.hideTab(TAB1_CATALOG);
			ctx.hideTab(TAB2_CATALOGVERSION);
			ctx.showTab(TAB3_ERROR);
			ctx.reloadAllFields();
		}
	}

	@Override
	public void initialize(final WizardEditorContext ctx) //NO_UCD (protected ok)
	{
		super.initialize(ctx);
		// The error tab stays hidden until finishedJob shows it on failure.
		ctx.hideTab(TAB3_ERROR);
	}

	@Override
	public Catalog getSelectedCatalog(final SessionContext ctx) //NO_UCD (protected ok)
	{
		return getCatalog(ctx);
	}

	@Override
	public Collection getAvailableCatalogVersions(final SessionContext ctx) //NO_UCD (protected ok)
	{
		final Catalog catalog = getCatalog(ctx);
		// Empty until a catalog is chosen, so the version list depends on the catalog selection.
		return catalog == null ? Collections.EMPTY_LIST : catalog.getCatalogVersions(ctx);
	}

	@Override
	public ImpExMedia getNotRemovedItemsMedia(final SessionContext ctx)
	{
		if (cronJob != null)
		{
			return cronJob.getNotRemovedItems(ctx);
		}
		return null;
	}

	@Override
	public Catalog getCatalog(final SessionContext ctx)
	{
		// These getters and setters work only on cronjobmap, so the values live in this wizard
		// instance and reach the database only through the cron job created in startJob.
		return (Catalog) cronjobmap.get(CATALOG);
	}

	@Override
	public CatalogVersion getCatalogVersion(final SessionContext ctx)
	{
		return (CatalogVersion) cronjobmap.get(CATALOGVERSION);
	}

	@Override
	public Boolean isDontRemoveObjects(final SessionContext ctx)
	{
		return (Boolean) cronjobmap.get("dontRemoveObjects");
	}

	@Override
	public void setDontRemoveObjects(final SessionContext ctx, final Boolean value)
	{
		// The literal key matches the DONTREMOVEOBJECTS qualifier, so the flag becomes a cron job
		// attribute when the job is created.
		cronjobmap.put("dontRemoveObjects", value);
	}

	@Override
	public void setCatalog(final SessionContext ctx, final Catalog value)
	{
		cronjobmap.put(CATALOG, value);
	}

	@Override
	public void setCatalogVersion(final SessionContext ctx, final CatalogVersion value)
	{
		cronjobmap.put(CATALOGVERSION, value);
	}
}
