/*
 * Editor action for a single media: it puts the current item into a one-element list under the key
 * "medias". It creates a move-media wizard from that map and opens the wizard through the editor
 * context.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.cronjob.jalo.MoveMediaWizard;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.platformhmc.jalo.PlatformhmcManager;

import java.util.Collections;

/**
 * Instantiate a single {@link MoveMediaWizard}. The selected media is passed as item. Single item case.
 */
public class MoveMediaItemAction extends ItemAction
{

	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		final MoveMediaWizard mmw = PlatformhmcManager.getInstance()
				.createMoveMediaWizard(Collections.singletonMap("medias", Collections.singletonList(getItem(actionEvent))));
		// The wizard is opened like an editable item; the result of this action is null rather
		// than a message.
		getEditorContext(actionEvent).openItem(mmw, true);

		return null;
	}
}
