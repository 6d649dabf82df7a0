/*
 * Keeps three in-memory indexes: lowercase code to type PK, super type PK to the direct sub type
 * PKs, and enclosing type PK to lowercase qualifier to descriptor PK. load fills them lazily from
 * the type and descriptor tables over plain JDBC, and the creation and change methods keep them
 * current. Lookups use these maps and fetch the beans from the current tenant's persistence pool.
 * A creation checks that the code is free, builds a field map, creates and registers the bean,
 * records it in the indexes and raises the version. Relations are set up by creating the relation
 * type, then its end descriptors, then calling connectRelation.
 */
package de.hybris.platform.persistence.type;

import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.EJBInvalidParameterException;
import de.hybris.platform.persistence.EJBItemNotFoundException;
import de.hybris.platform.persistence.GenericItemEJB;
import de.hybris.platform.persistence.ItemEJB;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.persistence.TypeInitializer;
import de.hybris.platform.persistence.framework.PersistencePool;
import de.hybris.platform.util.ItemPropertyValue;
import de.hybris.platform.util.ItemPropertyValueCollection;
import de.hybris.platform.util.jeeapi.YFinderException;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * The type system of a tenant: composed, atomic, collection and map types and the attribute descriptors of the
 * composed types, as items. It knows every type by code and the descriptors by their enclosing type and qualifier
 * (both case-insensitive). A type has the descriptors declared in it and in its super types; a descriptor of a super
 * type's attribute exists in a sub type only where the attribute is redeclared there. The type system of the core
 * extension is created by the core type initializer, which the phases 2 and 3 of this manager run.
 */
public class TypeManagerEJB extends ManagerEJB
{
	/**
	 * Names of the deployments whose tables load reads and whose type codes the type PKs carry,
	 * which is how getAllTypes separates the kinds.
	 */
	public static final String COMPOSEDTYPE_DEPLOYMENT = "de.hybris.platform.persistence.type.ComposedType";
	public static final String ATOMICTYPE_DEPLOYMENT = "de.hybris.platform.persistence.type.AtomicType";
	public static final String COLLECTIONTYPE_DEPLOYMENT = "de.hybris.platform.persistence.type.CollectionType";
	public static final String MAPTYPE_DEPLOYMENT = "de.hybris.platform.persistence.type.MapType";
	public static final String ATTRIBUTEDESCRIPTOR_DEPLOYMENT = "de.hybris.platform.persistence.type.AttributeDescriptor";

	/**
	 * Keys are lowercased, so "Item" and "item" are the same code, and a second type of either
	 * spelling is refused by assertNewCode.
	 */
	private final Map<String, PK> typesByCode = new HashMap<>();
	/**
	 * Only composed and atomic types appear here, since collection and map types have no super
	 * type. The linked sets keep sub types in the order they were read or created.
	 */
	private final Map<PK, Set<PK>> subTypes = new HashMap<>();
	/**
	 * Holds only the descriptors that a type declares itself. Inherited ones are found by walking
	 * up the super types.
	 */
	private final Map<PK, Map<String, PK>> declaredAttributes = new HashMap<>();
	/**
	 * Once true, the maps are trusted and updated in place rather than read again, until reset
	 * clears them.
	 */
	private boolean loaded;
	/**
	 * Volatile, so that the unsynchronized getVersion sees the latest value.
	 */
	private volatile long version;

