package de.hybris.platform.cmscockpit.wizard.controller;

import de.hybris.platform.cmscockpit.wizard.page.MandatoryPage;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.wizards.Message;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.cockpit.wizards.generic.GenericItemWizard;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;

import org.zkoss.util.resource.Labels;


/**
 * The controller that finishes a {@link GenericItemWizard} (such as a CMS wizard): it creates the item of the
 * wizard's type from the wizard's values and lets the perspective show it.
 */
public class CmsPageController extends DefaultPageController
{
	/**
	 * A {@link MandatoryPage} lets the wizard go on only when each property it shows that must have a value has one; the
	 * wizard names each that is missing.
	 */
	@Override
	public boolean validate(final Wizard wizard, final WizardPage page)
	{
		boolean valid = true;
		if (page instanceof MandatoryPage)
		{
			final GenericItemWizard itemWizard = (GenericItemWizard) wizard;
			for (final PropertyDescriptor omitted : TypeTools.getOmittedProperties(itemWizard.getObjectValueContainer(),
					UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate(itemWizard.getCurrentType().getCode()), true))
			{
				if (((MandatoryPage) page).getDisplayedAttributes().contains(omitted.getQualifier()))
				{
					wizard.addMessage(new Message(3, Labels.getLabel("required_attribute_missing") + ": '"
							+ (omitted.getName() == null ? omitted.getQualifier() : omitted.getName()) + "'", null));
					valid = false;
				}
			}
		}
		return valid;
	}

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
