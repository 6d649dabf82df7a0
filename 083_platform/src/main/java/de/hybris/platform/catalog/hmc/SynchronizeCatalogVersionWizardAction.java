/*
 * Item action on a catalog or catalog version that opens a synchronization wizard preset with the
 * readable versions that have synchronizations. getVersionsToSync gathers those versions for both
 * isActive and perform. isActive requires a non-empty set plus create rights on the wizard type,
 * and perform creates the wizard and opens it in the editor.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.jalo.HMCManager;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.syvador.constants.GeneratedSyvadorConstants;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SynchronizeCatalogVersionWizardAction extends ItemAction
{
	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		final Item item = getItem(actionEvent);
		if (item == null)
		{
			// With no item, the action returns code 1 and no message.
			return new ActionResult(1, false, false);
		}
		if (this.canRead(item))
		{
			final Set<CatalogVersion> catalogVersions = getVersionsToSync(item);
			if (catalogVersions == null)
			{
				return new ActionResult(1, "Item must be Catalog or CatalogVersion!", false, true);
			}
			else if (catalogVersions.isEmpty())
			{
				return new ActionResult(1, false, false);
			}
			else
			{
				final SynchronizeCatalogVersionWizard wizard = (SynchronizeCatalogVersionWizard) HMCManager
						.getInstance()
						.createWizard(GeneratedSyvadorConstants.TC.SYNCHRONIZECATALOGVERSIONWIZARD,
								Collections.singletonMap("sourceVersions", catalogVersions));
				// The wizard is opened as an editor item, and the method then returns null instead
				// of an action result.
				getEditorContext(actionEvent).openItem(wizard, true);
				return null;
			}
		}
		else
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.cannotreadtype"), false, true);
		}
	}

	/**
	 * Returns a new set: for a catalog, each of its versions that has synchronizations and is
	 * readable by the context's user; for a version, the version itself under the same test. Any
	 * other item, including null, gives an empty set.
	 */
	protected Set<CatalogVersion> getVersionsToSync(final Item item)
	{
		final Set<CatalogVersion> catalogVersions = new HashSet<CatalogVersion>();
		// A fresh session context from the current session supplies the user for the read checks.
		final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();
		if (item instanceof Catalog)
		{
			for (final CatalogVersion ver : ((Catalog) item).getCatalogVersions())
			{
				if (ver.hasSynchronizations() && CatalogManager.getInstance().canRead(ctx, ctx.getUser(), ver))
				{
					catalogVersions.add(ver);
				}
			}
		}
		else if (item instanceof CatalogVersion)
		{
			if (((CatalogVersion) item).hasSynchronizations()
					&& CatalogManager.getInstance().canRead(ctx, ctx.getUser(), (CatalogVersion) item))
			{

				catalogVersions.add((CatalogVersion) item);
			}
		}
		return catalogVersions;
	}

	@Override
	public boolean isActive(final ActionEvent event)
	{
		final JaloSession session = JaloSession.getCurrentSession();
		// The versions are computed before the base check on every call. A null item fails both
		// instanceof tests, so the empty set makes the action inactive.
		final Set<CatalogVersion> versions = this.getVersionsToSync(getItem(event));
		final ComposedType syncWizaryType = session.getTypeManager().getComposedType(SynchronizeCatalogVersionWizard.class);
		if (super.isActive(event) && !versions.isEmpty() && AccessManager.getInstance().canCreate(syncWizaryType))
		{
			return true;
		}
		return false;
	}
}
