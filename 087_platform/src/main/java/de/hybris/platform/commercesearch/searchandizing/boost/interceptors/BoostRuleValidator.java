package de.hybris.platform.commercesearch.searchandizing.boost.interceptors;

import de.hybris.platform.commercesearch.enums.SolrBoostConditionOperator;
import de.hybris.platform.commercesearch.model.SolrBoostRuleModel;
import de.hybris.platform.commercesearch.searchandizing.boost.operators.BoostOperatorsRegistry;
import de.hybris.platform.ixlevan.searchandizing.boost.validators.BoostValueValidator;
import de.hybris.platform.servicelayer.i18n.L10NService;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;

import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;

/**
 * Validator responsible for checking a boost rule: its boost factor, its operator and
 * its value according to the type of the indexed property.
 *
 */
public class BoostRuleValidator implements ValidateInterceptor
{
	static final String NOT_SUPPORTEDTYPE = "boostrule.notsupportedtype.error";
	static final String NEGATIVE_BOOSTFACTOR = "boostrule.negative.value.error";
	static final String MAX_BOOSTFACTOR = "boostrule.max.value.error";

	private Set<BoostValueValidator> validators;
	private BoostOperatorsRegistry boostOperatorsRegistry;
	private L10NService l10nService;
	private double maxBoostFactorValue= 100.0;


	/**
	 * OnValidate will run validators if a given {@link SolrIndexedPropertyModel} type is available and check if the operator
	 * is compliant with the given type.
	 */
	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		// Models other than boost rules pass through without any check.
		if (model instanceof SolrBoostRuleModel)
		{
			final SolrBoostRuleModel boostRule = (SolrBoostRuleModel) model;

			final int boostFactor=boostRule.getBoostFactor();
			final SolrIndexedPropertyModel solrIndexedProperty= boostRule.getSolrIndexedProperty();
			SolrPropertiesTypes solrPropertiesType =  solrIndexedProperty.getType();
			final SolrBoostConditionOperator operator =  boostRule.getOperator();

			String localizedErrorMsg;
			// The int factor is compared with a double limit, so 0 and exactly the limit are
			// accepted; with the default of 100.0, 100 passes and 101 fails.
			if (boostFactor < 0)
			{
				localizedErrorMsg= l10nService.getLocalizedString(NEGATIVE_BOOSTFACTOR);
				throw new InterceptorException(localizedErrorMsg);
			}
			else if (boostFactor > maxBoostFactorValue)
			{
				localizedErrorMsg= l10nService.getLocalizedString(MAX_BOOSTFACTOR, new String[] {Double.toString(maxBoostFactorValue)});
				throw new InterceptorException(localizedErrorMsg);
			}

			// This must run before the operator lookup: a property with any range set is checked
			// as STRING for both operators and value validators, whatever its declared type.
			if (hasRange(solrIndexedProperty))
			{
				solrPropertiesType = SolrPropertiesTypes.STRING;
			}

			if (boostOperatorsRegistry.isOperatorSupportedForGivenType(solrPropertiesType, operator))
			{
				// Every validator that applies to the type runs on the raw property value, not
				// just the first match.
				for (final BoostValueValidator validator : validators)
				{
					if (validator.isApplicable(solrPropertiesType))
					{
						validator.validate(boostRule.getPropertyValue());
					}
				}
			}
			else
			{
				// The reported type is the one actually checked, so a ranged property shows STRING
				// here.
				localizedErrorMsg= l10nService.getLocalizedString(NOT_SUPPORTEDTYPE, new String[] {solrPropertiesType.toString(), operator.toString()});
				throw new InterceptorException(localizedErrorMsg);
			}
		}
	}

	/**
	 * Checks if the SolrIndexedProperty has a range set or range sets;
	 * such properties are validated as string types.
	 *
	 * @param solrIndexedProperty
	 * @return true if a range set is assigned, false otherwise
	 */
	protected boolean hasRange(final SolrIndexedPropertyModel solrIndexedProperty)
	{
		// True when either the single range set or any entry in the range-set collection is
		// present. getRangeSets() must not return null.
		return !(solrIndexedProperty.getRangeSets().isEmpty() && solrIndexedProperty.getRangeSet() == null);
	}

	@Required
	public void setBoostOperatorsRegistry(final BoostOperatorsRegistry boostOperatorsRegistry)
	{
		this.boostOperatorsRegistry = boostOperatorsRegistry;
	}

	@Required
	public void setValidators(final HashSet<BoostValueValidator> validators)
	{
		this.validators = validators;
	}

	@Required
	public void setL10nService(final L10NService l10NService)
	{
		this.l10nService = l10NService;
	}

	/**
	 * Method is optional and is used to set the max value that can be entered for the boost factor.
	 *
	 * @param maxBoostFactorValue
	 */
	public void setMaxBoostFactorValue(final double maxBoostFactorValue)
	{
		// Boost factors are whole numbers, so a fractional limit such as 50.5 admits 50 but
		// rejects 51.
		this.maxBoostFactorValue = maxBoostFactorValue;
	}
}
