/*
 * Item action that opens the remove-catalog wizard preset for either a Catalog or a
 * CatalogVersion. perform checks the item, creates the wizard by its type code, fills in the
 * catalog and version, opens it in the editor context and cuts it down to one tab with only start
 * and cancel usable. isActive hides the action for dead items, active catalog versions, default
 * catalogs and items the user may not remove.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.jalo.HMCManager;
import de.hybris.platform.hmc.jalo.ItemEditorContext;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.syvador.constants.GeneratedSyvadorConstants;

public class RemoveCatalogWizardAction extends ItemAction
{

	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		final Item item = getItem(actionEvent);

		if (item == null)
		{
			// A null item returns code 1 with no message.
			return new ActionResult(1, false, false);
		}
		final WizardEditorContext wizardContext;
		// The change check runs before the type dispatch, so it applies to every item type.
		if (!canChange(item))
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.cannotchangetype"), false,
					true);
		}

		if (item instanceof Catalog)
		{
			final Catalog catalog = (Catalog) item;
			final ItemEditorContext ctx = getEditorContext(actionEvent);
			final RemoveCatalogWizard wizard = (RemoveCatalogWizard) HMCManager.getInstance().createWizard(
					GeneratedSyvadorConstants.TC.REMOVECATALOGWIZARD);
			wizard.setCatalog(catalog);
			// For a catalog the version is cleared. Both branches set dontRemoveObjects to false.
			wizard.setCatalogVersion(null);
			wizard.setDontRemoveObjects(false);
			wizardContext = (WizardEditorContext) ctx.openItem(wizard, true);
			// If openItem returns no wizard context, nothing else is configured and null is
			// returned.
			if (wizardContext == null)
			{
				return null;
			}
			// Only the catalog tab stays visible, and hiding back and next keeps the user from
			// reaching the version tab.
			wizardContext.setCurrentTab("removecatalog.tab.1.catalog");
			wizardContext.hideTab("removecatalog.tab.2.catalogversion");
			wizardContext.hideButton("back_button");
			wizardContext.hideButton("next_button");
			wizardContext.enableButton("start_button");
			wizardContext.enableButton("cancel_button");
			wizardContext.reloadAllFields();
		}
		else if (item instanceof CatalogVersion)
		{
			final CatalogVersion catalogVersion = (CatalogVersion) item;
			final ItemEditorContext ctx = getEditorContext(actionEvent);
			final RemoveCatalogWizard wizard = (RemoveCatalogWizard) HMCManager.getInstance().createWizard(
					GeneratedSyvadorConstants.TC.REMOVECATALOGWIZARD);
			// The catalog is taken from the version, so the wizard carries both.
			wizard.setCatalog(catalogVersion.getCatalog());
			wizard.setCatalogVersion(catalogVersion);
			wizard.setDontRemoveObjects(false);
			wizardContext = (WizardEditorContext) ctx.openItem(wizard, true);
			if (wizardContext == null)
			{
				return null;
			}
			// This mirrors the catalog branch: only the version tab is shown.
			wizardContext.setCurrentTab("removecatalog.tab.2.catalogversion");
			wizardContext.hideTab("removecatalog.tab.1.catalog");
			wizardContext.hideButton("back_button");
			wizardContext.hideButton("next_button");
			wizardContext.enableButton("start_button");
			wizardContext.enableButton("cancel_button");
			wizardContext.reloadAllFields();
		}
		else
		{
			// Any other item type returns code 1 with a fixed English message.
			return new ActionResult(1, "Item must be Catalog or CatalogVersion!", false, true);
		}
		return null;
	}


	@Override
	public boolean isActive(final ActionEvent actionEvent)
	{
		final Item item = getItem(actionEvent);

		// The null check comes first so that isAlive is safe to call. Each type clause applies
		// only to its own type; for example, an inactive CatalogVersion passes both. The
		// superclass and access checks run last.
		return item != null && item.isAlive()
				&& (!(item instanceof CatalogVersion) || !((CatalogVersion) item).isActiveAsPrimitive())
				&& (!(item instanceof Catalog) || !((Catalog) item).isDefaultCatalogAsPrimitive()) && super.isActive(actionEvent)
				&& AccessManager.getInstance().canRemoveInstance(item);
	}
}
