package de.hybris.platform.integrationbackoffice.widgets.modals.data;

import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.odata2webservices.enums.IntegrationType;


/**
 * What the modal for a new integration object gives: its name, the type of its root item and its direction.
 */
public class CreateIntegrationObjectModalData
{
	private final String name;
	private final ComposedTypeModel composedTypeModel;
	private final IntegrationType type;

	public CreateIntegrationObjectModalData(final String name, final ComposedTypeModel composedTypeModel,
			final IntegrationType type)
	{
		this.name = name;
		this.composedTypeModel = composedTypeModel;
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public ComposedTypeModel getComposedTypeModel()
	{
		return composedTypeModel;
	}

	public IntegrationType getType()
	{
		return type;
	}
}
