package de.hybris.platform.integrationbackoffice.widgets.modals.data;

/**
 * What the modal for a new class-modeled integration object gives: the object's name and the Java class at its root
 * (none if the user chose none).
 */
public class CreateIntegrationObjectClassModalData
{
	private final String name;
	private final Class<?> classType;

	public CreateIntegrationObjectClassModalData(final String name, final Class<?> classType)
	{
		this.name = name;
		this.classType = classType;
	}

	public String getName()
	{
		return name;
	}

	public Class<?> getClassType()
	{
		return classType;
	}
}
