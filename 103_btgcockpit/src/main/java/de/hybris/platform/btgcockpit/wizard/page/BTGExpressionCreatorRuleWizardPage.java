package de.hybris.platform.btgcockpit.wizard.page;

import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.BTGExpressionComponentCreatorModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.view.BTGExpressionComponentView;
import de.hybris.platform.cmscockpit.wizard.page.AbstractCmsWizardPage;
import de.hybris.platform.cockpit.services.validation.pojos.CockpitValidationDescriptor;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.wizards.Wizard;

import java.util.Set;

import org.zkoss.zk.ui.Component;

/**
 * Keeps its expression model across renders, so entries survive moving back and forth, and
 * rebuilds it only when the rule type changes. expressionCreatorModel is package visible because
 * BTGExpressionPageController reads it in beforeNext.
 */
public class BTGExpressionCreatorRuleWizardPage extends AbstractCmsWizardPage implements BTGExpressionCreatorPage
{
	/**
	 * Sclass for the top level view model component.
	 */
	private static final String SCLASS_EXPRESSION_CREATOR_VIEW = "BTGExpressionCreatorTopComponent";

	/**
	 * A single instance of {@link BTGExpressionComponentCreatorModel}
	 */
	BTGExpressionComponentCreatorModel expressionCreatorModel;

	private final RuleTypeInstanceProvider ruleTypeProvider;
	private final CatalogVersionInstanceProvider catalogVersionInstanceProvider;
	/**
	 * The rule type the current model was built for.
	 */
	private BTGRuleType currentRuleType;

	/**
	 * Main constructor
	 * 
	 * @param pageTitle
	 *           object used to create page object
	 * @param wizard
	 *           object which controls this page
	 * @param ruleTypeProvider
	 *           provider which return rule type
	 * @param catalogVersionInstanceProvider
	 *           provides catalog versions
	 */
	public BTGExpressionCreatorRuleWizardPage(final String pageTitle, final Wizard wizard,
			final RuleTypeInstanceProvider ruleTypeProvider, final CatalogVersionInstanceProvider catalogVersionInstanceProvider)
	{
		super(pageTitle, wizard);
		this.ruleTypeProvider = ruleTypeProvider;
		this.catalogVersionInstanceProvider = catalogVersionInstanceProvider;
		// This may be null if the provider has no type yet. createRepresentationItself asks again
		// in that case.
		this.currentRuleType = ruleTypeProvider.getRuleType();
	}

	public Component createRepresentationItself()
	{
		if (currentRuleType == null)
		{
			currentRuleType = ruleTypeProvider.getRuleType();
		}
		width = "820px";
		height = "300px";
		// The old view is dropped and a new one is built on each render. Only the model may be
		// reused.
		pageContent.getChildren().clear();
		pageContent.setSclass("BTGExpressionCreatorPageSclass");
		createExpressionComponent();
		return pageContainer;
	}


	private void createExpressionComponent()
	{

		BTGExpressionComponentView expressionCreatorView = null;
		if (pageInvokedWithoutExistingInstance())
		{
			expressionCreatorModel = new BTGExpressionComponentCreatorModel(ruleTypeProvider, catalogVersionInstanceProvider);
			expressionCreatorView = new BTGExpressionComponentView(expressionCreatorModel, true, "334px");
		}
		else if (ruleTypeHasChanged()) //in case the rule type has been changed in the first wizard page (new instance needs to be created)
		{
			// Updated before the new model is built, so the next render sees no change.
			currentRuleType = ruleTypeProvider.getRuleType();

			expressionCreatorModel = new BTGExpressionComponentCreatorModel(ruleTypeProvider, catalogVersionInstanceProvider);
			expressionCreatorView = new BTGExpressionComponentView(expressionCreatorModel, true, "334px");
		}
		else
		{
			expressionCreatorView = new BTGExpressionComponentView(expressionCreatorModel, true, "334px");
		}

		expressionCreatorView.setParent(pageContent);
		expressionCreatorView.setSclass(SCLASS_EXPRESSION_CREATOR_VIEW);
		expressionCreatorView.initialize();
	}

	/**
	 * Check whether the page has been invoked without an existing model instance.
	 * 
	 * @return
	 */
	private boolean pageInvokedWithoutExistingInstance()
	{
		if (expressionCreatorModel == null)
		{
			return true;
		}
		return false;
	}

	/**
	 * check whether the rule type has been changed.
	 * 
	 * @return
	 */
	private boolean ruleTypeHasChanged()
	{
		// Compared by reference, not with equals.
		if (currentRuleType != ruleTypeProvider.getRuleType())
		{
			return true;
		}
		return false;
	}

	@Override
	public void createExpression(final BTGRuleModel rule)
	{
		// The model is null until createRepresentationItself has run, so both methods need a prior
		// render.
		expressionCreatorModel.save(rule);
	}

	@Override
	public Set<CockpitValidationDescriptor> validateExpression() throws ValueHandlerException
	{
		return expressionCreatorModel.validate();
	}

}
