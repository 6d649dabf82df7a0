package de.hybris.platform.jalo.type;

import de.hybris.platform.jalo.c2l.LocalizableItem;
import de.hybris.platform.persistence.type.TypeManagerManagedRemote;


/**
 * An item of the type system: a type or an attribute descriptor.
 */
public abstract class TypeManagerManaged extends LocalizableItem
{
	private static final long serialVersionUID = 1L;

	protected TypeManagerManagedRemote remote()
	{
		return (TypeManagerManagedRemote) getEntity();
	}

	/**
	 * @return a property of the type system item (extension name, autocreate, generate, custom properties)
	 */
	public Object getProperty(final String name)
	{
		return remote().getProperty(name);
	}
}
