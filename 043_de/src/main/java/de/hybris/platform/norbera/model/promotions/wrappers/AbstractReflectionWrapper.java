package de.hybris.platform.norbera.model.promotions.wrappers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.servicelayer.model.ModelService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.lang.ObjectUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;

/**
 * Abstract base class used for wrapping promotion extension classes
 * It contains util methods for reflection and casting as well as provides semantics for equals and hashCode
 * Classes derived from this expose the methods required to interact with promotions
 */
public abstract class AbstractReflectionWrapper
{
	private static final Logger LOG = Logger.getLogger(AbstractReflectionWrapper.class);
	private final Object instance;

	/**
	 * The instance is final and never null, which hashCode relies on.
	 */
	protected AbstractReflectionWrapper(final Object instance)
	{
		// Validate that instance is not null and ensure that it is of the correct type
		if (instance == null)
		{
			throw new IllegalArgumentException("Cannot create AbstractReflectionWrapper with NULL instance");
		}
		if (instance instanceof Item)
		{
			throw new IllegalArgumentException("Cannot create AbstractReflectionWrapper with instance [" + instance
					+ "] of type Item. Should be ItemModel or POJO");
		}
		if (instance instanceof TypedObject)
		{
			throw new IllegalArgumentException("Cannot create AbstractReflectionWrapper with instance [" + instance
					+ "] of type TypedObject. Should be ItemModel or POJO");
		}
		this.instance = instance;
	}

	protected Object getInstance()
	{
		return this.instance;
	}

	/**
	 * Calls the method on the jalo source of a model instance, not on the model; for any other
	 * instance returns null without calling anything.
	 */
	protected <T> T getReflectedJaloProperty(final String methodName, final Class<T> expectedType)
	{
		if (instance instanceof ItemModel)
		{
			final ModelService modelService = UISessionUtils.getCurrentSession().getModelService();
			return executeMethod(modelService.getSource(instance), methodName, expectedType);
		}
		// non-model instances have no jalo source
		return null;
	}

	/**
	 * Parameter types are taken from each argument's runtime class, so every argument must be
	 * non-null and the target must declare exactly those classes; otherwise use the overload with
	 * explicit types.
	 */
	protected <T> T callReflectedMethod(final String methodName, final Class<T> expectedType, final Object... params)
	{
		return executeMethod(instance, methodName, expectedType, params);
	}

	/**
	 * Uses BeanUtils to find the specific method on the target object, once this is found we manually execute the method and delegate
	 * to the param array
	 * 
	 * @param methodName
	 *           to find/execute
	 * @param expectedType
	 *           of the result
	 * @param paramValues
	 *           extra params (can be null)
	 * @param paramTypes
	 *           the class types of the paramValues
	 * @return T the result
	 */
	protected <T> T callReflectedMethod(final String methodName, final Class<T> expectedType, final Object[] paramValues,
			final Class[] paramTypes)
	{
		return executeMethod(instance, methodName, expectedType, paramValues, paramTypes);
	}

	/**
	 * Safely converts non ItemModel object i.e. jalo instances to model
	 * 
	 * @param item
	 *           to wrap
	 * @return ItemModel the model
	 */
	protected <T extends ItemModel> T modelWrap(final Object item)
	{
		if (item instanceof Item)
		{
			return (T) UISessionUtils.getCurrentSession().getModelService().get(item);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Two wrappers are equal when they wrap equal instances, whatever their wrapper subclass.
	 */
	@Override
	public boolean equals(final Object obj)
	{
		if (obj instanceof AbstractReflectionWrapper)
		{
			final AbstractReflectionWrapper that = (AbstractReflectionWrapper) obj;
			return ObjectUtils.equals(this.instance, that.instance);
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		return instance.hashCode();
	}

	/**
	 * Returns null when the class is absent, so the class constants below are null without the
	 * promotions extension.
	 */
	protected static Class classForName(final String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (final ClassNotFoundException ignore)
		{
			LOG.info("This is expected if the promotions extension is not available so we don't log this even at debug level",
					ignore);
			return null;
		}
	}

	/**
	 * Returns null for a null result and for every logged failure; a result of the wrong type is
	 * logged and returned as null too, since the IllegalArgumentException thrown below is caught
	 * by this method's own handler.
	 */
	protected static <T> T executeMethod(final Object targetObject, final String methodName, final Class<T> expectedType,
			final Object... param)
	{
		try
		{
			Object result = null;
			if (param == null || param.length == 0)
			{
				// no arguments given: use the overload with the fewest parameters
				final Method method = BeanUtils.findMethodWithMinimalParameters(targetObject.getClass(), methodName);
				result = method.invoke(targetObject);
			}
			else
			{
				final Class[] methodParamTypes = new Class[param.length];
				final Object[] methodParamValues = new Object[param.length];
				for (int i = 0; i < param.length; i++)
				{
					// Exact runtime class, e.g. an ArrayList argument does not match a parameter
					// declared as Collection.
					methodParamTypes[i] = param[i].getClass();
					methodParamValues[i] = param[i];
				}
				final Method method = BeanUtils.findMethod(targetObject.getClass(), methodName, methodParamTypes);
				result = method.invoke(targetObject, methodParamValues);
			}
			if (result == null)
			{
				return null;
			}
			else if (expectedType.isInstance(result))
			{
				return (T) result;
			}
			else
			{
				throw new IllegalArgumentException("item is of type '" + result.getClass().getSimpleName()
						+ "', but expected '" + expectedType.getSimpleName() + "'.");
			}
		}
		catch (final InvocationTargetException e)
		{
			LOG.error("Failed to execute method [" + methodName + "] on [" + targetObject + "]", e);
		}
		catch (final IllegalAccessException e)
		{
			LOG.error("Failed to execute method [" + methodName + "] on [" + targetObject + "]", e);
		}
		catch (final IllegalArgumentException e)
		{
			LOG.error("Failed to execute method [" + methodName + "] on [" + targetObject + "]", e);
		}
		return null;
	}

	/**
	 * Same result handling as above, but with declared parameter types, which allows primitive and
	 * interface parameters.
	 */
	protected static <T> T executeMethod(final Object targetObject, final String methodName, final Class<T> expectedType,
			final Object[] methodParamValues, final Class[] methodParamTypes)
	{
		try
		{
			Object result = null;

			final Method method = BeanUtils.findMethod(targetObject.getClass(), methodName, methodParamTypes);
			result = method.invoke(targetObject, methodParamValues);

			if (result == null)
			{
				return null;
			}
			else if (expectedType.isInstance(result))
			{
				return (T) result;
			}
			else
			{
				throw new IllegalArgumentException("item is of type '" + result.getClass().getSimpleName()
						+ "', but expected '" + expectedType.getSimpleName() + "'.");
			}
		}
		catch (final InvocationTargetException e)
		{
			LOG.error("Failed to execute method [" + methodName + "] on [" + targetObject + "]", e);
		}
		catch (final IllegalAccessException e)
		{
			LOG.error("Failed to execute method [" + methodName + "] on [" + targetObject + "]", e);
		}
		catch (final IllegalArgumentException e)
		{
			LOG.error("Failed to execute method [" + methodName + "] on [" + targetObject + "]", e);
		}
		return null;
	}
}
