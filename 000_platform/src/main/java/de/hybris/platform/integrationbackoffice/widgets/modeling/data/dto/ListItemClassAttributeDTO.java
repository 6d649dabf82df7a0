package de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto;

import java.util.Objects;


/**
 * An attribute of a modeled class as the class modeling editor lists it: its name, the class that holds it, the method
 * that reads it, the type it returns (the element type of a collection) and how it holds its value, whether that type
 * is modeled as a class of its own (complex); and the editor's state: whether the attribute is selected into the
 * integration object and whether the user made it a unique attribute. Two attributes are equal if they agree in all
 * but the editor's state.
 */
public class ListItemClassAttributeDTO
{
	private final String attributeName;
	private final Class<?> classType;
	private final String readMethod;
	private final Class<?> attributeReturnType;
	private final ListItemStructureType structureType;
	private final boolean complexType;
	private boolean selected;
	private boolean customUnique;

	protected ListItemClassAttributeDTO(final Builder builder)
	{
		attributeName = builder.attributeName;
		classType = builder.classType;
		readMethod = builder.readMethod;
		attributeReturnType = builder.attributeReturnType;
		structureType = builder.structureType;
		complexType = builder.complexType;
		selected = builder.selected;
		customUnique = builder.customUnique;
	}

	/**
	 * @return a builder of the attribute of the name, held by the class; not selected, not unique, no read method given,
	 *         structure {@link ListItemStructureType#NONE}
	 */
	public static Builder builder(final String attributeName, final Class<?> classType)
	{
		return new Builder(attributeName, classType);
	}

	public String getAttributeName()
	{
		return attributeName;
	}

	public Class<?> getClassType()
	{
		return classType;
	}

	public String getReadMethod()
	{
		return readMethod;
	}

	public Class<?> getAttributeReturnType()
	{
		return attributeReturnType;
	}

	public ListItemStructureType getStructureType()
	{
		return structureType;
	}

	public boolean isComplexType()
	{
		return complexType;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(final boolean selected)
	{
		this.selected = selected;
	}

	public boolean isCustomUnique()
	{
		return customUnique;
	}

	public void setCustomUnique(final boolean customUnique)
	{
		this.customUnique = customUnique;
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
		final ListItemClassAttributeDTO dto = (ListItemClassAttributeDTO) other;
		return Objects.equals(attributeName, dto.attributeName) && Objects.equals(classType, dto.classType)
				&& Objects.equals(readMethod, dto.readMethod) && Objects.equals(attributeReturnType, dto.attributeReturnType)
				&& structureType == dto.structureType;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(attributeName, classType, readMethod, attributeReturnType, structureType);
	}

	@Override
	public String toString()
	{
		return attributeName + "(" + readMethod + ": " + attributeReturnType + ", " + structureType + ")";
	}

	/**
	 * Builds a {@link ListItemClassAttributeDTO}.
	 */
	public static class Builder
	{
		private final String attributeName;
		private final Class<?> classType;
		private String readMethod;
		private Class<?> attributeReturnType;
		private ListItemStructureType structureType = ListItemStructureType.NONE;
		private boolean complexType;
		private boolean selected;
		private boolean customUnique;

		protected Builder(final String attributeName, final Class<?> classType)
		{
			this.attributeName = attributeName;
			this.classType = classType;
		}

		public Builder withReadMethod(final String readMethod)
		{
			this.readMethod = readMethod;
			return this;
		}

		public Builder withAttributeReturnType(final Class<?> attributeReturnType)
		{
			this.attributeReturnType = attributeReturnType;
			return this;
		}

		public Builder withStructureType(final ListItemStructureType structureType)
		{
			this.structureType = structureType;
			return this;
		}

		public Builder withComplexType(final boolean complexType)
		{
			this.complexType = complexType;
			return this;
		}

		public Builder withSelected(final boolean selected)
		{
			this.selected = selected;
			return this;
		}

		public Builder withCustomUnique(final boolean customUnique)
		{
			this.customUnique = customUnique;
			return this;
		}

		public ListItemClassAttributeDTO build()
		{
			return new ListItemClassAttributeDTO(this);
		}
	}
}
