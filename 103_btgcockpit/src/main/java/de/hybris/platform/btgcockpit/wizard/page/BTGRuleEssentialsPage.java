/*
 * Builds the essentials page of the rule wizard as one group, labelled from
 * "wizard.initially.fulfilled", that lists only the BTGRule.uid property using the inherited
 * MandatoryPage group helpers.
 */
package de.hybris.platform.btgcockpit.wizard.page;

import de.hybris.platform.cmscockpit.wizard.CmsWizard;
import de.hybris.platform.cmscockpit.wizard.page.MandatoryPage;
import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.services.config.WizardConfiguration;
import de.hybris.platform.cockpit.wizards.Wizard;

import java.util.Collection;
import java.util.Collections;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;

public class BTGRuleEssentialsPage extends MandatoryPage
{
	protected static final String WIZARD_CONFIG = "wizardConfig";

	protected static final String WIZARD_SECTION = "wizardGroupLabel";

	protected static final String WIZARD_GROUP_LABEL = "wizardGroupLabel";

	public BTGRuleEssentialsPage(final String pageTitle, final Wizard wizard)
	{
		super(pageTitle, (CmsWizard) wizard);
	}

	@Override
	public Component createRepresentationItself()
	{
		// Clearing the content first means that rendering the page again rebuilds the group
		// instead of adding a second one.
		pageContent.getChildren().clear();

		final WizardConfiguration wizardConfiguration = getWizardConfiguration();


		final AdvancedGroupbox localParent = createGroup(pageContent, true, Labels.getLabel("wizard.initially.fulfilled"));

		final Collection<String> initiallyFulfilledProperties = Collections.singletonList("BTGRule.uid");

		// The first collection is passed empty, so only BTGRule.uid reaches the section content.
		createGroupSectionContent(localParent, Collections.EMPTY_LIST, initiallyFulfilledProperties, wizardConfiguration);


		return pageContainer;
	}
}
