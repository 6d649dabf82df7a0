package de.hybris.platform.cmscockpit.wizard.page;

import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.generic.AbstractGenericItemPage;
import de.hybris.platform.cockpit.wizards.generic.GenericItemWizard;


/**
 * The base of the pages of a CMS wizard: a generic item page with the CMS wizards' look.
 */
public abstract class AbstractCmsWizardPage extends AbstractGenericItemPage
{
	public AbstractCmsWizardPage(final String pageTitle, final Wizard wizard)
	{
		super(pageTitle, wizard);
		pageContainer.setSclass("cmsWizardPageContainer");
		pageContent.setSclass("cmsWizardPageContent");
	}

	@Override
	public GenericItemWizard getWizard()
	{
		return (GenericItemWizard) wizard;
	}
}
