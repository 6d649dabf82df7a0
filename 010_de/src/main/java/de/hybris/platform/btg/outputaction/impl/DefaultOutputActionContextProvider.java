/*
 * Maps composed type codes to OutputActionContextCreator beans and uses them to build or validate
 * the context for an output action. initialize must run after the application context and type
 * service are set; it collects every creator bean from the Spring context and keys each one by its
 * valid type code. Lookups start at the action's item type and walk up the supertype chain through
 * the type service until a creator is found or no supertype remains. A creator registered for a
 * base type therefore also serves its subtypes.
 */
package de.hybris.platform.btg.outputaction.impl;

import de.hybris.platform.btg.outputaction.OutputActionContextCreator;
import de.hybris.platform.btg.outputaction.OutputActionContextProvider;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Default implementation of {@link OutputActionContextProvider}
 */
public class DefaultOutputActionContextProvider implements OutputActionContextProvider, ApplicationContextAware
{
	private ApplicationContext applicationContext;
	private TypeService typeService;

	/**
	 * Filled only by initialize. If two creators report the same type code, the later put
	 * overwrites the earlier one.
	 */
	private final Map<String, OutputActionContextCreator> creatorMap = new HashMap<String, OutputActionContextCreator>();

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.btg.outputaction.OutputActionContextProvider#getOutputActionContext(de.hybris.platform.servicelayer
	 * .model.action.AbstractActionModel, de.hybris.platform.core.model.user.UserModel,
	 * de.hybris.platform.btg.services.impl.BTGEvaluationContext)
	 */
	@Override
	public Object getOutputActionContext(final AbstractActionModel actionModel, final UserModel userModel,
			final BTGEvaluationContext evaluationContext)
	{
		final OutputActionContextCreator creator = getCreator(actionModel);
		if (creator != null)
		{
			return creator.createContext(actionModel, userModel, evaluationContext);
		}
		// When no creator exists anywhere in the action's type hierarchy, the result is null
		// rather than an exception.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.btg.outputaction.OutputActionContextProvider#isValidOutputAction(de.hybris.platform.servicelayer
	 * .model.action.AbstractActionModel)
	 */
	@Override
	public boolean isValidOutputAction(final AbstractActionModel actionModel)
	{
		if (getCreator(actionModel) != null)
		{
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.btg.outputaction.OutputActionContextProvider#isValidOutputActionType(java.lang.String)
	 */
	@Override
	public boolean isValidOutputActionType(final String typeCode)
	{
		if (getCreator(typeCode) != null)
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns a creator for a specific action. Searching along the type hierarchy upwards.
	 */
	protected OutputActionContextCreator getCreator(final AbstractActionModel action)
	{
		return getCreator(action.getItemtype());
	}

	/**
	 * Returns a creator for a specific type with the hierarchy
	 */
	protected OutputActionContextCreator getCreator(final String itemTypeCode)
	{
		String typeCode = itemTypeCode;
		// For example, if type X has no entry but its supertype BTGOutputActionDefinition has one,
		// the second iteration returns that creator. A null code returns null at once.
		while (typeCode != null)
		{
			final OutputActionContextCreator creator = creatorMap.get(typeCode);
			if (creator != null)
			{
				return creator;
			}
			typeCode = getSuperTypeCode(typeCode);
		}
		return null;
	}

	/**
	 * Finds the code of the super type
	 */
	private String getSuperTypeCode(final String typeCode)
	{
		// A null composed type or a type without a supertype yields null, which ends the loop in
		// getCreator.
		final ComposedTypeModel composedType = typeService.getComposedType(typeCode);
		if ((composedType != null) && (composedType.getSuperType() != null))
		{
			return composedType.getSuperType().getCode();
		}
		return null;
	}

	/*
	 * Initializes the bean
	 */
	public void initialize()
	{
		// Every bean implementing OutputActionContextCreator is included. Bean names are ignored,
		// and only getValidTypeCode decides the map key.
		final Map<String, OutputActionContextCreator> beansOfType = applicationContext
				.getBeansOfType(OutputActionContextCreator.class);
		for (final Map.Entry<String, OutputActionContextCreator> entry : beansOfType.entrySet())
		{
			creatorMap.put(entry.getValue().getValidTypeCode(), entry.getValue());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.springframework.context.ApplicationContextAware#setApplicationContext(org.springframework.context.ApplicationContext
	 * )
	 */
	@Override
	public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException
	{
		this.applicationContext = applicationContext;
	}

	/**
	 * @param typeService
	 *           the typeService to set
	 */
	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
