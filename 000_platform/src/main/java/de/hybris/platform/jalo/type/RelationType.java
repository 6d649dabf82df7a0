package de.hybris.platform.jalo.type;

/**
 * A relation between two composed types: a one-to-many relation is an attribute at one end and a query at the other,
 * a many-to-many relation keeps links, items of this type.
 */
public class RelationType extends ComposedType
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return whether one item of the source type relates to many of the target type, and not many to many
	 */
	public boolean isOneToMany()
	{
		return isAbstract();
	}
}
