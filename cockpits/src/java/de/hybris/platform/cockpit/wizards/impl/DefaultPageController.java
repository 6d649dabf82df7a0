package de.hybris.platform.cockpit.wizards.impl;

import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.WizardPageController;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;

import java.util.List;


/**
 * The controller of a page that needs no checks: every input is valid, the next page is the one after it in the
 * wizard's list, and finishing does nothing of its own.
 */
public class DefaultPageController implements WizardPageController
{
	@Override
	public boolean validate(final Wizard wizard, final WizardPage page)
	{
		return true;
	}

	@Override
	public void initPage(final Wizard wizard, final WizardPage page)
	{
		// nothing to prepare
	}

	/**
	 * Called by a page whose input changed: shows the buttons that fit the wizard's state.
	 */
	public void checkShowNext(final Wizard wizard, final WizardPage currentPage)
	{
		wizard.refreshButtons();
	}

	@Override
	public void beforeNext(final Wizard wizard, final WizardPage page)
	{
		// nothing to take over
	}

	@Override
	public WizardPage next(final Wizard wizard, final WizardPage page)
	{
		final List<WizardPage> pages = wizard.getPages();
		final int index = pages.indexOf(page);
		return index >= 0 && index + 1 < pages.size() ? pages.get(index + 1) : null;
	}

	@Override
	public void done(final Wizard wizard, final WizardPage page) throws WizardConfirmationException
	{
		// nothing to finish
	}
}
