/*
 * On removal of a constraint group, refuses the group whose id is "default" in any letter case.
 * For any other group, it drops the group's interface from javassist's default ClassPool when that
 * name does not load as a real class.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.RemoveInterceptor;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;

import javassist.ClassPool;
import javassist.CtClass;

/**
 * Detaches the generated interface from the javassist class pool when a constraint group is removed. The default
 * constraint group can not be removed.
 */
public class ConstraintGroupRemoveInterceptor implements RemoveInterceptor
{

	@Override
	public void onRemove(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (model instanceof ConstraintGroupModel)
		{
			final ConstraintGroupModel group = (ConstraintGroupModel) model;
			// getId() is dereferenced here, so a group reaching removal must have an id.
			if (group.getId().equalsIgnoreCase("default"))
			{
				throw new InterceptorException("The default constraint group can not be deleted!");
			}
			else
			{
				try
				{
					// If the name loads through Class.forName, the interface exists on the
					// classpath and nothing is detached. Only a ClassNotFoundException leads to
					// the pool lookup.
					Class.forName(group.getInterfaceName());
				}
				catch (final ClassNotFoundException e)
				{
					final ClassPool pool = ClassPool.getDefault();
					// getOrNull returns null when the pool holds no class of that name, and in
					// that case removal proceeds without touching the pool.
					final CtClass clazz = pool.getOrNull(group.getInterfaceName());
					if (clazz != null)
					{
						clazz.detach();
					}
				}
			}
		}
	}

}
