package de.hybris.platform.btgcockpit.wizard;

import de.hybris.platform.cmscockpit.wizard.page.MandatoryPage;
import de.hybris.platform.cockpit.wizards.generic.GenericItemWizard;


/**
 * The output action wizard's page of the new output action's mandatory properties (those of its wizard configuration,
 * else the chosen type's mandatory ones), after its type was chosen.
 */
public class BTGOutputActionWizardMandatoryPage extends MandatoryPage
{
	public BTGOutputActionWizardMandatoryPage(final String pageTitle, final GenericItemWizard wizard)
	{
		super(pageTitle, wizard);
	}
}
