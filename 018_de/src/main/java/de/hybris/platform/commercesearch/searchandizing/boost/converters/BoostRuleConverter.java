/*
 * Copies a boost rule model into its data object, translating the operator enum to its display
 * name through the enumeration service and also storing the boost factor and primary key as
 * strings. The one-argument convert builds a new BoostRuleData, while the two-argument one fills
 * and returns the instance it is given; both set the same fields in the same way.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.converters;

import de.hybris.platform.commercesearch.data.BoostRuleData;
import de.hybris.platform.commercesearch.model.SolrBoostRuleModel;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.servicelayer.dto.converter.Converter;

import org.springframework.beans.factory.annotation.Required;

/**
 * Boost/Placement rule converter implementation.
 */
public class BoostRuleConverter implements Converter<SolrBoostRuleModel, BoostRuleData>
{
	private EnumerationService enumerationService;

	@Override
	public BoostRuleData convert(final SolrBoostRuleModel ruleModel)
	{
		final BoostRuleData boostRuleData = new BoostRuleData();
		boostRuleData.setBoostFactor(ruleModel.getBoostFactor());
		// Kept in two forms: a factor of 5 gives boostFactor 5 and boost "5".
		boostRuleData.setBoost(Integer.toString(ruleModel.getBoostFactor()));
		boostRuleData.setPropertyName(ruleModel.getSolrIndexedProperty().getName());
		boostRuleData.setPropertyValue(ruleModel.getPropertyValue());
		// The operator is stored both as its name from the enumeration service, for display, and
		// as the raw enum value in operatorType.
		boostRuleData.setOperator(enumerationService.getEnumerationName(ruleModel.getOperator()));
		boostRuleData.setOperatorType(ruleModel.getOperator());
		boostRuleData.setPk(ruleModel.getPk().toString());

		return boostRuleData;
	}

	@Override
	public BoostRuleData convert(final SolrBoostRuleModel ruleModel, final BoostRuleData boostRuleData)
	{
		boostRuleData.setBoostFactor(ruleModel.getBoostFactor());
		boostRuleData.setBoost(Integer.toString(ruleModel.getBoostFactor()));
		boostRuleData.setPropertyName(ruleModel.getSolrIndexedProperty().getName());
		boostRuleData.setPropertyValue(ruleModel.getPropertyValue());
		boostRuleData.setOperator(enumerationService.getEnumerationName(ruleModel.getOperator()));
		boostRuleData.setOperatorType(ruleModel.getOperator());
		boostRuleData.setPk(ruleModel.getPk().toString());

		return boostRuleData;
	}

	@Required
	public void setEnumerationService(final EnumerationService enumerationService)
	{
		this.enumerationService = enumerationService;
	}
}
