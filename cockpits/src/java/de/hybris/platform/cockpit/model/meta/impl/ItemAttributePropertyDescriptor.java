package de.hybris.platform.cockpit.model.meta.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.CollectionTypeModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.MapTypeModel;
import de.hybris.platform.core.model.type.TypeModel;


/**
 * A property of an item type that an attribute of the type system stands for; its qualifier is
 * <code>&lt;type code&gt;.&lt;attribute qualifier&gt;</code>.
 */
public class ItemAttributePropertyDescriptor implements PropertyDescriptor
{
	private final String typeCode;
	private final String attributeQualifier;
	private final AttributeDescriptorModel attribute;
	private final boolean localized;
	private final boolean singleAttribute;
	private final String name;
	private final String editorType;
	private Occurrence occurence;

	public ItemAttributePropertyDescriptor(final String typeCode, final AttributeDescriptorModel attribute)
	{
		this.typeCode = typeCode;
		this.attributeQualifier = attribute.getQualifier();
		this.attribute = attribute;
		this.localized = Boolean.TRUE.equals(attribute.getLocalized());
		this.name = attribute.getName();
		this.singleAttribute = !(attribute.getAttributeType() instanceof CollectionTypeModel
				|| attribute.getAttributeType() instanceof MapTypeModel && !localized);
		this.editorType = editorTypeOf(attribute.getAttributeType());
		this.occurence = Boolean.FALSE.equals(attribute.getOptional()) ? Occurrence.REQUIRED : Occurrence.OPTIONAL;
	}

	/**
	 * The editor type of a value type: the element type's for a collection; ENUM for an enumeration, REFERENCE for
	 * another item type, BOOLEAN, INTEGER, DECIMAL, DATE and TEXT for those atomic types (a localized text: TEXT), null
	 * for the other atomic types (such as a PK), which no editor edits.
	 */
	private static String editorTypeOf(final TypeModel type)
	{
		if (type instanceof CollectionTypeModel)
		{
			return editorTypeOf(((CollectionTypeModel) type).getElementType());
		}
		if (type instanceof ComposedTypeModel)
		{
			for (ComposedTypeModel each = (ComposedTypeModel) type; each != null; each = each.getSuperType())
			{
				if ("EnumerationValue".equals(each.getCode()))
				{
					return "ENUM";
				}
			}
			return "REFERENCE";
		}
		final String code = type == null ? null : type.getCode();
		if ("java.lang.Boolean".equals(code) || "boolean".equals(code))
		{
			return "BOOLEAN";
		}
		if ("java.lang.Integer".equals(code) || "int".equals(code) || "java.lang.Long".equals(code) || "long".equals(code))
		{
			return "INTEGER";
		}
		if ("java.lang.Double".equals(code) || "double".equals(code) || "java.math.BigDecimal".equals(code))
		{
			return "DECIMAL";
		}
		if ("java.util.Date".equals(code))
		{
			return "DATE";
		}
		if ("java.lang.String".equals(code) || "localized:java.lang.String".equals(code) || "java.lang.Character".equals(code))
		{
			return "TEXT";
		}
		return null;
	}

	@Override
	public String getQualifier()
	{
		return typeCode + "." + attributeQualifier;
	}

	/**
	 * @return the qualifier of the attribute in its type
	 */
	public String getAttributeQualifier()
	{
		return attributeQualifier;
	}

	/**
	 * @return the descriptor of the attribute that the property stands for
	 */
	public AttributeDescriptorModel getFirstAttributeDescriptor()
	{
		return attribute;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public boolean isLocalized()
	{
		return localized;
	}

	/**
	 * @return whether the attribute holds one value (not a collection or map of values)
	 */
	public boolean isSingleAttribute()
	{
		return singleAttribute;
	}

	@Override
	public String getEditorType()
	{
		return editorType;
	}

	/**
	 * @return LIST for a collection attribute, else SINGLE
	 */
	@Override
	public Multiplicity getMultiplicity()
	{
		return singleAttribute ? Multiplicity.SINGLE : Multiplicity.LIST;
	}

	/**
	 * @return whether the property must have a value: REQUIRED for a mandatory attribute, unless set otherwise
	 */
	public Occurrence getOccurence()
	{
		return occurence;
	}

	/**
	 * Makes the property required or optional where it is edited (a wizard asks for its required properties).
	 */
	public void setOccurence(final Occurrence occurence)
	{
		this.occurence = occurence;
	}

	@Override
	public boolean equals(final Object other)
	{
		return other instanceof ItemAttributePropertyDescriptor
				&& getQualifier().equals(((ItemAttributePropertyDescriptor) other).getQualifier());
	}

	@Override
	public int hashCode()
	{
		return getQualifier().hashCode();
	}

	@Override
	public String toString()
	{
		return getQualifier();
	}
}
