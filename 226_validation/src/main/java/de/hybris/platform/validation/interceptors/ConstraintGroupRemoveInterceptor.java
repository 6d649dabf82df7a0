/*
 * Guards deletion of constraint groups. Removing the group whose id is "default", in any letter
 * case, is refused. For any other group whose interface no longer loads as a class, the matching
 * entry in the default Javassist class pool is detached so that it does not linger after the group
 * is gone.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.RemoveInterceptor;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;

import javassist.ClassPool;
import javassist.CtClass;


public class ConstraintGroupRemoveInterceptor implements RemoveInterceptor
{
	@Override
	public void onRemove(final Object model, final InterceptorContext iCtx) throws InterceptorException
	{
		if (model instanceof ConstraintGroupModel)
		{
			final ConstraintGroupModel constraintModel = (ConstraintGroupModel) model;
			if (constraintModel.getId().equalsIgnoreCase("default"))
			{
				throw new InterceptorException("The default constraint group can not be deleted!");
			}
			//check if interface exists
			try
			{
				// Only a failed load triggers cleanup; an interface still on the classpath is left
				// in the pool.
				Class.forName(constraintModel.getInterfaceName());
			}
			catch (final ClassNotFoundException e)
			{
				//interface is not loadable: remove it from classpool
				final ClassPool pool = ClassPool.getDefault();
				final CtClass clazz = pool.getOrNull(constraintModel.getInterfaceName());
				if (clazz != null)
				{
					clazz.detach();
				}
			}
		}


	}

}
