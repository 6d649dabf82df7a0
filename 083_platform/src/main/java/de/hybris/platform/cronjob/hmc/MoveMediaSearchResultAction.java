/*
 * Search-result action that opens one move-media wizard for either the selected medias or every
 * item the current flexible search matches. isActive offers the action only to users who can both
 * read and change the wizard type, and then applies the superclass's checks.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.cronjob.jalo.MoveMediaWizard;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.platformhmc.jalo.PlatformhmcManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Instantiate a single {@link MoveMediaWizard}. Multiple Selection case.
 */
public class MoveMediaSearchResultAction extends SearchResultAction
{

	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		// Unless only the selection is used, the current query and parameters are run again with
		// Item as the result class, start 0 and count -1. The resulting list is handed to the
		// wizard.
		final List<Media> selected_medias = super.getUseSelectedOnly(actionEvent) ? super.getSelectedItems(actionEvent)
				: FlexibleSearch.getInstance()
						.search(super.getFlexibleSearchQuery(actionEvent), super.getFlexibleSearchParameters(actionEvent),
								Arrays.asList(new Class[]
								{ Item.class }), true, true, 0, -1).getResult();

		final MoveMediaWizard wizard = PlatformhmcManager.getInstance()
				.createMoveMediaWizard(Collections.singletonMap("medias", selected_medias));

		// This multiple-item variant opens the wizard through the HMC context, while the
		// single-item action uses the editor context.
		getHMCContext(actionEvent).openItem(wizard, true);
		return null;
	}

	@Override
	public boolean isActive(final ActionEvent actionEvent)
	{
		final AccessManager accman = AccessManager.getInstance();
		final ComposedType mmw_ct = TypeManager.getInstance().getComposedType(MoveMediaWizard.class);
		// Both rights on the MoveMediaWizard type are required; without either one the action is
		// hidden before the superclass checks run.
		if (!(accman.canChange(mmw_ct) && accman.canRead(mmw_ct)))
		{
			return false;
		}
		return super.isActive(actionEvent);
	}
}
