/*
 * Copies a boost rule model into a BoostRuleData. Both convert methods set the same seven fields:
 * one fills a new object, the other fills the object the caller passes in. The boost factor is
 * stored twice, as a number and as its decimal string. The operator is also stored twice, as the
 * enum value and as the name the enumeration service gives for it. The enumeration service must be
 * injected before either method is used.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.converters;

import de.hybris.platform.commercesearch.data.BoostRuleData;
import de.hybris.platform.commercesearch.model.SolrBoostRuleModel;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.dto.converter.Converter;

import org.springframework.beans.factory.annotation.Required;

/**
 * Converts {@link SolrBoostRuleModel} to {@link BoostRuleData}
 *
 */
public class BoostRuleConverter implements Converter<SolrBoostRuleModel, BoostRuleData>
{
	private EnumerationService enumerationService;

	@Override
	public BoostRuleData convert(final SolrBoostRuleModel ruleModel) throws ConversionException
	{
		final BoostRuleData boostRuleData = new BoostRuleData();
		boostRuleData.setBoostFactor(ruleModel.getBoostFactor());
		// The string form is the decimal text of the factor, so a factor of 5 gives "5".
		boostRuleData.setBoost(Integer.toString(ruleModel.getBoostFactor()));
		boostRuleData.setPropertyName(ruleModel.getSolrIndexedProperty().getName());
		boostRuleData.setPropertyValue(ruleModel.getPropertyValue());
		// This is the enumeration service's name for the operator, while setOperatorType below
		// keeps the enum value itself.
		boostRuleData.setOperator(enumerationService.getEnumerationName(ruleModel.getOperator()));
		boostRuleData.setOperatorType(ruleModel.getOperator());
		// The primary key is kept as its string form.
		boostRuleData.setPk(ruleModel.getPk().toString());
		return boostRuleData;
	}

	@Override
	public BoostRuleData convert(final SolrBoostRuleModel ruleModel, final BoostRuleData boostRuleData)
			throws ConversionException
	{
		// Only these fields of the passed object are overwritten. Any other fields keep their
		// values, and the same instance is returned.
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
