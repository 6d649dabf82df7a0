/*
 * Validates an XOR null-reference constraint by checking that both of its named fields can be read
 * on the constraint's target class. Each field name is turned into an "is" and a "get" accessor
 * name and looked up by reflection on that class. The first field that has neither accessor fails
 * validation.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.validation.model.constraints.XorNullReferenceConstraintModel;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.ReflectionUtils;


public class XorNullReferenceConstraintValidator implements ValidateInterceptor
{

	/**
	 * checks whether the given null reference constraint for the validation is valid
	 *
	 * @see ValidateInterceptor#onValidate(java.lang.Object,
	 *      de.hybris.platform.servicelayer.interceptor.InterceptorContext)
	 */
	@Override
	public void onValidate(final Object model, final InterceptorContext iCtx) throws InterceptorException
	{
		if (model instanceof XorNullReferenceConstraintModel)
		{
			final XorNullReferenceConstraintModel nullReferenceCosntraintDefinition = (XorNullReferenceConstraintModel) model;
			final Class targetClazz = nullReferenceCosntraintDefinition.getTarget();

			// Both fields go through the same check, and the first missing one stops validation
			// with its own message.
			validateField(nullReferenceCosntraintDefinition.getFirstFieldName(), targetClazz);
			validateField(nullReferenceCosntraintDefinition.getSecondFieldName(), targetClazz);
		}
	}

	private void validateField(final String field, final Class targetClazz) throws InterceptorException
	{
		// StringUtils.capitalize upper-cases only the first letter, so field "active" matches
		// isActive() or getActive(). Spring's findMethod looks for a method with that name and no
		// parameters, searching superclasses as well.
		if (ReflectionUtils.findMethod(targetClazz, "is" + StringUtils.capitalize(field)) == null
				&& ReflectionUtils.findMethod(targetClazz, "get" + StringUtils.capitalize(field)) == null)
		{
			throw new InterceptorException("Could not find mapped method " + field + " for a target class " + targetClazz);
		}
	}
}
