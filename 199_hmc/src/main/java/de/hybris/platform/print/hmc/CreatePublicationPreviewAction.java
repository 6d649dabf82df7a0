/*
 * Opens a preview wizard for a Publication chosen in the editor. The wizard is made by the manager
 * from a constant, given the publication, and then opened in the current context. Any other event
 * data yields a failure result.
 */
package de.hybris.platform.print.hmc;

import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.jalo.HMCContext;
import de.hybris.platform.hmc.jalo.HMCManager;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.print.hmc.jalo.CreatePublicationPreviewWizard;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.galmelio.constants.GeneratedGalmelioConstants;

public class CreatePublicationPreviewAction extends ItemAction	{
	@Override
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException		{
		final Object eventData = event.getData();
		if (eventData instanceof Publication)	{
			final HMCContext ctx = getHMCContext(event);
			final CreatePublicationPreviewWizard ppw = (CreatePublicationPreviewWizard) HMCManager.getInstance().createWizard(GeneratedGalmelioConstants.TC.CREATEPUBLICATIONPREVIEWWIZARD);
			// The publication is set before opening, so that the wizard opens on it.
			ppw.setPublication((Publication) eventData);
			ctx.openItem(ppw, true);
			return null;
		}	else	{
			// Data that is not a Publication, null included, gives result code 1 and a localized
			// message.
			return new ActionResult(1, HMCHelper.getLocalizedString("print.synchronizeactionfailedwrongclass"), true);
		}
	}
}
