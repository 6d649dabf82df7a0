/*
 * Requires a precedence rule to give its dimension value in exactly one form, either an item
 * reference or a non-blank string, before the model is saved.
 */
package de.hybris.platform.hyend2.ui.validation;

import de.hybris.platform.hyend2.model.Hyend2PrecedenceRuleModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

import org.apache.commons.lang.StringUtils;

public class Hyend2PrecedenceRuleValidator implements ValidateInterceptor
{

	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (!(model instanceof Hyend2PrecedenceRuleModel))
		{
			return;
		}
		final Hyend2PrecedenceRuleModel precedenceRule = (Hyend2PrecedenceRuleModel) model;

		// Neither form is given. A null item together with a whitespace-only string also fails,
		// because a blank string counts as absent.
		if (precedenceRule.getDimensionValueItem() == null && StringUtils.isBlank(precedenceRule.getDimensionValueString()))
		{
			throw new HyendValidationException("Please specify dimension value: item or string value");
		}

		// Both forms are given. Together with the previous check, this leaves only item-only or
		// string-only rules valid.
		if (precedenceRule.getDimensionValueItem() != null && StringUtils.isNotBlank(precedenceRule.getDimensionValueString()))
		{
			throw new HyendValidationException(
					"You cannot specify both item and string as a dimension value. Choose only one of them.");
		}
	}
}
