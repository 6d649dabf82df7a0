/*
 * Fills in defaults for a newly created reference price operand by setting its currency to the
 * current session currency from the i18n service.
 */
package de.hybris.platform.btg.condition.interceptor;

import de.hybris.platform.btg.model.BTGReferencePriceOperandModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.interceptor.InitDefaultsInterceptor;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;

public class BTGReferencePriceOperandInitInterceptor implements InitDefaultsInterceptor
{

	private CommonI18NService commonI18NService;

	@Override
	public void onInitDefaults(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		// Any model that is not a reference price operand makes this cast throw
		// ClassCastException.
		final BTGReferencePriceOperandModel priceModel = (BTGReferencePriceOperandModel) model;
		// The currency is set only at creation, so later changes to the session currency leave
		// existing operands unchanged.
		priceModel.setCurrency(getCommonGetI18nService().getCurrentCurrency());
	}

	private CommonI18NService getCommonGetI18nService()
	{
		return commonI18NService;
	}

	/**
	 * @param commonI18NService
	 *           the commonI18NService to set
	 */
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
