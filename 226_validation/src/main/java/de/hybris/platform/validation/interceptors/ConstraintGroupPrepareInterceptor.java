/*
 * Prepares a constraint group before it is saved. Through the model's ItemModelContext it reads
 * the stored original interface name, and if that name no longer loads as a class, it detaches the
 * matching entry from the default Javassist class pool. It then refuses changes to a group whose
 * stored id is "default" in any letter case. Last, it fills in the interface name: the standard
 * Bean Validation Default group for id "default", otherwise a name built from the id.
 */
package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;

import javassist.ClassPool;
import javassist.CtClass;


public class ConstraintGroupPrepareInterceptor implements PrepareInterceptor
{
	/*
	 * @see de.hybris.platform.servicelayer.interceptor.PrepareInterceptor#onPrepare(java.lang.Object,
	 * de.hybris.platform.servicelayer.interceptor.InterceptorContext)
	 */
	@SuppressWarnings(
	{ "unchecked", "rawtypes" })
	@Override
	public void onPrepare(final Object model, final InterceptorContext iCtx) throws InterceptorException
	{
		if (model instanceof ConstraintGroupModel)
		{
			final ConstraintGroupModel constraintModel = (ConstraintGroupModel) model;
			final ItemModelContext mctx = ModelContextUtils.getItemModelContext(constraintModel);

			// The original value is read and checked only when the context reports the attribute
			// as loaded.
			if (mctx.isLoaded("interfaceName"))
			{
				String oldIFname = (String) mctx.getOriginalValue("interfaceName");
				if ((oldIFname != null) && !oldIFname.isEmpty())
				{
					//check if interface exists
					try
					{
						// Loading by name tells whether the old interface is still on the
						// classpath; only a failed load needs cleanup.
						Class.forName(oldIFname);
					}
					catch (final ClassNotFoundException e)
					{
						//interface is not loadable: remove it from classpool
						final ClassPool pool = ClassPool.getDefault();
						final CtClass clazz = pool.getOrNull(oldIFname);
						if (clazz != null)
						{
							// Detaching drops the CtClass from the pool, so a later lookup under
							// the same name no longer returns it.
							clazz.detach();
						}
					}
				}
			}
			if (mctx.isLoaded("id"))
			{
				String oldID = (String) mctx.getOriginalValue("id");
				// The stored id is compared, not the current one, so renaming the default group
				// away from "default" is refused too.
				if (oldID.equalsIgnoreCase("default"))
				{
					throw new InterceptorException("The default constraint group can not be modified!");
				}
			}
			if (constraintModel.getId().equalsIgnoreCase("default"))
			{
				// This runs before the empty check below, so the default group gets the standard
				// group interface whatever name was set.
				constraintModel.setInterfaceName("javax.validation.groups.Default");
			}
			if ((constraintModel.getInterfaceName() == null) || constraintModel.getInterfaceName().isEmpty())
			{
				// Example: id "Checkout" with no interface name gets
				// "de.hybris.platform.validation.groupinterfaces.Checkout".
				constraintModel.setInterfaceName("de.hybris.platform.validation.groupinterfaces." + constraintModel.getId());
			}

		}


	}


}
