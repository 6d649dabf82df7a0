package de.hybris.platform.webservices.model.nodefactory;

import de.hybris.platform.core.PK;
import de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException;
import de.hybris.platform.servicelayer.exceptions.ModelCreationException;
import de.hybris.platform.servicelayer.exceptions.ModelLoadingException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.webservices.ServiceLocator;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.List;
import java.util.Map;


/**
 * Finds the model of a DTO node by its PK or by the values of its unique properties, and creates new models of a
 * node's target class.
 */
public class GenericNodeFactory
{
	private final ServiceLocator serviceLocator = new ServiceLocator();

	/**
	 * @param node
	 *           the graph node of the DTO
	 * @param pk
	 *           the PK that the DTO carries, or null
	 * @param uidValues
	 *           the model values of the DTO's unique properties other than the PK
	 * @return the model of the node's target class with the PK, else the one whose attributes have the unique values,
	 *         else null
	 * @throws AmbiguousIdentifierException
	 *            if several models have the unique values
	 */
	public Object findModel(final GraphNode node, final String pk, final Map<String, Object> uidValues)
	{
		final ModelService modelService = serviceLocator.getModelService();
		if (pk != null)
		{
			try
			{
				final Object model = modelService.get(PK.parse(pk));
				if (node.target().isInstance(model))
				{
					return model;
				}
			}
			catch (final ModelLoadingException | NumberFormatException e)
			{
				// no model with this PK; the unique values are tried below
			}
		}
		if (uidValues.isEmpty() || uidValues.containsValue(null))
		{
			return null;
		}
		final Object example;
		try
		{
			example = node.target().getDeclaredConstructor().newInstance();
		}
		catch (final ReflectiveOperationException e)
		{
			throw new ModelCreationException("cannot create an example of " + node.target().getName(), e);
		}
		for (final Map.Entry<String, Object> value : uidValues.entrySet())
		{
			modelService.setAttributeValue(example, value.getKey(), value.getValue());
		}
		final List<Object> models = serviceLocator.getFlexibleSearchService().getModelsByExample(example);
		if (models.size() > 1)
		{
			throw new AmbiguousIdentifierException(models.size() + " models of " + node.target().getSimpleName() + " have "
					+ uidValues);
		}
		return models.isEmpty() ? null : models.get(0);
	}

	/**
	 * @return a new model of the node's target class, with the default values of its type
	 */
	public Object createModel(final GraphNode node)
	{
		return serviceLocator.getModelService().create(node.target());
	}
}