	@Override
	public void initializeCreateTypes(final Map params)
	{
		// With no core initializer nothing is created. Its checked failure is rethrown unchecked
		// so that the phase aborts.
		final TypeInitializer core = AbstractTypeInitializer.getInstance(this, null, params);
		try
		{
			if (core != null)
			{
				core.initializeCreateTypes(this, params);
			}
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "creating the core types failed", 0);
		}
	}

	@Override
	public void initializeModifyTypes(final Map params)
	{
		// Same as phase 2, but for the modification step of the core initializer.
		final TypeInitializer core = AbstractTypeInitializer.getInstance(this, null, params);
		try
		{
			if (core != null)
			{
				core.initializeModifyTypes(this, params);
			}
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "modifying the core types failed", 0);
		}
	}

	private PersistencePool pool()
	{
		// Uses the current tenant of the calling thread, not the entity context of any bean.
		return Registry.getCurrentTenant().getPersistencePool();
	}

	private ItemDeployment deployment(final String name)
	{
		return Registry.getPersistenceManager().getItemDeployment(name);
	}

	/**
	 * @return a number that changes with every change of the type system's structure
	 */
	public long getVersion()
	{
		return version;
	}

	/**
	 * Notes a change of the type system's structure, after which derived information is computed anew.
	 */
	public void typeSystemChanged()
	{
		// Every structural change in this class and in the type beans calls this.
		version++;
	}

	/**
	 * Forgets what it knows of the stored type system, e.g. before its tables are dropped.
	 */
	public synchronized void reset()
	{
		// Clearing the maps alone is not enough. loaded must also go back to false so that the
		// next lookup reads the tables again.
		typesByCode.clear();
		subTypes.clear();
		declaredAttributes.clear();
		loaded = false;
		typeSystemChanged();
	}

	/**
	 * @return whether the database holds a type system
	 */
	public synchronized boolean isInitialized()
	{
		load();
		// The key is lowercase because the code of the type of types is stored lowercased. That
		// type exists only once the core types have been created.
		return typesByCode.containsKey("composedtype");
	}

	private synchronized void load()
	{
		if (loaded)
		{
			return;
		}
		// Set before reading and reset to false in the catch, so a failed read is attempted again
		// on the next call.
		loaded = true;
		try (Connection connection = Registry.getCurrentTenant().getDataSource().getConnection())
		{
			for (final String name : new String[]
			{ COMPOSEDTYPE_DEPLOYMENT, ATOMICTYPE_DEPLOYMENT, COLLECTIONTYPE_DEPLOYMENT, MAPTYPE_DEPLOYMENT })
			{
				// Collection and map tables have no super type column, so only the PK and the code
				// are selected for them.
				final boolean hierarchical = !name.equals(COLLECTIONTYPE_DEPLOYMENT) && !name.equals(MAPTYPE_DEPLOYMENT);
				final String table = deployment(name).getDatabaseTableName();
				// A table that does not exist yet, as before initialization, leaves that kind
				// empty instead of failing.
				if (tableExists(connection, table))
				{
					try (PreparedStatement statement = connection
							.prepareStatement("SELECT PK, InternalCode" + (hierarchical ? ", SuperTypePK" : "") + " FROM " + table);
							ResultSet rs = statement.executeQuery())
					{
						while (rs.next())
						{
							final PK pk = PK.fromLong(rs.getLong(1));
							typesByCode.put(rs.getString(2).toLowerCase(), pk);
							if (hierarchical)
							{
								// getLong returns 0 for SQL NULL, so wasNull is what tells a root
								// type apart from a super type of PK 0.
								final long superPK = rs.getLong(3);
								if (!rs.wasNull())
								{
									subTypes.computeIfAbsent(PK.fromLong(superPK), k -> new LinkedHashSet<>()).add(pk);
								}
							}
						}
					}
				}
			}
			final String table = deployment(ATTRIBUTEDESCRIPTOR_DEPLOYMENT).getDatabaseTableName();
			if (tableExists(connection, table))
			{
				try (PreparedStatement statement = connection
						.prepareStatement("SELECT PK, EnclosingTypePK, QualifierInternal FROM " + table);
						ResultSet rs = statement.executeQuery())
				{
					while (rs.next())
					{
						// Column 2 is the enclosing type and column 3 the qualifier, which is
						// lowercased to match the lookups.
						declaredAttributes.computeIfAbsent(PK.fromLong(rs.getLong(2)), k -> new LinkedHashMap<>())
								.put(rs.getString(3).toLowerCase(), PK.fromLong(rs.getLong(1)));
					}
				}
			}
		}
		catch (final SQLException e)
		{
			loaded = false;
			throw new JaloSystemException(e, "cannot read the type system", 0);
		}
	}

	private static boolean tableExists(final Connection connection, final String table) throws SQLException
	{
		// The name is uppercased for the metadata lookup, and null catalog and schema patterns do
		// not narrow the search. Any matching row counts as existing.
		try (ResultSet rs = connection.getMetaData().getTables(null, null, table.toUpperCase(), null))
		{
			return rs.next();
		}
	}

	// lookups

	public synchronized TypeRemote getType(final String code) throws EJBItemNotFoundException
	{
		load();
		// Unlike findType, an unknown code throws rather than returning null.
		final PK pk = typesByCode.get(code.toLowerCase());
		if (pk == null)
		{
			throw new EJBItemNotFoundException(null, "no type '" + code + "'", 0);
		}
		return getType(pk);
	}

	/**
	 * @return the type of the PK, or null for null
	 */
	public TypeRemote getType(final PK pk)
	{
		// Mapping null to null lets findType pass a missing map entry straight through.
		return pk == null ? null : (TypeRemote) pool().getEntity(pk);
	}

	/**
	 * @return the type of the code, or null if there is none
	 */
	public synchronized TypeRemote findType(final String code)
	{
		load();
		return getType(typesByCode.get(code.toLowerCase()));
	}

	public ComposedTypeRemote getComposedType(final String code) throws EJBItemNotFoundException
	{
		final TypeRemote type = getType(code);
		// getType has already thrown for an unknown code, so this only fails for a type that
		// exists but is not composed.
		if (!(type instanceof ComposedTypeRemote))
		{
			throw new EJBItemNotFoundException(null, "type '" + code + "' is no composed type", 0);
		}
		return (ComposedTypeRemote) type;
	}

	/**
	 * @return the topmost composed type whose deployment has the item type code
	 */
	public ComposedTypeRemote getRootComposedType(final int itemTypeCode) throws EJBItemNotFoundException
	{
		for (final ComposedTypeRemote type : getAllItemTypes())
		{
			// A type counts as the root when it has the code and its super type is absent or has
			// another code. For example, with types at code 1, 30 and 30 from top to bottom, the
			// middle one is returned.
			if (type.getItemTypeCode() == itemTypeCode
					&& (type.getSuperType() == null || type.getSuperType().getItemTypeCode() != itemTypeCode))
			{
				return type;
			}
		}
		throw new EJBItemNotFoundException(null, "no root type of item type code " + itemTypeCode, 0);
	}

	private synchronized <T> List<T> getAllTypes(final int typeCode, final Class<T> kind)
	{
		load();
		final List<T> result = new ArrayList<>();
		for (final PK pk : typesByCode.values())
		{
			// The PK carries its deployment's type code, because createGenericType and
			// createAtomicType create it that way. That lets kinds be filtered without loading the
			// beans.
			if (pk.getTypeCode() == typeCode)
			{
				result.add(kind.cast(getType(pk)));
			}
		}
		return result;
	}

	public Collection<ComposedTypeRemote> getAllItemTypes()
	{
		return getAllTypes(deployment(COMPOSEDTYPE_DEPLOYMENT).getTypeCode(), ComposedTypeRemote.class);
	}

	/**
	 * @return the atomic types, found through the finder of their generated wrapper
	 */
	public Collection<AtomicTypeRemote> getAllAtomicTypes()
	{
		try
		{
			// Atomic types come from their home's finder rather than from the code map, and a
			// finder failure becomes unchecked.
			return ((AtomicTypeEJB) pool().getHome(deployment(ATOMICTYPE_DEPLOYMENT))).findAll();
		}
		catch (final YFinderException e)
		{
			throw new JaloSystemException(e, "cannot find the atomic types", 0);
		}
	}

	public Collection<CollectionTypeRemote> getAllCollectionTypes()
	{
		return getAllTypes(deployment(COLLECTIONTYPE_DEPLOYMENT).getTypeCode(), CollectionTypeRemote.class);
	}

	public Collection<MapTypeRemote> getAllMapTypes()
	{
		return getAllTypes(deployment(MAPTYPE_DEPLOYMENT).getTypeCode(), MapTypeRemote.class);
	}

	/**
	 * @return the direct sub types
	 */
	public synchronized Collection<ComposedTypeRemote> getSubTypes(final ComposedTypeRemote type)
	{
		load();
		final List<ComposedTypeRemote> result = new ArrayList<>();
		// A type without sub types has no entry, so the empty default yields an empty list.
		for (final PK pk : subTypes.getOrDefault(type.getPK(), Set.of()))
		{
			result.add((ComposedTypeRemote) getType(pk));
		}
		return result;
	}

	/**
	 * @return the sub types, their sub types and so on
	 */
	public synchronized Collection getAllSubTypes(final HierarchieTypeRemote type)
	{
		load();
		final List<HierarchieTypeRemote> result = new ArrayList<>();
		// The list works as a queue, giving a breadth-first order. With root R having sub types A
		// and B, and A having sub type C, the result is A, B, C, so parents always precede their
		// children.
		final List<PK> open = new ArrayList<>(subTypes.getOrDefault(type.getPK(), Set.of()));
		while (!open.isEmpty())
		{
			final PK pk = open.remove(0);
			result.add((HierarchieTypeRemote) getType(pk));
			open.addAll(subTypes.getOrDefault(pk, Set.of()));
		}
		return result;
	}

	/**
	 * @return the descriptor of the qualifier that the type has (declared in it or in the nearest super type), or null
	 */
	public synchronized AttributeDescriptorRemote findAttributeDescriptor(final ComposedTypeRemote type, final String qualifier)
	{
		load();
		// Walking up from the type means the nearest declaration wins, so a redeclaration in a sub
		// type hides the super type's descriptor.
		for (ComposedTypeRemote current = type; current != null; current = current.getSuperType())
		{
			final PK pk = declaredAttributes.getOrDefault(current.getPK(), Map.of()).get(qualifier.toLowerCase());
			if (pk != null)
			{
				return (AttributeDescriptorRemote) pool().getEntity(pk);
			}
		}
		return null;
	}

	public AttributeDescriptorRemote getEveryAttributeDescriptor(final ComposedTypeRemote type, final String qualifier)
			throws EJBItemNotFoundException
	{
		final AttributeDescriptorRemote descriptor = findAttributeDescriptor(type, qualifier);
		if (descriptor == null)
		{
			throw new EJBItemNotFoundException(null, "type " + type.getCode() + " has no attribute '" + qualifier + "'", 0);
		}
		return descriptor;
	}

	/**
	 * @return the descriptors of the type (of each qualifier the one declared nearest to it)
	 */
	public synchronized Collection<AttributeDescriptorRemote> getAllAttributeDescriptors(final ComposedTypeRemote type)
	{
		load();
		final Map<String, PK> byQualifier = new LinkedHashMap<>();
		final List<ComposedTypeRemote> path = new ArrayList<>();
		for (ComposedTypeRemote current = type; current != null; current = current.getSuperType())
		{
			// Built root first, so that later putAll calls, from the more specific types, override
			// earlier ones.
			path.add(0, current);
		}
		for (final ComposedTypeRemote current : path)
		{
			// Suppose Item declares pk and owner, and Product redeclares owner and adds code. The
			// result is then pk, owner (Product's descriptor) and code, because a replaced key
			// keeps its first position.
			byQualifier.putAll(declaredAttributes.getOrDefault(current.getPK(), Map.of()));
		}
		final List<AttributeDescriptorRemote> result = new ArrayList<>();
		for (final PK pk : byQualifier.values())
		{
			result.add((AttributeDescriptorRemote) pool().getEntity(pk));
		}
		return result;
	}

	/**
	 * @return the descriptors declared in the type itself
	 */
	public synchronized Collection<AttributeDescriptorRemote> getDeclaredAttributeDescriptors(final ComposedTypeRemote type)
	{
		load();
		final List<AttributeDescriptorRemote> result = new ArrayList<>();
		for (final PK pk : declaredAttributes.getOrDefault(type.getPK(), Map.of()).values())
		{
			result.add((AttributeDescriptorRemote) pool().getEntity(pk));
		}
		return result;
	}

	/**
	 * @return the descriptors that redeclare the attribute in the sub types of its enclosing type
	 */
	public synchronized Collection<AttributeDescriptorRemote> getAllSubAttributeDescriptors(
			final AttributeDescriptorRemote descriptor)
	{
		final List<AttributeDescriptorRemote> result = new ArrayList<>();
		// The qualifier is lowercased to match the map keys, and getAllSubTypes has already loaded
		// them.
		final String qualifier = descriptor.getQualifier().toLowerCase();
		for (final Object subType : getAllSubTypes(descriptor.getEnclosingType()))
		{
			// Only sub types that redeclare the qualifier contribute; inheriting it without
			// redeclaring adds nothing.
			final PK pk = declaredAttributes.getOrDefault(((ComposedTypeRemote) subType).getPK(), Map.of()).get(qualifier);
			if (pk != null)
			{
				result.add((AttributeDescriptorRemote) pool().getEntity(pk));
			}
		}
		return result;
	}

	/**
	 * @return the atomic type that values of the type are stored as: items as their PK, collections of items as their
	 *         PKs, localized values as those of the language's value type, anything else serialized
	 */
	public AtomicTypeRemote getAtomicTypeRepresentation(final TypeRemote type) throws EJBItemNotFoundException
	{
		// The checks run in order. A composed type maps to ItemPropertyValue, a collection of
		// items to ItemPropertyValueCollection, a localized map to its return type (Language to
		// String gives String's atomic type), and anything else to Object. Each of these atomic
		// types must exist, or getType throws.
		if (type instanceof AtomicTypeRemote)
		{
			return (AtomicTypeRemote) type;
		}
		if (type instanceof ComposedTypeRemote)
		{
			return (AtomicTypeRemote) getType(ItemPropertyValue.class.getName());
		}
		// A collection of atomic or other non-composed elements falls through to Object.
		if (type instanceof CollectionTypeRemote && ((CollectionTypeRemote) type).getElementType() instanceof ComposedTypeRemote)
		{
			return (AtomicTypeRemote) getType(ItemPropertyValueCollection.class.getName());
		}
		if (isLocalizedType(type))
		{
			return getAtomicTypeRepresentation(((MapTypeRemote) type).getReturnType());
		}
		return (AtomicTypeRemote) getType(Object.class.getName());
	}

	/**
	 * @return whether values of the type are kept per language: a map type keyed by language
	 */
	public static boolean isLocalizedType(final TypeRemote type)
	{
		// Only the argument type's code decides this, compared case-insensitively.
		return type instanceof MapTypeRemote && "Language".equalsIgnoreCase(((MapTypeRemote) type).getArgumentType().getCode());
	}

	public CollectionTypeRemote getCollectionTypeNoCreate(final String relationCode, final String qualifier)
	{
		final TypeRemote type = findType(getRelationCollectionCode(relationCode, qualifier));
		return type instanceof CollectionTypeRemote ? (CollectionTypeRemote) type : null;
	}

	private static String getRelationCollectionCode(final String relationCode, final String qualifier)
	{
		// For example, relation ProductCategory with qualifier categories gives
		// "ProductCategorycategoriesColl".
		return relationCode + qualifier + "Coll";
	}

	public boolean hasSameElementType(final CollectionTypeRemote collectionType, final ComposedTypeRemote elementType)
	{
		// Compares PKs rather than bean identity.
		return collectionType.getElementType().getPK().equals(elementType.getPK());
	}

	// creation

	private synchronized void assertNewCode(final String code) throws EJBDuplicateCodeException
	{
		load();
		// A code that differs only in case counts as taken.
		if (typesByCode.containsKey(code.toLowerCase()))
		{
			throw new EJBDuplicateCodeException("type '" + code + "' exists already");
		}
	}

	/**
	 * Called only after the bean exists. Collection and map types pass null and so get no sub type
	 * entry.
	 */
	private synchronized void registerType(final String code, final PK pk, final HierarchieTypeRemote superType)
	{
		typesByCode.put(code.toLowerCase(), pk);
		if (superType != null)
		{
			subTypes.computeIfAbsent(superType.getPK(), k -> new LinkedHashSet<>()).add(pk);
		}
		typeSystemChanged();
	}

	private GenericItemEJB createGenericType(final String deploymentName, final ComposedTypeRemote type,
			final Map<String, Object> fields)
	{
		final ItemDeployment deployment = deployment(deploymentName);
		// The fresh PK carries the deployment's type code. The steps ejbCreate, ejbPostCreate and
		// then register into the pool run in that order for every generic type.
		final GenericItemEJB bean = (GenericItemEJB) pool().newEntity(deployment, PK.createUUIDPK(deployment.getTypeCode()), type);
		bean.ejbCreate(fields);
		bean.ejbPostCreate();
		pool().register(bean);
		return bean;
	}

	private ComposedTypeRemote findComposedType(final String code)
	{
		final TypeRemote type = findType(code);
		return type instanceof ComposedTypeRemote ? (ComposedTypeRemote) type : null;
	}

	private ComposedTypeRemote createComposedType(final ComposedTypeRemote superType, final String code,
			final String jaloClassName, final ItemDeployment deployment, final ComposedTypeRemote metaType,
			final boolean isAbstract) throws EJBDuplicateCodeException
	{
		assertNewCode(code);
		final Map<String, Object> fields = new LinkedHashMap<>();
		fields.put("internalCode", code);
		fields.put("internalCodeLowerCase", code.toLowerCase());
		// When no jalo class or deployment is given, the super type's values are copied, so a
		// non-root type stores the inherited JNDI name itself.
		fields.put("jaloClassName", jaloClassName != null ? jaloClassName : superType == null ? null : superType.getJaloClassName());
		fields.put("itemJNDIName", deployment != null ? deployment.getName() : superType == null ? null : superType.getItemJNDIName());
		fields.put("abstractFlag", Boolean.valueOf(isAbstract));
		final ComposedTypeEJB type = (ComposedTypeEJB) createGenericType(COMPOSEDTYPE_DEPLOYMENT,
				metaType != null ? metaType : findComposedType("ComposedType"), fields);
		// Runs after creation because the inheritance path needs the new bean's own PK.
		type.setSuperTypeFields(superType);
		// Registered before the loop, so getAllItemTypes also finds the type of types itself, and
		// it becomes its own type.
		registerType(code, type.getPK(), superType);
		if ("ComposedType".equalsIgnoreCase(code))
		{
			// the types created before the type of types get it as their type now
			for (final ComposedTypeRemote created : getAllItemTypes())
			{
				// Only types still without a type are touched; types created with an explicit meta
				// type keep it.
				if (((ItemEJB) created).getTypePkString() == null)
				{
					created.setComposedType(type);
				}
			}
		}
		return type;
	}

	public ComposedTypeRemote createRootComposedType(final PK pk, final ComposedTypeRemote superType, final String code,
			final String jaloClassName, final ItemDeployment deployment, final ComposedTypeRemote metaType,
			final boolean isAbstract) throws EJBDuplicateCodeException
	{
		// Differs from the non-root variant only in passing a deployment, which a non-root type
		// takes from its super type.
		return createComposedType(superType, code, jaloClassName, deployment, metaType, isAbstract);
	}

	public ComposedTypeRemote createNonRootComposedType(final PK pk, final ComposedTypeRemote superType, final String code,
			final String jaloClassName, final ComposedTypeRemote metaType, final boolean isAbstract)
			throws EJBDuplicateCodeException
	{
		return createComposedType(superType, code, jaloClassName, null, metaType, isAbstract);
	}

	/**
	 * Creates a relation type with a deployment of its own (a many-to-many relation with its own link table).
	 */
	public ComposedTypeRemote createRootRelationType(final PK pk, final String code, final ItemDeployment deployment,
			final boolean localized) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		try
		{
			// The super type is the topmost type of the link deployment's type code, the meta type
			// is RelationMetaType, and the relation type is not abstract.
			return createComposedType(getRootComposedType(deployment(LINK_DEPLOYMENT).getTypeCode()), code, null, deployment,
					getComposedType("RelationMetaType"), false);
		}
		catch (final EJBItemNotFoundException e)
		{
			// A missing link root or RelationMetaType is reported as an invalid parameter.
			throw new EJBInvalidParameterException(e, "the relation types are not initialized", 0);
		}
	}

	private static final String LINK_DEPLOYMENT = "de.hybris.platform.persistence.link.Link";

	/**
	 * Creates a relation type: a one-to-many relation is abstract, below Item, since its ends are an attribute and a
	 * query; a many-to-many one keeps its links in the link table.
	 */
	public ComposedTypeRemote createRelationType(final PK pk, final String code, final boolean localized,
			final boolean oneToMany) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		try
		{
			// oneToMany also becomes the abstract flag, so only many-to-many relation types are
			// concrete.
			final ComposedTypeRemote superType = oneToMany ? getComposedType("Item")
					: getRootComposedType(deployment(LINK_DEPLOYMENT).getTypeCode());
			return createComposedType(superType, code, null, null, getComposedType("RelationMetaType"), oneToMany);
		}
		catch (final EJBItemNotFoundException e)
		{
			throw new EJBInvalidParameterException(e, "the relation types are not initialized", 0);
		}
	}

	/**
	 * Moves a type below another super type, with all of its sub types.
	 */
	synchronized void changeSuperType(final ComposedTypeEJB type, final ComposedTypeRemote superType)
	{
		final ComposedTypeRemote old = type.getSuperType();
		// Compares by PK, and two nulls count as equal, so an unchanged super type changes nothing
		// and does not raise the version.
		if (old == null ? superType == null : superType != null && old.getPK().equals(superType.getPK()))
		{
			return;
		}
		if (old != null)
		{
			// A super type with no entry yields a throwaway set, so removing from it does nothing.
			subTypes.getOrDefault(old.getPK(), new LinkedHashSet<>()).remove(type.getPK());
		}
		if (superType != null)
		{
			subTypes.computeIfAbsent(superType.getPK(), k -> new LinkedHashSet<>()).add(type.getPK());
		}
		type.setSuperTypeFields(superType);
		// Sub types are rebuilt in breadth-first order, so each one reads a parent path that has
		// already been updated. For example, moving T (PK 7) under a type with path ",2," gives T
		// ",2,7," and its sub type of PK 9 ",2,7,9,".
		for (final Object subType : getAllSubTypes(type))
		{
			final ComposedTypeEJB sub = (ComposedTypeEJB) subType;
			sub.setSuperTypeFields(sub.getSuperType());
		}
		typeSystemChanged();
	}

	public AtomicTypeRemote createAtomicType(final PK pk, final Class javaClass)
			throws EJBDuplicateCodeException, EJBInvalidParameterException, EJBItemNotFoundException
	{
		return createAtomicType(pk, null, javaClass);
	}

	/**
	 * Creates an atomic type through its generated wrapper.
	 */
	public AtomicTypeRemote createAtomicType(final PK pk, final AtomicTypeRemote superType, final Class javaClass)
			throws EJBDuplicateCodeException, EJBInvalidParameterException, EJBItemNotFoundException
	{
		// An atomic type's code is its class name.
		assertNewCode(javaClass.getName());
		final ItemDeployment deployment = deployment(ATOMICTYPE_DEPLOYMENT);
		final PK newPK = PK.createUUIDPK(deployment.getTypeCode());
		final AtomicTypeEJB type = (AtomicTypeEJB) pool().newEntity(deployment, newPK, getComposedType("AtomicType"));
		// The overload with a super type checks assignability and throws before anything is
		// registered, so the indexes stay unchanged on that failure.
		if (superType == null)
		{
			type.ejbCreate(newPK, javaClass);
			type.ejbPostCreate(newPK, javaClass);
		}
		else
		{
			type.ejbCreate(newPK, superType, javaClass);
			type.ejbPostCreate(newPK, superType, javaClass);
		}
		pool().register(type);
		// Recorded in the indexes only after the bean is registered in the pool.
		registerType(javaClass.getName(), newPK, superType);
		return type;
	}

	public CollectionTypeRemote createCollectionType(final PK pk, final String code, final TypeRemote elementType,
			final int typeOfCollection) throws EJBDuplicateCodeException, EJBItemNotFoundException
	{
		assertNewCode(code);
		final Map<String, Object> fields = new LinkedHashMap<>();
		fields.put("internalCode", code);
		fields.put("internalCodeLowerCase", code.toLowerCase());
		fields.put("elementTypePK", elementType.getPK());
		fields.put("typeOfCollection", Integer.valueOf(typeOfCollection));
		final GenericItemEJB type = createGenericType(COLLECTIONTYPE_DEPLOYMENT, getComposedType("CollectionType"), fields);
		// No super type, so the type gets only its code entry.
		registerType(code, type.getPK(), null);
		return (CollectionTypeRemote) type;
	}

	public MapTypeRemote createMapType(final PK pk, final String code, final TypeRemote argumentType, final TypeRemote returnType)
			throws EJBDuplicateCodeException, EJBItemNotFoundException
	{
		assertNewCode(code);
		final Map<String, Object> fields = new LinkedHashMap<>();
		fields.put("internalCode", code);
		fields.put("internalCodeLowerCase", code.toLowerCase());
		fields.put("argumentTypePK", argumentType.getPK());
		fields.put("returnTypePK", returnType.getPK());
		final GenericItemEJB type = createGenericType(MAPTYPE_DEPLOYMENT, getComposedType("MapType"), fields);
		registerType(code, type.getPK(), null);
		return (MapTypeRemote) type;
	}

	/**
	 * Creates an attribute descriptor: a CMP attribute (whose values are a field of the enclosing type's deployment,
	 * named by the persistence qualifier) or, without persistence qualifier, an attribute without storage of its own. In
	 * a reinitialization an existing descriptor of the type is updated instead.
	 */
	public AttributeDescriptorRemote createAttributeDescriptor(final PK pk, final ComposedTypeRemote enclosingType,
			final String qualifier, final String persistenceQualifier, final TypeRemote attributeType,
			final AtomicTypeRemote persistenceType, final int modifiers, final ComposedTypeRemote metaType,
			final boolean reinitialize) throws EJBInvalidParameterException, EJBDuplicateQualifierException
	{
		String column = null;
		if (persistenceQualifier != null)
		{
			final ItemDeployment deployment = enclosingType.getDeployment();
			// The field must exist in the enclosing type's own or inherited deployment. A type
			// without a deployment throws here.
			final ItemDeployment.Attribute field = deployment == null ? null : deployment.getAttribute(persistenceQualifier);
			if (field == null)
			{
				throw new EJBInvalidParameterException(null, "the deployment of type " + enclosingType.getCode() + " has no field "
						+ persistenceQualifier + " for attribute " + qualifier, 0);
			}
			// The field's column becomes the descriptor's column.
			column = field.getColumnName(null);
		}
		return createDescriptor(enclosingType, qualifier, persistenceQualifier, column, attributeType, persistenceType,
				withLocalized(modifiers, attributeType), metaType, "AttributeDescriptor", reinitialize);
	}

	private static int withLocalized(final int modifiers, final TypeRemote attributeType)
	{
		// For example, modifiers 0x10 with a map keyed by Language give 0x210, and 0x210 with a
		// String type give 0x10, so the flag always follows the attribute type.
		return isLocalizedType(attributeType) ? modifiers | AttributeDescriptorEJB.LOCALIZED_FLAG
				: modifiers & ~AttributeDescriptorEJB.LOCALIZED_FLAG;
	}

	public AttributeDescriptorRemote createPropertyDescriptor(final PK pk, final ComposedTypeRemote enclosingType,
			final String qualifier, final TypeRemote attributeType, final int modifiers, final ComposedTypeRemote metaType,
			final Map sqlColumnDefinitions, final boolean reinitialize) throws EJBDuplicateQualifierException,
			EJBInvalidParameterException, EJBItemNotFoundException
	{
		return createPropertyDescriptor(pk, enclosingType, qualifier, attributeType, modifiers, metaType, sqlColumnDefinitions,
				reinitialize, null);
	}

	/**
	 * Creates a property attribute: its values are property values of the items, in the column named (or
	 * <code>p_&lt;qualifier&gt;</code>), or dump properties if the modifiers say it is not persisted.
	 */
	public AttributeDescriptorRemote createPropertyDescriptor(final PK pk, final ComposedTypeRemote enclosingType,
			final String qualifier, final TypeRemote attributeType, final int modifiers, final ComposedTypeRemote metaType,
			final Map sqlColumnDefinitions, final boolean reinitialize, final String columnName)
			throws EJBDuplicateQualifierException, EJBInvalidParameterException, EJBItemNotFoundException
	{
		return createProperty(enclosingType, qualifier, attributeType, modifiers, metaType, sqlColumnDefinitions, reinitialize,
				columnName, "AttributeDescriptor");
	}

	private AttributeDescriptorRemote createProperty(final ComposedTypeRemote enclosingType, final String qualifier,
			final TypeRemote attributeType, final int modifiers, final ComposedTypeRemote metaType, final Map sqlColumnDefinitions,
			final boolean reinitialize, final String columnName, final String descriptorType)
			throws EJBDuplicateQualifierException, EJBInvalidParameterException, EJBItemNotFoundException
	{
		final AtomicTypeRemote persistenceType = getAtomicTypeRepresentation(attributeType);
		// Every property descriptor carries the property flag.
		final int propertyModifiers = withLocalized(modifiers | AttributeDescriptorEJB.PROPERTY_FLAG, attributeType);
		// The not-persisted flag gives no column, which makes a dump property. An explicit column
		// name is used unchanged. Otherwise the column is derived from the qualifier, so "Name"
		// proposes "p_name".
		final String column = (modifiers & AttributeDescriptorEJB.NOT_PERSISTED_FLAG) != 0 ? null
				: columnName != null ? columnName
						: getFreeColumn(enclosingType, "p_" + qualifier.toLowerCase(), persistenceType,
								(propertyModifiers & AttributeDescriptorEJB.LOCALIZED_FLAG) != 0);
		final AttributeDescriptorRemote descriptor = createDescriptor(enclosingType, qualifier, null, column, attributeType,
				persistenceType, propertyModifiers, metaType, descriptorType, reinitialize);
		if (sqlColumnDefinitions != null && !sqlColumnDefinitions.isEmpty())
		{
			// Stored as a copy of the given map.
			descriptor.setProperty("sqlcolumndescriptions", new HashMap<>(sqlColumnDefinitions));
		}
		return descriptor;
	}

	/**
	 * @return the column for a property of the type: the proposed one, unless an attribute of another type of the same
	 *         table (localized or not alike) keeps values of another persistence type in it; then the first of
	 *         <code>&lt;proposed&gt;1</code>, <code>&lt;proposed&gt;2</code>, ... that none does
	 */
	private synchronized String getFreeColumn(final ComposedTypeRemote enclosingType, final String proposed,
			final AtomicTypeRemote persistenceType, final boolean localized)
	{
		load();
		final ItemDeployment deployment = enclosingType.getDeployment();
		// A type without a table cannot collide, so the proposal stands.
		if (deployment == null || deployment.getDatabaseTableName() == null)
		{
			return proposed;
		}
		final List<AttributeDescriptorRemote> sameTable = new ArrayList<>();
		for (final Map.Entry<PK, Map<String, PK>> declared : declaredAttributes.entrySet())
		{
			final TypeRemote type = getType(declared.getKey());
			final ItemDeployment other = type instanceof ComposedTypeRemote ? ((ComposedTypeRemote) type).getDeployment() : null;
			// Gathers the descriptors of the other types mapped to the same table. The enclosing
			// type's own descriptors are excluded, so its earlier declaration never blocks its
			// column.
			if (!declared.getKey().equals(enclosingType.getPK()) && other != null
					&& deployment.getDatabaseTableName().equals(other.getDatabaseTableName()))
			{
				for (final PK pk : declared.getValue().values())
				{
					sameTable.add((AttributeDescriptorRemote) pool().getEntity(pk));
				}
			}
		}
		String column = proposed;
		// Suppose p_code holds String values of another type and the new property is an Integer.
		// Then p_code1 is tried next and returned if free, then p_code2, and so on.
		for (int suffix = 1; isTakenByOtherPersistenceType(sameTable, column, persistenceType, localized); suffix++)
		{
			column = proposed + suffix;
		}
		return column;
	}

	private static boolean isTakenByOtherPersistenceType(final List<AttributeDescriptorRemote> descriptors, final String column,
			final AtomicTypeRemote persistenceType, final boolean localized)
	{
		for (final AttributeDescriptorRemote descriptor : descriptors)
		{
			final AtomicTypeRemote otherType = ((AttributeDescriptorEJB) descriptor).getPersistenceType();
			// A clash needs the same column ignoring case, the same localized-ness (localized
			// values sit in another table), and two known, different persistence types. Sharing a
			// column with the same persistence type is allowed.
			if (column.equalsIgnoreCase(descriptor.getDatabaseColumn()) && descriptor.isLocalized() == localized
					&& otherType != null && persistenceType != null && !otherType.getPK().equals(persistenceType.getPK()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates the property end of a one-to-many relation: a reference to the one item.
	 */
	public AttributeDescriptorRemote createPropertyRelationDescriptor(final String qualifier,
			final ComposedTypeRemote enclosingType, final ComposedTypeRemote attributeType, final int modifiers,
			final boolean reinitialize) throws EJBDuplicateQualifierException, EJBInvalidParameterException, EJBItemNotFoundException
	{
		// Uses the default column, no meta type and no SQL definitions, and the RelationDescriptor
		// type.
		return createProperty(enclosingType, qualifier, attributeType, modifiers, null, null, reinitialize, null,
				"RelationDescriptor");
	}

	/**
	 * Creates the collection end of a relation: its values are the items at the other end, found through the relation
	 * (see {@link #connectRelation}).
	 */
	public AttributeDescriptorRemote createRelationDescriptor(final PK pk, final String relationCode, final String qualifier,
			final ComposedTypeRemote enclosingType, final ComposedTypeRemote elementType, final int modifiers,
			final boolean localized, final boolean reinitialize, final int typeOfCollection)
			throws EJBDuplicateQualifierException, EJBInvalidParameterException, EJBItemNotFoundException
	{
		// The collection type is found by its derived code. An existing one is reused but takes
		// the new element type and kind.
		CollectionTypeRemote collectionType = getCollectionTypeNoCreate(relationCode, qualifier);
		if (collectionType == null)
		{
			try
			{
				collectionType = createCollectionType(null, getRelationCollectionCode(relationCode, qualifier), elementType,
						typeOfCollection);
			}
			catch (final EJBDuplicateCodeException e)
			{
				// Reaching here means the derived code is taken by a type that is not a collection
				// type.
				throw new EJBInvalidParameterException(e, e.getMessage(), 0);
			}
		}
		else
		{
			collectionType.reinitializeType(elementType, typeOfCollection);
		}
		// Has neither a column nor a persistence type and is flagged as not persisted, so its
		// values are never stored on the item.
		final AttributeDescriptorRemote descriptor = createDescriptor(enclosingType, qualifier, null, null, collectionType, null,
				modifiers | AttributeDescriptorEJB.NOT_PERSISTED_FLAG, null, "RelationDescriptor", reinitialize);
		descriptor.setProperty("relationName", relationCode);
		return descriptor;
	}

	/**
	 * Creates the descriptor of the qualifier in the type, or updates the one the type declares already; an attribute
	 * of a super type is redeclared in the type.
	 */
	private synchronized AttributeDescriptorRemote createDescriptor(final ComposedTypeRemote enclosingType,
			final String qualifier, final String persistenceQualifier, final String column, final TypeRemote attributeType,
			final AtomicTypeRemote persistenceType, final int modifiers, final ComposedTypeRemote metaType,
			final String descriptorType, final boolean reinitialize)
	{
		load();
		// Looks only at the enclosing type's own declarations. A qualifier inherited from a super
		// type therefore gets a new descriptor in this type instead of a change to the super
		// type's.
		final PK existingPK = declaredAttributes.getOrDefault(enclosingType.getPK(), Map.of()).get(qualifier.toLowerCase());
		final Map<String, Object> fields = new LinkedHashMap<>();
		fields.put("qualifierInternal", qualifier);
		fields.put("qualifierLowerCaseInternal", qualifier.toLowerCase());
		fields.put("attributeTypePK", attributeType.getPK());
		fields.put("columnNameInternal", column);
		fields.put("enclosingTypePK", enclosingType.getPK());
		fields.put("persistenceQualifierInternal", persistenceQualifier);
		fields.put("persistenceTypePK", persistenceType == null ? null : persistenceType.getPK());
		fields.put("attributeModifiers", Integer.valueOf(modifiers));
		// Without an explicit meta type, the descriptor's type is looked up by the given code.
		final ComposedTypeRemote type = metaType != null ? metaType : findComposedType(descriptorType);
		final AttributeDescriptorRemote descriptor;
		if (existingPK != null)
		{
			final GenericItemEJB existing = (GenericItemEJB) pool().getEntity(existingPK);
			// Every field in the map is written onto the existing descriptor, including the null
			// ones.
			fields.forEach(existing::setField);
			if (type != null && !type.getPK().equals(existing.getTypePkString()))
			{
				existing.setComposedType(type);
			}
			descriptor = (AttributeDescriptorRemote) existing;
		}
		else
		{
			descriptor = (AttributeDescriptorRemote) createGenericType(ATTRIBUTEDESCRIPTOR_DEPLOYMENT, type, fields);
			// Only a new descriptor is recorded; an existing one is already in the map.
			declaredAttributes.computeIfAbsent(enclosingType.getPK(), k -> new LinkedHashMap<>()).put(qualifier.toLowerCase(),
					descriptor.getPK());
		}
		// Raised in both cases, whether the descriptor was updated or created.
		typeSystemChanged();
		return descriptor;
	}

	/**
	 * Redeclares an attribute of a super type in a type, with another attribute type and modifiers; the new descriptor
	 * takes the column and properties of the one it redeclares.
	 */
	public synchronized AttributeDescriptorRemote redeclareAttributeDescriptor(final ComposedTypeRemote type,
			final String qualifier, final TypeRemote attributeType, final int modifiers) throws EJBItemNotFoundException
	{
		final AttributeDescriptorRemote superDescriptor = getEveryAttributeDescriptor(type, qualifier);
		// The property and not-persisted flags are taken from the found descriptor, so a
		// redeclaration cannot change how values are stored. The localized flag is recomputed from
		// the new type.
		final int kept = superDescriptor.getModifiers()
				& (AttributeDescriptorEJB.PROPERTY_FLAG | AttributeDescriptorEJB.NOT_PERSISTED_FLAG);
		final int newModifiers = withLocalized(modifiers | kept, attributeType);
		// A descriptor that the type declares itself is changed in place instead of being copied.
		if (superDescriptor.getEnclosingType().getPK().equals(type.getPK()))
		{
			superDescriptor.setAttributeType(attributeType);
			superDescriptor.setModifiers(newModifiers);
			return superDescriptor;
		}
		final GenericItemEJB source = (GenericItemEJB) superDescriptor;
		final Map<String, Object> fields = new LinkedHashMap<>();
		// Copying the column, the persistence data and the selection keeps the values in the same
		// place as the redeclared attribute.
		for (final String field : new String[]
		{ "qualifierInternal", "qualifierLowerCaseInternal", "columnNameInternal", "persistenceQualifierInternal",
				"persistenceTypePK", "selectionDescriptorPK" })
		{
			fields.put(field, source.getField(field));
		}
		fields.put("attributeTypePK", attributeType.getPK());
		fields.put("enclosingTypePK", type.getPK());
		fields.put("attributeModifiers", Integer.valueOf(newModifiers));
		// The new descriptor gets the same composed type as the one it redeclares.
		final GenericItemEJB descriptor = createGenericType(ATTRIBUTEDESCRIPTOR_DEPLOYMENT, superDescriptor.getComposedType(),
				fields);
		for (final String property : new String[]
		{ "relationName", "relationType", "isSource", "sqlcolumndescriptions", "attributeHandler" })
		{
			// Only properties that are set are copied.
			final Object value = superDescriptor.getProperty(property);
			if (value != null)
			{
				descriptor.setProperty(property, value);
			}
		}
		// Once recorded, findAttributeDescriptor finds the new descriptor first for this type and
		// its sub types.
		declaredAttributes.computeIfAbsent(type.getPK(), k -> new LinkedHashMap<>()).put(qualifier.toLowerCase(),
				descriptor.getPK());
		typeSystemChanged();
		return (AttributeDescriptorRemote) descriptor;
	}

	/**
	 * Connects the ends of a relation: each end learns its relation and whether it sits on the relation's source type,
	 * the relation learns its ends (<code>targetAttribute</code>, on the source type; <code>sourceAttribute</code>, on
	 * the target type) and its ordering and localization attributes.
	 */
	public void connectRelation(final String relationCode, final boolean localized, final ComposedTypeRemote relationType,
			final AttributeDescriptorRemote sourceTypeEnd, final AttributeDescriptorRemote targetTypeEnd,
			final AttributeDescriptorRemote ordering, final AttributeDescriptorRemote localization)
			throws EJBItemNotFoundException
	{
		// The relation type is kept in the ends' properties as a reference to its PK.
		final ItemPropertyValue relation = new ItemPropertyValue(relationType.getPK());
		for (final String linkEnd : new String[]
		{ "source", "target" })
		{
			// the own source and target of a many-to-many relation (not abstract), which it types as its ends
			final AttributeDescriptorRemote inherited = findAttributeDescriptor(relationType, linkEnd);
			// Only concrete relation types whose source or target is still inherited get it
			// redeclared with the same type and modifiers. On a second call they are declared
			// already and are skipped.
			if (!relationType.isAbstract() && inherited != null
					&& !inherited.getEnclosingType().getPK().equals(relationType.getPK()))
			{
				redeclareAttributeDescriptor(relationType, linkEnd, inherited.getAttributeType(), inherited.getModifiers());
			}
		}
		for (final AttributeDescriptorRemote end : new AttributeDescriptorRemote[]
		{ sourceTypeEnd, targetTypeEnd })
		{
			if (end != null)
			{
				end.setProperty("relationName", relationCode);
				end.setProperty("relationType", relation);
				// Chosen by identity with the source type end given.
				end.setProperty("isSource", Boolean.valueOf(end == sourceTypeEnd));
				// Redeclarations in the sub types get the same relation type and side.
				for (final AttributeDescriptorRemote sub : getAllSubAttributeDescriptors(end))
				{
					sub.setProperty("relationType", relation);
					sub.setProperty("isSource", Boolean.valueOf(end == sourceTypeEnd));
				}
			}
		}
		// A missing end, ordering or localization attribute is stored as a null property.
		relationType.setProperty("targetAttribute", pkValue(sourceTypeEnd));
		relationType.setProperty("sourceAttribute", pkValue(targetTypeEnd));
		relationType.setProperty("orderingAttribute", pkValue(ordering));
		relationType.setProperty("localizationAttribute", pkValue(localization));
		relationType.setProperty("localized", Boolean.valueOf(localized));
	}

	private static Serializable pkValue(final AttributeDescriptorRemote descriptor)
	{
		// Mapping null to null lets optional descriptors pass through unchanged.
		return descriptor == null ? null : new ItemPropertyValue(descriptor.getPK());
	}
}
