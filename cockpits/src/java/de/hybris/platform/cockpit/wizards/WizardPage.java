package de.hybris.platform.cockpit.wizards;

import org.zkoss.zk.ui.Component;


/**
 * A page of a {@link Wizard}: its ID, title, controller and the component that shows it.
 */
public interface WizardPage
{
	String getId();

	void setId(String id);

	String getTitle();

	Wizard getWizard();

	/**
	 * @return the page's own controller, null if the wizard's default one serves it
	 */
	WizardPageController getController();

	void setController(WizardPageController controller);

	/**
	 * Builds the component of the page; the wizard shows it whenever the page becomes the current one.
	 */
	Component createRepresentationItself();
}
