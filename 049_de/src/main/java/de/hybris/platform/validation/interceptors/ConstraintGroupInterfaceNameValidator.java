/*
 * Checks a constraint group before it is saved. Its interface name must be a syntactically valid
 * Java name, and the class that the ConstraintDao resolves for the group must be an interface.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.validation.daos.ConstraintDao;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;

import javax.lang.model.SourceVersion;

import org.springframework.beans.factory.annotation.Required;

/**
 * Validates the interface name of a {@link ConstraintGroupModel} on save.
 */
public class ConstraintGroupInterfaceNameValidator implements ValidateInterceptor
{

	private ConstraintDao constraintDao;

	@Override
	public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (model instanceof ConstraintGroupModel)
		{
			final ConstraintGroupModel group = (ConstraintGroupModel) model;
			// SourceVersion.isName accepts dotted qualified names such as a.b.Group. It rejects
			// empty strings, keywords and segments starting with a digit, so "a.1b" fails here.
			if (!SourceVersion.isName(group.getInterfaceName()))
			{
				throw new InterceptorException(new StringBuilder("'").append(group.getInterfaceName())
						.append("' is not a valid interface name!").toString());
			}
			// The name check runs first, so the DAO is only asked to resolve a well-formed name.
			// The returned class is dereferenced directly, so the DAO must return a non-null
			// class.
			final Class clazz = constraintDao.getTargetClass(group);
			if (!clazz.isInterface())
			{
				throw new InterceptorException(new StringBuilder("The given interface name '").append(group.getInterfaceName())
						.append("' exists but it is not an interface!").toString());
			}
		}
	}

	@Required
	public void setConstraintDao(final ConstraintDao constraintDao)
	{
		this.constraintDao = constraintDao;
	}

}
