package de.hybris.bootstrap.typesystem;

import java.util.List;


/**
 * A declared index of a type: its name, the qualifiers of its attributes and, per attribute, whether it is indexed
 * in lower case.
 */
public class YIndex
{
	private final String enclosingTypeCode;
	private final String name;
	private final boolean unique;
	private final boolean remove;
	private final List<String> indexedAttributeQualifiers;
	private final List<Boolean> lowerOptions;

	public YIndex(final String enclosingTypeCode, final String name, final boolean unique, final boolean remove,
			final List<String> indexedAttributeQualifiers, final List<Boolean> lowerOptions)
	{
		this.enclosingTypeCode = enclosingTypeCode;
		this.name = name;
		this.unique = unique;
		this.remove = remove;
		this.indexedAttributeQualifiers = indexedAttributeQualifiers;
		this.lowerOptions = lowerOptions;
	}

	public String getEnclosingTypeCode()
	{
		return enclosingTypeCode;
	}

	public String getName()
	{
		return name;
	}

	public boolean isUnique()
	{
		return unique;
	}

	/**
	 * @return whether the last declaration of the index asks to remove it
	 */
	public boolean isRemove()
	{
		return remove;
	}

	public List<String> getIndexedAttributeQualifiers()
	{
		return indexedAttributeQualifiers;
	}

	public List<Boolean> getLowerOptions()
	{
		return lowerOptions;
	}
}
