/*
 * Wizard context that records, for each property qualifier, whether its default value was loaded.
 */
package de.hybris.platform.norbera.wizards.generic;

import de.hybris.platform.cockpit.wizards.WizardContext;

public interface NewItemsWizardContext extends WizardContext {
	
	boolean isDefaultValueLoaded(final String qualifier);
	
	void setDefaultValueLoaded(final String qualifier);

}
