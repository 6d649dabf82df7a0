/*
 * Rejects a dynamic constraint on validation unless it names a script language and has a non-empty
 * script expression; models of other types pass through unchecked.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.validation.model.constraints.DynamicConstraintModel;

import org.apache.commons.lang.StringUtils;


public class DynamicConstraintValidator implements ValidateInterceptor
{

	/**
	 * checks whether the given dynamic constraint for the validation is valid
	 *
	 * @see ValidateInterceptor#onValidate(java.lang.Object,
	 *      de.hybris.platform.servicelayer.interceptor.InterceptorContext)
	 */
	@Override
	public void onValidate(final Object model, final InterceptorContext iCtx) throws InterceptorException
	{
		if (model instanceof DynamicConstraintModel)
		{
			final DynamicConstraintModel dynamicCosntraintDefinition = (DynamicConstraintModel) model;

			// The language is checked first, so a constraint that lacks both a language and an
			// expression reports the language error.
			if (dynamicCosntraintDefinition.getLanguage() == null)
			{
				throw new InterceptorException("The script language for a dynamic constraint is empty!");
			}
			// StringUtils.isEmpty treats both null and "" as empty, but an expression made only of
			// whitespace, such as " ", still passes.
			if (StringUtils.isEmpty(dynamicCosntraintDefinition.getExpression()))
			{
				throw new InterceptorException("The script body for a dynamic constraint is empty!");
			}
		}
	}

}
