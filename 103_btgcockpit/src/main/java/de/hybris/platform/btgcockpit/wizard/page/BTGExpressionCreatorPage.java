package de.hybris.platform.btgcockpit.wizard.page;

import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.services.validation.pojos.CockpitValidationDescriptor;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;

import java.util.Set;

/**
 * Common base interface defining requirement of abstract cockpit wizard page creating some kind of expression
 * component.
 * 
 */
public interface BTGExpressionCreatorPage
{
	/**
	 * Method to create a BTGCondition object from the entered expression and assign it to the specified rule
	 * 
	 * @param rule
	 */
	void createExpression(final BTGRuleModel rule);

	/**
	 * Validation method which checks the entered values
	 * 
	 * @return set of {@link CockpitValidationDescriptor} describing the messages which should be displayed, if the
	 *         validation fails
	 * @throws ValueHandlerException
	 */
	Set<CockpitValidationDescriptor> validateExpression() throws ValueHandlerException;

	/**
	 * Interface that a caller has to implement to provide a {@link CatalogVersionModel} instance
	 * 
	 * 
	 */
	interface CatalogVersionInstanceProvider
	{
		/**
		 * Both page implementations hand this provider to BTGExpressionComponentCreatorModel
		 * rather than a fixed catalog version.
		 */
		CatalogVersionModel getCatalogVersion();
	}

	/**
	 * Interface that a caller has to implement to provide {@link BTGRuleType}
	 * 
	 * 
	 */
	interface RuleTypeInstanceProvider
	{
		/**
		 * BTGExpressionCreatorRuleWizardPage asks again on each render and rebuilds its model when
		 * the returned type differs from the last one seen.
		 */
		BTGRuleType getRuleType();
	}
}
