/*
 * Page controller for an expression creator page. It validates the entered expression, saves it as
 * a condition on the parent rule when the wizard finishes, and before moving on sets the rule's
 * code to the condition's text. The rule comes from a ParentRuleInstanceProvider given by the
 * caller. The page is used only through the BTGExpressionCreatorPage interface, except in
 * beforeNext. The expression and operator helpers fetch the ExpressionService from the Spring
 * context on every call.
 */
package de.hybris.platform.btgcockpit.wizard.page;

import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.btg.model.BTGOperatorModel;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.services.ExpressionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.validation.pojos.CockpitValidationDescriptor;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.Message;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;

import java.util.Set;

import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;

public class BTGExpressionPageController extends DefaultPageController
{
	/**
	 * Queried on each done and beforeNext call rather than read once.
	 */
	final ParentRuleInstanceProvider ruleInstanceProvider;
	final BTGExpressionCreatorPage expressionCreatorPage;

	public BTGExpressionPageController(final BTGExpressionCreatorPage page, final ParentRuleInstanceProvider ruleInstanceProvider)
	{
		super();
		expressionCreatorPage = page;
		this.ruleInstanceProvider = ruleInstanceProvider;
	}

	@Override
	public void done(final Wizard wizard, final WizardPage page) throws WizardConfirmationException
	{
		// Done only saves the expression into the provider's rule; nothing else is written here.
		expressionCreatorPage.createExpression(ruleInstanceProvider.getRuleInstance());
	}

	/**
	 * Creates a new expression
	 *
	 * @param leftOperand
	 * @param operator
	 * @param rightOperand
	 * @param rule
	 * @return BTGCondition
	 */
	protected BTGConditionModel createExpression(final BTGOperandModel leftOperand, final BTGOperatorModel operator,
			final BTGOperandModel rightOperand, final BTGRuleModel rule)
	{
		// The condition gets the rule's catalog version and is then linked to the rule, so rule
		// must not be null.
		final BTGConditionModel expression = getExpressionService().createExpression(leftOperand, operator, rightOperand,
				rule.getCatalogVersion());
		expression.setRule(rule);
		return expression;
	}

	/**
	 * Creates a new BTGOperator object
	 *
	 * @param operatorString
	 * @param catalogVersion
	 * @return BTGOperator
	 */
	protected BTGOperatorModel createOperator(String operatorString, final CatalogVersionModel catalogVersion)
	{
		return getExpressionService().createOperator(operatorString, catalogVersion);
	}


	/**
	 * This method retrieves the ExpressionService bean from spring
	 *
	 * @return ExpressionService
	 */
	protected ExpressionService getExpressionService()
	{
		// Looked up by bean name on every call; the result is not kept.
		return (ExpressionService) SpringUtil.getBean("expressionService");
	}

	public void beforeNext(final Wizard wizard, final WizardPage page)
	{
		// Requires the concrete rule wizard page: any other page type fails with
		// ClassCastException. Its package-visible model is read directly.
		final BTGExpressionCreatorRuleWizardPage creationRulePage = (BTGExpressionCreatorRuleWizardPage) page;
		final BTGConditionModel model = creationRulePage.expressionCreatorModel.createConditionOnly(ruleInstanceProvider
				.getRuleInstance());
		// With no condition, no label is set and the rule code stays as it was.
		if (model == null)
		{
			return;
		}
		// The condition is wrapped so the label service can render it as text, and that text
		// becomes the wizard's value for BTGRule.code.
		final String label = UISessionUtils.getCurrentSession().getLabelService()
				.getObjectTextLabel(UISessionUtils.getCurrentSession().getTypeService().wrapItem(model));
		final PropertyDescriptor ruleIdentifierPD = UISessionUtils.getCurrentSession().getTypeService()
				.getPropertyDescriptor("BTGRule.code");
		creationRulePage.getWizard().setValue(ruleIdentifierPD, label);
	}

	@Override
	public boolean validate(final Wizard wizard, final WizardPage page)
	{
		// Each descriptor adds one message and sets the result to false, so true means the set was
		// empty; for example, two descriptors give two messages and false.
		boolean result = true;
		try
		{
			final Set<CockpitValidationDescriptor> validationInfo = expressionCreatorPage.validateExpression();
			for (final CockpitValidationDescriptor descriptor : validationInfo)
			{
				// messages are shown generically on the wizard, not on the individual components
				wizard.addMessage(new Message(descriptor.getCockpitMessageLevel(), descriptor.getValidationMessage(), null));
				result = false;
			}
			return result;
		}
		catch (final ValueHandlerException e)
		{
			// A ValueHandlerException becomes one generic validation error message.
			wizard.addMessage(new Message(3, Labels.getLabel("btgcockpit.error.validation"), null));
			result = false;
		}
		return result;
	}

	/**
	 * Supplied by the caller to give this controller the rule that new conditions attach to.
	 */
	public interface ParentRuleInstanceProvider
	{
		BTGRuleModel getRuleInstance();
	}

}
