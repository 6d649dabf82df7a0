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
 * Creates an output action context based on the available {@link OutputActionContextCreator} beans. If there is no
 * registered {@link OutputActionContextCreator} bean for an output action type, no context is created and the action
 * is not considered valid.
 */
public class DefaultOutputActionContextProvider implements OutputActionContextProvider, ApplicationContextAware
{
	/**
	 * Set by Spring through setApplicationContext. initialize() reads it, so initialize() must run
	 * after the context has been injected.
	 */
	private ApplicationContext applicationContext;

	private TypeService typeService;

	/**
	 * Map that maps valid type codes to their {@link OutputActionContextCreator} instances
	 */
	private final Map<String, OutputActionContextCreator> creatorMap = new HashMap<String, OutputActionContextCreator>();

	/**
	 * {@inheritDoc}
	 */
	public Object getOutputActionContext(final AbstractActionModel actionModel, final UserModel userModel,
			final BTGEvaluationContext evaluationContext)
	{
		// This is null when no creator is registered for the action's type or any of its
		// supertypes. Callers get no context in that case.
		final OutputActionContextCreator creator = getCreator(actionModel);
		Object outputActionContext = null;
		if (creator != null)
		{
			outputActionContext = creator.createContext(actionModel, userModel, evaluationContext);
		}
		return outputActionContext;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isValidOutputAction(final AbstractActionModel actionModel)
	{
		// An action counts as valid exactly when a creator can be resolved for its item type,
		// including through a supertype.
		if (getCreator(actionModel) != null)
		{
			return true;
		}

		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isValidOutputActionType(final String typeCode)
	{
		if (getCreator(typeCode) != null)
		{
			return true;
		}

		return false;
	}


	/**
	 * Attempts to retrieve a matching {@link OutputActionContextCreator} for the specified {@link AbstractActionModel}.
	 * An attempt is made to bind to a {@link OutputActionContextCreator} registered for a 'supertype' of the specified
	 * {@link AbstractActionModel} if no exact match is found.
	 * 
	 * @param action
	 *           the action for which to get the {@link OutputActionContextCreator}
	 * @return a matching {@link OutputActionContextCreator}
	 */
	protected OutputActionContextCreator getCreator(final AbstractActionModel action)
	{
		// The action must not be null. Only its item type code is used for the lookup.
		return getCreator(action.getItemtype());
	}

	/**
	 * Attempts to retrieve a matching {@link OutputActionContextCreator} for the specified itemTypeCode. An attempt is
	 * made to bind to a {@link OutputActionContextCreator} registered for a 'supertype' of the specified itemTypeCode if
	 * no exact match is found.
	 * 
	 * @param itemTypeCode
	 *           the type code for which to get the {@link OutputActionContextCreator}
	 * @return a matching {@link OutputActionContextCreator}
	 */
	protected OutputActionContextCreator getCreator(final String itemTypeCode)
	{
		String typeCode = itemTypeCode;
		// Walks up the type hierarchy: the exact code first, then each supertype, until a creator
		// is found. The walk stops at the root type or at a code the type service cannot resolve.
		// A null code returns null at once.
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

	private String getSuperTypeCode(final String typeCode)
	{
		final ComposedTypeModel composedType = typeService.getComposedTypeForCode(typeCode);
		// A missing composed type and a type without a supertype both end the walk.
		if (composedType != null && composedType.getSuperType() != null)
		{
			return composedType.getSuperType().getCode();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Populates the Map of {@link OutputActionContextCreator} instances
	 */
	public void initialize()
	{
		final Map<String, OutputActionContextCreator> beansOfType = applicationContext
				.getBeansOfType(OutputActionContextCreator.class);

		for (final Map.Entry<String, OutputActionContextCreator> entry : beansOfType.entrySet())
		{
			// Creators are keyed by their own valid type code. If two beans report the same code,
			// the later one in iteration order replaces the earlier. Until initialize() runs the
			// map is empty and every lookup returns null.
			creatorMap.put(entry.getValue().getValidTypeCode(), entry.getValue());
		}
	}

	/**
	 * {@inheritDoc}
	 */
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
