package de.hybris.platform.cmscockpit.wizard.controller;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.cockpit.wizards.generic.GenericItemWizard;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;


/**
 * The controller that finishes a {@link GenericItemWizard} (such as a CMS wizard): it creates the item of the
 * wizard's type from the wizard's values and lets the perspective show it.
 */
public class CmsPageController extends DefaultPageController
{
	@Override
	public void done(final Wizard wizard, final WizardPage page) throws WizardConfirmationException
	{
		final GenericItemWizard cmsWizard = (GenericItemWizard) wizard;
		cmsWizard.createItem();
		activateItemInEditor(UISessionUtils.getCurrentSession().getCurrentPerspective(), cmsWizard.getItem());
	}

	/**
	 * Hook for the controllers that show the new item in the perspective (its browser or editor); by default the
	 * perspective stays as it is.
	 */
	protected void activateItemInEditor(final UICockpitPerspective currentPerspective, final TypedObject newItem)
	{
		// the perspective shows what it showed before
	}
}
