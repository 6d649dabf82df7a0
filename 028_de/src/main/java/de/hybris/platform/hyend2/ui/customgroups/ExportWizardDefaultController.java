package de.hybris.platform.hyend2.ui.customgroups;

import com.endeca.itl.util.StringUtils;

import de.hybris.platform.cockpit.wizards.Message;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;

import org.apache.commons.collections.CollectionUtils;
import org.zkoss.util.resource.Labels;

/**
 * Initializes and controls transition between steps in ExportWizard. Method validate() allows to check if all fields in
 * current form satisfy the conditions.
 */
public class ExportWizardDefaultController extends DefaultPageController
{
	/**
	 * Checks all input parameters of the page and adds an error message for each missing value.
	 *
	 * @param wizard we start from
	 * @param page we start from
	 * @return if its valid setup
	 */
	public boolean validate(final Wizard wizard, final WizardPage page)
	{
		return validate(wizard, page, true);
	}

	/**
	 * Only the page with the given id is checked; pages with other ids are always valid. With
	 * addMessages false the check is silent, which is used to toggle the Next button.
	 */
	public boolean validate(final Wizard wizard, final WizardPage page, final boolean addMessages)
	{
		boolean valid = true;
		final ExportWizard exportWizard = (ExportWizard) wizard;

		if ("basicConfigurationPage".equals(page.getId()))
		{
			if (exportWizard.getSchemaConfiguration() == null)
			{
				if (addMessages)
				{
					// Every failure adds a message tied to the field it refers to, so all missing
					// values are reported at once.
					exportWizard.addMessage(new Message(3, Labels.getLabel("oblarix.exportwizard.schemaconf.notempty"),
							"schemaConfiguration"));
				}
				valid = false;
			}
			if (StringUtils.isEmpty(exportWizard.getIndexOperation()))
			{
				if (addMessages)
				{
					exportWizard.addMessage(new Message(3, Labels.getLabel("oblarix.exportwizard.indexoperation.notempty"),
							"indexOperation"));
				}
				valid = false;
			}
			if (CollectionUtils.isEmpty(exportWizard.getExportLanguages()))
			{
				if (addMessages)
				{
					exportWizard.addMessage(new Message(3, Labels.getLabel("oblarix.exportwizard.exportlanguages.notempty"),
							"exportLanguages"));
				}
				valid = false;
			}
		}
		else if ("itemListPage".equals(page.getId()))
		{
			// provide items to export if its necessary
			if (!exportWizard.isFullItemList() && CollectionUtils.isEmpty(exportWizard.getItemsToExport()))
			{
				if (addMessages)
				{
					exportWizard.addMessage(new Message(3, Labels.getLabel("oblarix.exportwizard.itemslist.notempty"),
							"itemsList"));
				}
				valid = false;
			}
		}

		return valid;
	}

	@Override
	public void checkShowNext(final Wizard wizard, final WizardPage currentPage)
	{
		// Next is shown only while the page is valid; these checks add no messages.
		wizard.setShowNext(validate(wizard, currentPage, false));
		// Needed so the changed Next state becomes visible.
		wizard.refreshButtons();
	}


	@Override
	public void initPage(final Wizard wizard, final WizardPage page)
	{
		super.initPage(wizard, page);

		// The Next button starts in the state matching the page's initial values.
		wizard.setShowNext(validate(wizard, page, false));
	}
}
