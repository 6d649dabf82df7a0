package de.hybris.platform.jalo.type;

import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.persistence.EJBItemNotFoundException;
import de.hybris.platform.persistence.type.ComposedTypeRemote;
import de.hybris.platform.persistence.type.EJBDuplicateCodeException;
import de.hybris.platform.persistence.type.TypeManagerEJB;
import de.hybris.platform.persistence.type.TypeRemote;

import java.util.LinkedHashSet;
import java.util.Set;


/**
 * The types of the current tenant, by code (case-insensitive).
 */
public class TypeManager
{
	private static final TypeManager INSTANCE = new TypeManager();

	public static TypeManager getInstance()
	{
		return INSTANCE;
	}

	private static TypeManagerEJB tm()
	{
		return JaloSession.getCurrentSession().getTenant().getSystemEJB().getTypeManager();
	}

	/**
	 * @throws JaloItemNotFoundException
	 *            if there is no type of the code
	 */
	public Type getType(final String code) throws JaloItemNotFoundException
	{
		try
		{
			return (Type) JaloConnection.wrap(tm().getType(code));
		}
		catch (final EJBItemNotFoundException e)
		{
			throw new JaloItemNotFoundException(e, e.getMessage(), 0);
		}
	}

	/**
	 * @throws JaloItemNotFoundException
	 *            if there is no composed type of the code
	 */
	public ComposedType getComposedType(final String code) throws JaloItemNotFoundException
	{
		final Type type = getType(code);
		if (!(type instanceof ComposedType))
		{
			throw new JaloItemNotFoundException("type " + code + " is no composed type", 0);
		}
		return (ComposedType) type;
	}

	/**
	 * @return every composed type of the type system
	 */
	public Set<ComposedType> getAllComposedTypes()
	{
		final Set<ComposedType> result = new LinkedHashSet<>();
		for (final ComposedTypeRemote type : tm().getAllItemTypes())
		{
			result.add((ComposedType) JaloConnection.wrap(type));
		}
		return result;
	}

	/**
	 * @return the topmost composed type whose jalo class is the given one
	 * @throws JaloItemNotFoundException
	 *            if no type has that jalo class
	 */
	public ComposedType getComposedType(final Class jaloClass) throws JaloItemNotFoundException
	{
		ComposedTypeRemote found = null;
		for (final ComposedTypeRemote type : tm().getAllItemTypes())
		{
			if (jaloClass.getName().equals(type.getJaloClassName()) && (found == null || isSuperType(type, found)))
			{
				found = type;
			}
		}
		if (found == null)
		{
			throw new JaloItemNotFoundException("no type has the jalo class " + jaloClass.getName(), 0);
		}
		return (ComposedType) JaloConnection.wrap(found);
	}

	private static boolean isSuperType(final TypeRemote candidate, final ComposedTypeRemote type)
	{
		for (ComposedTypeRemote current = type.getSuperType(); current != null; current = current.getSuperType())
		{
			if (current.getPK().equals(candidate.getPK()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates a composed type of the code below the super type, with its jalo class and deployment.
	 *
	 * @throws JaloDuplicateCodeException
	 *            if a type of the code exists already
	 */
	public ComposedType createComposedType(final ComposedType superType, final String code) throws JaloDuplicateCodeException
	{
		try
		{
			return (ComposedType) JaloConnection.wrap(tm().createNonRootComposedType(null,
					(ComposedTypeRemote) superType.getEntity(), code, null, null, false));
		}
		catch (final EJBDuplicateCodeException e)
		{
			throw new JaloDuplicateCodeException(e.getMessage(), 0);
		}
	}

	/**
	 * Creates a collection type of the code whose elements are of the element type (typeOfCollection: 0 collection, 1
	 * set, 2 list, 3 sorted set).
	 *
	 * @throws JaloDuplicateCodeException
	 *            if a type of the code exists already
	 */
	public CollectionType createCollectionType(final String code, final Type elementType, final int typeOfCollection)
			throws JaloDuplicateCodeException
	{
		try
		{
			return (CollectionType) JaloConnection.wrap(tm().createCollectionType(null, code, (TypeRemote) elementType.getEntity(),
					typeOfCollection));
		}
		catch (final EJBDuplicateCodeException e)
		{
			throw new JaloDuplicateCodeException(e.getMessage(), 0);
		}
		catch (final EJBItemNotFoundException e)
		{
			throw new JaloItemNotFoundException(e.getMessage(), 0);
		}
	}
}
