/*
 * Wizard page that hosts the BTG expression editor on its own and passes condition saving and
 * validation to a model it builds on each render. createRepresentationItself sizes the page,
 * clears the old content and attaches a new view bound to a new model. createExpression and
 * validateExpression then act on that model, so they need at least one render first.
 */
package de.hybris.platform.btgcockpit.wizard.page;

import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.BTGExpressionComponentCreatorModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.view.BTGExpressionComponentView;
import de.hybris.platform.cockpit.services.validation.pojos.CockpitValidationDescriptor;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.generic.AbstractGenericItemPage;

import java.util.Set;

import org.zkoss.zk.ui.Component;

public class BTGExpressionCreatorStandalonePage extends AbstractGenericItemPage implements BTGExpressionCreatorPage
{
	/**
	 * A single instance of {@link BTGExpressionComponentCreatorModel}
	 */
	private BTGExpressionComponentCreatorModel expressionCreatorModel;
	/**
	 * Both providers are passed unchanged to every model created on render.
	 */
	private final RuleTypeInstanceProvider ruleTypeProvider;
	private final CatalogVersionInstanceProvider catalogVersionInstanceProvider;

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
	public BTGExpressionCreatorStandalonePage(final String pageTitle, final Wizard wizard,
			final RuleTypeInstanceProvider ruleTypeProvider, final CatalogVersionInstanceProvider catalogVersionInstanceProvider)
	{
		super(pageTitle, wizard);
		this.ruleTypeProvider = ruleTypeProvider;
		this.catalogVersionInstanceProvider = catalogVersionInstanceProvider;
	}

	public Component createRepresentationItself()
	{
		width = "820px";
		height = "300px";
		pageContent.getChildren().clear();

		// A new model replaces the previous one on every render, so values entered before a
		// re-render are discarded.
		expressionCreatorModel = new BTGExpressionComponentCreatorModel(ruleTypeProvider, catalogVersionInstanceProvider);
		final BTGExpressionComponentView expressionCreatorView = new BTGExpressionComponentView(expressionCreatorModel, true,
				"334px");

		expressionCreatorView.setParent(pageContent);
		expressionCreatorView.initialize();

		return pageContainer;
	}


	@Override
	public void createExpression(final BTGRuleModel rule)
	{
		// Before the first render the model field is still null, so this call throws
		// NullPointerException.
		expressionCreatorModel.save(rule);
	}

	@Override
	public Set<CockpitValidationDescriptor> validateExpression() throws ValueHandlerException
	{
		// Returns whatever the model's validation reports, for the controller to turn into wizard
		// messages.
		return expressionCreatorModel.validate();
	}

}
