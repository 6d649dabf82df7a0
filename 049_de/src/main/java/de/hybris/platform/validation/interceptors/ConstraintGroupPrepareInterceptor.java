package de.hybris.platform.validation.interceptors;

import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;

import javassist.ClassPool;
import javassist.CtClass;

/**
 * <p>
 * Prepares the {@link ConstraintGroupModel}'s interface name.
 * </p>
 * <p>
 * Valid targets: {@link ConstraintGroupModel#getInterfaceName()}
 * </p>
 * Detaches a previously generated interface, forbids modifying the default constraint group and maps it to
 * javax.validation.groups.Default.
 */
public class ConstraintGroupPrepareInterceptor implements PrepareInterceptor
{

	@Override
	public void onPrepare(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		if (model instanceof ConstraintGroupModel)
		{
			final ConstraintGroupModel group = (ConstraintGroupModel) model;
			final ItemModelContext mctx = ModelContextUtils.getItemModelContext(group);
			// The original value is known only when interfaceName was loaded. A new group has no
			// old interface to drop.
			if (mctx.isLoaded("interfaceName"))
			{
				final String oldIFname = (String) mctx.getOriginalValue("interfaceName");
				//deleting the old instance of the interface
				if (oldIFname != null && !oldIFname.isEmpty())
				{
					// A name that Class.forName resolves is a real class and is kept. Only names
					// it cannot find are detached from the javassist pool, so the pool keeps no
					// class under a replaced name.
					try
					{
						//if the class is found it is a real class and is left alone
						Class.forName(oldIFname);
					}
					catch (final ClassNotFoundException e)
					{
						final ClassPool pool = ClassPool.getDefault();
						final CtClass clazz = pool.getOrNull(oldIFname);
						if (clazz != null)
						{
							clazz.detach();
						}
					}
				}
			}
			if (mctx.isLoaded("id"))
			{
				// This checks the stored id, so a group that was 'default' cannot be renamed or
				// otherwise changed.
				final String oldID = (String) mctx.getOriginalValue("id");
				if (oldID.equalsIgnoreCase("default"))
				{
					throw new InterceptorException("The default constraint group can not be modified!");
				}
			}
			// A default group reaches this point only when it is new, because a stored default
			// group was rejected above. Any interface name given for it is overridden.
			if (group.getId().equalsIgnoreCase("default"))
			{
				//declare that the default group is the javax.validation group
				group.setInterfaceName("javax.validation.groups.Default");
			}
			//creating new instances
			if (group.getInterfaceName() == null || group.getInterfaceName().isEmpty())
			{
				// Example: the id 'checkout' gives
				// de.hybris.platform.validation.groupinterfaces.checkout.
				group.setInterfaceName(new StringBuilder().append("de.hybris.platform.validation.groupinterfaces.") //
						.append(group.getId()).toString());
			}
		}
	}
}
