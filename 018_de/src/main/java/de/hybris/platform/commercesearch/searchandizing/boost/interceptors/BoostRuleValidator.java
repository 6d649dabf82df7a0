/*
 * Rejects a boost rule on validation when its boost factor is outside zero to the configured
 * maximum, when its operator is not allowed for its property's type, or when its value does not
 * fit that type. onValidate checks the factor first, then settles the effective type, asks
 * BoostOperatorsRegistry whether the operator fits it, and last runs each BoostValueValidator that
 * accepts the type. Each rejection throws InterceptorException with a message localized from one
 * of the keys below, and objects other than SolrBoostRuleModel pass unchecked.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.interceptors;

import de.hybris.platform.commercesearch.enums.SolrBoostConditionOperator;
import de.hybris.platform.commercesearch.model.SolrBoostRuleModel;
import de.hybris.platform.commercesearch.searchandizing.boost.operators.BoostOperatorsRegistry;
import de.hybris.platform.commercesearch.searchandizing.boost.validators.BoostValueValidator;
import de.hybris.platform.servicelayer.i18n.L10NService;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;

import java.util.Set;

import org.springframework.beans.factory.annotation.Required;

/**
 * Boost Rule validator implementation
 */
public class BoostRuleValidator implements ValidateInterceptor
{
	static final String NOT_SUPPORTEDTYPE = "boostrule.notsupportedtype.error";
	static final String NEGATIVE_BOOSTFACTOR = "boostrule.negative.value.error";
	static final String MAX_BOOSTFACTOR = "boostrule.max.value.error";

	private BoostOperatorsRegistry boostOperatorsRegistry;
	private L10NService l10nService;
	private Set<BoostValueValidator> validators;
	/**
	 * Inclusive upper bound for the boost factor: the int factor is compared against it, so with
	 * the default 100.0 a factor of 100 passes and 101 fails.
	 */
	private double maxBoostFactorValue = 100.0;


	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (model instanceof SolrBoostRuleModel)
		{
			final SolrBoostRuleModel boostRule = (SolrBoostRuleModel) model;

			final int boostFactor = boostRule.getBoostFactor();
			final SolrIndexedPropertyModel solrIndexedProperty = boostRule.getSolrIndexedProperty();

			SolrPropertiesTypes solrPropertiesType = solrIndexedProperty.getType();
			final SolrBoostConditionOperator operator = boostRule.getOperator();

			// Zero is allowed; only -1 and lower are rejected, and this happens before the maximum
			// is looked at.
			if (boostFactor < 0)
			{
				String localizedErrorMsg = l10nService.getLocalizedString(NEGATIVE_BOOSTFACTOR);
				throw new InterceptorException(localizedErrorMsg);
			}
			if (boostFactor > maxBoostFactorValue)
			{
				String localizedErrorMsg = l10nService.getLocalizedString(MAX_BOOSTFACTOR, new String[]
				{ Double.toString(maxBoostFactorValue) });
				throw new InterceptorException(localizedErrorMsg);
			}
			// A property with any range configured is checked as STRING, so a DOUBLE property with
			// a range set gets the string operators and string validators instead of the numeric
			// ones.
			if (hasRange(solrIndexedProperty))
			{
				solrPropertiesType = SolrPropertiesTypes.STRING;
			}
			if (boostOperatorsRegistry.isOperatorSupportedForGivenType(solrPropertiesType, operator))
			{
				// Every validator whose isApplicable accepts the type runs, in set order, so
				// several may check one value; the first to throw stops the rest.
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
				final String localizedErrorMsg = l10nService.getLocalizedString(NOT_SUPPORTEDTYPE, new String[]
				{ solrPropertiesType.toString(), operator.toString() });
				throw new InterceptorException(localizedErrorMsg);
			}
		}
	}

	protected boolean hasRange(final SolrIndexedPropertyModel solrIndexedProperty)
	{
		// True when the property has a non-empty range set collection or a single range set;
		// getRangeSets must return a non-null collection here.
		return !solrIndexedProperty.getRangeSets().isEmpty() || solrIndexedProperty.getRangeSet() != null;
	}


	@Required
	public void setBoostOperatorsRegistry(final BoostOperatorsRegistry boostOperatorsRegistry)
	{
		this.boostOperatorsRegistry = boostOperatorsRegistry;
	}

	@Required
	public void setValidators(final Set<BoostValueValidator> validators)
	{
		this.validators = validators;
	}

	@Required
	public void setL10nService(final L10NService l10NService)
	{
		this.l10nService = l10NService;
	}

	public void setMaxBoostFactorValue(final double maxBoostFactorValue)
	{
		this.maxBoostFactorValue = maxBoostFactorValue;
	}
}
