package de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto;

import java.util.Objects;


/**
 * The key of a class in the definition of an integration object's classes: the Java class and the code the class is
 * stored under (none until the class is given one). Two keys are equal if both hold the same class and code.
 */
public class IntegrationClassMapKeyDTO
{
	private final Class<?> classObject;
	private final String code;

	public IntegrationClassMapKeyDTO(final Class<?> classObject)
	{
		this(classObject, null);
	}

	public IntegrationClassMapKeyDTO(final Class<?> classObject, final String code)
	{
		this.classObject = classObject;
		this.code = code;
	}

	public Class<?> getClassObject()
	{
		return classObject;
	}

	public String getCode()
	{
		return code;
	}

	@Override
	public boolean equals(final Object other)
	{
		if (this == other)
		{
			return true;
		}
		if (other == null || getClass() != other.getClass())
		{
			return false;
		}
		final IntegrationClassMapKeyDTO key = (IntegrationClassMapKeyDTO) other;
		return Objects.equals(classObject, key.classObject) && Objects.equals(code, key.code);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(classObject, code);
	}

	@Override
	public String toString()
	{
		return code + "(" + (classObject == null ? null : classObject.getName()) + ")";
	}
}
