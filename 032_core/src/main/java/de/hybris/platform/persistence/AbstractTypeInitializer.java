package de.hybris.platform.persistence;

import de.hybris.bootstrap.typesystem.YIndex;
import de.hybris.bootstrap.typesystem.YTypeSystem;
import de.hybris.platform.core.DeploymentImpl;
import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.persistence.enumeration.EnumerationManagerEJB;
import de.hybris.platform.persistence.enumeration.EnumerationValueRemote;
import de.hybris.platform.persistence.extension.ExtensionEJB;
import de.hybris.platform.persistence.property.DBPersistenceManager;
import de.hybris.platform.persistence.property.EJBProperty;
import de.hybris.platform.persistence.property.EJBPropertyContainer;
import de.hybris.platform.persistence.property.EJBPropertyRowCache;
import de.hybris.platform.persistence.property.JDBCValueMappings;
import de.hybris.platform.persistence.property.OldPropertyJDBC;
import de.hybris.platform.persistence.property.PropertyJDBC;
import de.hybris.platform.persistence.property.PropertyTableDefinition;
import de.hybris.platform.persistence.type.AtomicTypeRemote;
import de.hybris.platform.persistence.type.AttributeDescriptorRemote;
import de.hybris.platform.persistence.type.CollectionTypeRemote;
import de.hybris.platform.persistence.type.ComposedTypeRemote;
import de.hybris.platform.persistence.type.EJBDuplicateCodeException;
import de.hybris.platform.persistence.type.EJBDuplicateQualifierException;
import de.hybris.platform.persistence.type.HierarchieTypeRemote;
import de.hybris.platform.persistence.type.MapTypeRemote;
import de.hybris.platform.persistence.type.TypeManagerEJB;
import de.hybris.platform.persistence.type.TypeManagerManagedRemote;
import de.hybris.platform.persistence.type.TypeRemote;
import de.hybris.platform.persistence.type.update.ModelChangedEvent;
import de.hybris.platform.persistence.type.update.ModelChangedEventImpl;
import de.hybris.platform.persistence.type.update.misc.UpdateDataUtil;
import de.hybris.platform.persistence.type.update.strategy.ChangeColumnStrategy;
import de.hybris.platform.spring.CGLibUtils;
import de.hybris.platform.tx.Transaction;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.ItemPropertyValue;
import de.hybris.platform.util.SingletonCreator;
import de.hybris.platform.util.Utilities;
import de.hybris.platform.util.jdbc.DBColumn;
import de.hybris.platform.util.jdbc.DBSchema;
import de.hybris.platform.util.jdbc.DBTable;
import de.hybris.platform.util.jdbc.SchemaAnalyzer;
import de.hybris.platform.util.jeeapi.YEJBException;
import de.hybris.platform.util.typesystem.TypeSystemUtils;
import de.hybris.platform.util.typesystem.YDeploymentJDBC;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Abstract base class for custom {@link de.hybris.platform.persistence.TypeInitializer} implementations.
 * 
 * Contains many utility methods that are useful for implementing the
 * {@link de.hybris.platform.persistence.TypeInitializer} methods, such as creating / modifying a new item type, setting
 * attribute properties or creating database indexes. See the method documentation for more details.
 * 
 * 
 */
public abstract class AbstractTypeInitializer implements TypeInitializer
{
	private final static Logger LOG = Logger.getLogger(AbstractTypeInitializer.class.getName());

	/**
	 * Every generated initializer must declare a public constructor taking exactly (ManagerEJB,
	 * Map). loadTypeInitializer looks it up by this signature, and any other signature ends in a
	 * logged error and no initializer.
	 */
	private final static Class[] CONSTRUCTOR_ARGS = new Class[]
	{ ManagerEJB.class, Map.class };
	/**
	 * Sentinel stored in SystemInitializerData for an extension that has no loadable initializer.
	 * It lets the failed class lookup be remembered. It is compared by identity and never handed
	 * out to callers.
	 */
	private final static Object NULL = new Object();

	/**
	 * Used as the extension name whenever no extension is involved. It serves as the package of
	 * the core initializer class, as the extensionName property value and as the owner of inserted
	 * deployments.
	 */
	private final static String CORE_PACKAGE_NAME = "core";


	/**
	 * Defaults that apply when the parameter is absent: a forced clean, meaning a full
	 * initialization that drops and recreates tables, and moving data out of dump properties.
	 */
	private final static boolean DEFAULT_FORCE_CLEAN = true;
	private final static boolean DEFAULT_MOVE_PROPS = true;

	/**
	 * Holds the column definition changes found while attributes are declared.
	 * initializeCreateObjects applies them and then clears them. Obtaining the list through
	 * Registry.getSingleton lets every initializer of a run add to the same list, and destroy
	 * empties it.
	 */
	private final static SingletonCreator.Creator<ModelChangedEventData> MODELCHANGED_EVENT_LIST_SINGLETON_CREATOR = new SingletonCreator.Creator<ModelChangedEventData>()
	{
		private final String SINGLETON_CREATOR2_ID = ModelChangedEventData.class.getName().intern();

		@Override
		protected String getID()
		{
			return SINGLETON_CREATOR2_ID;
		}

		@Override
		protected ModelChangedEventData create() throws Exception
		{
			return new ModelChangedEventData();
		}

		@Override
		protected void destroy(final ModelChangedEventData data)
		{
			data.clear();
		}
	};
	/**
	 * The strategy is the Spring bean named changeColumnStrategy. It is fetched once and reused
	 * for as long as the Registry keeps the singleton.
	 */
	private final static SingletonCreator.Creator<ChangeColumnStrategy> MODELCHANGED_STRATEGY_SINGLETON_CREATOR = new SingletonCreator.Creator<ChangeColumnStrategy>()
	{
		private final String SINGLETON_CREATOR3_ID = ChangeColumnStrategy.class.getName().intern();

		@Override
		protected String getID()
		{
			return SINGLETON_CREATOR3_ID;
		}

		@Override
		protected ChangeColumnStrategy create() throws Exception
		{
			return (ChangeColumnStrategy) Registry.getApplicationContext().getBean("changeColumnStrategy");
		}

		@Override
		protected void destroy(final ChangeColumnStrategy data)
		{
			// empty do nothing
		}
	};


	private static ChangeColumnStrategy getColumnChangeStrategy()
	{
		return Registry.getSingleton(MODELCHANGED_STRATEGY_SINGLETON_CREATOR);
	}


	private static ModelChangedEventData getEventListInstance()
	{
		return Registry.getSingleton(MODELCHANGED_EVENT_LIST_SINGLETON_CREATOR);
	}

	/**
	 * Read-only view of the shared list. It shows entries added later but cannot be used to change
	 * the list.
	 */
	public static List<ModelChangedEvent> getModelListData()
	{
		return Registry.getSingleton(MODELCHANGED_EVENT_LIST_SINGLETON_CREATOR).getData();
	}

	/**
	 * Plain list wrapper with no synchronization of its own. The static lifecycle methods that
	 * clear it are synchronized.
	 */
	private static class ModelChangedEventData
	{
		private final List<ModelChangedEvent> modelChangedEventList = new ArrayList<ModelChangedEvent>();

