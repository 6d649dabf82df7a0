package de.hybris.platform.jalo;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.persistence.ItemRemote;
import de.hybris.platform.persistence.type.ComposedTypeRemote;


/**
 * A tenant's access to its jalo layer: its extension managers and its items.
 */
public class JaloConnection
{
	private final ExtensionManager extensionManager;

	public JaloConnection(final ExtensionManager extensionManager)
	{
		this.extensionManager = extensionManager;
	}

	public ExtensionManager getExtensionManager()
	{
		return extensionManager;
	}

	/**
	 * @return the item of the PK, as an instance of its type's jalo class
	 * @throws JaloItemNotFoundException
	 *            if there is none
	 */
	public Item getItem(final PK pk) throws JaloItemNotFoundException
	{
		final ItemRemote remote = extensionManager.getTenant().getPersistencePool().findEntity(pk);
		if (remote == null)
		{
			throw new JaloItemNotFoundException("no item " + pk, 0);
		}
		return wrap(remote);
	}

	/**
	 * Creates the item of the type through the jalo class instance given.
	 */
	public static Item create(final Item item, final SessionContext ctx, final ComposedType type,
			final Item.ItemAttributeMap attributes) throws JaloBusinessException
	{
		return item.create(ctx, type, attributes);
	}

	/**
	 * @return the item of the entity bean, as an instance of its type's jalo class
	 */
	public static Item wrap(final ItemRemote remote)
	{
		final ComposedTypeRemote type = remote.getComposedType();
		final String className = type == null ? GenericItem.class.getName() : type.getJaloClassName();
		try
		{
			final Item item = (Item) Class.forName(className).getDeclaredConstructor().newInstance();
			item.setPK(remote.getPK());
			return item;
		}
		catch (final ReflectiveOperationException e)
		{
			throw new JaloSystemException(e, "cannot create jalo item of class " + className + " for " + remote.getPK(), 0);
		}
	}
}
