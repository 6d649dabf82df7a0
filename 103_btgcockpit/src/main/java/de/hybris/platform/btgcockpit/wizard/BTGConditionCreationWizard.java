package de.hybris.platform.btgcockpit.wizard;

import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btgcockpit.wizard.page.BTGExpressionCreatorPage;
import de.hybris.platform.btgcockpit.wizard.page.BTGExpressionCreatorStandalonePage;
import de.hybris.platform.btgcockpit.wizard.page.BTGExpressionPageController;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;

import java.util.Collections;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;


/**
 * The wizard that gives an existing rule one more condition: one page, 103's standalone expression creator for the
 * rule's type and catalog version; done (once the expression is complete) creates the expression on the rule.
 */
public class BTGConditionCreationWizard
{
	protected static final String WIZARD_TITLE = "btgcockpit.wizard.condition.title";
	protected static final String DEFAULT_WIZARD_FRAME = "/cockpit/wizards/defaultWizardFrame.zul";
	protected static final String EXPRESSION_PAGE_ID = "createExpressionPage";

	protected final BrowserSectionModel model;
	protected final Component parent;
	protected final BTGRuleModel rule;

	/**
	 * @param model
	 *           the section that shows the rule, null for none
	 * @param parent
	 *           the component that the wizard's window opens under
	 * @param rule
	 *           the rule that gets the condition
	 */
	public BTGConditionCreationWizard(final BrowserSectionModel model, final Component parent, final BTGRuleModel rule)
	{
		this.model = model;
		this.parent = parent;
		this.rule = rule;
	}

	/**
	 * Builds the wizard and shows its page.
	 *
	 * @return the wizard shown
	 */
	public Wizard start()
	{
		final Wizard wizard = new Wizard();
		wizard.setTitle(WIZARD_TITLE);
		wizard.setComponentURI(DEFAULT_WIZARD_FRAME);
		wizard.setParent(parent);
		wizard.setDefaultController(new DefaultPageController());
		final BTGExpressionCreatorStandalonePage page = new BTGExpressionCreatorStandalonePage(
				Labels.getLabel("btgexpressioncreatorrulewizardpage.title"), wizard,
				new BTGExpressionCreatorPage.RuleTypeInstanceProvider()
				{
					@Override
					public BTGRuleType getRuleType()
					{
						return rule.getRuleType();
					}
				}, new BTGExpressionCreatorPage.CatalogVersionInstanceProvider()
				{
					@Override
					public CatalogVersionModel getCatalogVersion()
					{
						return rule.getCatalogVersion();
					}
				});
		page.setId(EXPRESSION_PAGE_ID);
		page.setController(new BTGExpressionPageController(page, new BTGExpressionPageController.ParentRuleInstanceProvider()
		{
			@Override
			public BTGRuleModel getRuleInstance()
			{
				return rule;
			}
		}));
		wizard.setPages(Collections.<WizardPage> singletonList(page));
		wizard.show();
		return wizard;
	}
}
