/*
 * Rejects a constraint group on validation unless its interface name is a syntactically valid,
 * package-qualified Java name that resolves to an interface. onValidate first checks the name text
 * through isValidInterfaceMarker and hasPackageStructure. Only then does it ask the injected
 * ConstraintDao for the resolved class and test it with isInterface, so the DAO must be set before
 * any validation runs.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.validation.daos.ConstraintDao;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;

import javax.lang.model.SourceVersion;

import org.springframework.beans.factory.annotation.Required;


public class ConstraintGroupInterfaceNameValidator implements ValidateInterceptor
{

	/**
	 * Its presence is what marks a name as package-qualified.
	 */
	private static final String PACKAGE_SEPARATOR = ".";


	private ConstraintDao constraintDao;

	/**
	 * checks whether the interface name of a validation group is a valid name of an existing interface
	 *
	 * @see ValidateInterceptor#onValidate(java.lang.Object,
	 *      de.hybris.platform.servicelayer.interceptor.InterceptorContext)
	 */
	@Override
	public void onValidate(final Object model, final InterceptorContext iCtx) throws InterceptorException
	{
		// Models of any other type pass through without checks.
		if (model instanceof ConstraintGroupModel)
		{
			final ConstraintGroupModel constraintGroup = (ConstraintGroupModel) model;

			//check if interface name is a valid java name
			if (!isValidInterfaceMarker(constraintGroup.getInterfaceName()))
			{
				throw new InterceptorException("'" + constraintGroup.getInterfaceName() + "' is not a valid interface name!");
			}

			//check if the defined interface is really an interface
			Class<?> clazz = constraintDao.getTargetClass(constraintGroup);
			// The class comes from the DAO only after the name check above, so a malformed name
			// never reaches the lookup.
			if (!clazz.isInterface())
			{
				throw new InterceptorException("The given interface name '" + constraintGroup.getInterfaceName()
						+ "' exists but it is not an interface!");
			}
		}
	}

	@Required
	public void setConstraintDao(final ConstraintDao constraintDao)
	{
		this.constraintDao = constraintDao;
	}

	private boolean isValidInterfaceMarker(final String interfaceName)
	{
		// SourceVersion.isName accepts dotted names whose parts are identifiers and not keywords,
		// so "com.example.Group" passes while "com..Group" or "class" fails.
		if (SourceVersion.isName(interfaceName))
		{
			return hasPackageStructure(interfaceName);
		}
		return false;
	}

	private boolean hasPackageStructure(final String interfaceName)
	{
		// A bare name such as "Group" passes isName but fails here because it contains no dot.
		return interfaceName.contains(PACKAGE_SEPARATOR);
	}
}
