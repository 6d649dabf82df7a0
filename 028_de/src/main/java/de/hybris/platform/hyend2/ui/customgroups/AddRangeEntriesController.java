/*
 * Wizard page controller that takes the range being edited, and the typed object wrapping it, from
 * a GenericItemWizard and exposes both through getters. initPage sets them without checks and
 * shows only the Done button. beforeNext, which done also calls, refreshes them only when the
 * wizard's item wraps a Hyend2RangeModel.
 */
package de.hybris.platform.hyend2.ui.customgroups;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.cockpit.wizards.generic.GenericItemWizard;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;
import de.hybris.platform.hyend2.model.Hyend2RangeModel;

public class AddRangeEntriesController extends DefaultPageController
{
	private Hyend2RangeModel range;
	private TypedObject item;

	@Override
	public void done(final Wizard wizard, final WizardPage currentPage) throws WizardConfirmationException
	{
		// Finishing reuses beforeNext, so the fields hold the wizard's item as it is at
		// completion.
		beforeNext(wizard, currentPage);
	}

	@Override
	public void beforeNext(final Wizard wizard, final WizardPage nextPage)
	{
		if (wizard instanceof GenericItemWizard)
		{
			if (((GenericItemWizard) wizard).getItem() != null
					&& ((GenericItemWizard) wizard).getItem().getObject() instanceof Hyend2RangeModel)
			{
				this.range = (Hyend2RangeModel) ((GenericItemWizard) wizard).getItem().getObject();
				this.item = ((GenericItemWizard) wizard).getItem();
			}
		}
	}


	@Override
	public void initPage(final Wizard wizard, final WizardPage page)
	{
		super.initPage(wizard, page);

		wizard.setShowBack(false);
		wizard.setShowDone(true);
		wizard.setShowCancel(false);
		// This needs a GenericItemWizard with a non-null item. An object of any other type makes
		// the cast throw ClassCastException.
		this.range = (Hyend2RangeModel) ((GenericItemWizard) wizard).getItem().getObject();
		this.item = ((GenericItemWizard) wizard).getItem();
	}


	public Hyend2RangeModel getRange()
	{
		return range;
	}

	public TypedObject getItem()
	{
		return item;
	}

}
