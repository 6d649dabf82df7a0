package de.hybris.platform.cockpit.wizards.generic;

import de.hybris.platform.cockpit.wizards.Message;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;


/**
 * The controller of the page of a {@link GenericItemWizard} after which the item must exist: when the user goes on
 * (or finishes), the item is created from the values entered so far, so that the later pages work on it. If it can't
 * be created, the wizard stays on the page with the reason.
 */
public class CreateItemPageController extends DefaultPageController
{
	@Override
	public boolean validate(final Wizard wizard, final WizardPage page)
	{
		final GenericItemWizard itemWizard = (GenericItemWizard) wizard;
		if (itemWizard.getItem() == null)
		{
			try
			{
				itemWizard.createItem();
			}
			catch (final WizardConfirmationException e)
			{
				wizard.addMessage(new Message(3, e.getCause() == null ? e.getMessage() : e.getCause().getMessage(), null));
				return false;
			}
		}
		return true;
	}
}
