package de.hybris.platform.cockpit.wizards;

import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;


/**
 * Decides what happens on a wizard page: whether its input is valid, what is done before moving on, which page comes
 * next and what finishing the wizard on it does.
 */
public interface WizardPageController
{
	/**
	 * @return whether the page's input lets the wizard move on or finish (add messages to the wizard otherwise)
	 */
	boolean validate(Wizard wizard, WizardPage page);

	/**
	 * Prepares the page each time the wizard shows it.
	 */
	void initPage(Wizard wizard, WizardPage page);

	/**
	 * Takes the page's input before the wizard moves on to the next page.
	 */
	void beforeNext(Wizard wizard, WizardPage page);

	/**
	 * @return the page that follows the page, null if it is the last one
	 */
	WizardPage next(Wizard wizard, WizardPage page);

	/**
	 * Finishes the wizard on the page.
	 *
	 * @throws WizardConfirmationException
	 *            if the work can't be done; the wizard stays open
	 */
	void done(Wizard wizard, WizardPage page) throws WizardConfirmationException;
}