		public void add(final ModelChangedEvent modelChangedEventImpl)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("adding new entry " + modelChangedEventImpl);
			}
			modelChangedEventList.add(modelChangedEventImpl);
		}

		public List<ModelChangedEvent> getData()
		{
			return Collections.unmodifiableList(modelChangedEventList);
		}

		private void clear()
		{
			modelChangedEventList.clear();
		}
	}

	/**
	 * Generic interface for determining if a table should included.
	 */
	public static interface TableNameFilter
	{
		/**
		 * Checks if tablename is ok.
		 * 
		 * @param tableName
		 *           table name internal check
		 * @return <code>true</code> if the table name is ok
		 */
		public boolean accept(String tableName);
	}

	/**
	 * Framework method for type initializing.
	 * 
	 * Ensures, that the {@link de.hybris.platform.persistence.SystemInitializerData} container and the list of model
	 * changes are empty.
	 */
	public static final synchronized void startInitialization()
	{
		// Both containers are emptied at the start of a run, so old types and queued column
		// changes from an earlier run cannot leak into this one.
		SystemInitializerData.getInstance().clear();
		getEventListInstance().clear();
	}

	/**
	 * Framework method for type initializing.
	 * 
	 * Cleanup the {@link de.hybris.platform.persistence.SystemInitializerData} container.
	 */
	public static final synchronized void finishInitialization()
	{
		// Only the initializer data is cleared here. Queued model changes are cleared by
		// finishModelChangesInitialization, which initializeCreateObjects calls once it has
		// applied them.
		SystemInitializerData.getInstance().clear();

	}

	/**
	 * Framework method for type initializing.
	 * 
	 * Cleanup the list of collected model changes.
	 */
	public static final synchronized void finishModelChangesInitialization()
	{
		getEventListInstance().clear();

	}

	/**
	 * Fetches boolean value from given object or returns default value if parameter is empty.
	 * 
	 * @param value
	 *           string representation of the boolean
	 * @param def
	 *           default value
	 * @return default or parameter boolean value
	 */
	private static boolean useDefault(final Object value, final boolean def)
	{
		// A value that is present must be a String, otherwise the cast throws ClassCastException.
		// Only "true", in any letter case, gives true. Any other text gives false, so a misspelled
		// value switches the flag off instead of falling back to the default.
		if (value == null)
		{
			return def;
		}
		return Boolean.valueOf((String) value).booleanValue();
	}

	/**
	 * Reads "force.clean". A null map or a missing key yields true. The constructor stores the
	 * negation as the reinitialization flag, so only force.clean=false selects reinitialization.
	 */
	public static final boolean forceClean(final Map params)
	{
		if (params == null)
		{
			return useDefault(null, DEFAULT_FORCE_CLEAN);
		}
		return useDefault(params.get("force.clean"), DEFAULT_FORCE_CLEAN);
	}

	/**
	 * Reads "move.properties". A null map or a missing key yields true.
	 */
	public static final boolean moveProps(final Map params)
	{
		if (params == null)
		{
			return useDefault(null, DEFAULT_MOVE_PROPS);
		}
		return useDefault(params.get("move.properties"), DEFAULT_MOVE_PROPS);
	}

	/**
	 * Returns the initializer cached for an extension, or loads
	 * <extension>.GeneratedTypeInitializer on the first request. A null extension id means the
	 * core package. A failed load is cached as NULL and reported as null on every later call,
	 * until SystemInitializerData is cleared.
	 */
	public static final TypeInitializer getInstance(final ManagerEJB manager, final String extId, final Map params)
	{
		final String extensionName = extId == null ? CORE_PACKAGE_NAME : extId;
		final SystemInitializerData data = SystemInitializerData.getInstance();
		final Object object = data.getTypeInitializerInstance(extensionName);
		// A cached NULL sentinel means loading already failed for this extension, so the lookup is
		// not retried.
		if (object == NULL)
		{
			return null;
		}

		TypeInitializer instance = (TypeInitializer) object;
		if (instance == null)
		{
			instance = loadTypeInitializer(manager, extensionName, params);
			data.registerTypeInitializerInstance(extensionName, instance != null ? instance : NULL);
		}
		// Only a freshly loaded instance or null can reach this line. The NULL sentinel itself is
		// never returned.
		return !NULL.equals(instance) ? instance : null;
	}

	/**
	 * Instantiates the generated initializer through reflection. Every failure is logged and
	 * yields null; nothing is thrown to the caller.
	 */
	private static TypeInitializer loadTypeInitializer(final ManagerEJB manager, final String extensionName, final Map params)
	{
		TypeInitializer instance = null;
		try
		{
			final Class clazz = loadClass(extensionName + ".GeneratedTypeInitializer");
			if (clazz != null)
			{
				final Constructor con = clazz.getConstructor(CONSTRUCTOR_ARGS);
				instance = (TypeInitializer) con.newInstance(new Object[]
				{ manager, params });
				if (LOG.isDebugEnabled())
				{
					LOG.debug("created type initializer instance for "
							+ (CORE_PACKAGE_NAME.equals(extensionName) ? CORE_PACKAGE_NAME : ("extension '" + extensionName + "'"))
							+

							" ( params = " + params + ") ");
				}
			}
		}
		catch (final ClassNotFoundException cnfe)
		{
			// A missing class counts as an error only when an <extension>-items.xml resource
			// exists in this class's package, since in that case types were declared. Without that
			// resource the extension simply has no types, which is logged at debug level.
			final URL url = AbstractTypeInitializer.class.getResource(extensionName + "-items.xml");
			if (url == null)
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug("No TypeInitializer and no items.xml found for extension " + extensionName);
				}
			}
			else
			{
				LOG.error("Error while loading TypeInitializer of extension " + extensionName, cnfe);
			}
		}
		catch (final Exception e)
		{
			LOG.error("Error while loading TypeInitializer of extension " + extensionName, e);
		}
		return instance;
	}

	private static final Class loadClass(final String fullQualifiedName) throws ClassNotFoundException
	{
		// Resolved with the class loader of this class, so initializer classes must be visible to
		// it.
		return Class.forName(fullQualifiedName);
	}

	private final SystemEJB sys;

	/**
	 * True when force.clean=false was passed. Existing types, tables and data are then kept and
	 * updated instead of being dropped and recreated.
	 */
	private final boolean reinitialize;
	private final boolean movePropsFlag;
	private final String extensionName;
	private final SystemInitializerData data;

	/**
	 * Deployments of this initializer's own extension, or of core. initializeTables creates or
	 * updates exactly the tables these deployments declare.
	 */
	private final DeploymentImpl ownDeployments;

	private EnumerationManagerEJB _em;
	private TypeManagerEJB _tm;

	/**
	 * Managers that are not an ExtensionEJB give a null extension name, which makes this a core
	 * initializer. Deployments are loaded with the force-clean flag, which is always the inverse
	 * of reinitialize.
	 */
	public AbstractTypeInitializer(final ManagerEJB manager, final Map params)
	{
		sys = SystemEJB.getInstance();
		data = SystemInitializerData.getInstance();

		reinitialize = !forceClean(params);
		movePropsFlag = moveProps(params);

		this.extensionName = manager instanceof ExtensionEJB ? ((ExtensionEJB) manager).getName() : null;
		ownDeployments = TypeSystemUtils.loadDeploymentsForInitialization(this.extensionName != null ? this.extensionName
				: CORE_PACKAGE_NAME, forceClean(params));
	}

	/**
	 * Checks if this type initializer is initializing types for an extension or the platform core package.
	 * 
	 * @return <code>true</code> if this initializer is for an extension.
	 */
	protected final boolean isExtension()
	{
		if (getExtensionName() != null)
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns the name of the extension this type initializer was created for.
	 * 
	 * @return the extension name or <code>null</code> if this is a platform core type initializer
	 */
	protected String getExtensionName()
	{
		return extensionName;
	}

	/**
	 * Returns the reinitialization state of this type initializer. A type initializer is in reinitialization mode if the
	 * initialization property <code>force.clean</code> was set to <code>false</code>
	 * 
	 * @return <code>true</code> if this type initializer is in reinitialization mode
	 */
	protected final boolean isReinitialization()
	{
		return reinitialize;
	}

	/**
	 * Returns the <code>move properties</code> flag of the current initialization process. The flag indicates if any data
	 * that might have to be stored in hidden dump properties will be moved to the appropriate value table.
	 * 
	 * @return <code>true</code> if data needs to be moved from dump properties
	 */
	protected final boolean moveProps()
	{
		return movePropsFlag;
	}

	/**
	 * Gives access to the {@link de.hybris.platform.persistence.type.TypeManagerEJB "raw" type manager} to be used by this
	 * instance.
	 * 
	 * This method returns the same instance for all calls during the type initializing.
	 * 
	 * @return the type manager
	 */
	protected final TypeManagerEJB tm()
	{
		return _tm != null ? _tm : (_tm = sys.getTypeManager());
	}

	/**
	 * Gives access to the {@link de.hybris.platform.persistence.enumeration.EnumerationManagerEJB "raw" enumeration
	 * manager} to be used by this instance.
	 * 
	 * This method returns the same instance for all calls during the type initializing.
	 * 
	 * @return the enumeration manager
	 */
	protected final EnumerationManagerEJB em()
	{
		return _em != null ? _em : (_em = sys.getEnumerationManager());
	}


	/**
	 * Resolves the supertype for a given supertype code. Please note that this method does not support dot-separated type
	 * declarations.
	 * 
	 * @param composedTypeCode
	 *           the code of the type to create
	 * @param superTypeCode
	 *           type code of the supertype or <code>null</code> or a blank string if this type has no supertype.
	 * @return the supertype or <code>null</code> if there is no supertype
	 * @throws EJBInvalidParameterException
	 *            if the supertype could not be resolved.
	 */
	protected ComposedTypeRemote getSuperType(final String composedTypeCode, final String superTypeCode)
			throws EJBInvalidParameterException
	{
		// A null or blank supertype code means the type has no supertype. A non-blank code that
		// cannot be resolved fails rather than silently returning null.
		if (StringUtils.isNotBlank(superTypeCode))
		{
			try
			{
				final ComposedTypeRemote superType = tm().getComposedType(superTypeCode);
				return superType;
			}
			catch (final EJBItemNotFoundException e)
			{
				throw new EJBInvalidParameterException(e, "cannot find supertype '" + superTypeCode
						+ "' for composed type '" + composedTypeCode + "' - cannot create", 0);
			}
		}
		return null;
	}

	/**
	 * Collects the information of a single type that has been found in the database.
	 * <p/>
	 * Adds collected data to SystemInitializerData
	 * 
	 * @param type
	 *           the type to be cached
	 * @throws EJBInvalidParameterException
	 */
	protected void collectOldType(final TypeRemote type) throws EJBInvalidParameterException
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("collecting old type '" + type.getCode() + "'");
		}

		// For composed types, every attribute descriptor is recorded as old, and for enumeration
		// types every value as well. Anything that is not declared again during this run stays in
		// these sets and can later be flagged deprecated.
		if (type instanceof ComposedTypeRemote)
		{
			final ComposedTypeRemote composedTypeRemote = (ComposedTypeRemote) type;
			for (final Iterator it = tm().getAllAttributeDescriptors(composedTypeRemote).iterator(); it.hasNext();)
			{
				final AttributeDescriptorRemote attributeDescriptorRemote = (AttributeDescriptorRemote) it.next();
				data.addOldAttribute(attributeDescriptorRemote);
			}

			// item type code of enumeration types
			if (composedTypeRemote.getItemTypeCode() == 91)
			{
				for (final Iterator it = em().getEnumerationValues(composedTypeRemote).iterator(); it.hasNext();)
				{
					final EnumerationValueRemote enumerationValueRemote = (EnumerationValueRemote) it.next();
					data.addOldEnumValue(enumerationValueRemote);
				}
			}
		}
		// Cached under its code, which is the key findExistingType uses to find old types.
		data.cacheOldType(type.getCode(), type);
	}

	/**
	 * Collects all types, that are already present in the database, into the SystemInitializerData container. Found
	 * enumerationvalues and attributedescriptors will be added additionally.
	 * <p/>
	 * Adds collected data to SystemInitializerData container.
	 * 
	 * @throws EJBInvalidParameterException
	 */
	protected void collectOldTypes() throws EJBInvalidParameterException
	{
		// Runs at most once per run, and only when reinitializing; a full initialization has no
		// old types to carry over. The flag is set before the scan starts, so an exception part
		// way through leaves a partial collection that is not scanned again.
		if (isReinitialization() && !data.oldTypesCollected())
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("collecting old types in " + this);
			}
			data.setOldTypesCollected(true);
			for (final Iterator it = tm().getAllItemTypes().iterator(); it.hasNext();)
			{
				collectOldType((TypeRemote) it.next());
			}
			for (final Iterator it = tm().getAllAtomicTypes().iterator(); it.hasNext();)
			{
				collectOldType((TypeRemote) it.next());
			}
			for (final Iterator it = tm().getAllMapTypes().iterator(); it.hasNext();)
			{
				collectOldType((TypeRemote) it.next());
			}
			for (final Iterator it = tm().getAllCollectionTypes().iterator(); it.hasNext();)
			{
				collectOldType((TypeRemote) it.next());
			}
		}
		else
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("old types already collected in " + this);
			}
		}
	}

	/**
	 * Marks all old types, attributes and enum values as deprecated by setting their "deprecated" property to
	 * <code>Boolean.TRUE</code>.
	 */
	public void markDeprecatedTypes()
	{
		// Meant to run after every initializer has declared its types. By then the old sets
		// contain only elements that no initializer declared again, because claiming a type,
		// setDefaultProperties and createEnumerationValues remove what they touch.
		for (final TypeRemote type : data.oldTypes())
		{
			type.setProperty("deprecated", Boolean.TRUE);
		}
		for (final AttributeDescriptorRemote ad : data.oldAttributes())
		{
			ad.setProperty("deprecated", Boolean.TRUE);
		}
		for (final EnumerationValueRemote ev : data.oldEnumValues())
		{
			ev.setProperty("deprecated", Boolean.TRUE);
		}
	}

	/**
	 * For every old composed type still flagged deprecated, walks up the supertype chain to find a
	 * deployment. It then points the type's JNDI name at that deployment when the name differs.
	 */
	public void fixOrphanedTypesJndiNames()
	{
		for (final TypeRemote type : data.oldTypes())
		{
			if (type instanceof ComposedTypeRemote && Boolean.TRUE.equals(type.getProperty("deprecated")))
			{
				final ComposedTypeRemote itemType = (ComposedTypeRemote) type;

				try
				{
					final ItemDeployment oldDepl = itemType.getDeployment();
					ItemDeployment newDepl = null;
					ComposedTypeRemote tmpType = itemType;
					ComposedTypeRemote tmpSuperType = null;
					do
					{
						tmpSuperType = getSuperType(tmpType.getCode(), tmpType.getSuperType().getCode());
						// The loop ends at the first supertype that has a deployment.
						// checkDeployment may still return the type's own old deployment at that
						// point.
						newDepl = checkDeployment(oldDepl, tmpSuperType.getDeployment(), tmpSuperType, itemType);
						tmpType = tmpSuperType;
					}
					while (newDepl == null);

					if (deploymentHasMoved(itemType, newDepl))
					{
						itemType.setItemJNDIName(newDepl.getName());
					}
				}
				catch (final EJBInvalidParameterException e)
				{
					LOG.error("cannot find supertype '" + itemType.getCode() + "' for composed type '" + itemType);
				}

			}
		}
	}

	/**
	 * Only removes the type from the old set; its deprecated property is not touched here.
	 */
	private void removeFromDeprecated(final TypeRemote type)
	{
		data.removeOldType(type.getCode());
	}

	/**
	 * Fetches an existing type from the SystemInitializerData container. This method also takes care about the state
	 * handling so that a type can either be used only for reinitialization or only for initialization.
	 * 
	 * @param typeCode
	 *           the code of the requested type
	 * @param forCreation
	 *           if <code>true</code> this method expects that the requested type will be used for creating it, if
	 *           <code>false</code> it expects that the requested type will be used for re-initializing it.
	 * @return the type or <code>null</code> if no such type exists
	 * @throws IllegalStateException
	 *            if the requested type is already tagged either as "created" or as "re-initialized"
	 */
	protected TypeRemote findExistingType(final String typeCode, final boolean forCreation)
	{
		// Lookup order: types created in this run, then re-initialized types, then old types. The
		// state rules are as follows. A created type cannot be requested for creation again. A
		// re-initialized type cannot be re-initialized again. An old type is moved to the
		// re-initialized set when requested for creation, but requesting it for use before that
		// throws. An unknown code yields null in both modes.
		TypeRemote type = data.getNewType(typeCode);
		if (type == null)
		{
			type = data.getReinitializedType(typeCode);
			if (type == null)
			{
				type = data.getOldType(typeCode);
				if (type != null && forCreation)
				{
					markReinitialized(typeCode, type);
				}
				else if (type != null)
				{
					throw new IllegalStateException("type '" + typeCode + "' cannot be used in " + this
							+ " since it is not re-initialized yet");
				}
			}
			else if (forCreation)
			{
				throw new IllegalStateException("type '" + typeCode + "' is already re-initialized and cannot be re-initialized by "
						+ this + " again");
			}
		}
		else if (forCreation)
		{
			throw new IllegalStateException("type '" + typeCode + "' is already created and cannot be created by " + this
					+ " again");
		}
		return type;
	}

	/**
	 * Resolves a registered and/or cached type by its code. This method will first scan all types that have been
	 * registered via one of following methods:
	 * <ul>
	 * <li>{@link #createItemType(String, String, Class, String, boolean, String, boolean)}</li>
	 * <li>{@link #createRelationType(String, String, boolean)}</li>
	 * <li>{@link #createEnumerationType(String, Class)}</li>
	 * <li>{@link #createAtomicType(Class, Class)}</li>
	 * <li>{@link #createCollectionType(String, String, int)}</li>
	 * <li>{@link #createMapType(String, String, String)}</li>
	 * </ul>
	 * If the type could not be found it will be fetched from the type system and cached in the
	 * {@link de.hybris.platform.persistence.SystemInitializerData} container.
	 * 
	 * @param typeName
	 *           the code of the requested type
	 * @return the type
	 * @throws EJBInvalidParameterException
	 *            if no type matches the type code
	 */

	protected TypeRemote getType(final String typeName) throws EJBInvalidParameterException
	{
		// An old type that has not been re-initialized yet makes this throw IllegalStateException.
		// A type that existed before must therefore be created or re-initialized before other
		// declarations refer to it. Types that no initializer handles in this run are fetched from
		// the type manager once and then served from the cache.
		TypeRemote type = findExistingType(typeName, false);
		if (type == null)
		{
			type = data.getCachedType(typeName);
			if (type == null)
			{
				try
				{
					type = tm().getType(typeName);
				}
				catch (final EJBItemNotFoundException e)
				{
					throw new EJBInvalidParameterException(e, "cannot find requested type '" + typeName + "'", 0);
				}
				// Stored so that repeated references to the same type do not go back to the type
				// manager.
				data.cacheType(typeName, type);
			}
		}
		return type;
	}

	protected void registerNewType(final String typeCode, final TypeRemote type)
	{
		data.cacheNewType(typeCode, type);
		if (LOG.isDebugEnabled())
		{
			LOG.debug("registered new type '" + typeCode + "' = " + type);
		}
	}

	/**
	 * Resolves a deployment name to an XML deployment descriptor object.
	 * 
	 * @param typeName
	 *           the code of the type the deployment is created for (for exception handling only)
	 * @param deploymentName
	 *           the name of the XML deployment descriptor to fetch
	 * @return the item deployment object representing the deployment descriptor
	 * @throws EJBInvalidParameterException
	 *            if the deployment descriptor could not be resolved
	 */
	protected ItemDeployment getDeployment(final String typeName, final String deploymentName) throws EJBInvalidParameterException
	{
		ItemDeployment depl = null;
		// An explicit deployment name must resolve, otherwise the call fails. Without a name the
		// conventional name is tried, and null is an accepted result meaning the type has no
		// deployment of its own.
		if (StringUtils.isNotBlank(deploymentName))
		{
			depl = Registry.getPersistenceManager().getItemDeployment(deploymentName);
			if (depl == null)
			{
				throw new EJBInvalidParameterException(null, "invalid deployment name '" + deploymentName + "' for type '"
						+ typeName + "'", 0);
			}
		}
		else
		{
			// Example: extension myext and type MyType give
			// "de.hybris.platform.persistence.myext_MyType".
			depl = Registry.getPersistenceManager().getItemDeployment(
					"de.hybris.platform.persistence." + extensionName + "_" + typeName);
		}
		return depl;
	}

	/**
	 * Asserts that a Java class is compatible with a specified super class.
	 * 
	 * @param typeName
	 *           the code of the type related to the Java class (for exception handling only)
	 * @param jaloClass
	 *           the class to be tested
	 * @param superClassName
	 *           the name of the super classs
	 * @throws EJBInvalidParameterException
	 *            if the classes are not compatible or the super class could not be resolved
	 */
	protected void checkJaloClass(final String typeName, final Class jaloClass, final String superClassName)
			throws EJBInvalidParameterException
	{
		// Skipped when there is no class, or no supertype class to compare against.
		if (jaloClass != null && superClassName != null)
		{
			Class superClass;
			try
			{
				superClass = Class.forName(superClassName);
				// The supertype class is unwrapped from a CGLIB proxy before the check, so a
				// proxied supertype does not reject a valid subclass.
				superClass = CGLibUtils.getOriginalClass(superClass);
				if (!superClass.isAssignableFrom(jaloClass))
				{
					throw new EJBInvalidParameterException(null, "class '" + jaloClass + "' of type '" + typeName
							+ "' is not compatible with super class '" + superClassName + "'", 0);
				}
			}
			catch (final ClassNotFoundException e)
			{
				throw new EJBInvalidParameterException(e, "super jaloclass '" + superClassName + "' cannot be found", 0);
			}

		}
	}

	/**
	 * String representation of a type. For logging purposes only.
	 * 
	 * @param typeInstance
	 *           the type to fetch the name for
	 * @return item type name or "n/a"
	 */
	protected String toString(final TypeRemote typeInstance)
	{
		return typeInstance != null ? typeInstance.getCode() : "n/a";
	}

	/**
	 * Creates a new enumeration type or re-initializes an already existing enumeration type.
	 * 
	 * @param code
	 *           code of the new or already existing enumeration type
	 * @param jaloClass
	 *           the Java class for this enumeration type or <code>null</code> to use the default
	 *           <code>EnumerationValue</code> class
	 * @return the created or re-initialized enumeration type
	 * @throws EJBDuplicateCodeException
	 *            if this type was already created by another type initializer of a different extension
	 * @throws EJBInvalidParameterException
	 *            if the Java class is not compatible to the supertype
	 */
	protected ComposedTypeRemote createEnumerationType(final String code, final Class jaloClass) throws EJBDuplicateCodeException,
			EJBInvalidParameterException
	{
		// Claiming the type for creation marks an existing one as re-initialized before the class
		// check below runs.
		ComposedTypeRemote type = (ComposedTypeRemote) findExistingType(code, true);
		if (type != null)
		{
			checkJaloClass(code, jaloClass, EnumerationValue.class.getName());

			final String oldClassName = type.getJaloClassName();
			final String newClassName = jaloClass != null ? jaloClass.getName() : EnumerationValue.class.getName();
			// Identity comparison first as a shortcut. The class name is rewritten only when it
			// really differs, including when the stored name is null.
			if (oldClassName != newClassName && (oldClassName == null || !oldClassName.equals(newClassName)))
			{
				type.setJaloClassName(newClassName);
			}
			if (LOG.isDebugEnabled())
			{
				LOG.debug("re-initialized enumeration type '" + code + "' ( jalo class " + oldClassName + " -> " + newClassName
						+ " )");
			}
		}
		else
		{
			final String className = jaloClass != null ? jaloClass.getName() : EnumerationValue.class.getName();
			// A new enumeration type always gets an explicit class name, EnumerationValue when
			// none is given.
			type = em().createEnumerationType(null, code, null);
			type.setJaloClassName(className);
			registerNewType(code, type);
			if (LOG.isDebugEnabled())
			{
				LOG.debug("created enumeration type '" + code + "' ( jalo class " + className + " )");
			}
		}
		return type;
	}

	/**
	 * Creates a new collection type or re-initializes an already existing collection type.
	 * 
	 * @param code
	 *           code of the new or already existing collection type
	 * @param elementTypeCode
	 *           code of the collection's element
	 * @param typeOfCollection
	 *           collection kind
	 * @return the created or re-initialized collection type
	 * @throws EJBDuplicateCodeException
	 *            if this type was already created by another type initializer of a different extension
	 * @throws EJBInvalidParameterException
	 *            if the element type code cannot be resolved
	 * @throws EJBItemNotFoundException
	 */
	protected CollectionTypeRemote createCollectionType(final String code, final String elementTypeCode, final int typeOfCollection)
			throws EJBDuplicateCodeException, EJBInvalidParameterException, EJBItemNotFoundException
	{
		// The element type below is resolved under the getType rules, so if it existed before it
		// must already be re-initialized.
		CollectionTypeRemote type = (CollectionTypeRemote) findExistingType(code, true);
		final TypeRemote elementType = getType(elementTypeCode);

		if (type != null)
		{
			final TypeRemote oldType = type.getElementType();
			final int oldTypeOfCollection = type.getTypeOfCollection();
			// An existing collection type is re-initialized in place with the new element type and
			// collection kind, not recreated.
			type.reinitializeType(elementType, typeOfCollection);
			if (LOG.isDebugEnabled())
			{
				LOG.debug("re-initialized collection type '" + code + "' ( " + "element type " + toString(oldType) + " -> "
						+ toString(elementType) + "," + "type of collection " + oldTypeOfCollection + "->" + typeOfCollection + ")");
			}
		}
		else
		{
			type = tm().createCollectionType(null, code, elementType, typeOfCollection);
			registerNewType(code, type);
			if (LOG.isDebugEnabled())
			{
				LOG.debug("created collection type '" + code + "' ( element type '" + elementTypeCode + "')");
			}
		}
		return type;
	}

	/**
	 * Creates a new map type or re-initializes an already existing map type.
	 * 
	 * @param code
	 *           code of the new or already existing map type
	 * @param keyTypeCode
	 *           code of the key type
	 * @param valueTypeCode
	 *           code of the value type
	 * @return the created or re-initialized map type
	 * @throws EJBDuplicateCodeException
	 *            if this type was already created by another type initializer of a different extension
	 * @throws EJBInvalidParameterException
	 *            if the key or value type code cannot be resolved
	 * @throws EJBItemNotFoundException
	 */
	protected MapTypeRemote createMapType(final String code, final String keyTypeCode, final String valueTypeCode)
			throws EJBDuplicateCodeException, EJBInvalidParameterException, EJBItemNotFoundException
	{
		MapTypeRemote type = (MapTypeRemote) findExistingType(code, true);
		if (type != null)
		{
			final TypeRemote oldKt = type.getArgumentType();
			final TypeRemote oldVt = type.getReturnType();
			// Key and value types are both resolved through getType, so they follow the same
			// ordering rule as every other referenced type.
			type.reinitializeType(getType(keyTypeCode), getType(valueTypeCode));
			if (LOG.isDebugEnabled())
			{
				LOG.debug("re-initialized map type '" + code + "' ( " + "key type " + toString(oldKt) + "->" + keyTypeCode + " , "
						+ "value type " + toString(oldVt) + "->" + valueTypeCode + " )");
			}
		}
		else
		{
			type = tm().createMapType(null, code, getType(keyTypeCode), getType(valueTypeCode));
			registerNewType(code, type);
			if (LOG.isDebugEnabled())
			{
				LOG.debug("created map type '" + code + "' ( " + "key type " + keyTypeCode + " , " + "value type " + valueTypeCode
						+ " )");
			}
		}
		return type;
	}

	/**
	 * Creates a new atomic type or re-initializes an already existing atomic type.
	 * 
	 * @param superType
	 *           Java class of the supertype or <code>null</code> for no supertype
	 * @param clazz
	 *           Java class of the type
	 * @return the created or re-initialized atomic type
	 * @throws EJBDuplicateCodeException
	 *            if this type was already created by another type initializer of a different extension
	 * @throws EJBInvalidParameterException
	 *            if the types could not be resolved
	 * @throws EJBItemNotFoundException
	 */
	protected AtomicTypeRemote createAtomicType(final Class superType, final Class clazz) throws EJBDuplicateCodeException,
			EJBInvalidParameterException, EJBItemNotFoundException
	{
		// The supertype is resolved before the type is claimed, so an unresolvable supertype
		// leaves the existing atomic type unmarked. Atomic types are keyed by Java class name, for
		// example "java.lang.String".
		final AtomicTypeRemote superTypeInstance = superType != null ? (AtomicTypeRemote) getType(superType.getName()) : null;
		AtomicTypeRemote type = (AtomicTypeRemote) findExistingType(clazz.getName(), true);
		if (type != null)
		{
			final AtomicTypeRemote oldSuperType = type.getSuperType();
			final Class oldClass = type.getJavaClass();
			type.reinitializeType(superTypeInstance, clazz);
			if (LOG.isDebugEnabled())
			{
				LOG.debug("re-initialized atomic type for '" + clazz + "' (" + "supertype " + toString(oldSuperType) + " -> "
						+ toString(superTypeInstance) + "," + "class " + oldClass + " -> " + clazz + " )");
			}
		}
		else
		{
			// Uses the overload without a supertype when none is given.
			type = superTypeInstance != null ? tm().createAtomicType(null, superTypeInstance, clazz) : tm().createAtomicType(null,
					clazz);
			registerNewType(clazz.getName(), type);
			if (LOG.isDebugEnabled())
			{
				LOG.debug("created atomic type for '" + clazz + "'");
			}
		}
		return type;
	}

	/**
	 * Creates a new relation or re-initializes an already existing relation.
	 * 
	 * @param typeCode
	 *           code of the new or already existing relation
	 * @param deploymentName
	 *           name of the deployment descriptor or <code>null</code>
	 * @param oneToMany
	 *           <code>false</code> for many-to-many relations or <code>true</code> for one-to-many relations
	 * @return the created or re-initialized relation
	 * @throws EJBDuplicateCodeException
	 *            if this type was already created by another type initializer of a different extension
	 * @throws EJBInvalidParameterException
	 *            if the deployment could not be resolved
	 */
	protected ComposedTypeRemote createRelationType(final String typeCode, final String deploymentName, final boolean oneToMany)
			throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		// The deployment is resolved before the type is claimed, so an invalid deployment name
		// fails without marking an old relation as re-initialized.
		final ItemDeployment depl = getDeployment(typeCode, deploymentName);
		ComposedTypeRemote type = (ComposedTypeRemote) findExistingType(typeCode, true);
		// RelationMetaType is passed as the metatype when re-initializing. It must already be
		// created or re-initialized in this run; an old one that is still unclaimed throws here.
		final ComposedTypeRemote relationAttributesCT = (ComposedTypeRemote) findExistingType("RelationMetaType", false);
		if (relationAttributesCT == null)
		{
			throw new IllegalStateException("cannot create relation type '" + typeCode + "' yet since 'RelationMetaType' does not exist");
		}
		if (type != null)
		{
			final ComposedTypeRemote oldSuperType = type.getSuperType();


			// One-to-many relations are placed under Item and many-to-many relations under the
			// root composed type of item type code 7. If that lookup fails, the current supertype
			// is kept and only a warning is logged.
			ComposedTypeRemote newSuperType = oldSuperType;
			try
			{
				// 7 is the item type code of the relation root type
				newSuperType = oneToMany ? tm().getComposedType("Item") : tm().getRootComposedType(7);
			}
			catch (final EJBItemNotFoundException e)
			{
				LOG.warn("Problem while finding relation supertypes, will use original supertype", e);
			}

			// When the supertype stays the same, the relation's own deployment is the baseline for
			// checkDeployment. After a supertype change, the new supertype's deployment is the
			// baseline.
			final ItemDeployment oldDepl = oldSuperType.equals(newSuperType) ? type.getDeployment() : newSuperType.getDeployment();

			final ItemDeployment newDepl = checkDeployment(oldDepl, depl, newSuperType, type);

			// The stored deployment row is rewritten only when the chosen deployment's name
			// differs from the type's current JNDI name.
			if (deploymentHasMoved(type, newDepl))
			{
				YDeploymentJDBC.updateDeploymentByTypecode(newDepl, extensionName == null ? CORE_PACKAGE_NAME : extensionName);
			}


			type.reinitializeType(newSuperType, newDepl, null, relationAttributesCT);

			if (LOG.isDebugEnabled())
			{
				LOG.debug("re-initialized relation type '" + typeCode + "' ( deployment " + oldDepl + "->" + depl + ")");
			}
		}
		else
		{
			// A relation with an explicit or conventional deployment is created as a root relation
			// type and gets a deployment row. Without one, the type manager decides the kind from
			// the oneToMany flag.
			if (depl != null)
			{
				// Table names are validated only on the master tenant.
				if (Registry.getMasterTenant().equals(Registry.getCurrentTenant()))
				{
					checkTableName(depl, typeCode);
				}
				YDeploymentJDBC.insertDeployment(depl, extensionName == null ? CORE_PACKAGE_NAME : extensionName);
				type = tm().createRootRelationType(null, typeCode, depl, false);
			}
			else
			{
				type = tm().createRelationType(null, typeCode, false, oneToMany);
			}
			registerNewType(typeCode, type);
			if (LOG.isDebugEnabled())
			{
				LOG.debug("created relation type '" + typeCode + "' ( deployment " + depl + ")");
			}
		}
		return type;
	}

	/**
	 * Decides which deployment an existing type keeps. With deployment.check=false the new one
	 * always wins. Otherwise the old one, which may be null, is kept in two cases: when the type
	 * currently shares its supertype's deployment, and when the new deployment carries a typecode
	 * other than the type's item type code. Example: a type with item type code 1000 declared with
	 * a deployment of typecode 1001 keeps its old deployment and logs the notice below. In every
	 * other case, including a null new deployment, the new one is returned.
	 */
	private ItemDeployment checkDeployment(final ItemDeployment oldDepl, final ItemDeployment newDepl, // NOPMD
			final ComposedTypeRemote superType, final ComposedTypeRemote type)
	{
		if (!Config.getBoolean("deployment.check", true))
		{
			return newDepl;
		}

		// Sharing is detected by name: the supertype's deployment carries the same name as the
		// type's old deployment.
		if (oldDepl != null && newDepl != null && superType != null && superType.getDeployment() != null
				&& superType.getDeployment().getName().equals(oldDepl.getName()))
		{
			LOG.info(new StringBuilder("\n\n****************************\n") //
					.append("Addition of the deployment for type ") //
					.append(type.getCode()) //
					.append(" from ") //
					.append(type.getItemJNDIName()) //
					.append(" to ") //
					.append(newDepl.getName()) //
					.append(" won't be performed, be aware that the old deployment will be still used (even it is not reflected in the code base).\n") //
					.append("****************************\n\n").toString());
			return oldDepl;
		}
		else if (newDepl != null && newDepl.getTypeCode() != type.getItemTypeCode())
		{

			LOG.info(new StringBuilder("\n\n****************************\n") //
					.append("Modification of the deployment typecode for type ") //
					.append(type.getCode()) //
					.append(" from ") //
					.append(type.getItemTypeCode()) //
					.append(" to ") //
					.append(newDepl.getTypeCode()) //
					.append(" won't be performed, be aware that the old deployment will be still used (even it is not reflected in the code base).\n") //
					.append("****************************\n\n").toString());
			return oldDepl;

		}
		else
		{
			return newDepl;
		}

	}

	/**
	 * Creates a new item type or re-initializes an already existing item type.
	 * 
	 * @param typeCode
	 *           code of the new or already existing item type
	 * @param superTypeCode
	 *           code of the supertype or <code>null</code> if this type has no supertype (note: does not support
	 *           dot-separated types)
	 * @param jaloClass
	 *           the Java class for this type or <code>null</code> to use the Java class of the supertype
	 * @param deploymentName
	 *           name of the deployment descriptor
	 * @param isSingleton
	 *           <code>true</code> if this type can only be instantiated once
	 * @param metaTypeCode
	 *           the metatype of this type or <code>null</code> to use the default metatype
	 * @param isAbstract
	 *           <code>true</code> if this type is abstract (only instantiable by subtypes)
	 * @return the created or re-initialized item type
	 * @throws JaloBusinessException
	 *            if any error occurred
	 * @see #getSuperType(String, String)
	 * @see #checkJaloClass(String, Class, String)
	 * @see #getDeployment(String, String)
	 */
	protected ComposedTypeRemote createItemType(final String typeCode, final String superTypeCode, final Class jaloClass,
			final String deploymentName, final boolean isSingleton, final String metaTypeCode, final boolean isAbstract)
			throws JaloBusinessException
	{
		// Deployment, supertype, jalo class and metatype are all resolved and checked before the
		// type is claimed. A failing validation therefore does not mark an old type as
		// re-initialized.
		final ItemDeployment depl = getDeployment(typeCode, deploymentName);
		final ComposedTypeRemote superType = getSuperType(typeCode, superTypeCode);
		// The jalo class must be assignable to the supertype's jalo class. Without a supertype
		// nothing is checked.
		checkJaloClass(typeCode, jaloClass, superType != null ? superType.getJaloClassName() : null);
		final ComposedTypeRemote metaType = metaTypeCode != null ? (ComposedTypeRemote) getType(metaTypeCode) : null;
		ComposedTypeRemote type = (ComposedTypeRemote) findExistingType(typeCode, true);
		if (type != null)
		{
			ComposedTypeRemote oldSuperType = null; // NOPMD
			String oldClassName = null; // NOPMD
			boolean oldSingleton = false; // NOPMD
			ComposedTypeRemote oldMetaType = null; // NOPMD

			// These values are read only for the debug message below.
			if (LOG.isDebugEnabled())
			{
				oldSuperType = type.getSuperType();
				oldClassName = type.getJaloClassName(); // NOPMD
				oldSingleton = type.isSingleton();
				oldMetaType = type.getComposedType();
			}

			final ItemDeployment oldDepl = type.getDeployment();
			// An existing type may keep its old deployment, see checkDeployment. The deployment
			// row is rewritten only when the name really changes.
			final ItemDeployment newDepl = checkDeployment(oldDepl, depl, superType, type);


			if (deploymentHasMoved(type, newDepl))
			{
				YDeploymentJDBC.updateDeploymentByTypecode(newDepl, extensionName == null ? CORE_PACKAGE_NAME : extensionName);
			}

			type.reinitializeType(superType, newDepl, jaloClass != null ? jaloClass.getName() : null, metaType);
			// Set from the declaration every time, so re-initialization can also clear the
			// singleton flag.
			type.setSingleton(isSingleton);

			if (LOG.isDebugEnabled())
			{
				LOG.debug("re-initialized item type '"
						+ typeCode
						+ "' ( "
						+ "superType " + toString(oldSuperType) + " -> " + toString(superType) + ", " + "deployment " + oldDepl
						+ " -> " + depl + ", " + "jaloClass " + oldClassName + " -> " + jaloClass + ", " + "singleton "
						+ oldSingleton + " -> " + isSingleton + "metatype " + oldMetaType.getCode() + " -> " + metaTypeCode + ")");
			}
			if (isSingleton)
			{
				type.setSingleton(true);
			}
			// Abstract is only ever set, never cleared here. A type declared abstract earlier
			// stays abstract even if the new declaration drops the flag.
			if (isAbstract)
			{
				type.setAbstract();
			}
		}
		else
		{
			// Only a type with a deployment gets a deployment row and becomes a root type. All
			// others are created as non-root types below their supertype.
			if (depl != null)
			{
				if (Registry.getMasterTenant().equals(Registry.getCurrentTenant()))
				{
					checkTableName(depl, typeCode);
				}
				YDeploymentJDBC.insertDeployment(depl, extensionName == null ? CORE_PACKAGE_NAME : extensionName);
				type = tm().createRootComposedType(null, superType, typeCode, jaloClass != null ? jaloClass.getName() : null, depl,
						metaType, false);
			}
			else
			{
				type = tm().createNonRootComposedType(null, superType, typeCode, jaloClass != null ? jaloClass.getName() : null,
						metaType, false);
			}
			if (isSingleton)
			{
				type.setSingleton(true);
			}
			if (isAbstract)
			{
				type.setAbstract();
			}

			registerNewType(typeCode, type);

			if (LOG.isDebugEnabled())
			{
				LOG.debug("created item type '" + typeCode + "' ( " + "superType " + toString(superType) + ", " + "deployment "
						+ depl + ", " + "jaloClass " + jaloClass + ", " + "singleton " + isSingleton + ")");
			}
		}
		return type;
	}

	/**
	 * Returns false for a null deployment, so callers never write a missing deployment.
	 */
	private boolean deploymentHasMoved(final ComposedTypeRemote type, final ItemDeployment newDepl)
	{
		if (newDepl != null && !newDepl.getName().equals(type.getItemJNDIName()))
		{
			return true;
		}
		return false;
	}

	private void checkTableName(final ItemDeployment deployment, final String typeCode) // NOPMD
	{
		// Validates the table name with the tenant prefix removed. It may have at most 24
		// characters, must start with letters, and may continue with letters, digits or
		// underscores. "MyItems_1" passes; "1Items" and any 25-character name fail. The check is
		// skipped when deployment.checktablename=false.
		if (deployment.getDatabaseTableName() != null)
		{
			final String prefix = Registry.getCurrentTenant().getDataSource().getTablePrefix() == null ? ""
					: Registry.getCurrentTenant().getDataSource().getTablePrefix();

			final String tableName = deployment.getDatabaseTableName().replaceFirst(prefix, "");
			if ((tableName.length() > 24 || !Pattern.matches("^[A-Za-z]+[A-Za-z0-9_]*$", tableName))
					&& Config.getBoolean("deployment.checktablename", true))
			{
				throw new JaloSystemException("cannot create deployment for type " + typeCode + " - the table name " + tableName
						+ " is too long or it has invalid characters");
			}
		}
	}

	/**
	 * Creates a new component attribute descriptor.
	 * 
	 * @param typeCode
	 *           the code of the enclosing type
	 * @param qualifier
	 *           the qualifier of the descriptor
	 * @param attributeTypeCode
	 *           the code of the descriptor type
	 * @param pquali
	 *           the custom persistence qualifier of this descriptor
	 * @param metaTypeCode
	 *           the code of a custom metatype that shall be used for this attribute or <code>null</code> if no custom
	 *           metatype shall be used
	 * @param modifiers
	 *           the modifiers (see {@link de.hybris.platform.jalo.type.AttributeDescriptor})
	 * @return the created or re-declared attribute descriptor
	 * @throws JaloBusinessException
	 */
	protected AttributeDescriptorRemote createCMPAttribute(final String typeCode, final String qualifier,
			final String attributeTypeCode, final String pquali, final String metaTypeCode, final int modifiers)
			throws JaloBusinessException
	{
		// Enclosing type, attribute type and metatype codes all follow the getType rules. The
		// atomic representation of the attribute type is passed along with the descriptor.
		final ComposedTypeRemote type = (ComposedTypeRemote) getType(typeCode);
		final TypeRemote attributeType = getType(attributeTypeCode);
		final ComposedTypeRemote metaType = metaTypeCode != null ? (ComposedTypeRemote) getType(metaTypeCode) : null;
		final AttributeDescriptorRemote attributeDescriptorRemote = tm().createAttributeDescriptor(null, type, qualifier, pquali,
				attributeType, tm().getAtomicTypeRepresentation(attributeType), modifiers, metaType, isReinitialization() // NOPMD
		);

		if (LOG.isDebugEnabled())
		{
			LOG.debug("created CMP attribute descriptor " + typeCode + "." + qualifier + " ( " + "type " + attributeTypeCode
					+ ", " +

					"modifiers " + modifiers + ", " + "pers.qualifier " + pquali + ", " + "metatype " + metaTypeCode + " )");
		}
		return attributeDescriptorRemote;
	}

	/**
	 * Creates a new XML property attribute descriptor.
	 * 
	 * @param typeCode
	 *           the code of the enclosing type
	 * @param qualifier
	 *           the qualifier of the descriptor
	 * @param persistanceQualifier
	 *           the real column name of this descriptor
	 * @param attributeTypeCode
	 *           the code of the descriptor type
	 * @param modifiers
	 *           the modifiers (see {@link de.hybris.platform.jalo.type.AttributeDescriptor})
	 * @param metaTypeCode
	 *           the code of a custom metatype that shall be used for this attribute or <code>null</code> if no custom
	 *           metatype shall be used
	 * @param sqlColumnDefs
	 *           a map of SQL type definitions that shall be used for this property column (optional)
	 * @return the created or re-declared attribute descriptor
	 * @throws JaloBusinessException
	 */
	public AttributeDescriptorRemote createPropertyAttribute(final String typeCode, final String qualifier,
			final String persistanceQualifier, final String attributeTypeCode, final int modifiers, final String metaTypeCode,
			final Map sqlColumnDefs) throws JaloBusinessException
	{
		final ComposedTypeRemote type = (ComposedTypeRemote) getType(typeCode);
		final TypeRemote attributeType = getType(attributeTypeCode);

		// The previous attribute type code is read before the descriptor is created, because
		// creation can change it. Null means the attribute is new and no column comparison is
		// needed.
		final String oldDescriptorTypeCode = getAttributeDescriptorCode(qualifier, type);

		final ComposedTypeRemote metaType = metaTypeCode != null ? (ComposedTypeRemote) getType(metaTypeCode) : null;

		final AttributeDescriptorRemote attributeDescriptorRemote = tm().createPropertyDescriptor(null, type, qualifier, attributeType,
				modifiers, metaType, sqlColumnDefs, isReinitialization(), persistanceQualifier);
		if (LOG.isDebugEnabled())
		{
			LOG.debug("created property attribute descriptor " + typeCode + "." + qualifier + " ( " + "type " + attributeTypeCode
					+ ", " +

					"modifiers " + modifiers + ", " + "metatype " + metaTypeCode + "," + "sql column defs " + sqlColumnDefs + " )");
		}

		// For an existing attribute whose type changed, the database column is compared with the
		// definition for the new type. When the type is unchanged, the comparison runs only if a
		// custom SQL column description is declared and the column exists. Differences are queued
		// as ModelChangedEvents, not applied here.
		if (oldDescriptorTypeCode != null)
		{
			final String newDescriptorTypeCode = attributeDescriptorRemote.getAttributeType().getCode();
			if (!oldDescriptorTypeCode.equals(newDescriptorTypeCode))
			{
				attachChangedColumnDescriptors(type, attributeDescriptorRemote, attributeDescriptorRemote.isLocalized());
			}
			else
			{
				attachChangedColumnForCustomDescriptor(type, attributeDescriptorRemote, attributeDescriptorRemote.isLocalized());
			}
		}

		return attributeDescriptorRemote;
	}

	private DBColumn getAvailableColumnDescriptor(final String databaseTableName, final String modifiedDBColumnName,
			final ComposedTypeRemote type, final AttributeDescriptorRemote newAttributeDescriptor, final boolean localized)
	{
		// Looked up in the schema cache, which is loaded on first use.
		DBColumn column = null;
		column = getColumn(databaseTableName, modifiedDBColumnName);
		if (column != null)
		{
			// A localized/unlocalized mismatch is only logged; the column is still returned.
			if (newAttributeDescriptor.isLocalized() != localized)
			{
				LOG.info(" There is ambiguous " + (localized ? "non" : "") + "localized attribute for " + type.getCode() + "."
						+ modifiedDBColumnName
						+ " which is different with its existing definition as "
						+ (newAttributeDescriptor.isLocalized() ? "non" : "") + "localized in database  "
						+ column.getTable().getName() + "." + column.getColumnName());
			}
			return column;
		}
		return null;
	}

	private boolean attachChangedColumnDescriptors(final ComposedTypeRemote type,
			final AttributeDescriptorRemote newAttributeDescriptor, final boolean localized)
	{
		// Column name: the descriptor's explicit database column, otherwise one derived from the
		// qualifier. For example "Order.Code" gives "p_order_code".
		final String modifiedDBColumnName = newAttributeDescriptor.getDatabaseColumn() == null ? getColumnNameForQualifier(newAttributeDescriptor
				.getQualifier()) : newAttributeDescriptor.getDatabaseColumn();
		// create property table definition
		final PropertyTableDefinition def = Registry.getPersistenceManager().getInitialPersistenceInfos(type, isReinitialization());
		// Localized attributes live in the table named after the deployment table plus
		// LOC_TABLE_POSTFIX.
		final DBColumn column = getAvailableColumnDescriptor(type.getDeployment().getDatabaseTableName()
				+ (localized ? JDBCValueMappings.LOC_TABLE_POSTFIX : ""), modifiedDBColumnName, type, newAttributeDescriptor,
				localized);
		// Nothing is queued when the column does not exist in the database yet.
		if (column != null && def != null && newAttributeDescriptor.isLocalized() == localized)
		{
			return notifyColumnDefintionChanged(type, modifiedDBColumnName, newAttributeDescriptor, column, localized);
		}
		return false;
	}

	private boolean attachChangedColumnForCustomDescriptor(final ComposedTypeRemote type,
			final AttributeDescriptorRemote newAttributeDescriptor, final boolean localized)
	{
		final String modifiedDBColumnName = newAttributeDescriptor.getDatabaseColumn() == null ? getColumnNameForQualifier(newAttributeDescriptor
				.getQualifier()) : newAttributeDescriptor.getDatabaseColumn();

		final DBColumn column = getAvailableColumnDescriptor(type.getDeployment().getDatabaseTableName()
				+ (localized ? JDBCValueMappings.LOC_TABLE_POSTFIX : ""), modifiedDBColumnName, type, newAttributeDescriptor,
				localized);
		if (assureColumnDefinitions(newAttributeDescriptor, column))
		{
			return attachChangedColumnDescriptors(type, newAttributeDescriptor, localized);
		}
		return false;
	}

	private boolean assureColumnDefinitions(final AttributeDescriptorRemote type, final DBColumn column)
	{
		// True only when a custom SQL definition is declared and the column already exists in the
		// database.
		final String oldSQLTypeDefinitionFromDB = column != null ? column.getSQLTypeDefinition() : null;
		final String customSQLTypeDefinition = getCustomColumnDescriptor(type);

		if (customSQLTypeDefinition != null && oldSQLTypeDefinitionFromDB != null)
		{
			return true;
		}
		return false;
	}


	private boolean notifyColumnDefintionChanged(final ComposedTypeRemote type, final String modifiedDBColumnName,
			final AttributeDescriptorRemote newAttributeDescriptor, final DBColumn column, final boolean localized)
	{
		final PropertyTableDefinition def = Registry.getPersistenceManager().getInitialPersistenceInfos(type, isReinitialization());
		if (def != null)
		{
			// The expected SQL type is derived from the column's Java class or its explicit SQL
			// description.
			final Class qualiClassType = def.getColumnDefinition(modifiedDBColumnName, localized);
			final String sqlColumnType = def.getSqlColumnDescription(modifiedDBColumnName, localized);
			if (qualiClassType != null || sqlColumnType != null)
			{
				final String newSQLTypeDefinition = Registry.getPersistenceManager().getSQLTypeDef(qualiClassType, sqlColumnType);
				// An event is queued only when a definition can be derived and
				// UpdateDataUtil.compare finds it different from the current column.
				if (newSQLTypeDefinition != null && !UpdateDataUtil.compare(column, newSQLTypeDefinition))
				{
					if (LOG.isInfoEnabled())
					{
						LOG.info("For type " + " (" + type.getCode() + ") stored in  (" + type.getDeployment().getDatabaseTableName()
								+ "." + modifiedDBColumnName + ") sql definition change detected.\n Old column definition: "
								+ column.getSQLTypeDefinition() + " new definition: " + newSQLTypeDefinition);
					}
					getEventListInstance().add(
							new ModelChangedEventImpl(column.getSQLTypeDefinition(), newSQLTypeDefinition, column,
									newAttributeDescriptor));
					return true;
				}
			}
		}
		return false;

	}

	private String getCustomColumnDescriptor(final AttributeDescriptorRemote newAttributeDescriptor)
	{
		// The sqlcolumndescriptions property maps database names to SQL types.
		final Object mapOfDescriptors = newAttributeDescriptor.getProperty("sqlcolumndescriptions");
		if (mapOfDescriptors instanceof Map)
		{
			// The entry for the current database wins. When it is missing or empty, the _no_db_
			// entry is used, which may itself be null.
			final String specificValue = (String) ((Map) mapOfDescriptors).get(Config.getDatabase());
			if (StringUtils.isEmpty(specificValue))
			{
				return (String) ((Map) mapOfDescriptors).get("_no_db_");
			}
			return specificValue;
		}
		return null;
	}

	private String getColumnNameForQualifier(final String inputQualifier)
	{
		// Examples: "Name" and "p_Name" both give "p_name", and "Order Code" gives "p_order_code".
		String internalQualifier = inputQualifier.toLowerCase();
		if (!internalQualifier.startsWith("p_"))
		{
			internalQualifier = "p_" + internalQualifier;
		}
		internalQualifier = internalQualifier.replace('.', '_');
		internalQualifier = internalQualifier.replace(' ', '_');
		internalQualifier = internalQualifier.trim();
		return internalQualifier;
	}

	/**
	 * Creates a new dynamic attribute descriptor.
	 * 
	 * @param typeCode
	 *           the code of the enclosing type
	 * @param qualifier
	 *           the qualifier of the descriptor
	 * @param attributeTypeCode
	 *           the code of the descriptor type
	 * @param metaTypeCode
	 *           the code of a custom metatype that shall be used for this attribute or <code>null</code> if no custom
	 *           metatype shall be used
	 * @param modifiers
	 *           the modifiers (see {@link de.hybris.platform.jalo.type.AttributeDescriptor})
	 * @return the created or re-declared attribute descriptor
	 * @throws JaloBusinessException
	 */
	protected AttributeDescriptorRemote createDynamicAttribute(final String typeCode, final String qualifier,
			final String attributeTypeCode, final String metaTypeCode, final int modifiers) throws JaloBusinessException
	{
		// 0x10 is the SEARCH modifier
		if ((modifiers & 0x10) != 0)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("cannot set SEARCH modifier for dynamic attribute " + typeCode + "." + qualifier);
			}
		}
		// The SEARCH bit is only reported here. createNotPersistedAttribute strips it.
		final AttributeDescriptorRemote attributedescriptorRemote = createNotPersistedAttribute(typeCode, qualifier,
				attributeTypeCode, metaTypeCode, modifiers);
		if (LOG.isDebugEnabled())
		{
			LOG.debug("created dynamic attribute descriptor " + typeCode + "." + qualifier + " ( " + "type " + attributeTypeCode
					+ ", " +

					"modifiers " + modifiers + ", " + "metatype " + metaTypeCode + ")");
		}
		return attributedescriptorRemote;
	}

	/**
	 * Creates a new jalo attribute descriptor.
	 * 
	 * @param typeCode
	 *           the code of the enclosing type
	 * @param qualifier
	 *           the qualifier of the descriptor
	 * @param attributeTypeCode
	 *           the code of the descriptor type
	 * @param metaTypeCode
	 *           the code of a custom metatype that shall be used for this attribute or <code>null</code> if no custom
	 *           metatype shall be used
	 * @param modifiers
	 *           the modifiers (see {@link de.hybris.platform.jalo.type.AttributeDescriptor})
	 * @return the created or re-declared attribute descriptor
	 * @throws JaloBusinessException
	 */
	protected AttributeDescriptorRemote createJaloAttribute(final String typeCode, final String qualifier,
			final String attributeTypeCode, final String metaTypeCode, final int modifiers) throws JaloBusinessException
	{
		// 0x10 is the SEARCH modifier
		if ((modifiers & 0x10) != 0)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("cannot set SEARCH modifier for jalo attribute " + typeCode + "." + qualifier);
			}
		}
		// Handled exactly like a dynamic attribute: stored as a not persisted descriptor without
		// SEARCH.
		final AttributeDescriptorRemote attributeDescriptorRemote = createNotPersistedAttribute(typeCode, qualifier,
				attributeTypeCode, metaTypeCode, modifiers);

		if (LOG.isDebugEnabled())
		{
			LOG.debug("created jalo attribute descriptor " + typeCode + "." + qualifier + " ( " + "type " + attributeTypeCode
					+ ", " +

					"modifiers " + modifiers + ", " + "metatype " + metaTypeCode + " )");
		}
		return attributeDescriptorRemote;
	}

	/**
	 * Creates a new attribute descriptor that is not persisted. The SEARCH modifier is removed.
	 * 
	 * @param typeCode
	 *           the code of the enclosing type
	 * @param qualifier
	 *           the qualifier of the descriptor
	 * @param attributeTypeCode
	 *           the code of the descriptor type
	 * @param metaTypeCode
	 *           the code of a custom metatype that shall be used for this attribute or <code>null</code> if no custom
	 *           metatype shall be used
	 * @param modifiers
	 *           the modifiers (see {@link de.hybris.platform.jalo.type.AttributeDescriptor})
	 * @return the created or re-declared attribute descriptor
	 * @throws EJBInvalidParameterException
	 * @throws EJBDuplicateQualifierException
	 */
	private AttributeDescriptorRemote createNotPersistedAttribute(final String typeCode, final String qualifier,
			final String attributeTypeCode, final String metaTypeCode, final int modifiers) throws EJBInvalidParameterException,
			EJBDuplicateQualifierException
	{
		final ComposedTypeRemote type = (ComposedTypeRemote) getType(typeCode);
		final TypeRemote attributeType = getType(attributeTypeCode);
		final ComposedTypeRemote metaType = metaTypeCode != null ? (ComposedTypeRemote) getType(metaTypeCode) : null;
		// The modifiers are rewritten. For example, 0x11 becomes 0x2001: SEARCH is removed and the
		// unpersisted bit is added, whatever the caller passed.
		final AttributeDescriptorRemote attributeDescriptorRemote = tm().createAttributeDescriptor(
				null, // no pk
				type, // enclosing type
				qualifier, // qualifier
				null, // no pers.qualifier
				attributeType, // attribute type
				null, // no atomic type representation
				(modifiers & ~0x10) | 0x2000, // without SEARCH, unpersisted attribute
				metaType, // meta-type for construct
				isReinitialization());
		return attributeDescriptorRemote;
	}

	/**
	 * Modifies a local attribute descriptor by a known global one.
	 * 
	 * @param typeCode
	 *           the code of the enclosing type
	 * @param qualifier
	 *           the qualifier of the local attribute
	 * @param attributeTypeCode
	 *           the code of the global descriptor type
	 * @param modifiers
	 *           the modifiers (see {@link de.hybris.platform.jalo.type.AttributeDescriptor})
	 * @throws EJBInvalidParameterException
	 * @throws EJBItemNotFoundException
	 */
	protected void redeclareAttribute(final String typeCode, final String qualifier, final String attributeTypeCode,
			final int modifiers) throws EJBInvalidParameterException, EJBItemNotFoundException
	{
		// Both codes follow the getType rules.
		final ComposedTypeRemote type = (ComposedTypeRemote) getType(typeCode);
		final TypeRemote attributeType = getType(attributeTypeCode);
		tm().redeclareAttributeDescriptor(type, qualifier, attributeType, modifiers);

		if (LOG.isDebugEnabled())
		{
			LOG.debug("redeclared attribute " + typeCode + "." + qualifier + " ( " + "type " + attributeTypeCode + ","
					+ "modifiers " + modifiers + " )");
		}
	}

	private String getAttributeDescriptorCode(final String qualifier, final ComposedTypeRemote type)
	{
		// Returns null when the type has no attribute with this qualifier.
		String oldDescriptorTypeCode = null;
		try
		{
			oldDescriptorTypeCode = tm().getEveryAttributeDescriptor(type, qualifier).getAttributeType().getCode();
		}
		catch (final EJBItemNotFoundException e)
		{
			// attribute does not exist yet
		}
		return oldDescriptorTypeCode;
	}

	/**
	 * Conservative check that answers true whenever it cannot show the relation is empty. That
	 * covers relations deployed with item type code 7, a missing deployment or table, and any
	 * lookup or SQL failure. Only a successful count of zero rows returns false.
	 */
	private boolean hasRelationInstances(final ComposedTypeRemote relationType) // NOPMD
	{
		// 7 is the item type code of the relation root type
		if (relationType.getDeployment().getTypeCode() != 7)
		{
			try
			{
				final ItemDeployment relationDeployment = getDeployment(relationType.getCode(), relationType.getItemJNDIName());
				if (relationDeployment == null || relationDeployment.getDatabaseTableName() == null)
				{
					return true;
				}
				else
				{
					final JdbcTemplate template = new JdbcTemplate(Registry.getCurrentTenant().getDataSource());
					// Only rows whose QUALIFIER equals the relation code are counted.
					final Integer count = template.queryForObject(
							"SELECT count(*) FROM  " + relationDeployment.getDatabaseTableName() + " WHERE QUALIFIER = ? ",
							Integer.class, new Object[]
							{ relationType.getCode() });
					if (count.intValue() > 0)
					{
						return true;
					}
				}
			}
			catch (final DataAccessException dae)
			{
				LOG.info("Problem with checking existing relation instances due to ," + dae.getMessage());

				if (LOG.isDebugEnabled())
				{
					LOG.debug("Can not find deployment for relation " + relationType.getCode() + ", " + relationType.getItemJNDIName(),
							dae);
				}
				// instances cannot be counted, so assume there are some
				return true;
			}
			catch (final EJBInvalidParameterException e)
			{
				LOG.info("Problem with checking existing relation instances due to ," + e.getMessage());

				if (LOG.isDebugEnabled())
				{
					LOG.debug("Can not find deployment for relation " + relationType.getCode() + ", " + relationType.getItemJNDIName(),
							e);
				}
				// instances cannot be counted, so assume there are some
				return true;

			}

			return false;
		}
		return true;
	}

	/**
	 * Adds a source and a target attribute based on an already existing relation type created via
	 * {@link #createRelationType(String, String, boolean)}.
	 * 
	 * @param relationCode
	 *           the code of the relation type
	 * @param localized
	 *           <code>true</code> if the relation is localized
	 * @param sourceQualifier
	 *           the qualifier of the new attribute on the source side
	 * @param sourceTypeCode
	 *           the code of the source type
	 * @param sourceNavigable
	 *           <code>true</code> if the new attribute should be navigable
	 * @param sourceModifiers
	 *           the modifiers (see {@link de.hybris.platform.jalo.type.AttributeDescriptor})
	 * @param targetQualifier
	 *           the qualifier of the new attribute on the target side
	 * @param targetTypeCode
	 *           the code of the target type
	 * @param targetNavigable
	 *           <code>true</code> if the new attribute should be navigable
	 * @param targetModifiers
	 *           the modifiers (see {@link de.hybris.platform.jalo.type.AttributeDescriptor})
	 * @throws EJBDuplicateQualifierException
	 *            if the new attribute qualifiers would duplicate existing qualifiers on their types
	 * @throws EJBInvalidParameterException
	 *            if the relation type could not be found
	 * @throws EJBItemNotFoundException
	 */
	protected void createRelationAttributes(//NOPMD
			final String relationCode, final boolean localized,
			final String sourceQualifier, final String sourceTypeCode, final boolean sourceNavigable, final int sourceModifiers,
			final boolean sourceOneToMany, final boolean sourceOrdered, final int sourceCollectionType, final String targetQualifier,
			final String targetTypeCode, final boolean targetNavigable, final int targetModifiers,
			final boolean targetOneToMany, final boolean targetOrdered, final int targetCollectionType)
			throws EJBDuplicateQualifierException, EJBInvalidParameterException, EJBItemNotFoundException
	{
		// The relation must have been created or re-initialized by createRelationType earlier in
		// this run.
		final ComposedTypeRemote relationType = (ComposedTypeRemote) findExistingType(relationCode, false);
		if (relationType == null)
		{
			throw new EJBInvalidParameterException(null, "cannot find relation type '" + relationCode + "'", 0);
		}
		// At least one side must be "many". Both false would be one-to-one, which is rejected;
		// both true is many-to-many.
		if (!sourceOneToMany && !targetOneToMany)
		{
			throw new EJBInvalidParameterException(null, "cannot define 1-1 relation '" + relationCode + "', expectd 1-n or n-m", 0);
		}

		final ComposedTypeRemote sourceType = (ComposedTypeRemote) getType(sourceTypeCode);
		final ComposedTypeRemote targetType = (ComposedTypeRemote) getType(targetTypeCode);

		// target side first
		if (targetOneToMany)
		{
			// A collection end is created only when it is navigable. A property end, in the else
			// branch, is created regardless of navigability.
			if (targetNavigable)
			{
				validateExistingRelationDescriptor(relationCode, targetQualifier, targetTypeCode, relationType, "target");
				final AttributeDescriptorRemote sad = tm().createRelationDescriptor(null, //pk
						relationCode, // relation code
						targetQualifier, // source qualifier
						sourceType, // type of source qualifier
						targetType, // type of source declaring type
						targetModifiers, //modifiers
						localized,
						isReinitialization(), //NOPMD reinitialize
						targetCollectionType);
				// The ordered flag is parked in tmp-ordered. connectRelation copies it to
				// "ordered" on the descriptor and its sub descriptors.
				sad.setProperty("tmp-ordered", Boolean.valueOf(targetOrdered));
			}
		}
		else
		{
			// The target end here is an attribute named targetQualifier on the source type. Its
			// POS and LOC helper attributes are added to that same type, which is where
			// connectRelation looks for them.
			final AttributeDescriptorRemote sad = tm().createPropertyRelationDescriptor(targetQualifier, // source qualifier
					sourceType, // type of source qualifier
					targetType, // type of source declaring type
					targetModifiers, //modifiers
					isReinitialization());
			// property relation ends are not ordered themselves; ordering is kept in a separate POS attribute
			sad.setProperty("tmp-ordered", Boolean.FALSE);

			// The ordered flag of either side is enough to add the POS attribute.
			if (targetOrdered || sourceOrdered)
			{
				// if ordering of a property relation is requested an additional POS-attribute is created
				tm().createPropertyDescriptor(null, //no pk
						sourceType, // enclosing type
						targetQualifier + "POS", // modified qualifier
						tm().getType(Integer.class.getName()), 155, // default modifiers on pos-type
						null, null, // no custom deployment
						isReinitialization());
			}

			// The LOC attribute references Language and is added beside the property end.
			if (localized)
			{
				// on property relations language dependend relation column is always modelled as separate property too
				tm().createPropertyDescriptor(null, //no pk
						sourceType, // enclosing type
						targetQualifier + "LOC", // modified qualifier
						tm().getType("Language"), 155, // default modifiers on lang-type
						null, null, // no custom deployment
						isReinitialization());
			}
		}

		// then the source relationend
		if (sourceOneToMany)
		{
			if (sourceNavigable)
			{
				validateExistingRelationDescriptor(relationCode, sourceQualifier, sourceTypeCode, relationType, "source");
				final AttributeDescriptorRemote tad = tm().createRelationDescriptor(null, //pk
						relationCode, // relation code
						sourceQualifier, // target qualifier
						targetType, // type of target qualifier
						sourceType, // type of target declaring type
						sourceModifiers, //modifiers
						localized,
						isReinitialization(), //NOPMD reinitialize
						sourceCollectionType);
				tad.setProperty("tmp-ordered", Boolean.valueOf(sourceOrdered));
			}
		}
		else
		{
			// Mirror of the target branch: the source end is an attribute named sourceQualifier on
			// the target type, with its helpers on that type.
			final AttributeDescriptorRemote tad = tm().createPropertyRelationDescriptor(sourceQualifier, // target qualifier
					targetType, // type of target qualifier
					sourceType, // type of source declaring type
					sourceModifiers, //modifiers
					isReinitialization());

			// property relation ends are not ordered themselves; ordering is kept in a separate POS attribute
			tad.setProperty("tmp-ordered", Boolean.FALSE);

			if (sourceOrdered || targetOrdered)
			{
				// if ordering of a property relation is requested an additional POS-attribute is created
				tm().createPropertyDescriptor(null, //no pk
						targetType, // enclosing type
						sourceQualifier + "POS", // modified qualifier
						tm().getType(Integer.class.getName()), 155,
						// default modifiers on pos-type
						null, null, // no custom deployment
						isReinitialization());
			}

			if (localized)
			{
				// on property relations language dependend relation column is always modelled as separate property too
				tm().createPropertyDescriptor(null, //no pk
						targetType, // enclosing type
						sourceQualifier + "LOC", // modified qualifier
						tm().getType("Language"), 155,
						// default modifiers on lang-type
						null, null, // no custom deployment
						isReinitialization());
			}
		}

		if (LOG.isDebugEnabled())
		{
			LOG.debug("created relation attributes " + sourceTypeCode + "." + targetQualifier + " ( " + "type " + targetTypeCode
					+ ", " + "modifiers " + targetModifiers + " ) and " + targetTypeCode + "." + sourceQualifier + " ( " + "type "
					+ sourceTypeCode + ", " + "modifiers " + sourceModifiers + " )");
		}
	}

	private void validateExistingRelationDescriptor(final String relationCode, final String targetQualifier,
			final String targetTypeCode, final ComposedTypeRemote relationType, final String relationEnd)
			throws EJBInvalidParameterException, EJBItemNotFoundException
	{
		// Applies only in reinitialization. If the existing collection type of this relation end
		// has a different element type, it is retyped in place when one of three things holds: the
		// relation has no rows, the old element type is not composed, or the requested type is the
		// old type or one of its supertypes. Otherwise only warnings are logged and the old
		// element type stays, so the update has to be rerun after data or model are adjusted.
		if (isReinitialization())
		{
			final ComposedTypeRemote targetType = (ComposedTypeRemote) getType(targetTypeCode);
			final CollectionTypeRemote existingCollectionDescriptor = tm().getCollectionTypeNoCreate(relationCode, targetQualifier);
			if (existingCollectionDescriptor != null && !tm().hasSameElementType(existingCollectionDescriptor, targetType))
			{
				LOG.warn("**********************************************************************");
				LOG.warn(new StringBuilder().append("For relation '").append(relationCode).append("' attribute '")
						.append(relationEnd).append("' type is not compatible,\ntype has changed from <")
						.append(existingCollectionDescriptor.getElementType().getCode()).append("> to <").append(targetTypeCode)
						.append(">").toString());

				boolean canBeAdjusted = !hasRelationInstances(relationType);
				if (!canBeAdjusted)
				{
					LOG.warn(new StringBuilder()
							.append("Descriptor can not be removed due to existing instance(s) of ").append(relationCode)
							.append(" entries,\nchecking type compatibility ... \n").toString());

					// isSuperType walks upward from the old element type, so this passes when the
					// new type is the same or more general.
					canBeAdjusted = !(existingCollectionDescriptor.getElementType() instanceof ComposedTypeRemote)
							|| isSuperType((ComposedTypeRemote) existingCollectionDescriptor.getElementType(), targetType);
					if (!canBeAdjusted)
					{
						LOG.warn(new StringBuilder()
								.append("Descriptor can not be removed due to existing type ")
								.append(existingCollectionDescriptor.getElementType().getCode())
								.append(" is less specific than a requested one ").append(targetTypeCode)
								.append(", after adjusting type to more general or/and remove existing instances and please rerun update.")
								.toString());

					}
				}

				if (canBeAdjusted)
				{
					adjustCollectionDesciptorElementType(relationCode, targetType, existingCollectionDescriptor);
				}
				LOG.warn("**********************************************************************");
			}
		}
	}

	private boolean isSuperType(final ComposedTypeRemote parentType, final TypeRemote potentialSuperType)
	{
		// True when potentialSuperType is parentType itself or any type on its supertype chain.
		// For B extends A, isSuperType(B, A) is true and isSuperType(A, B) is false.
		ComposedTypeRemote localType = parentType;
		do
		{
			if (localType.equals(potentialSuperType))
			{
				return true;
			}
			localType = localType.getSuperType();
		}
		while (localType != null);
		return false;

	}

	private void adjustCollectionDesciptorElementType(final String relationCode, final ComposedTypeRemote targetType,
			final CollectionTypeRemote existingCollectionDescriptor) throws EJBInvalidParameterException
	{
		final String eTypeCode = existingCollectionDescriptor.getCode();
		try
		{
			// After a successful retype the collection type leaves the old set, so it is not
			// flagged deprecated. A failure is only logged.
			existingCollectionDescriptor.reinitializeType(targetType, existingCollectionDescriptor.getTypeOfCollection());
			removeFromDeprecated(existingCollectionDescriptor);
			LOG.info(new StringBuilder().append("Existing relation <").append(relationCode).append(">  collection descriptor ")
					.append(eTypeCode).append(" has been successfully adjusted.\n")
					.append("Either there was no existing relation entries or type has changed to more general.").toString());
		}
		catch (final YEJBException e)
		{
			LOG.warn(new StringBuilder().append("Could not adjust collection's descriptor ").append(eTypeCode)
					.append(" element type to ").append(targetType.getCode()).append(" due to, ").append(e.getMessage()).toString());

			if (LOG.isDebugEnabled())
			{
				LOG.debug(e);
			}
		}
	}

	/**
	 * Creates new enumeration values for an existing enumeration type.
	 * 
	 * @param typeCode
	 *           the code of the enumeration type
	 * @param dynamic
	 *           <code>true</code> if the enumeration values of this type can be modified/extended at runtime
	 * @param valueCodes
	 *           the list of enumeration values to create
	 * @throws ConsistencyCheckException
	 *            if any error occurred while creating the values
	 * @throws EJBInvalidParameterException
	 * @throws EJBItemNotFoundException
	 */
	protected void createEnumerationValues(final String typeCode, final boolean dynamic, final List valueCodes)
			throws ConsistencyCheckException, EJBInvalidParameterException, EJBItemNotFoundException
	// NOPMD
	{
		final ComposedTypeRemote type = (ComposedTypeRemote) getType(typeCode);
		// The dynamic flag is written on every call, so redeclaring can switch it either way.
		type.setProperty(ComposedType.DYNAMIC, dynamic);

		final Map<String, EnumerationValueRemote> currentValueMap = new HashMap<String, EnumerationValueRemote>();
		for (final Iterator iter = em().getEnumerationValues(type).iterator(); iter.hasNext();)
		{
			final EnumerationValueRemote enumerationValueRemote = (EnumerationValueRemote) iter.next();
			// Keys are lower-cased, so declared codes match existing values regardless of case.
			// "RED" reuses an existing "red", and the stored code is not renamed.
			currentValueMap.put(enumerationValueRemote.getCode().toLowerCase(), enumerationValueRemote);
		}

		final List<EnumerationValueRemote> newValues = new ArrayList<EnumerationValueRemote>();
		for (final Iterator vit = valueCodes.iterator(); vit.hasNext();)
		{
			final String valueCode = (String) vit.next();
			final EnumerationValueRemote existingValue = currentValueMap.get(valueCode.toLowerCase());
			// A reused value leaves the old set and loses its deprecated flag.
			if (existingValue != null)
			{
				newValues.add(existingValue);
				currentValueMap.remove(valueCode.toLowerCase());
				data.removeOldEnumValue(existingValue);
				removeDeprectedFlag(existingValue);
			}
			else
			{
				// A new value only gets the extension name property here.
				final EnumerationValueRemote enumValue = em().createEnumerationValue(null, type, valueCode, 0);
				setDefaultProperties(enumValue);
				newValues.add(enumValue);
			}
		}
		//now process leftover values
		Map.Entry<String, EnumerationValueRemote> entry;
		// Values that exist but are no longer declared are kept, not deleted. They follow all
		// declared values in HashMap iteration order, which is unspecified. In reinitialization
		// they stay in the old set and are later marked deprecated.
		for (final Iterator it = currentValueMap.entrySet().iterator(); it.hasNext();)
		{
			entry = (Map.Entry<String, EnumerationValueRemote>) it.next();
			newValues.add(entry.getValue());
		}
		// The list handed over holds the declared values first, in declaration order.
		em().sortEnumerationValues(newValues);

		if (LOG.isDebugEnabled())
		{
			LOG.debug("created values for enumeration type " + typeCode + " ( " + "values " + valueCodes + " )");
		}
	}

	/**
	 * Declares a relation-prop type (one-n relation) or links an n-m relation.
	 * 
	 * This method operates within a transaction.
	 * 
	 * @param relationCode
	 *           the code of the relation type
	 * @param localized
	 *           <code>true</code> if the relation is localized
	 * @param sourceQualifier
	 *           the source qualifier of the relation
	 * @param sourceTypeCode
	 *           the code of the source type the qualifier is related to
	 * @param sourceNavigable
	 *           <code>true</code> if the source qualifier can be used for navigation
	 * @param sourceModifiers
	 *           the modifiers (see {@link de.hybris.platform.jalo.type.AttributeDescriptor})
	 * @param targetQualifier
	 *           the target qualifier of the relation
	 * @param targetTypeCode
	 *           the code of the target type the qualifier is related to
	 * @param targetNavigable
	 *           <code>true</code> if the target qualifier can be used for navigation
	 * @param targetModifiers
	 *           the modifiers (see {@link de.hybris.platform.jalo.type.AttributeDescriptor})
	 * @param autocreate
	 *           the autocreate flag of the relation
	 * @param generate
	 *           the generate flag of the relation
	 */
	protected void connectRelation(final String relationCode, final boolean localized, final String sourceQualifier, // NOPMD
			final String sourceTypeCode, final boolean sourceNavigable, final int sourceModifiers, final String targetQualifier,
			final String targetTypeCode, final boolean targetNavigable, final int targetModifiers, final boolean autocreate,
			final boolean generate) throws EJBItemNotFoundException, EJBInvalidParameterException
	{
		// Everything below runs in one transaction. It is committed only when the body completes
		// and rolled back otherwise. Any exception, including the declared ones, surfaces wrapped
		// in JaloSystemException.
		final Transaction tx = Transaction.current();
		tx.begin();

		boolean success = false;
		try
		{
			final ComposedTypeRemote relType = (ComposedTypeRemote) findExistingType(relationCode, false); // NOPMD

			if (relType == null)
			{
				throw new EJBInvalidParameterException(null, "cannot find relation type '" + relationCode + "'", 0);
			}

			// Abstractness of the relation type is taken as the one-to-many marker.
			final boolean oneToMany = relType.isAbstract();

			final ComposedTypeRemote sourceType = (ComposedTypeRemote) getType(sourceTypeCode); // NOPMD
			final ComposedTypeRemote targetType = (ComposedTypeRemote) getType(targetTypeCode); // NOPMD

			setDefaultProperties(relType, autocreate, generate, null);

			// Source and target types are stored as PKs.
			relType.setProperty("sourceType", sourceType.getPK());
			relType.setProperty("targetType", targetType.getPK());

			// An end is only looked up when it is navigable. A non-navigable end stays null and is
			// skipped below.
			AttributeDescriptorRemote sad = targetNavigable ? tm().getEveryAttributeDescriptor(sourceType, // NOPMD
					targetQualifier) : null;
			if (sad != null)
			{
				final Boolean ordered = (Boolean) sad.getProperty("tmp-ordered");
				sad.setProperty("ordered", ordered);
				for (final Iterator it = tm().getAllSubAttributeDescriptors(sad).iterator(); it.hasNext();)
				{
					final AttributeDescriptorRemote subSad = (AttributeDescriptorRemote) it.next();
					subSad.setProperty("ordered", ordered);
				}
			}

			AttributeDescriptorRemote tad = sourceNavigable ? tm().getEveryAttributeDescriptor(targetType, // NOPMD
					sourceQualifier) : null;
			if (tad != null)
			{
				final Boolean ordered = (Boolean) tad.getProperty("tmp-ordered");
				tad.setProperty("ordered", ordered);
				for (final Iterator it = tm().getAllSubAttributeDescriptors(tad).iterator(); it.hasNext();)
				{
					final AttributeDescriptorRemote subSad = (AttributeDescriptorRemote) it.next();
					subSad.setProperty("ordered", ordered);
				}
			}

			AttributeDescriptorRemote pos = null;
			AttributeDescriptorRemote loc = null;

			// For one-to-many relations the POS and LOC helpers sit on the type that holds the
			// property end. That is the source type when the target end is the property, otherwise
			// the target type. A missing helper is not an error.
			if (oneToMany) // one to many 
			{
				if (sad != null && sad.isProperty())
				{
					try
					{
						pos = tm().getEveryAttributeDescriptor(sourceType, targetQualifier + "POS");
					}
					catch (final EJBItemNotFoundException efdnf)
					{
						// no pos attribute here
						if (LOG.isDebugEnabled())
						{
							LOG.debug(efdnf.getMessage());
						}
					}
					if (localized)
					{
						try
						{
							loc = tm().getEveryAttributeDescriptor(sourceType, targetQualifier + "LOC");
						}
						catch (final EJBItemNotFoundException efdnf)
						{
							// no lang attribute here
						}
					}
				}
				else
				{
					try
					{
						pos = tm().getEveryAttributeDescriptor(targetType, sourceQualifier + "POS");
					}
					catch (final EJBItemNotFoundException efdnf)
					{
						// no pos attribute here
					}

					if (localized)
					{
						try
						{
							loc = tm().getEveryAttributeDescriptor(targetType, sourceQualifier + "LOC");
						}
						catch (final EJBItemNotFoundException efdnf)
						{
							// no lang attribute here
						}
					}
				}
			}

			if (pos != null)
			{
				// Helper attributes always get generate=true, whatever the relation's generate
				// flag is.
				setDefaultProperties(pos, autocreate, true, null);
				for (final AttributeDescriptorRemote ad : tm().getAllSubAttributeDescriptors(pos))
				{
					setDefaultProperties(ad, autocreate, true, null);
				}
			}
			if (loc != null)
			{
				setDefaultProperties(loc, autocreate, true, null);
				for (final AttributeDescriptorRemote ad : tm().getAllSubAttributeDescriptors(loc))
				{
					setDefaultProperties(ad, autocreate, true, null);
				}
			}

			// The relation is connected with both ends and the optional helpers. For many-to-many
			// relations, the relation type's own source and target attributes are then fetched so
			// they can be retyped below.
			tm().connectRelation(relationCode, localized, relType, sad, tad, pos, loc);
			final AttributeDescriptorRemote linkSrc = oneToMany ? null : tm().getEveryAttributeDescriptor(relType, "source");// NOPMD
			final AttributeDescriptorRemote linkTgt = oneToMany ? null : tm().getEveryAttributeDescriptor(relType, "target");// NOPMD

			// Searchable needs the SEARCH bit in the declared modifiers. For one-to-many relations
			// the end must also be a property or have a persistence qualifier; for many-to-many
			// the bit alone decides. Example on a many-to-many end: 0x11 gives true and 0x01 gives
			// false.
			if (targetNavigable) // NOPMD
			{

				// 0x10 is the SEARCH modifier
				final boolean sadSearchable = ((sad.isProperty() || sad.getPersistenceQualifier() != null) || !oneToMany)
						&& ((targetModifiers & 0x10) != 0);

				sad.setSearchable(sadSearchable);

				setDefaultProperties(sad, autocreate, true, null);

				// For a collection or map end, the attribute type itself is set to
				// autocreate=false and generate=false, and so is a map's value type.
				if (!sad.isProperty()) // extended relation
				{
					final TypeRemote attrType = sad.getAttributeType();
					setDefaultProperties(attrType, false, false, null);
					if (attrType instanceof MapTypeRemote)
					{
						setDefaultProperties(((MapTypeRemote) attrType).getReturnType(), false, false, null);
					}
				}

				// nested target attributes get the same settings
				for (final Iterator it = tm().getAllSubAttributeDescriptors(sad).iterator(); it.hasNext();)
				{
					final AttributeDescriptorRemote attributeDescriptorRemote = (AttributeDescriptorRemote) it.next();
					attributeDescriptorRemote.setSearchable(sadSearchable);
					setDefaultProperties(attributeDescriptorRemote, autocreate, true, null);
				}
			}
			if (sourceNavigable) // NOPMD
			{
				final boolean tadSearchable = ((tad.isProperty() || tad.getPersistenceQualifier() != null) || !oneToMany)
						&& ((sourceModifiers & 0x10) != 0);

				tad.setSearchable(tadSearchable);

				setDefaultProperties(tad, autocreate, true, null);


				if (!tad.isProperty()) // extended relation
				{
					final TypeRemote attrType = tad.getAttributeType();
					setDefaultProperties(attrType, false, false, null);
					if (attrType instanceof MapTypeRemote)
					{
						setDefaultProperties(((MapTypeRemote) attrType).getReturnType(), false, false, null);
					}
				}

				// nested source attributes get the same settings
				for (final Iterator it = tm().getAllSubAttributeDescriptors(tad).iterator(); it.hasNext();)
				{
					final AttributeDescriptorRemote attributeDescriptorRemote = (AttributeDescriptorRemote) it.next();
					attributeDescriptorRemote.setSearchable(tadSearchable);
					setDefaultProperties(attributeDescriptorRemote, autocreate, true, null);
				}
			}

			// The many-to-many link attributes are retyped to the concrete source and target
			// types.
			if (linkSrc != null)
			{
				linkSrc.setAttributeType(sourceType);
			}
			if (linkTgt != null)
			{
				linkTgt.setAttributeType(targetType);
			}

			// One-to-many relations get an index on the property end's column and one on the POS
			// column. For qualifier "entries" these are named entriesRelIDX and entriesPOSPosIDX.
			if (oneToMany)
			{
				// index for the relation property attribute and one for the pos attribute
				if (sad != null && sad.isProperty())
				{
					createIndex(sad.getEnclosingType(), sad.getQualifier() + "RelIDX", false, false,
							Collections.singletonList(sad.getQualifier()), Collections.singletonList(Boolean.FALSE));
				}
				else if (tad != null && tad.isProperty())
				{
					createIndex(tad.getEnclosingType(), tad.getQualifier() + "RelIDX", false, false,
							Collections.singletonList(tad.getQualifier()), Collections.singletonList(Boolean.FALSE));
				}
				if (pos != null)
				{
					createIndex(pos.getEnclosingType(), pos.getQualifier() + "PosIDX", false, false,
							Collections.singletonList(pos.getQualifier()), Collections.singletonList(Boolean.FALSE));
				}
			}

			success = true;
		}
		catch (final Exception e) // NOPMD
		{
			throw new JaloSystemException(e, "error connecting relation type '" + relationCode + "' : " + e.getMessage(), -1);
		}
		finally
		{
			// The debug message is written only after a successful commit.
			if (success)
			{
				tx.commit();
				if (LOG.isDebugEnabled())
				{
					LOG.debug("connected relation " + relationCode + " ( " + "source attribute " + sourceTypeCode + "."
							+ targetQualifier + " " + targetModifiers + ", " + "target attribute " + targetTypeCode + "."
							+ sourceQualifier + " " + sourceModifiers
							+

							" )");
				}
			}
			else
			{
				tx.rollback();
			}
		}
	}

	/**
	 * Changes the metatype and custom properties of a type if necessary. If the given metatype code is <code>null</code>
	 * or blank the metatype of this type will not be changed.
	 * 
	 * @param typeCode
	 *           the code of the type to modify
	 * @param metaTypeCode
	 *           the code of new metatype or <code>null</code> to use the old metatype
	 * @param customProps
	 *           a map containing a set of custom properties PK -> value. If this map is null or empty no props will be
	 *           set.
	 * @throws EJBInvalidParameterException
	 *            if the type could not be found
	 */
	protected void changeMetaType(final String typeCode, final String metaTypeCode, final Map customProps)
			throws EJBInvalidParameterException
	{
		// A blank metatype code resolves to null. With neither a metatype nor custom props,
		// nothing is fetched or changed.
		final ComposedTypeRemote metaType = getMetaType(metaTypeCode);

		if (metaType != null || customProps != null)
		{
			changeMetaType(getType(typeCode), metaType, customProps);
		}
	}

	/**
	 * Changes the metatype and custom properties of a metatype descendant element if necessary.
	 * 
	 * @param tmm
	 *           the element to change the metatype for (might also be a sub attribute)
	 * @param metatype
	 *           the new metatype for the element or <code>null</code> to use the old metatype
	 * @param customProps
	 *           a map containing a set of custom properties PK -> value. If this map is null or empty no props will be
	 *           set.
	 * @throws EJBInvalidParameterException
	 */
	protected void changeMetaType(final TypeManagerManagedRemote tmm, final ComposedTypeRemote metatype, final Map customProps) // NOPMD
			throws EJBInvalidParameterException
	{
		// Nothing happens when the metatype is already current. Otherwise it is also set on all
		// sub types or sub attribute descriptors.
		if (metatype != null && !Utilities.ejbEquals(metatype, tmm.getComposedType()))
		{
			tmm.setComposedType(metatype);

			if (tmm instanceof HierarchieTypeRemote)
			{
				// also modify meta types of all sub types
				for (final Iterator it = tm().getAllSubTypes((HierarchieTypeRemote) tmm).iterator(); it.hasNext();)
				{
					final HierarchieTypeRemote hierarchieTypeRemote = (HierarchieTypeRemote) it.next();
					hierarchieTypeRemote.setComposedType(metatype);
				}
			}
			else if (tmm instanceof AttributeDescriptorRemote)
			{
				// also modify meta types of all sub attribute descriptors
				for (final Iterator it = tm().getAllSubAttributeDescriptors((AttributeDescriptorRemote) tmm).iterator(); it
						.hasNext();)
				{
					final AttributeDescriptorRemote attributeDescriptorRemote = (AttributeDescriptorRemote) it.next();
					attributeDescriptorRemote.setComposedType(metatype);
				}
			}
		}

		// Custom props are applied even when the metatype was left unchanged.
		if (customProps != null)
		{
			setCustomProps(tmm, customProps);
		}
	}

	/**
	 * Changes an attribute metatype and custom properties of a type if necessary. Also modifies continuos inherited
	 * attribute properties.
	 * 
	 * @param enclosingTypeCode
	 *           code of enclosing type
	 * @param qualifier
	 *           qualifier of the attribute (including inherited)
	 * @param metaTypeCode
	 *           the code of the metatype for this attribute
	 * @param customProps
	 *           a map containing a set of custom properties PK -> value. If this map is null or empty no props will be
	 *           set.
	 * @throws EJBInvalidParameterException
	 * @throws EJBItemNotFoundException
	 */
	protected void changeAttributeMetaType(final String enclosingTypeCode, final String qualifier, final String metaTypeCode,
			final Map customProps) throws EJBInvalidParameterException, EJBItemNotFoundException
	{
		final ComposedTypeRemote metaType = getMetaType(metaTypeCode);

		if (metaType != null || customProps != null)
		{
			final ComposedTypeRemote enclosingType = (ComposedTypeRemote) getType(enclosingTypeCode);
			changeMetaType(tm().getEveryAttributeDescriptor(enclosingType, qualifier), metaType, customProps);
		}
	}

	/**
	 * Sets custom properties for a custom property aware element.
	 * 
	 * @param tmm
	 *           the element to set custom properties for
	 * @param customProps
	 *           a map containing a set of custom properties PK -> value. If this map is null or empty no props will be
	 *           set.
	 */
	protected void setCustomProps(final TypeManagerManagedRemote tmm, final Map customProps)
	{
		// An empty or null map changes nothing. The same container is applied to the element and
		// to every sub type or sub attribute. Failures while applying it are only logged.
		if (customProps != null && !customProps.isEmpty())
		{
			EJBPropertyContainer properyContainer = null;
			Object value;
			for (final Iterator it = customProps.entrySet().iterator(); it.hasNext();)
			{
				final Map.Entry entry = (Map.Entry) it.next();
				value = entry.getValue();
				if (properyContainer == null)
				{
					properyContainer = new EJBPropertyContainer();
				}
				try
				{
					// Item references are stored as an ItemPropertyValue holding only the PK.
					// Values that are neither items nor Serializable raise ClassCastException and
					// are skipped with an error log.
					properyContainer.setProperty((String) entry.getKey(),
							value instanceof ItemRemote ? new ItemPropertyValue(((ItemRemote) value).getPK())
									: (Serializable) value);
				}
				catch (final ClassCastException ex)
				{
					if (LOG.isEnabledFor(Level.ERROR))
					{
						LOG.error("cannot set custom property " + entry.getKey() + " = " + entry.getValue() + " due to error " + ex
								+ " - skipped");
					}
				}
			}
			try
			{
				tmm.setAllProperties(properyContainer);
				if (tmm instanceof HierarchieTypeRemote)
				{
					for (final Iterator it = tm().getAllSubTypes((HierarchieTypeRemote) tmm).iterator(); it.hasNext();)
					{
						final HierarchieTypeRemote hierarchieTypeRemote = (HierarchieTypeRemote) it.next();
						hierarchieTypeRemote.setAllProperties(properyContainer);
					}
				}
				else if (tmm instanceof AttributeDescriptorRemote)
				{
					for (final Iterator it = tm().getAllSubAttributeDescriptors((AttributeDescriptorRemote) tmm).iterator(); it
							.hasNext();)
					{
						final AttributeDescriptorRemote attributeDescriptorRemote = (AttributeDescriptorRemote) it.next();
						attributeDescriptorRemote.setAllProperties(properyContainer);
					}
				}
			}
			catch (final Exception e)
			{
				if (LOG.isEnabledFor(Level.ERROR))
				{
					LOG.error("cannot set custom properties " + properyContainer + " due to error " + e + " - skipped");
				}
			}
		}
	}

	/**
	 * Sets the default properties (autocreate, generate, extension name) of a type.
	 * 
	 * @param typeCode
	 *           the code of the type
	 * @param autocreate
	 *           the autocreate flag
	 * @param generate
	 *           the generate flag
	 * @param metaTypeCode
	 *           the code of the new metatype or <code>null</code> to keep the old metatype
	 * @throws ConsistencyCheckException
	 * @throws EJBInvalidParameterException
	 */
	protected void setDefaultProperties(final String typeCode, final boolean autocreate, final boolean generate,
			final String metaTypeCode) throws ConsistencyCheckException, EJBInvalidParameterException
	{
		setDefaultProperties(getType(typeCode), autocreate, generate, metaTypeCode);
	}

	/**
	 * Sets the default properties (autocreate, generate, extension name) of a type or attribute descriptor and removes
	 * it from the deprecated elements.
	 * 
	 * @param tmm
	 *           the element to modify
	 * @param autocreate
	 *           the autocreate flag
	 * @param generate
	 *           the generate flag
	 * @param metaTypeCode
	 *           the code of the new metatype or <code>null</code> to keep the old metatype
	 * @throws ConsistencyCheckException
	 * @throws EJBInvalidParameterException
	 */
	protected void setDefaultProperties(final TypeManagerManagedRemote tmm, final boolean autocreate, final boolean generate,
			final String metaTypeCode) throws ConsistencyCheckException, EJBInvalidParameterException
	{
		// A blank or unknown metatype code leaves the metatype as it is.
		final ComposedTypeRemote metaType = getMetaType(metaTypeCode);
		if (metaType != null)
		{
			changeMetaType(tmm, metaType, null);
		}
		final EJBPropertyContainer propertyContainer = new EJBPropertyContainer();
		propertyContainer.setProperty("autocreate", autocreate ? Boolean.TRUE : Boolean.FALSE);
		propertyContainer.setProperty("generate", generate ? Boolean.TRUE : Boolean.FALSE);
		// Elements without an extension are attributed to "core".
		propertyContainer.setProperty("extensionName", getExtensionName() == null ? CORE_PACKAGE_NAME : getExtensionName());
		tmm.setAllProperties(propertyContainer);
		if (tmm instanceof TypeRemote)
		{
			removeFromDeprecated((TypeRemote) tmm);
		}
		else if (tmm instanceof AttributeDescriptorRemote)
		{
			data.removeOldAttribute((AttributeDescriptorRemote) tmm);
		}
		// Taking the element out of the old sets above is what keeps markDeprecatedTypes from
		// flagging it later.
		removeDeprectedFlag(tmm);
	}

	/**
	 * Sets the extension name property of an enumeration value.
	 * 
	 * @param enumerationValue
	 *           the enumeration value to modify
	 */
	protected void setDefaultProperties(final EnumerationValueRemote enumerationValue)
	{
		// Only the extension name is set. createEnumerationValues removes reused values from the
		// old set itself.
		enumerationValue.setProperty("extensionName", getExtensionName() == null ? CORE_PACKAGE_NAME : getExtensionName());
	}

	protected void removeDeprectedFlag(final TypeManagerManagedRemote tmm)
	{
		// Applies only in reinitialization, where old elements may carry the flag. Setting null
		// removes the property.
		if (isReinitialization() && Boolean.TRUE.equals(tmm.getProperty("deprecated")))
		{
			tmm.setProperty("deprecated", null);
		}
	}

	protected void removeDeprectedFlag(final EnumerationValueRemote enumerationValue)
	{
		if (isReinitialization() && Boolean.TRUE.equals(enumerationValue.getProperty("deprecated")))
		{
			enumerationValue.setProperty("deprecated", null);
		}
	}

	protected void markReinitialized(final String typeCode, final TypeRemote type)
	{
		// After this, lookups in use mode find the type, and any further lookup for creation is
		// rejected.
		data.cacheReinitializedType(typeCode, type);
		data.removeOldType(typeCode);
		removeDeprectedFlag(type);
	}

	/**
	 * Sets the default and custom properties of an item type and its sub types. This method operates within a
	 * transaction.
	 * 
	 * @param typeCode
	 *           the code of the item type
	 * @param jaloOnly
	 *           <code>true</code> if the type is jalo only
	 * @param autocreate
	 *           the autocreate flag
	 * @param generate
	 *           the generate flag
	 * @param metaTypeCode
	 *           the code of the new metatype or <code>null</code> to keep the old metatype
	 * @param customProperties
	 *           a map of custom properties or <code>null</code>
	 */
	protected void setItemTypeProperties(final String typeCode, final boolean jaloOnly, final boolean autocreate,
			final boolean generate, final String metaTypeCode, final Map customProperties)
	{
		// The type must already be known in this run. An old type that has not been re-initialized
		// yet throws.
		final ComposedTypeRemote type = (ComposedTypeRemote) findExistingType(typeCode, false);
		if (type == null)
		{
			throw new JaloSystemException(null, "cannot find item type '" + typeCode + "'", 0);
		}

		final Transaction tx = Transaction.current();
		tx.begin();

		boolean success = false;
		try
		{
			setDefaultProperties(type, autocreate, generate, metaTypeCode);
			// In a fresh initialization a false flag is simply not written. In reinitialization
			// false clears an existing JALOONLY property.
			if (isReinitialization() || jaloOnly)
			{
				type.setProperty(ComposedType.JALOONLY, jaloOnly ? Boolean.TRUE : null);
			}
			if (customProperties != null && !customProperties.isEmpty())
			{
				EJBPropertyContainer properyContainer = null;
				Object value;
				for (final Iterator it = customProperties.entrySet().iterator(); it.hasNext();)
				{
					final Map.Entry entry = (Map.Entry) it.next();
					value = entry.getValue();
					if (properyContainer == null)
					{
						properyContainer = new EJBPropertyContainer();
					}
					try
					{
						properyContainer.setProperty((String) entry.getKey(),
								value instanceof ItemRemote ? new ItemPropertyValue(((ItemRemote) value).getPK())
										: (Serializable) value);
					}
					catch (final ClassCastException ex)
					{
						if (LOG.isEnabledFor(Level.ERROR))
						{
							LOG.error("cannot set custom property " + entry.getKey() + " = " + entry.getValue() + " due to error "
									+ ex.getMessage() + " - skipped");
						}
					}
				}
				type.setAllProperties(properyContainer);
				// Custom properties are copied to every sub type as well.
				for (final Iterator iter = tm().getAllSubTypes(type).iterator(); iter.hasNext();)
				{
					((ComposedTypeRemote) iter.next()).setAllProperties(properyContainer);
				}
			}
			success = true;
		}
		catch (final Exception e) // NOPMD
		{
			throw new JaloSystemException(e, "error setting itemtype properties for '" + typeCode + "' : " + e.getMessage(), -1);
		}
		finally
		{
			if (success)
			{
				tx.commit();
			}
			else
			{
				tx.rollback();
			}
		}
	}

	/**
	 * Sets default properties for a single attribute.
	 * 
	 * This method inherits attribute changes like redefinition of the default value to sub-types (not super-types).
	 * 
	 * @param typeCode
	 *           the code of the attribute to modify
	 * @param qualifier
	 *           the qualifier of the attribute to modify
	 * @param unique
	 *           <code>true</code> if the attribute should be declared as unique, <code>false</code> if not
	 * @param defaultValue
	 *           default value of the attribute
	 * @param defaultValueDefinition
	 *           definition string of the default value or <code>null</code>
	 * @param selectionOfQualifier
	 *           qualifier the attribute depends on or <code>null</code> if there is no such qualifier
	 * @param autocreate
	 *           the autocreate flag of the attribute
	 * @param generate
	 *           the generate flag of the attribute
	 * @param metaTypeCode
	 *           the code of the metatype for this attribute
	 * @param customProps
	 *           a map containing a set of custom properties <qualifier -> value>.
	 * @param attributeHandler
	 *           the attribute handler or <code>null</code>
	 * @throws EJBInvalidParameterException
	 * @throws EJBItemNotFoundException
	 */
	protected void setAttributeProperties(final String typeCode, final String qualifier, final boolean unique, // NOPMD
			final Object defaultValue, final String defaultValueDefinition, final String selectionOfQualifier,
			final boolean autocreate, final boolean generate, final String metaTypeCode, final Map customProps,
			final String attributeHandler) throws EJBInvalidParameterException, EJBItemNotFoundException
	{
		final ComposedTypeRemote type = (ComposedTypeRemote) getType(typeCode);
		final AttributeDescriptorRemote fd = getAttributeDescriptor(typeCode, qualifier, metaTypeCode, type);
		// A missing attribute has already been logged as a warning and is skipped; it is not an
		// error.
		if (fd == null)
		{
			return;
		}

		setAttributePropertiesTransactional(fd, unique, defaultValue, defaultValueDefinition,
				getSelectionAttribute(selectionOfQualifier, type), autocreate, generate, customProps, getMetaType(metaTypeCode),
				attributeHandler);
	}

	private AttributeDescriptorRemote getAttributeDescriptor(final String typeCode, final String qualifier,
			final String metaTypeCode, final ComposedTypeRemote type)
	{
		AttributeDescriptorRemote fd = null;
		try
		{
			fd = tm().getEveryAttributeDescriptor(type, qualifier);
		}
		catch (final EJBItemNotFoundException ejbi)
		{
			LOG.warn("problem during fetching attribute descriptor " + typeCode + "." + qualifier + " ( " + "type " + type
					+ ", " + "metatype " + metaTypeCode + ") - attribute descriptor won't be deployed ");

			if (LOG.isDebugEnabled())
			{
				LOG.debug("Exception while setAttributeProperties", ejbi);
			}
		}
		return fd;
	}

	private ComposedTypeRemote getMetaType(final String metaTypeCode)
	{
		// Null or blank gives null. The trimmed code is looked up in use mode, so an unknown code
		// also gives null, while an old metatype not yet re-initialized throws.
		final ComposedTypeRemote metaType = metaTypeCode != null && !"".equals(metaTypeCode.trim()) ? (ComposedTypeRemote) findExistingType(
				metaTypeCode.trim(), false) : null;
		return metaType;
	}

	private AttributeDescriptorRemote getSelectionAttribute(final String selectionOfQualifier, final ComposedTypeRemote type)
			throws EJBItemNotFoundException
	{
		final AttributeDescriptorRemote selectionAttribute = selectionOfQualifier != null ? tm().getEveryAttributeDescriptor(type,
				selectionOfQualifier) : null;
		return selectionAttribute;
	}

	private void setAttributePropertiesTransactional(final AttributeDescriptorRemote fd, final boolean unique, // NOPMD
			final Object defaultValue, final String defaultValueDefinition, final AttributeDescriptorRemote selectionAttribute,
			final boolean autocreate, final boolean generate, final Map customProps, final ComposedTypeRemote metaType,
			final String attributeHandler) // NOPMD
			throws EJBInvalidParameterException, EJBItemNotFoundException
	{
		if (LOG.isDebugEnabled())
		{
			if (fd != null)
			{
				LOG.debug("set attribute props for "
						+ (fd.getEnclosingType() != null ? fd.getEnclosingType().getCode() : "no enclosing type") + "."
						+ fd.getQualifier() + " ( " + "defaultValue " + defaultValue + ", " + "selectionOf "
						+ (selectionAttribute != null ? selectionAttribute.getQualifier() : "empty selection attribute") + ", "
						+ "customProps " + customProps + " )");
			}
			else
			{
				LOG.debug("set attribute props for (attributedescriptor == null)  ( " + "defaultValue " + defaultValue + ", "
						+ "selectionOf "
						+ (selectionAttribute != null ? selectionAttribute.getQualifier() : "empty selection attribute") + ", "
						+ "customProps " + customProps + " )");
			}
		}

		// Runs in its own transaction, rolled back on any failure.
		final Transaction tx = Transaction.current();
		tx.begin();

		boolean success = false;
		try
		{
			setAttributeProperties(fd, unique, defaultValue, defaultValueDefinition, selectionAttribute, autocreate,
					generate, // indicates default modifier
					customProps, false, metaType,
					attributeHandler);
			success = true;
		}
		catch (final Exception e) // NOPMD
		{
			if (LOG.isEnabledFor(Level.ERROR))
			{
				if (fd != null)
				{
					LOG.error("could not set attribute props "
							+ (fd.getEnclosingType() != null ? fd.getEnclosingType().getCode() : "no enclosing type") + "."
							+ fd.getQualifier() + " : " + e.getMessage() + " : " + Utilities.getStackTraceAsString(e));
				}
				else
				{
					LOG.error("could not set attribute props (attributedescriptor == null) : " + e.getMessage() + " : "
							+ Utilities.getStackTraceAsString(e));
				}
			}
			// Declared exception types are rethrown unchanged; everything else is wrapped in
			// JaloSystemException.
			if (e instanceof EJBInvalidParameterException)
			{
				throw (EJBInvalidParameterException) e;
			}
			else if (e instanceof EJBItemNotFoundException)
			{
				throw (EJBItemNotFoundException) e;
			}
			else
			{
				throw new JaloSystemException(e);
			}
		}
		finally
		{
			if (success)
			{
				tx.commit();
			}
			else
			{
				tx.rollback();
			}
		}
	}

	/**
	 * Sets properties for a single attribute descriptor and, unless it is a sub attribute itself, for all of its sub
	 * attribute descriptors.
	 */
	private final void setAttributeProperties(final AttributeDescriptorRemote fd, final boolean unique, // NOPMD
			final Object defaultValue, final String defaultValueDefinition, final AttributeDescriptorRemote selectionAttribute,
			final boolean autocreate,
			final boolean generate, // indicates default modifier
			final Map customProps, final boolean isSubAttribute, final ComposedTypeRemote metaType, final String attributeHandler)
			throws EJBInvalidParameterException, EJBItemNotFoundException, ConsistencyCheckException
	{
		// Writes autocreate and generate and clears deprecation for the descriptor.
		setDefaultProperties(fd, autocreate, generate, null);
		if (metaType != null)
		{
			changeMetaType(fd, metaType, null);
		}
		data.removeOldAttribute(fd);
		removeDeprectedFlag(fd);

		if (isReinitialization() || unique) // only the unique modifier must be unset if necessary
		{
			// A top-level attribute takes the declared flag. A redeclared attribute is forced
			// unique when its super attribute is unique, and cleared when it is declared
			// non-unique. It may become unique on its own only when its type uses a different
			// deployment than the super attribute's type; otherwise a warning is logged and the
			// flag is cleared.
			final AttributeDescriptorRemote superAttributeDescriptor = fd.getDeclaringSuperAttributeDescriptor();
			if (superAttributeDescriptor == null)
			{
				fd.setProperty(AttributeDescriptor.UNIQUE, unique ? Boolean.TRUE : null);
			}
			else
			{
				final Boolean superUnique = (Boolean) superAttributeDescriptor.getProperty(AttributeDescriptor.UNIQUE);
				if (Boolean.TRUE.equals(superUnique))
				{
					fd.setProperty(AttributeDescriptor.UNIQUE, Boolean.TRUE);
				}
				else if (!unique)
				{
					fd.setProperty(AttributeDescriptor.UNIQUE, null);
				}
				else
				{
					// for key attributes to be redefined we have to leave in different deployments
					final ItemDeployment superDepl = superAttributeDescriptor.getEnclosingType().getDeployment();
					final ItemDeployment myDepl = fd.getEnclosingType().getDeployment();
					if (!superDepl.equals(myDepl))
					{
						fd.setProperty(AttributeDescriptor.UNIQUE, Boolean.TRUE);
					}
					else
					{
						LOG.warn(new StringBuilder().append("Cannot redeclared attribute ")
								.append(fd.getEnclosingType().getCode()).append(".").append(fd.getQualifier())
								.append(" as UNIQUE since super attribute is NOT UNIQUE and within the same deployment!").toString());
						fd.setProperty(AttributeDescriptor.UNIQUE, null);
					}
				}
			}
		}

		if (attributeHandler != null)
		{
			fd.setProperty(AttributeDescriptor.ATTRIBUTE_HANDLER, attributeHandler);
		}

		// A fresh initialization always writes the default, even null. Reinitialization writes
		// only a non-null default, so an update never clears an existing default. The definition
		// string follows the same rule.
		if (!isReinitialization() || isReinitialization() && defaultValue != null)
		{
			try
			{
				Serializable defaultToSet = null;
				// Jalo items and remote items are both stored by PK.
				if (defaultValue instanceof Item)
				{
					defaultToSet = new ItemPropertyValue(((Item) defaultValue).getPK());
				}
				else if (defaultValue instanceof ItemRemote)
				{
					defaultToSet = new ItemPropertyValue(((ItemRemote) defaultValue).getPK());
				}
				else
				{
					defaultToSet = (Serializable) defaultValue;
				}
				fd.setProperty(AttributeDescriptor.DEFAULTVALUE, defaultToSet);
			}
			catch (final ClassCastException e)
			{
				if (LOG.isEnabledFor(Level.ERROR))
				{
					LOG.error("cannot set default value of " + fd.getEnclosingType().getCode() + "." + fd.getQualifier() + " to "
							+ defaultValue + " due to error " + e + " - skipped");
				}
			}
			fd.setProperty(AttributeDescriptor.DEFAULTVALUE_DEFINITIONSTRING, defaultValueDefinition);
		}
		// Selection-of follows the opposite rule: in reinitialization even a null selection is
		// written, which clears it.
		if (isReinitialization() || selectionAttribute != null)
		{
			fd.setSelectionOf(selectionAttribute);
		}

		Map.Entry entry;
		Object value;
		// customProps must be non-null here; an empty map means no custom properties.
		for (final Iterator it = customProps.entrySet().iterator(); it.hasNext();)
		{
			entry = (Map.Entry) it.next();
			value = entry.getValue();
			try
			{
				fd.setProperty((String) entry.getKey(), value instanceof ItemRemote ? new ItemPropertyValue(((ItemRemote) value)
						.getPK()) : (Serializable) value);
			}
			catch (final ClassCastException ex)
			{
				if (LOG.isEnabledFor(Level.ERROR))
				{
					LOG.error("cannot set custom property of " + fd.getEnclosingType().getCode() + "." + fd.getQualifier() + " to "
							+ entry.getKey() + " = " + entry.getValue() + " due to error " + ex.getMessage() + " - skipped");
				}
			}
		}

		final String selectionQuali = selectionAttribute != null ? selectionAttribute.getQualifier() : null;

		// Sub attributes get the same settings, with the selection attribute resolved by qualifier
		// on each sub attribute's own enclosing type. isSubAttribute=true stops further recursion.
		if (!isSubAttribute)
		{
			for (final Iterator it = tm().getAllSubAttributeDescriptors(fd).iterator(); it.hasNext();)
			{
				final AttributeDescriptorRemote subFD = (AttributeDescriptorRemote) it.next();
				final AttributeDescriptorRemote subSelFD = selectionQuali != null ? tm().getEveryAttributeDescriptor(
						subFD.getEnclosingType(), selectionQuali) : null;
				setAttributeProperties(subFD, unique, defaultValue, defaultValueDefinition, subSelFD, autocreate, generate,
						customProps, true, metaType, attributeHandler);
			}
		}
	}

	protected static Collection<String> getTableNames(final DeploymentImpl deployment)
	{
		// Distinct table names of every deployment that declares a table.
		final Set<String> ret = new HashSet<String>();
		for (final String beanID : deployment.getBeanIDs())
		{
			final ItemDeployment depl = deployment.getItemDeployment(beanID);
			if (depl != null && depl.getDatabaseTableName() != null)
			{
				ret.add(depl.getDatabaseTableName());
			}
		}
		return ret;
	}

	private void assertDatabaseSchemaLoaded(final Connection connection)
	{
		// The schema is read once per run and kept in SystemInitializerData. Later table and index
		// changes made here are recorded in that cache through tableRemoved and indexCreated
		// instead of reading the metadata again.
		if (!data.databaseSchemaLoaded())
		{
			final long time1 = System.currentTimeMillis();
			final DBSchema tables = loadFullDatabaseSchemaInfo(connection);
			data.loadSchema(tables);
			final long time2 = System.currentTimeMillis();
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Loaded " + tables.getAllTablesCount() + " table infos in " + (time2 - time1) + "ms");
			}
		}
	}

	private DBSchema loadFullDatabaseSchemaInfo(final Connection connection)
	{
		// Uses the caller's connection when one is given; otherwise it borrows one and closes it
		// afterwards. A caller's connection is never closed here.
		Connection ownConnection = null;
		try
		{
			Connection conn;
			if (connection == null)
			{
				ownConnection = Registry.getCurrentTenant().getDataSource().getConnection();
				conn = ownConnection;
			}
			else
			{
				conn = connection;
			}

			// Only tables named by deployments of the tenant's extensions are read. The last flag
			// requests a forced clean exactly when this is not a reinitialization.
			DeploymentImpl deployment = TypeSystemUtils.loadDeployments(Registry.getCurrentTenantNoFallback()
					.getTenantSpecificExtensionNames(), true, true, !isReinitialization());

			final Collection<String> tableNames = getTableNames(deployment);
			final String catalogName = conn.getCatalog();
			final DatabaseMetaData metaData = conn.getMetaData();

			return SchemaAnalyzer.readTableMetaData(catalogName, metaData, tableNames);
		}
		catch (final SQLException e)
		{
			LOG.error("Error loading existing table : " + e.getMessage(), e);
			throw new JaloSystemException(e);
		}
		finally
		{
			if (ownConnection != null)
			{
				Utilities.tryToCloseJDBC(ownConnection, null, null);
			}
		}
	}

	private DBTable getTable(final String tableName)
	{
		assertDatabaseSchemaLoaded(null);
		return data.getTable(tableName);
	}

	private DBColumn getColumn(final String tableName, final String columnName)
	{
		assertDatabaseSchemaLoaded(null);
		return data.getColumn(tableName, columnName);
	}

	private boolean tableExists(final Connection conn, final String tableName)
	{
		assertDatabaseSchemaLoaded(conn);
		return data.tableExists(tableName);
	}

	private boolean indexExists(final Connection conn, final String tableName, final String indexName)
	{
		assertDatabaseSchemaLoaded(conn);
		return data.indexExists(tableName, indexName);
	}

	private void indexCreated(final Connection conn, final String tableName, final String indexName)
	{
		assertDatabaseSchemaLoaded(conn);
		data.indexCreated(tableName, indexName);
	}

	private void tableRemoved(final Connection conn, final String tblName)
	{
		assertDatabaseSchemaLoaded(conn);
		data.tableRemoved(tblName);
	}

	protected Collection<ItemDeployment.Attribute> getMissingAttributes(final Connection conn, final String tableName,
			final Collection<ItemDeployment.Attribute> attributes) throws ConsistencyCheckException
	{
		// Works on a copy. It returns the attributes whose column, named for the current database,
		// is missing from the cached schema. Empty input gives an empty result.
		final Collection<ItemDeployment.Attribute> missing = new ArrayList<ItemDeployment.Attribute>(attributes);
		final String database = Config.getDatabase();
		for (final Iterator it = missing.iterator(); it.hasNext();)
		{
			final ItemDeployment.Attribute attr = (ItemDeployment.Attribute) it.next();
			if (LOG.isDebugEnabled())
			{
				LOG.debug("checking attribute " + attr.getColumnName(database) + "...");
			}

			final DBColumn colMD = getColumn(tableName, attr.getColumnName(database));
			if (colMD != null)
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug("found column " + colMD + " for attribute " + attr.getColumnName(database));
				}
				it.remove();
			}
			else if (LOG.isDebugEnabled())
			{
				LOG.debug("missing column for attribute " + attr.getColumnName(database) + " !!!");
			}
		}
		return missing;
	}

	/**
	 * Initializes all relevant tables and indexes of the own deployments.
	 */
	protected void initializeTables() throws ConsistencyCheckException
	{
		// One connection is opened on the first deployment that has a table and is shared by all
		// later ones. Deployments without a table are skipped and never open a connection.
		Connection conn = null;
		try
		{
			for (final String jndiName : ownDeployments.getBeanIDs())
			{
				final ItemDeployment depl = ownDeployments.getItemDeployment(jndiName);

				if (depl.getDatabaseTableName() != null)
				{
					if (conn == null)
					{
						conn = Registry.getCurrentTenant().getDataSource().getConnection();
					}
					initializeTable(conn, depl);
					initializeTableIndexes(conn, depl);
				}
			}
		}
		catch (final SQLException e)
		{
			throw new JaloSystemException(e);
		}
		finally
		{
			Utilities.tryToCloseJDBC(conn, null, null, true);
		}
	}

	/**
	 * Shortens a name to max characters while keeping the two characters before a known suffix.
	 * Null gives null, and names within max are returned unchanged. With max 20:
	 * "ABCDEFGHIJKLMNOPQRSTUV" (22 characters) becomes "ABCDEFGHIJKLMNOPQRUV".
	 */
	protected static String cut(final String src, final int max)
	{
		if (src == null)
		{
			return null;
		}
		if (src.length() <= max)
		{
			return src;
		}
		// Example for the Props branch with max 20: "CustomerAddressesProps" gives "Pr" +
		// "CustomerAddresse" + "es", that is "PrCustomerAddressees". Names ending in
		// LOC_TABLE_POSTFIX get the prefix "LP" in the same way.
		final String prefix, postfix;
		if (src.endsWith(JDBCValueMappings.LOC_TABLE_POSTFIX))
		{
			prefix = "LP";
			postfix = src.substring(src.length() - (JDBCValueMappings.LOC_TABLE_POSTFIX.length() + 2), src.length()
					- JDBCValueMappings.LOC_TABLE_POSTFIX.length());
		}
		else if (src.endsWith("Props"))
		{
			prefix = "Pr";
			postfix = src.substring(src.length() - ("Props".length() + 2), src.length() - "Props".length());
		}
		else
		{
			prefix = "";
			postfix = src.substring(src.length() - 2);
		}
		return prefix + src.substring(0, max - (prefix.length() + postfix.length())) + postfix;
	}

	protected void initializeTable(final Connection conn, final ItemDeployment depl) throws ConsistencyCheckException
	{
		final String tableName = depl.getDatabaseTableName();
		// In reinitialization an existing table only gets its missing columns and keeps its data.
		// Otherwise an existing table is dropped together with its data and then created anew, and
		// the schema cache is told about the drop.
		final boolean tableExists = tableExists(conn, tableName);

		if (isReinitialization() && tableExists)
		{
			final Collection<ItemDeployment.Attribute> missingAttributes = getMissingAttributes(conn, tableName,
					depl.getAttributes());

			if (CollectionUtils.isNotEmpty(missingAttributes))
			{
				TableJDBC.updateTable(conn, depl, getTable(tableName), missingAttributes, ownDeployments);
			}
		}
		else
		{
			if (tableExists)
			{
				TableJDBC.dropExistingTable(conn, tableName);
				tableRemoved(conn, tableName);
			}
			TableJDBC.createTable(conn, depl, ownDeployments);
		}
	}

	protected void initializeTableIndexes(final Connection conn, final ItemDeployment depl)
	{

		final String database = Config.getDatabase();
		Collection cols;

		for (final Iterator it = depl.getIndexes().iterator(); it.hasNext();)
		{
			final ItemDeployment.Index idx = (ItemDeployment.Index) it.next();
			final String prefix = Registry.getCurrentTenant().getDataSource().getTablePrefix();
			// The index key is the tenant table prefix plus the index name, cut to 20 characters,
			// followed by "_" and the item type code. Without a prefix, index codeIdx on typecode
			// 1 gives "codeIdx_1".
			String key = cut(((prefix == null ? "" : prefix) + idx.getIndexName()), 20) + "_";

			// Deployments with typecode 0 use the table name without "Props", cut to 5 characters,
			// instead of the typecode. "Addresses" gives "Addes".
			if (depl.getTypeCode() == 0)
			{
				key += cut(depl.getDatabaseTableName().replace("Props", ""), 5);
			}
			else
			{
				key += depl.getTypeCode();
			}

			cols = new ArrayList();
			for (final Iterator it2 = idx.getAttributes().iterator(); it2.hasNext();)
			{
				final ItemDeployment.IndexAttribute indexAttribute = (ItemDeployment.IndexAttribute) it2.next();
				// Lower-case index columns are built only on Oracle; on other databases the plain
				// column is indexed.
				if (indexAttribute.lowerCase() && database.equalsIgnoreCase(Config.DatabaseNames.ORACLE))
				{
					cols.add("LOWER( " + indexAttribute.attribute().getColumnName(database) + " ) ");
				}
				else
				{
					final String col = indexAttribute.attribute().getColumnName(database);

					// we got to assign a length to InheritancePathString for index creation in MySQL
					if (database.equals(Config.DatabaseNames.MYSQL) && col.toLowerCase().indexOf("inheritancepathstring") > -1)
					{
						cols.add(col + "(100)");
					}
					else
					{
						cols.add(col);
					}
				}
			}
			final String tableName = depl.getDatabaseTableName();
			// Existing indexes are left alone. The cache is updated only when createIndex reports
			// success.
			if (!indexExists(conn, tableName, key))
			{
				if (TableJDBC.createIndex(conn, key, tableName, cols, idx.isUnique(), idx.isSQLServerClustered()))
				{
					indexCreated(conn, tableName, key);
				}
			}
			else
			{
				if (LOG.isDebugEnabled())
					LOG.debug("skipped index creation of " + key + " on table " + tableName + " since it already exists");
			}
		}
	}

	protected void createIndex(final String itemTypeCode, final String indexName, final boolean unique,
			final List attributeQualifierList, final List lowerOptions) throws EJBInvalidParameterException, EJBItemNotFoundException
	{
		// The item type must be known in this run. An old type that has not been re-initialized
		// yet throws.
		final ComposedTypeRemote type = (ComposedTypeRemote) findExistingType(itemTypeCode, false);
		if (type == null)
		{
			throw new EJBInvalidParameterException(null, "cannot find item type '" + itemTypeCode + "' for index '" + indexName
					+ "'", 0);
		}
		createIndex(type, indexName, unique, false, attributeQualifierList, lowerOptions);
	}


	private void createIndex(final ComposedTypeRemote type, final String indexName, final boolean unique,
			final boolean sqlserverclustered, // NOPMD
			final List attributeQualifierList, final List lowerOptions) throws EJBInvalidParameterException,
			EJBItemNotFoundException
	{
		// Walks the hierarchy level by level, starting at the type itself, or at its direct
		// subtypes when it is abstract. Each concrete type with a table gets the index, and each
		// table only once, so subtypes stored in an already indexed table are skipped. Abstract
		// types and types without a table are skipped as well.
		Collection subtypes = type.isAbstract() ? tm().getSubTypes(type) : Collections.singleton(type);
		final Set processedTables = new HashSet();
		while (!subtypes.isEmpty())
		{
			final Collection newSubtypes = new HashSet();
			for (final Iterator it = subtypes.iterator(); it.hasNext();)
			{
				final ComposedTypeRemote subType = (ComposedTypeRemote) it.next();
				newSubtypes.addAll(tm().getSubTypes(subType));
				if (!subType.isAbstract())
				{
					final ItemDeployment subTypeDepl = subType.getDeployment();
					final String tbl = subTypeDepl == null ? null : subTypeDepl.getDatabaseTableName();
					if (tbl != null && !processedTables.contains(tbl))
					{
						createIndexImpl(subType, indexName, unique, sqlserverclustered, attributeQualifierList, lowerOptions);
						processedTables.add(tbl);
					}
				}
			}
			subtypes = newSubtypes;
		}
	}

	@SuppressWarnings("PMD")
	private void createIndexImpl(final ComposedTypeRemote type, final String indexName, final boolean unique,
			final boolean sqlserverClustered, final List<String> attributeQualifierList, final List<Boolean> lowerOptions) // NOPMD
			throws EJBInvalidParameterException, EJBItemNotFoundException
	{
		// A qualifier without an attribute descriptor is left out of the index with an info log
		// rather than failing the whole index.
		final boolean isOracle = Config.isOracleUsed();
		final String coreTbl = type.getDeployment().getDatabaseTableName();
		if (coreTbl == null)
		{
			throw new EJBInvalidParameterException(null, "cannot find table of type '" + type.getCode() + "' for index '"
					+ indexName + "'", 0);
		}

		final List columns = new ArrayList();

		String lastTable = null;
		AttributeDescriptorRemote attributeDescriptorRemote = null;
		for (final Iterator it = attributeQualifierList.iterator(), it2 = lowerOptions.iterator(); it.hasNext();)
		{
			final String quali = (String) it.next();
			final boolean lower = Boolean.TRUE.equals(it2.next());
			try
			{
				attributeDescriptorRemote = tm().getEveryAttributeDescriptor(type, quali);
				final String dbCol = attributeDescriptorRemote.getDatabaseColumn();
				if (dbCol == null)
				{
					throw new EJBInvalidParameterException(null, "cannot find column of index key " + type.getCode() + "." + quali
							+ " for index '" + indexName + "'", 0);
				}

				final int modifiers = attributeDescriptorRemote.getModifiers();
				// 0x2000 marks not persisted (dump property) attributes
				if ((modifiers & 0x2000) != 0)
				{
					throw new EJBInvalidParameterException(null, "cannot have a dump property index key " + type.getCode() + "."
							+ quali + " for index '" + indexName + "'", 0);
				}

				// Attributes with both 0x200 and 0x100 set are indexed in the core table plus
				// LOC_TABLE_POSTFIX; all others in the core table.
				final String myTbl = (modifiers & 0x200) != 0 && (modifiers & 0x100) != 0 ? coreTbl
						+ JDBCValueMappings.LOC_TABLE_POSTFIX : coreTbl;

				// Every key column must live in the same table as the previous ones.
				if (lastTable != null && !lastTable.equals(myTbl))
				{
					throw new EJBInvalidParameterException(null, "detected different table '" + lastTable + "'/'" + myTbl
							+ "' in index key " + type.getCode() + "." + quali + " for index '" + indexName + "'", 0);
				}
				lastTable = myTbl;
				// LOWER(...) is applied only on Oracle.
				columns.add(isOracle && lower ? "LOWER( " + dbCol + " ) " : dbCol);

			}
			catch (final EJBItemNotFoundException itemNotFound)
			{
				LOG.info("Can not find an attribute descriptor for the " + type.getCode() + "." + quali
						+ " and will be not included in index definition '" + indexName + "', reason : " + itemNotFound.getMessage());

				if (LOG.isDebugEnabled())
				{
					LOG.debug(itemNotFound);
				}
				attributeDescriptorRemote = null;
			}
		}
		final String prefix = Registry.getCurrentTenant().getDataSource().getTablePrefix();
		// Same key scheme as in initializeTableIndexes. With item type code 0, the table name
		// without "Props", cut to 5 characters, replaces the typecode.
		String key = cut(((prefix == null ? "" : prefix) + indexName), 20) + "_";
		if (type.getItemTypeCode() == 0)
		{
			key += cut(lastTable.replace("Props", ""), 5);
		}
		else
		{
			key += type.getItemTypeCode();
		}

		if (!indexExists(null, lastTable, key))
		{
			Connection conn = null;
			try
			{
				// A fresh connection is used for each index and closed afterwards.
				conn = Registry.getCurrentTenant().getDataSource().getConnection();
				if (TableJDBC.createIndex(conn, key, lastTable, columns, unique, sqlserverClustered))
				{
					indexCreated(conn, lastTable, key);
				}
			}
			catch (final SQLException e)
			{
				throw new JaloSystemException(e);
			}
			finally
			{
				Utilities.tryToCloseJDBC(conn, null, null, true);
			}
		}
	}

	private final void initializeItemPropertyTables(final Collection<ComposedTypeRemote> types)
	{
		// Builds property table definitions for all given types. Unlocalized property columns are
		// added to the item table itself, and localized ones go to a separate property table.
		final Collection<PropertyTableDefinition> propertyTableDefinitions = Registry.getPersistenceManager()
				.createInitialPersistenceInfos(types, isReinitialization());

		Connection conn = null;
		try
		{
			conn = Registry.getCurrentTenant().getDataSource().getConnection();

			for (final PropertyTableDefinition tableDef : propertyTableDefinitions)
			{
				// In reinitialization, data is moved from dump properties into columns that were
				// just added.
				if (!tableDef.getColumnNames(false).isEmpty())
				{
					final Set<String> addedColumns = TableJDBC.addUnlocalizedPropertiesToItemTable(conn, tableDef,
							getTable(tableDef.getTableName(false)));
					if (isReinitialization() && !addedColumns.isEmpty())
					{
						moveDumpProperties(tableDef, addedColumns, false);
					}
				}

				if (!tableDef.getColumnNames(true).isEmpty())
				{
					createOrUpdateLocalizedPropertyTable(conn, tableDef, getTable(tableDef.getTableName(true)));
				}
			}
		}
		catch (final SQLException e)
		{
			throw new EJBInternalException(e, "error creating item property tables : " + e, 0);
		}
		finally
		{
			if (conn != null)
			{
				try
				{
					conn.close();
				}
				catch (final SQLException e)
				{
					//ignore
				}
			}
			// markTypes sits in finally, so the property table status is set on the types whatever
			// happened above.
			markTypes(types);
		}
	}

	private final void moveDumpProperties(final PropertyTableDefinition tableDef, final Set columnNames, final boolean localized)
	{
		for (final Iterator it = columnNames.iterator(); it.hasNext();)
		{
			final String col = (String) it.next();
			final String qualifier = tableDef.getColumnPropertyName(col, localized);
			// With move.properties on, every dump row for this column is written into the new
			// column through PropertyJDBC.
			if (moveProps())
			{
				OldPropertyJDBC.moveDumpData(tableDef.getItemTypeCode(), qualifier, tableDef.getDumpTableName(),
						new OldPropertyJDBC.DumpPropertyConverter()
						{
							@Override
							public boolean convert(final PK itemPK, final PK typePK, final EJBProperty dumpProp)
							{
								final EJBPropertyRowCache row = PropertyJDBC.getProperties(Registry.getPersistenceManager()
										.getPersistenceInfo(typePK), itemPK, typePK, localized ? dumpProp.getLang() : null, 0L);
								row.setProperty(dumpProp.getName(), dumpProp.getValue());
								PropertyJDBC.writeProperties(row, itemPK, typePK, Registry.getPersistenceManager().getPersistenceInfo(
										typePK), localized);
								if (LOG.isDebugEnabled())
								{
									LOG.debug("converted " + (localized ? "localized" : "unlocalized") + " property "
											+ tableDef.getTableName(localized) + "." + col + "(" + qualifier + ") = "
											+ dumpProp.getValue());
								}
								return true;
							}
						});
			}
			else
			{
				// With move.properties off nothing is moved; only a warning with the number of
				// remaining dump rows is logged.
				final int count = OldPropertyJDBC.checkDumpData(tableDef.getItemTypeCode(), qualifier, tableDef.getDumpTableName());
				if (count > 0 && LOG.isEnabledFor(Level.WARN))
				{
					LOG.warn("hidden dump property data exists for " + tableDef.getTableName(localized) + "." + col + "("
							+ qualifier + ") rows = " + count);
				}
			}
		}
	}

	private final void createOrUpdateLocalizedPropertyTable(final Connection conn, final PropertyTableDefinition tableDef,
			final DBTable table)
	{
		// A fresh initialization drops an existing table and recreates it. Reinitialization
		// updates an existing table and moves dump data into the added columns, or creates a
		// missing table and moves dump data for all of its localized columns.
		if (!isReinitialization() && table != null)
		{
			TableJDBC.dropExistingTable(conn, tableDef.getTableName(true));
		}
		if (isReinitialization() && table != null)
		{
			final Set<String> addedColumns = TableJDBC.updatePropertyTable(conn, tableDef, table);
			if (isReinitialization() && !addedColumns.isEmpty())
			{
				moveDumpProperties(tableDef, addedColumns, true);
			}
		}
		else
		{
			TableJDBC.createPropertyTable(conn, tableDef);
			if (isReinitialization())
			{
				moveDumpProperties(tableDef, tableDef.getColumnNames(true), true);
			}
		}
	}

	private final void markTypes(final Collection<ComposedTypeRemote> types)
	{
		for (final ComposedTypeRemote type : types)
		{
			type.setPropertyTableStatus(true);
		}
	}

	@Override
	public String toString()
	{
		// Used in log and exception messages to name the extension, or core.
		return isExtension() ? getExtensionName() + " type initializer" : "platform core type initializer";
	}

	/**
	 * Initializes the tables of the own deployments, calls
	 * {@link #performRemoveObjects(de.hybris.platform.persistence.ManagerEJB, java.util.Map)} and writes debug messages.
	 * 
	 */
	@Override
	public final void initializeRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug((isReinitialization() ? "re-initializing" : "initializing") + " types for " + this + " - remove data");
		}

		try
		{
			if (!isReinitialization())
			{
				// before any table drop we must cleanup persistence layer
				final DBPersistenceManager persistenceManager = (DBPersistenceManager) Registry.getPersistenceManager();
				persistenceManager.clearBeforeDropTables();
			}
			// Tables are created or updated before performRemoveObjects runs. Every failure in
			// this phase is wrapped in JaloSystemException.
			initializeTables();

			performRemoveObjects(manager, params);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "error during " + this + " initializeRemoveObjects() : " + e.getMessage(), -1);
		}

		if (LOG.isDebugEnabled())
		{
			LOG.debug("finished " + (isReinitialization() ? "re-initializing" : "initializing") + " types for " + this
					+ " - remove data");
		}
	}

	/**
	 * Removes objects.
	 * 
	 * @param manager
	 *           extension manager
	 * @param params
	 *           current initialization parameters
	 * @throws JaloBusinessException
	 */
	protected abstract void performRemoveObjects(ManagerEJB manager, Map params) throws JaloBusinessException;

	/**
	 * Collects the old types, calls {@link #performCreateTypes(de.hybris.platform.persistence.ManagerEJB, java.util.Map)}
	 * and writes debug messages.
	 * 
	 */
	@Override
	public final void initializeCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug((isReinitialization() ? "re-initializing" : "initializing") + " types for " + this + " - create types");
		}

		try
		{
			// Old types must be collected before the subclass declares types, because
			// findExistingType relies on the old set to recognise types being re-initialized.
			collectOldTypes();

			performCreateTypes(manager, params);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "error during " + this + " initializeCreateTypes() : " + e.getMessage(), -1);
		}

		if (LOG.isDebugEnabled())
		{
			LOG.debug("finished " + (isReinitialization() ? "re-initializing" : "initializing") + " types for " + this
					+ " - create types");
		}
	}

	/**
	 * Creates and re-initializes types.
	 * 
	 * @param manager
	 *           extension manager
	 * @param params
	 *           current initialization parameters
	 * @throws JaloBusinessException
	 */
	protected abstract void performCreateTypes(ManagerEJB manager, Map params) throws JaloBusinessException;

	/**
	 * Calls {@link #performModifyTypes(de.hybris.platform.persistence.ManagerEJB, java.util.Map)} and writes debug
	 * messages.
	 * 
	 */
	@Override
	public final void initializeModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug((isReinitialization() ? "re-initializing" : "initializing") + " types for " + this + " - modify types");
		}

		try
		{
			performModifyTypes(manager, params);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "error during " + this + " initializeModifyTypes() : " + e.getMessage(), -1);
		}

		if (LOG.isDebugEnabled())
		{
			LOG.debug("finished " + (isReinitialization() ? "re-initializing" : "initializing") + " types for " + this
					+ " - modify types");
		}
	}

	/**
	 * Modifies and re-initializes types.
	 * 
	 * @param manager
	 *           extension manager
	 * @param params
	 *           current initialization parameters
	 * @throws JaloBusinessException
	 */
	protected abstract void performModifyTypes(ManagerEJB manager, Map params) throws JaloBusinessException;


	/**
	 * Applies collected column changes, initializes the property tables (core only), calls
	 * {@link #performCreateObjects(de.hybris.platform.persistence.ManagerEJB, java.util.Map)}, creates the dynamic
	 * indexes and writes debug messages.
	 * 
	 */
	@Override
	public final void initializeCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug((isReinitialization() ? "re-initializing" : "initializing") + " types for " + this + " - create objects");
		}

		try
		{
			// Column changes queued during type declaration are applied first. A failed change is
			// only logged at debug level.
			for (final ModelChangedEvent mce : getModelListData())
			{
				final boolean success = getColumnChangeStrategy().doChangeColumn(mce.getTargetType(),
						mce.getCurrentColumnModel(), mce.getAttributeDescriptor());
				if (!success)
				{
					if (LOG.isDebugEnabled())
					{
						LOG.debug("Change column " + mce + " failed ");
					}
				}
			}
		}
		finally
		{
			finishModelChangesInitialization();
		}

		// Only the core initializer sets up property tables, for all item types, and clears the
		// tenant cache afterwards.
		if (!isExtension())
		{
			initializeItemPropertyTables(tm().getAllItemTypes());
			Registry.getCurrentTenant().getCache().clear();
		}

		try
		{
			performCreateObjects(manager, params);

			final YTypeSystem system;
			// The loaded type system is stored back into params, so later calls with the same map
			// reuse it. params must therefore be mutable.
			if (params.get("typeSystem") instanceof YTypeSystem)
			{
				system = (YTypeSystem) params.get("typeSystem");
			}
			else
			{
				params.put("typeSystem", system = TypeSystemUtils.loadViaClassLoader(Registry.getCurrentTenant()
						.getTenantSpecificExtensionNames()));
			}

			// Every index declared in the whole type system is processed, not only this
			// extension's. Indexes that already exist are skipped through indexExists.
			for (final YIndex index : system.getIndexes())
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(String.format("about to create dynamic index for type(%s) name(%s), %s, %s, %s  ",
							index.getEnclosingTypeCode(), index.getName(), Boolean.valueOf(index.isUnique()),
							index.getIndexedAttributeQualifiers(), index.getLowerOptions()));
				}
				// An index whose last declaration sets remove is skipped, not dropped.
				if (index.isRemove())
				{
					if (LOG.isDebugEnabled())
					{
						LOG.debug(String.format("dynamic  index for type(%s) name(%s), %s, %s, %s  won't be created since its last declaration has remove = true ",
								index.getEnclosingTypeCode(), index.getName(), Boolean.valueOf(index.isUnique()),
								index.getIndexedAttributeQualifiers(), index.getLowerOptions()));
					}
					continue;
				}
				createIndex(index.getEnclosingTypeCode(), index.getName(), index.isUnique(), index.getIndexedAttributeQualifiers(),
						index.getLowerOptions());
			}
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "error during " + this + " initializeCreateObjects() : " + e.getMessage(), -1);
		}

		if (LOG.isDebugEnabled())
		{
			LOG.debug("finished " + (isReinitialization() ? "re-initializing" : "initializing") + " types for " + this
					+ " - create objects");
		}
	}

	/**
	 * Creates and initializes objects.
	 * 
	 * @param manager
	 *           extension manager
	 * @param params
	 *           current initialization parameters
	 * @throws JaloBusinessException
	 */
	protected abstract void performCreateObjects(ManagerEJB manager, Map params) throws JaloBusinessException;

}
