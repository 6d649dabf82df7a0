package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

/**
 * validate localized constraint attributes - if languages is not empty its not possible to assign any but a localized
 * attribute to it
 */
public class ValidateLocalizedConstraintInterceptor implements ValidateInterceptor<AttributeConstraintModel>
{

	@Override
	public void onValidate(final AttributeConstraintModel attrConstraint, final InterceptorContext ctx)
			throws InterceptorException
	{
		// Null or empty languages means the constraint is not language specific, so nothing is
		// checked.
		if (attrConstraint.getLanguages() == null || attrConstraint.getLanguages().size() == 0)
		{
			return; // nothing to do
		}

		// is attribute allowed
		if (attrConstraint.getDescriptor() == null)
		{
			throw new InterceptorException("Descriptor is a required field for constraint type.");
		}
		// A language-specific constraint needs a descriptor flagged as localized. POJO attributes
		// have no descriptor and therefore cannot carry languages.
		if (!attrConstraint.getDescriptor().getLocalized())
		{
			throw new InterceptorException("Localization aware constraint must be placed on a localizable attribute!");
		}
	}
}
