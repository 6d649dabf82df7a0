/*
 * Item action that opens the catalog version synchronization wizard with the current item preset.
 * It is active only when the base check passes, the user can read the item, may create the wizard
 * type and can read the item's catalog version.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.syvador.constants.GeneratedSyvadorConstants;

import java.util.Collections;

public class SyncItemAction extends ItemAction
{

	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		// The single item is passed as a one-element list under presetItems, the key the
		// search-result sync action also uses for its item list.
		getHMCContext(actionEvent).openWizard(GeneratedSyvadorConstants.TC.SYNCHRONIZECATALOGVERSIONWIZARD,
				Collections.singletonMap("presetItems", Collections.singletonList(getItem(actionEvent))));
		return new ActionResult(0, false, false);
	}

	@Override
	public boolean isActive(final ActionEvent event)
	{
		final JaloSession session = JaloSession.getCurrentSession();
		final CatalogManager catman = CatalogManager.getInstance();
		final ComposedType syncWizaryType = session.getTypeManager().getComposedType(SynchronizeCatalogVersionWizard.class);
		// All four checks must pass, and they are evaluated in order. The catalog version is
		// resolved and read-checked with the current session's context and user.
		if (super.isActive(event) && this.canRead(getItem(event))
				&& AccessManager.getInstance().canCreate(syncWizaryType)
				&& catman.canRead(session.getSessionContext(), session.getUser(), catman.getCatalogVersion(session.getSessionContext(), getItem(event))))
		{
			return true;
		}
		return false;
	}
}
