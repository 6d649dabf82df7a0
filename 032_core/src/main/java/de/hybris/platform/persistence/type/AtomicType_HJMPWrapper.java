/*
 * Persists AtomicType entities through HJMP by keeping each bean's column values in an
 * AtomicTypeEntityState. That state is either a shared, read-only state loaded through
 * AtomicTypeEntityStateCacheUnit, or a transaction-bound copy with a BitSet of changed columns.
 * Loads go through the cache unit, which runs a SELECT by PK to build a missing entry; a setter
 * that changes a value switches the bean to a copy on first write, and ejbStore,
 * ejbCreate/ejbPostCreate and ejbRemove turn the recorded changes into one UPDATE, INSERT or
 * DELETE. The hjmpTS column is a version counter that each UPDATE raises by one and, with
 * optimistic locking configured, must still match. After writes the wrapper invalidates the entity
 * cache key through the current Transaction, and finder inner classes run SELECT * queries whose
 * rows are handed to the entity cache before their PKs are returned.
 */
package de.hybris.platform.persistence.type;

import de.hybris.platform.cache.AbstractCacheUnit;
import de.hybris.platform.cache.Cache;
import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.persistence.AbstractEntityState;
import de.hybris.platform.persistence.EJBInvalidParameterException;
import de.hybris.platform.persistence.ItemCacheKey;
import de.hybris.platform.persistence.framework.PersistencePool;
import de.hybris.platform.persistence.hjmp.FinderResult;
import de.hybris.platform.persistence.hjmp.HJMPException;
import de.hybris.platform.persistence.hjmp.HJMPFinderException;
import de.hybris.platform.persistence.hjmp.HJMPUtils;
import de.hybris.platform.persistence.property.EJBPropertyRowCache;
import de.hybris.platform.persistence.property.ItemPropertyCacheKey;
import de.hybris.platform.persistence.property.JDBCValueMappings;
import de.hybris.platform.persistence.property.PropertyJDBC;
import de.hybris.platform.persistence.property.TypeInfoMap;
import de.hybris.platform.tx.Transaction;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.EJBTools;
import de.hybris.platform.util.jeeapi.YFinderException;
import de.hybris.platform.util.jeeapi.YNoSuchEntityException;
import de.hybris.platform.util.jeeapi.YObjectNotFoundException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/** Wrapper for HJMP implementation
*/
@SuppressWarnings({"unchecked", "PMD.AvoidUsingShortType", "PMD.ExcessiveStringLength", "PMD.ArrayIsStoredDirectly"})
public 
class AtomicType_HJMPWrapper extends AtomicTypeEJB
{
	// Depth of ejbCreate calls currently running on this bean. Only the outermost call (value 1)
	// installs a fresh state and inserts the row, and while the counter is non-zero setEntityState
	// skips registering the rollback invalidation. Every ejbCreate decrements it in its finally
	// block, and clearFields forces it back to 0 if it was left non-zero.
	private int ejbCreateNestedCounter = 0;
	// True while the superclass ejbCreate runs and until createEntity has inserted the row;
	// isBeforeCreate returns it, and the finally block of the outermost ejbCreate resets it even
	// when creation fails.
	private boolean beforeCreate = false;


	
	// Debug switches; the static initializer below overwrites both from the system properties
	// hjmp.log and hjmp.log.attributeaccess, and only the exact string "true" turns one on.
	private static boolean LOG = false;
	private static boolean LOG_ATTRIBUTEACCESS = false;
	private static final boolean LOG_MODIFICATIONS = false;
	// Read once at class load from hjmp.write.changes.only, default true. When set, every
	// attribute setter compares old and new value and leaves the state untouched for an equal
	// value, so an unchanged column causes neither a copy of the shared state nor a write.
	private static final boolean CHECK_VALUE_DIFFERENCES = Config.getBoolean( "hjmp.write.changes.only", true );
	
	// Type code stored at index 2 of the entity cache key built by the cache unit and by
	// addLocalRollbackInvalidation, after the HJMP and entity markers and before the PK.
	public final static String TYPECODE_STR = "81".intern();

	static final Logger log = Logger.getLogger( AtomicType_HJMPWrapper.class.getName() );


	// Resets per-load bookkeeping: clears the once-only rollback-invalidation flag and drops the
	// entity state, so the next ejbLoad or ejbCreate starts without a state. With the counter at
	// 0, setEntityState(null) reaches addLocalRollbackInvalidation, which does nothing for a null
	// state.
	private void clearFields()
	{
		localInvalidationAdded = false;
		setEntityState( null );

		if( ejbCreateNestedCounter != 0 )
		{
			if ( LOG ) {
				log.info( "ejbCreateNestedCounter is " + ejbCreateNestedCounter + " in clearFields()" );
			}
			ejbCreateNestedCounter = 0;
		}
	}

	@Override
	public void ejbLoad()
	{
		// Drops any state left from an earlier use of this bean before loading, so loadData always
		// installs the state currently in the cache and the superclass ejbLoad runs with it.
		clearFields();
		loadData();
		super.ejbLoad();
	}

	@Override
	public long getHJMPTS()
	{
		// Version counter of the row as last read or written; throws HJMPException when no state
		// is installed.
		return getEntityState().hjmpTS;
	}
	// Identity hash of this bean in hex, shown as eid in the debug messages.
	private final String getID() {
		return Integer.toHexString(System.identityHashCode(this));
	}
	
	private final AtomicTypeEntityState getEntityState()
	{
		// Every attribute accessor goes through here, so a call before ejbLoad or ejbCreate, or
		// after ejbRemove has cleared the fields, fails with HJMPException naming the context PK.
		if ( entityState == null )
		{
			throw new HJMPException( "no entity state available for " + entityContext.getPK() );
		}
		return entityState;
	}

	/** Invalidates the cached entity, through the running transaction or with commit/rollback notification. */
	private final void invalidate( boolean doit, boolean isRemoveEntity )
	{
		final Transaction tx = Transaction.current();
		final PK thePK = getEntityState().getPK();
		// Type 2 stands for a removal and 1 for a change; the depth 3 passed with the key equals
		// AtomicTypeEntityStateCacheUnit.getInvalidationTopicDepth.
		final int invType = isRemoveEntity ? 2 : 1;
		final Object[] key = new Object[]{ Cache.CACHEKEY_HJMP, Cache.CACHEKEY_ENTITY,
				thePK.getTypeCodeAsString(), thePK };

		// Inside a running transaction the invalidation goes through that transaction whatever
		// doit says. Outside one, doit picks the commit or the rollback notification, and every
		// caller passes true only when all of its write steps finished.
		if ( tx.isRunning() )
		{
			tx.invalidate( key, 3, invType );
		}
		else if ( doit )
		{
			tx.invalidateAndNotifyCommit( key, 3, invType );
		}
		else
		{
			tx.invalidateAndNotifyRollback( key, 3, invType );
		}
	}

	// Installs a state as current. Any non-null state, including one just read, sets needsStoring,
	// which is why loadData clears the flag again afterwards. Outside ejbCreate (counter 0) it
	// also tries to register the rollback invalidation; during ejbCreate that registration is made
	// by the outermost call's finally block instead.
	private final void setEntityState( AtomicTypeEntityState newEntityState )
	{
		if ( newEntityState != null )
		{
			setNeedsStoring( true );
		}
		entityState = newEntityState;
		if ( ejbCreateNestedCounter == 0 )
		{
			addLocalRollbackInvalidation( false );
		}
	}

	// Current state of this bean: null before load or create and after clearFields, otherwise
	// either the instance shared by the cache (not transaction bound) or this bean's own
	// transaction-bound copy.
	AtomicTypeEntityState entityState = null;
	// Set once a rollback invalidation has been registered, so repeated setter calls within one
	// load register it only once; clearFields resets it.
	boolean localInvalidationAdded = false;

	/*
	 * Registers a local cache invalidation for this entity that is executed if the running
	 * transaction is rolled back.
	 */
	private final void addLocalRollbackInvalidation( boolean isRemove )
	{
		// Registers only for a transaction-bound state while a transaction is running, so a shared
		// read-only state, a null state or a write outside a transaction adds nothing. The key
		// takes TYPECODE_STR and the context PK, while invalidate takes the type code from the
		// state's PK.
		if ( !localInvalidationAdded && entityState != null && entityState.isTransactionBound && Transaction.current().isRunning() )
		{
			localInvalidationAdded = true;
			final Object[] key = new Object[]{ Cache.CACHEKEY_HJMP, Cache.CACHEKEY_ENTITY,
					TYPECODE_STR,
					entityContext.getPK() };
			Transaction.current().addToDelayedRollbackLocalInvalidations( key,
					isRemove ? 2 : 1,
					3 );
		}
	}

	
	private final void loadData()
	{
		// Fetches the state for the context PK from the entity cache, which reads the row when the
		// entry must be built. A missing entity surfaces either as YNoSuchEntityException from the
		// cache unit or through the null check below.
		final PK pk = entityContext.getPK();

		final AtomicTypeEntityState state = AtomicTypeEntityStateCacheUnit.getInstance( getEntityContext().getPersistencePool(),
				getEntityContext().getItemDeployment(), pk ).getEntityState();

		if ( LOG )
			log.debug( "EJB loading " + pk + " to " + getID() + ": " + state.toDetailedString() );

		if ( state == null )
		{
			throw new YNoSuchEntityException( "entity " + pk + " not found", pk );
		}
		else
		{
			setEntityState( state );
		}
		// setEntityState has just set needsStoring for the state that was only read; clearing it
		// keeps a plain load from being handled as a pending change by ejbStore.
		setNeedsStoring( false );
	}

	@Override
	public void ejbStore() {
		if ( LOG ) {
			log.debug( "EJB storing " + getPkString() + " from " + getID() + " (tx-bound=" + needsStoring() + ")" );
		}
		if ( needsStoring() )
		{
			final boolean fieldsChanged = getEntityState().hasChangedFields();
			final boolean cachesChanged = hasModifiedCaches();
			
			if ( ! fieldsChanged && ! cachesChanged ) {
				setNeedsStoring( false ); // nothing to write
				return;
			}
			
			// Becomes true only after every step below finished, so an exception makes invalidate
			// take the rollback path when no transaction is running.
			boolean commit = false;

			try {
				
				/*
				 * update itemtable's modified timestamp even if there are no changes to the items fields,
				 * for the case that there are only changes in the property table
				 */
				setModifiedTimestamp(new Date());


				
				// Both timestamp calls run before storeChanges builds its UPDATE from the change
				// bits.
				setModificationTimestamps();
			    // Modified property caches are stored before the superclass store and written
			    // after it; both calls are skipped when only columns changed.
			    if ( cachesChanged ) {
			        storeCaches();
			    }
				super.ejbStore();
                if ( cachesChanged ) {
                    writePropertyCaches();
                }
				
                writeACLEntries(); // this isnt CRUD but "complex" part of domain model thats
                           // done by this layer
				
                final EJBPropertyRowCache prc = cachesChanged ? getModifiedUnlocalizedPropertyCache() : null;
                // The unlocalized property cache goes to storeChanges only when caches changed, so
                // its values join the same UPDATE as the column changes; type info is looked up
                // only when such a cache exists.
                final TypeInfoMap typeInfoMap = prc != null ? getTypeInfoMap() : null;
                // storeChanges returns the same transaction-bound state with its change bits
                // cleared, or a shared state unchanged. Reinstalling it sets needsStoring to true,
                // which the next line clears again.
                setEntityState( getEntityState().storeChanges( prc, typeInfoMap ) );
                setNeedsStoring( false );

                commit = true;
            }
			finally
			{
				invalidate( commit, false );
			}
		}
	}
	
	// Column indexes into each row of access: element 0 is the JDBC value reader, element 1 the
	// writer.
	public static final int READER = 0;
	public static final int WRITER = 1;
	// Reader and writer pairs by Java type: row 0 String, 1 Date, 2 PK, 3 long. All column reads
	// and writes in the entity state and in the finders pick their converter from here, so the row
	// used for a column must match that field's type.
	private static final Object[][] access = new Object[4][2];
		
  // Fills access once at class load and sets the debug switches from system properties, replacing
  // the false values given at their declarations.
  static
	{
		access[0] = new Object[] {JDBCValueMappings.getInstance().getValueReader(String.class), JDBCValueMappings.getInstance().getValueWriter(String.class)};
		access[2] = new Object[] {JDBCValueMappings.getInstance().getValueReader(PK.class), JDBCValueMappings.getInstance().getValueWriter(PK.class)};
		access[3] = new Object[] {JDBCValueMappings.getInstance().getValueReader(long.class), JDBCValueMappings.getInstance().getValueWriter(long.class)};
		access[1] = new Object[] {JDBCValueMappings.getInstance().getValueReader(Date.class), JDBCValueMappings.getInstance().getValueWriter(Date.class)};
		LOG = "true".equals(System.getProperty("hjmp.log")) ;
		LOG_ATTRIBUTEACCESS = "true".equals(System.getProperty("hjmp.log.attributeaccess")) ;
	}
	// Cache entry for one entity state, keyed by type code and PK. A new unit is created for each
	// lookup; getEntityState obtains the value through the superclass get(), with compute reading
	// the row, and hintEntityState hands a state already read by a finder to the cache under the
	// same key.
	private final static class AtomicTypeEntityStateCacheUnit extends AbstractCacheUnit
	{
		static final AtomicTypeEntityStateCacheUnit getInstance( PersistencePool pool, ItemDeployment depl, PK pk )
		{
			return new AtomicTypeEntityStateCacheUnit( pool, depl, pk );
		}
		
		static final Logger log = Logger.getLogger( AtomicTypeEntityStateCacheUnit.class.getName() );
		
		final PK thePK;
	  final PersistencePool pool;
		final ItemDeployment depl;
	
		AtomicTypeEntityStateCacheUnit( PersistencePool pool, ItemDeployment depl, PK pk )
		{
			super( pool.getCache() );
			thePK = pk;
			this.pool = pool;
			this.depl = depl;
		}
	
		@Override
		public Object[] createKey()
		{
			// Four elements: HJMP marker, entity marker, type code, PK. invalidate and
			// addLocalRollbackInvalidation build keys with the same layout.
			return new Object[]{ Cache.CACHEKEY_HJMP, Cache.CACHEKEY_ENTITY, TYPECODE_STR, thePK };
		}
	
		@Override
		public int getInvalidationTopicDepth()
		{
			// Depth passed with the key, equal to the 3 used in the Transaction invalidation
			// calls.
			return 3;
		}
	
		public AtomicTypeEntityState getEntityState() throws HJMPException
		{
			// Passes YNoSuchEntityException and HJMPException through unchanged and wraps any
			// other exception from get() in HJMPException naming its class, so callers only ever
			// see unchecked HJMP errors.
			try
			{
				return (AtomicTypeEntityState) get();
			}
			catch ( YNoSuchEntityException e )
			{
				throw e;
			}
			catch ( HJMPException e )
			{
				throw e;
			}
			catch ( Exception e )
			{
				throw new HJMPException( "illegal exception type: " + e.getClass().getName(), e );
			}
		}
		
		public void hintEntityState( AtomicTypeEntityState newState )
		{
			// Hands a state built from a finder row to the cache through hintValue under this
			// unit's key; nothing is read from the database here.
			super.hintValue( newState );
		}
		
		@Override
		public Object compute()
		{
			if ( AtomicType_HJMPWrapper.LOG )
			{
				log.debug( "    computing AtomicTypeEntityState" );
			}
			
			Connection connection = null;
			
			try
			{
				connection = pool.getDataSource().getConnection();
				return new AtomicTypeEntityState( pool, depl, thePK, connection );
			}
			catch ( YNoSuchEntityException e )
			{
				if ( AtomicType_HJMPWrapper.LOG )
				{
					log.debug( "    no such entity" );
				}
				throw e;
			}
			catch ( SQLException e )
			{
				if ( AtomicType_HJMPWrapper.LOG )
				{
					log.debug( "    SQLException" );
				}
				throw new HJMPException( e );
			}
			finally
			{
				try
				{
					if ( connection != null ) connection.close();
				}
				catch ( SQLException e )
				{
					throw new HJMPException( e );
				}
			}
		}
	}
	
	// Holds one row's column values plus a map of property cache keys. States read from the
	// database are shared through the cache, carry no change set and are not modified; a setter on
	// one returns a transaction-bound copy instead. A transaction-bound state is changed in place
	// and records each changed column as a bit, from which storeChanges and createEntity choose
	// the columns they write.
	private static final class AtomicTypeEntityState extends AbstractEntityState
	{
		static final Logger log = Logger.getLogger( AtomicTypeEntityState.class.getName() );
		
		/**
		 * Row version read from the hjmpTS column; 0 for a new state, which createEntity inserts
		 * as is, and raised by one for each UPDATE built in storeChanges.
		 */
		private long hjmpTS = 0;
	
		/**
		 * One bit per column in field order, 0 pkString through 11 javaClassName; null for shared
		 * states, so hasChangedFields reports them unchanged and their setters never mark a bit on
		 * them.
		 */
		private final BitSet changes;
		/**
		 * True for states this bean may change in place (new or copied); false for states built
		 * from a query row and shared through the cache.
		 */
		private final boolean isTransactionBound;
	
		private PK pkString;
		private Date creationTimestampInternal;
		private Date modifiedTimestampInternal;
		private long aCLTimestampInternal;
		private PK typePkString;
		private PK ownerPkString	;
		private long propertyTimestampInternal;
		private String internalCode;
		private String internalCodeLowerCase;
		private PK superTypePK;
		private String inheritancePathStringInternal;
		private String javaClassName;
	
		/**
		 * Property cache keys by qualifier; filled from the row when type info is available,
		 * created empty on demand by getCacheKeyMap, and copied key by key for a transaction-bound
		 * copy.
		 */
		private Map cacheKeyMap;
		
	  
		/**
		 * State for an entity that has no row yet: every column is null or 0, hjmpTS is 0 and the
		 * change set is empty, so only columns set afterwards appear in createEntity's INSERT.
		 */
		AtomicTypeEntityState( PersistencePool pool, ItemDeployment depl )
		{
			super( pool, depl );
			
			if ( AtomicType_HJMPWrapper.LOG )
			{
				log.debug( "creating new tx-bound entity state for new AtomicType" );
			}
	
			isTransactionBound = true;
			changes = new BitSet( 11 );
		}
		
		/**
		 * Reads the row for pk over the given connection, which the caller opens and closes. An
		 * empty result gets one more chance through HJMPUtils.retryMissingPKLookup, and a null
		 * from it means the entity does not exist. A second row, or a row whose PK differs from
		 * pk, is an error, so the state is only built for exactly one matching row.
		 */
		AtomicTypeEntityState( PersistencePool pool, ItemDeployment depl, PK pk, Connection connection )
		{
			super( pool, depl );
	
			PreparedStatement statement = null;
			ResultSet resultSet = null;
			try
			{
				getPool().verifyTableExistenceIfNeeded( connection, depl );
					
				statement = connection.prepareStatement( "SELECT * FROM " + getTable() + " WHERE PK=?" );
				getPool().getJDBCValueMappings().PK_WRITER.setValue( statement, 1, pk );
				resultSet = statement.executeQuery();
				
				if ( !resultSet.next() )
				{
					resultSet = HJMPUtils.retryMissingPKLookup( resultSet, statement, getPool().getTenant().getConfig() );
					if( resultSet == null )
					{
						throw new YNoSuchEntityException( "Found 0 lines for PK " + pk + " in table " + getTable()
								+ " of tenant " + pool.getTenant().getTenantID(), pk );
					}
				}
				
				setStateFromResultSet( resultSet );
				
				if ( resultSet.next() )
				{
					throw new HJMPException( "Found multiple lines for PK " + pk + " in table " + getTable()
							+ " of tenant " + pool.getTenant().getTenantID() );
				}
				else if ( ! pk.equals( pkString ) )
				{
					throw new HJMPException( "found PK " + pkString + ", expected " + pk );
				}
	
				// Marked shared and unchangeable only after the row passed every check above.
				isTransactionBound = false;
				changes = null;
			}
			catch ( SQLException e )
			{
				throw new HJMPException( e );
			}
			finally
			{
				HJMPUtils.tryToClose( statement, resultSet );
			}
		}
		
		/**
		 * Builds a shared state from the row the caller's result set is positioned on, as done for
		 * each finder row by handleResultRow.
		 */
		AtomicTypeEntityState( PersistencePool pool, ItemDeployment depl, ResultSet rs )
		{
			super( pool, depl );
			isTransactionBound = false;
			setStateFromResultSet( rs );
			changes = null;
		}
		
		/**
		 * Copy-on-write: takes every column value and hjmpTS from a shared state and starts with
		 * an empty change set, so storeChanges later writes only the columns changed on the copy
		 * and checks the version that was read. Each property cache key is copied with getCopy
		 * into a new map, so the copy holds its own key objects.
		 */
		AtomicTypeEntityState( AtomicTypeEntityState original )
		{
			super( original.getPool(), original.getDeployment() );
			
			if ( AtomicType_HJMPWrapper.LOG )
			{
				log.debug( "creating tx-bound entity state for " + original.getPK() );
			}
	
			changes = new BitSet( 11 );
			hjmpTS = original.hjmpTS;
			pkString = original.getPkString();
			creationTimestampInternal = original.getCreationTimestampInternal();
			modifiedTimestampInternal = original.getModifiedTimestampInternal();
			aCLTimestampInternal = original.getACLTimestampInternal();
			typePkString = original.getTypePkString();
			ownerPkString = original.getOwnerPkString();
			propertyTimestampInternal = original.getPropertyTimestampInternal();
			internalCode = original.getInternalCode();
			internalCodeLowerCase = original.getInternalCodeLowerCase();
			superTypePK = original.getSuperTypePK();
			inheritancePathStringInternal = original.getInheritancePathStringInternal();
			javaClassName = original.getJavaClassName();
	
			
			if ( original.cacheKeyMap != null )
			{
				cacheKeyMap = new HashMap();
				Iterator iter = original.cacheKeyMap.entrySet().iterator();
				while ( iter.hasNext() )
				{
					final Map.Entry next = (Map.Entry) iter.next();
					final Object cacheQualifier = next.getKey();
					final ItemCacheKey itemCacheKey = ((ItemCacheKey) next.getValue()).getCopy();
					cacheKeyMap.put( cacheQualifier, itemCacheKey );
				}
			}
			
			isTransactionBound = true;
		}
		
		@Override
		public final String getFullBeanName()
		{
			return "de.hybris.platform.persistence.type.AtomicType";
		}
		
		/**
		 * Maps one row into the fields: hjmpTS is read by its literal column name, every other
		 * column through getColumn with the reader row of access matching its type. SQL errors
		 * become HJMPException.
		 */
		private final void setStateFromResultSet( ResultSet rs )
		{
			try
			{
				hjmpTS = rs.getLong( "hjmpTS" );
				pkString = (PK) ((JDBCValueMappings.ValueReader) access[2][READER]).getValue( rs, getColumn( "pkString" ) );
				creationTimestampInternal = (Date) ((JDBCValueMappings.ValueReader) access[1][READER]).getValue( rs, getColumn( "creationTimestampInternal" ) );
				modifiedTimestampInternal = (Date) ((JDBCValueMappings.ValueReader) access[1][READER]).getValue( rs, getColumn( "modifiedTimestampInternal" ) );
				aCLTimestampInternal = ((JDBCValueMappings.ValueReader) access[3][READER]).getLong( rs, getColumn( "aCLTimestampInternal" ) );
				typePkString = (PK) ((JDBCValueMappings.ValueReader) access[2][READER]).getValue( rs, getColumn( "typePkString" ) );
				ownerPkString = (PK) ((JDBCValueMappings.ValueReader) access[2][READER]).getValue( rs, getColumn( "ownerPkString" ) );
				propertyTimestampInternal = ((JDBCValueMappings.ValueReader) access[3][READER]).getLong( rs, getColumn( "propertyTimestampInternal" ) );
				internalCode = (String) ((JDBCValueMappings.ValueReader) access[0][READER]).getValue( rs, getColumn( "internalCode" ) );
				internalCodeLowerCase = (String) ((JDBCValueMappings.ValueReader) access[0][READER]).getValue( rs, getColumn( "internalCodeLowerCase" ) );
				superTypePK = (PK) ((JDBCValueMappings.ValueReader) access[2][READER]).getValue( rs, getColumn( "superTypePK" ) );
				inheritancePathStringInternal = (String) ((JDBCValueMappings.ValueReader) access[0][READER]).getValue( rs, getColumn( "inheritancePathStringInternal" ) );
				javaClassName = (String) ((JDBCValueMappings.ValueReader) access[0][READER]).getValue( rs, getColumn( "javaClassName" ) );
	
				// Type info is fetched only for a non-null type PK, and for an item whose PK
				// equals its type PK only when the persistence manager already caches info for it;
				// in all other cases tim stays null and no property values are read.
				final TypeInfoMap tim = typePkString != null && ( ! pkString.equals( typePkString ) || Registry.getPersistenceManager().cachesInfoFor( typePkString ) ) ?
							Registry.getPersistenceManager().getPersistenceInfo( typePkString ) : null;
	
				// When the type's tables are initialized and it reports infos for hasInfos(false),
				// the property values are read from the same row and kept under
				// ItemPropertyCacheKey.QUALI, so they come with the row without a further query
				// here.
				if ( tim != null && tim.tablesInitialized() && tim.hasInfos( false ) )
				{
					final EJBPropertyRowCache prc =
							PropertyJDBC.readPropertyRow(
									rs, pkString, typePkString, null, propertyTimestampInternal, tim );
					getCacheKeyMap().put( ItemPropertyCacheKey.QUALI, new ItemPropertyCacheKey( prc, pkString ) );
				}
			}
			catch ( SQLException e )
			{
				throw new HJMPException( e );
			}
		}
		
		/**
		 * Clears the change bits after a successful INSERT or UPDATE; only reached on
		 * transaction-bound states, whose change set is not null.
		 */
		private final void wroteChanges()
		{
			changes.clear();
		}
	
		private final boolean hasChangedFields()
		{
			// A shared state (null change set) counts as unchanged, which is how ejbStore skips
			// beans that were only read.
			if ( changes == null || changes.isEmpty() )
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		
		private final void markChanged( int pos )
		{
			// Only called on the state a setter got from getModifiedVersion, which is transaction
			// bound, so the change set exists.
			changes.set( pos );
		}
		
		private final boolean wasChanged( int pos )
		{
			return changes.get( pos );
		}
	  
    
		/**
		 * Intentionally empty; cache invalidation is done by the wrapper.
		 */
		private final void invalidateInternal( int invalidationType ) 
		{
		}
	
		@Override
		public PK getPK()
		{
			return getPkString();
		}
	
		public AtomicTypeEntityState getModifiedVersion()
		{
			// Copy-on-write entry point for all setters: a transaction-bound state is changed in
			// place, a shared one is copied so the cached instance keeps the values other beans
			// read.
			if ( isTransactionBound )
			{
				return this;
			}
			else
			{
				final AtomicTypeEntityState newState = new AtomicTypeEntityState( this );
				return newState;
			}
		}
		
		public PK getPkString()
		{
			return pkString;
		}
		
		public AtomicTypeEntityState setPkString( PK newValue )
		{
			// Each setter returns the state to use from now on, which the wrapper installs with
			// setEntityState. Bit 0 is read only by createEntity when it builds the INSERT column
			// list.
			final AtomicTypeEntityState newState = getModifiedVersion();
			newState.pkString = newValue;
						newState.markChanged( 0 );
					
			return newState;
		}
		
		public Date getCreationTimestampInternal()
		{
			return creationTimestampInternal;
		}
		
		public AtomicTypeEntityState setCreationTimestampInternal( Date newValue )
		{
			// The bit numbers used by the setters must match the wasChanged checks in storeChanges
			// and createEntity, which add columns and bind parameters in ascending bit order.
			final AtomicTypeEntityState newState = getModifiedVersion();
			newState.creationTimestampInternal = newValue;
			newState.markChanged( 1 );
						
			return newState;
		}
		
		public Date getModifiedTimestampInternal()
		{
			return modifiedTimestampInternal;
		}
		
		public AtomicTypeEntityState setModifiedTimestampInternal( Date newValue )
		{
			final AtomicTypeEntityState newState = getModifiedVersion();
			newState.modifiedTimestampInternal = newValue;
			newState.markChanged( 2 );
						
			return newState;
		}
		
		public long getACLTimestampInternal()
		{
			return aCLTimestampInternal;
		}
		
		public AtomicTypeEntityState setACLTimestampInternal( long newValue )
		{
			// long columns are written with setPrimitive through row 3 of access, so the 0 of an
			// unset value is written as 0 rather than as null.
			final AtomicTypeEntityState newState = getModifiedVersion();
			newState.aCLTimestampInternal = newValue;
			newState.markChanged( 3 );
						
			return newState;
		}
		
		public PK getTypePkString()
		{
			return typePkString;
		}
		
		public AtomicTypeEntityState setTypePkString( PK newValue )
		{
			final AtomicTypeEntityState newState = getModifiedVersion();
			newState.typePkString = newValue;
						newState.markChanged( 4 );
					
			return newState;
		}
		
		public PK getOwnerPkString()
		{
			return ownerPkString;
		}
		
		public AtomicTypeEntityState setOwnerPkString( PK newValue )
		{
			final AtomicTypeEntityState newState = getModifiedVersion();
			newState.ownerPkString = newValue;
						newState.markChanged( 5 );
					
			return newState;
		}
		
		public long getPropertyTimestampInternal()
		{
			return propertyTimestampInternal;
		}
		
		public AtomicTypeEntityState setPropertyTimestampInternal( long newValue )
		{
			final AtomicTypeEntityState newState = getModifiedVersion();
			newState.propertyTimestampInternal = newValue;
			newState.markChanged( 6 );
						
			return newState;
		}
		
		public String getInternalCode()
		{
			return internalCode;
		}
		
		public AtomicTypeEntityState setInternalCode( String newValue )
		{
			final AtomicTypeEntityState newState = getModifiedVersion();
			newState.internalCode = newValue;
			newState.markChanged( 7 );
						
			return newState;
		}
		
		public String getInternalCodeLowerCase()
		{
			return internalCodeLowerCase;
		}
		
		public AtomicTypeEntityState setInternalCodeLowerCase( String newValue )
		{
			final AtomicTypeEntityState newState = getModifiedVersion();
			newState.internalCodeLowerCase = newValue;
			newState.markChanged( 8 );
						
			return newState;
		}
		
		public PK getSuperTypePK()
		{
			return superTypePK;
		}
		
		public AtomicTypeEntityState setSuperTypePK( PK newValue )
		{
			final AtomicTypeEntityState newState = getModifiedVersion();
			newState.superTypePK = newValue;
						newState.markChanged( 9 );
					
			return newState;
		}
		
		public String getInheritancePathStringInternal()
		{
			return inheritancePathStringInternal;
		}
		
		public AtomicTypeEntityState setInheritancePathStringInternal( String newValue )
		{
			final AtomicTypeEntityState newState = getModifiedVersion();
			newState.inheritancePathStringInternal = newValue;
			newState.markChanged( 10 );
						
			return newState;
		}
		
		public String getJavaClassName()
		{
			return javaClassName;
		}
		
		public AtomicTypeEntityState setJavaClassName( String newValue )
		{
			final AtomicTypeEntityState newState = getModifiedVersion();
			newState.javaClassName = newValue;
			newState.markChanged( 11 );
						
			return newState;
		}
		
	
		
		
		/**
		 * Writes the change bits and the given property changes in one UPDATE and returns this
		 * state. A shared state returns itself without writing. The master data source is forced
		 * and a slave source rejected before a connection is taken. With neither a changed bit nor
		 * property change data no SQL is sent, but the write flags are still cleared.
		 */
		AtomicTypeEntityState storeChanges( EJBPropertyRowCache prc, TypeInfoMap typeInfoMap )
		{
			Connection connection = null;
			PreparedStatement statement = null;
			PreparedStatement statement2 = null;
			ResultSet rs = null;
			try
			{
				getPool().getTenant().forceMasterDataSource();
				if(getPool().getTenant().isSlaveDataSource()) {
					throw new IllegalArgumentException("got slave data source!");
				}
	
				connection = getPool().getDataSource().getConnection();
	
				if ( ! isTransactionBound )
				{
					return this;
				}
	
				// data holds parallel lists: data[0] column names, data[1] values and data[2] the
				// ValueWriter for each value, as the loops below use them.
				final List[] data = prc != null ? PropertyJDBC.getChangeData( typeInfoMap, prc, false ) : null;
				
				if ( hasChangedFields() || ( data != null && data.length > 0 ))
				{
					// Read from the tenant config, default true; when on, the UPDATE also requires
					// the stored hjmpTS to equal the version this state was read with.
					final boolean optimisticLockingEnabled =
							getPool().getTenant().getConfig().getBoolean( "hjmp.throw.concurrent.modification.exceptions", true );
					// oldTS takes the current version and hjmpTS moves on by one: with hjmpTS 5
					// the statement sets hjmpTS to 6 WHERE PK = ? AND hjmpTS = 5.
					final long oldTS = hjmpTS++;
					final StringBuilder sb = new StringBuilder( "UPDATE " + getTable() + " SET hjmpTS = ? " );
								// The column list follows bits 1 to 11 in order; the binding block
								// below walks the same bits in the same order, so both must change
								// together.
								if ( wasChanged ( 1 ) )
									sb.append( "," + getColumn( "creationTimestampInternal" ) + "=?" );
								if ( wasChanged ( 2 ) )
									sb.append( "," + getColumn( "modifiedTimestampInternal" ) + "=?" );
								if ( wasChanged ( 3 ) )
									sb.append( "," + getColumn( "aCLTimestampInternal" ) + "=?" );
								if ( wasChanged ( 4 ) )
									sb.append( "," + getColumn( "typePkString" ) + "=?" );
								if ( wasChanged ( 5 ) )
									sb.append( "," + getColumn( "ownerPkString" ) + "=?" );
								if ( wasChanged ( 6 ) )
									sb.append( "," + getColumn( "propertyTimestampInternal" ) + "=?" );
								if ( wasChanged ( 7 ) )
									sb.append( "," + getColumn( "internalCode" ) + "=?" );
								if ( wasChanged ( 8 ) )
									sb.append( "," + getColumn( "internalCodeLowerCase" ) + "=?" );
								if ( wasChanged ( 9 ) )
									sb.append( "," + getColumn( "superTypePK" ) + "=?" );
								if ( wasChanged ( 10 ) )
									sb.append( "," + getColumn( "inheritancePathStringInternal" ) + "=?" );
								if ( wasChanged ( 11 ) )
									sb.append( "," + getColumn( "javaClassName" ) + "=?" );
					if ( data != null )
					{
						final int s = data[0].size();
						for ( int i = 0; i < s; i++ )
						{
							sb.append( "," ).append( (String) data[0].get( i ) ).append( "=?" );
						}
					}
					sb.append( " WHERE PK = ? " );
					if ( optimisticLockingEnabled )
					{
						sb.append( "AND hjmpTS = ? " );
					}
					
					final String sql = sb.toString();
					statement = connection.prepareStatement ( sql );
					((JDBCValueMappings.ValueWriter) access[3][WRITER]).setPrimitive( statement, 1, hjmpTS );
					// Parameter 1 holds the new hjmpTS and changed columns start at 2. Example
					// with bits 2 and 7 set and one property column: modified timestamp at 2,
					// internalCode at 3, the property value at 4, the PK at 5 and oldTS at 6.
					int writeCount = 2;
									if ( wasChanged ( 1 ) )
									((JDBCValueMappings.ValueWriter) access[1][WRITER]).setValue( statement, writeCount++, creationTimestampInternal );
								if ( wasChanged ( 2 ) )
									((JDBCValueMappings.ValueWriter) access[1][WRITER]).setValue( statement, writeCount++, modifiedTimestampInternal );
								if ( wasChanged ( 3 ) )
									((JDBCValueMappings.ValueWriter) access[3][WRITER]).setPrimitive( statement, writeCount++, aCLTimestampInternal );
								if ( wasChanged ( 4 ) )
									((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( statement, writeCount++, typePkString );
								if ( wasChanged ( 5 ) )
									((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( statement, writeCount++, ownerPkString );
								if ( wasChanged ( 6 ) )
									((JDBCValueMappings.ValueWriter) access[3][WRITER]).setPrimitive( statement, writeCount++, propertyTimestampInternal );
								if ( wasChanged ( 7 ) )
									((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement, writeCount++, internalCode );
								if ( wasChanged ( 8 ) )
									((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement, writeCount++, internalCodeLowerCase );
								if ( wasChanged ( 9 ) )
									((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( statement, writeCount++, superTypePK );
								if ( wasChanged ( 10 ) )
									((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement, writeCount++, inheritancePathStringInternal );
								if ( wasChanged ( 11 ) )
									((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement, writeCount++, javaClassName );
					if ( data != null )
					{
						final int s = data[0].size();
						for ( int i = 0; i < s; i++ )
						{
							((JDBCValueMappings.ValueWriter) data[2].get( i )).setValue( statement, writeCount++, data[1].get( i ) );
						}
					}
					getPool().getJDBCValueMappings().PK_WRITER.setValue( statement, writeCount++, pkString );
					
					if ( optimisticLockingEnabled )
					{
						statement.setLong( writeCount++, oldTS );
					}
	
					invalidateInternal( 1 );
					final int modifiedLines = statement.executeUpdate();
	
					// Under optimistic locking a count other than 1 is diagnosed by a second
					// query: several rows with the PK, a different stored hjmpTS (a concurrent
					// change, both versions in the message), or no row at all. With locking off
					// the count is not checked.
					if ( modifiedLines != 1 && optimisticLockingEnabled )
					{
						statement2 = connection.prepareStatement( "SELECT hjmpTS FROM " + getTable() + " WHERE PK = ?" );
						getPool().getJDBCValueMappings().PK_WRITER.setValue( statement2, 1, pkString );
						rs = statement2.executeQuery();
						if ( rs.next() )
						{
							final long dbTS = rs.getLong( 1 );
							if ( rs.next() )
							{
								throw new HJMPException( "item pk " + pkString + " exist multiple times in database" );
							}
							throw new HJMPException( "item pk " + pkString + " was modified concurrently - expected version " + oldTS
									+ " but got " + dbTS + ", entity state = " + this );
						}
						throw new HJMPException( "item " + pkString + " doesnt exist in database" );
					}
				}
	
				// Reached after a successful UPDATE or when there was nothing to write; marks the
				// property cache and the change bits as written so the next store only sends later
				// changes.
				if ( prc != null )
				{
					prc.wroteChanges( true );
				}
				wroteChanges();
				return this;
			}
			catch ( SQLException e )
			{
				// SQL errors are translated by the data source and wrapped together with the
				// deployment.
				throw new HJMPException( getPool().getDataSource().translateToDataAccessException( e ), getDeployment() );
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement, statement2, rs );
			}
		}
		
		/**
		 * Inserts the row for a new, transaction-bound state; a shared state is rejected. The
		 * column list holds hjmpTS, every column whose bit is set (pkString included) and any
		 * property change data, with one placeholder each; the master data source is forced as in
		 * storeChanges.
		 */
		void createEntity( EJBPropertyRowCache prc, TypeInfoMap typeInfoMap )
		{
			Connection connection = null;
			PreparedStatement statement = null;
			try
			{
				if ( ! isTransactionBound )
				{
					throw new HJMPException( "createEntity in EntityState that is not transaction bound" );
				}
	
				getPool().getTenant().forceMasterDataSource();
				if(getPool().getTenant().isSlaveDataSource()) {
					throw new IllegalArgumentException("got slave data source!");
				}
	
				connection = getPool().getDataSource().getConnection();
				final StringBuilder sb = new StringBuilder( "INSERT INTO " + getTable()
								+ " ( " + "hjmpTS" );
								// columnCount starts at 1 for hjmpTS. Example: with bits 0, 1 and
								// 7 set and no property cache the statement is INSERT INTO table (
								// hjmpTS,pk,creation,code ) VALUES (?,?,?,?) with 4 placeholders.
								int columnCount = 1;
								if ( wasChanged( 0 ) )
								{
									sb.append( "," ).append( getColumn( "pkString" ) );
									++columnCount;
								}
								if ( wasChanged( 1 ) )
								{
									sb.append( "," ).append( getColumn( "creationTimestampInternal" ) );
									++columnCount;
								}
								if ( wasChanged( 2 ) )
								{
									sb.append( "," ).append( getColumn( "modifiedTimestampInternal" ) );
									++columnCount;
								}
								if ( wasChanged( 3 ) )
								{
									sb.append( "," ).append( getColumn( "aCLTimestampInternal" ) );
									++columnCount;
								}
								if ( wasChanged( 4 ) )
								{
									sb.append( "," ).append( getColumn( "typePkString" ) );
									++columnCount;
								}
								if ( wasChanged( 5 ) )
								{
									sb.append( "," ).append( getColumn( "ownerPkString" ) );
									++columnCount;
								}
								if ( wasChanged( 6 ) )
								{
									sb.append( "," ).append( getColumn( "propertyTimestampInternal" ) );
									++columnCount;
								}
								if ( wasChanged( 7 ) )
								{
									sb.append( "," ).append( getColumn( "internalCode" ) );
									++columnCount;
								}
								if ( wasChanged( 8 ) )
								{
									sb.append( "," ).append( getColumn( "internalCodeLowerCase" ) );
									++columnCount;
								}
								if ( wasChanged( 9 ) )
								{
									sb.append( "," ).append( getColumn( "superTypePK" ) );
									++columnCount;
								}
								if ( wasChanged( 10 ) )
								{
									sb.append( "," ).append( getColumn( "inheritancePathStringInternal" ) );
									++columnCount;
								}
								if ( wasChanged( 11 ) )
								{
									sb.append( "," ).append( getColumn( "javaClassName" ) );
									++columnCount;
								}
	
					List[] data = null;
					// Unlike storeChanges, the property change data is used whenever a property
					// cache is passed, whatever its size.
					if ( prc != null )
					{
					
					data = PropertyJDBC.getChangeData( typeInfoMap, prc, false );
					final int s = data[0].size();
					for ( int i = 0; i < s; i++ )
					{
						sb.append( "," ).append( (String) data[0].get( i ) );
						++columnCount;
					}
					}
					sb.append( " ) VALUES (" );
					for ( int i = 0; i < columnCount; i++ )
					{
						sb.append( ( i == 0 ? "?" : ",?" ) );
					}
					sb.append( ")" );
				statement = connection.prepareStatement( sb.toString() );
				((JDBCValueMappings.ValueWriter) access[3][WRITER]).setPrimitive( statement, 1, hjmpTS );
				// hjmpTS goes to parameter 1 with the state's current value, 0 for a freshly
				// created state; columns follow from 2 in bit order, matching the column list
				// built above.
				int writeCount = 2;
				
								if ( wasChanged( 0 ) )
									((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( statement, writeCount++, pkString );
								if ( wasChanged( 1 ) )
									((JDBCValueMappings.ValueWriter) access[1][WRITER]).setValue( statement, writeCount++, creationTimestampInternal );
								if ( wasChanged( 2 ) )
									((JDBCValueMappings.ValueWriter) access[1][WRITER]).setValue( statement, writeCount++, modifiedTimestampInternal );
								if ( wasChanged( 3 ) )
									((JDBCValueMappings.ValueWriter) access[3][WRITER]).setPrimitive( statement, writeCount++, aCLTimestampInternal );
								if ( wasChanged( 4 ) )
									((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( statement, writeCount++, typePkString );
								if ( wasChanged( 5 ) )
									((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( statement, writeCount++, ownerPkString );
								if ( wasChanged( 6 ) )
									((JDBCValueMappings.ValueWriter) access[3][WRITER]).setPrimitive( statement, writeCount++, propertyTimestampInternal );
								if ( wasChanged( 7 ) )
									((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement, writeCount++, internalCode );
								if ( wasChanged( 8 ) )
									((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement, writeCount++, internalCodeLowerCase );
								if ( wasChanged( 9 ) )
									((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( statement, writeCount++, superTypePK );
								if ( wasChanged( 10 ) )
									((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement, writeCount++, inheritancePathStringInternal );
								if ( wasChanged( 11 ) )
									((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement, writeCount++, javaClassName );
					if ( data != null )
					{	
						final int s = data[0].size();
						for ( int i = 0; i < s; i++ )
						{
							((JDBCValueMappings.ValueWriter) data[2].get( i )).setValue( statement, writeCount++, data[1].get( i ) );
						}
					}
	
				invalidateInternal( 1 );
				final int modifiedLines = statement.executeUpdate();
				// Exactly one inserted row is required, whatever the optimistic locking setting.
				if ( modifiedLines != 1 )
				{
					throw new HJMPException( "unexpected insert count: " + modifiedLines );
				}
	
				if ( prc != null )
				{
					prc.wroteChanges( true );
				}
				// With the change bits cleared, a following ejbPostCreate or ejbStore writes only
				// changes made after the insert; the pool is then told about the new PK.
				wroteChanges();
				getPool().notifyEntityCreation( pkString );

			}
			catch ( SQLException e )
			{
				throw new HJMPException( getPool().getDataSource().translateToDataAccessException( e ), getDeployment() );
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement );
			}
		}
	
	
		/**
		 * Deletes the row by PK on the master data source and returns a transaction-bound version
		 * of this state, a copy if it was shared, made before the DELETE runs. A count other than
		 * 1 is an error only while hjmp.throw.concurrent.modification.exceptions is true
		 * (default), read here from the global Config rather than the tenant config.
		 */
		AtomicTypeEntityState removeEntity()
		{
			Connection connection = null;
			PreparedStatement statement = null;
	
			try
			{
				getPool().getTenant().forceMasterDataSource();
				if(getPool().getTenant().isSlaveDataSource()) {
					throw new IllegalArgumentException("got slave data source!");
				}
	
				connection = getPool().getDataSource().getConnection();
				statement = connection.prepareStatement( "DELETE FROM " + getTable() + " WHERE PK = ?" );
				getPool().getJDBCValueMappings().PK_WRITER.setValue( statement, 1, getPkString() );
	
				AtomicTypeEntityState newState = getModifiedVersion();
	
				invalidateInternal( 2 );
				final int modifiedLines = statement.executeUpdate();
	
				if ( modifiedLines != 1 && Config.getBoolean( "hjmp.throw.concurrent.modification.exceptions", true ) )
				{
					throw new HJMPException( "unexpected modification count for deletion of " + getPkString() + ": " + modifiedLines );
				}
				
				return newState;
			}
			catch ( SQLException e )
			{
				throw new HJMPException( e );
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement );
			}
		}
	
		/**
		 * Returns the property cache key map, creating an empty ConcurrentHashMap on first use;
		 * the debug branch only logs the current entries.
		 */
		Map getCacheKeyMap()
		{
			if ( AtomicType_HJMPWrapper.LOG )
			{
				log.debug( "AtomicTypeEntityState getCacheKeyMap -> " + Integer.toHexString(System.identityHashCode( cacheKeyMap )) + " " + cacheKeyMap );
				if ( cacheKeyMap != null )
				{
					final Iterator iter = cacheKeyMap.entrySet().iterator();
					while ( iter.hasNext() )
					{
						final Map.Entry next = (Map.Entry) iter.next();
						log.debug( "\t" + next.getKey() + "->" + next.getValue() );
					}
				}
			}
			if ( cacheKeyMap == null )
			{
				if ( AtomicType_HJMPWrapper.LOG )
				{
					log.debug( "\tcreating new map" );
				}
				cacheKeyMap = new ConcurrentHashMap();
			}
			return cacheKeyMap;
		}
		
	
		
		private String getID()
		{
			return Integer.toHexString(System.identityHashCode(this));
		}
	
		@Override
		public String toString()
		{
			return "AtomicTypeEntityState(PK=" + getPK() + ",txbound=" + isTransactionBound + ",sid=" + getID() + ",hjmpTS" + hjmpTS + ")";
		}
	
		public String toDetailedString()
		{
			return "AtomicTypeEntityStateCacheUnit(isTransactionBound=" + isTransactionBound + " "
							+ "sid=" + getID() + " "
							+ "pkString=" + pkString + " "
							+ "creationTimestampInternal=" + creationTimestampInternal + " "
							+ "modifiedTimestampInternal=" + modifiedTimestampInternal + " "
							+ "aCLTimestampInternal=" + aCLTimestampInternal + " "
							+ "typePkString=" + typePkString + " "
							+ "ownerPkString=" + ownerPkString + " "
							+ "propertyTimestampInternal=" + propertyTimestampInternal + " "
							+ "internalCode=" + internalCode + " "
							+ "internalCodeLowerCase=" + internalCodeLowerCase + " "
							+ "superTypePK=" + superTypePK + " "
							+ "inheritancePathStringInternal=" + inheritancePathStringInternal + " "
							+ "javaClassName=" + javaClassName + " "
							+ ")";
		}
	}

	// Container-side factory method; this wrapper creates entities through ejbCreate and
	// ejbPostCreate, and calling this throws HJMPException.
	@Override
	public AtomicTypeRemote create( final PK pk, final java.lang.Class javaClass ) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
    throw new HJMPException("is never called!!"); // implemented by ejb container / ejbcreate() are called
  }

  @Override
  public PK ejbCreate( final PK pk, final java.lang.Class javaClass ) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		try 
		{
				
				// track the nesting depth of ejbCreate calls
				++ ejbCreateNestedCounter;
				// The new state is installed while the counter is already 1, so setEntityState
				// registers no rollback invalidation; the finally block below does that explicitly
				// once the insert was attempted.
				if( ejbCreateNestedCounter == 1) 
				{
					setEntityState( new AtomicTypeEntityState( getEntityContext().getPersistencePool(), getEntityContext().getItemDeployment() ) );
				} 
				else 
				{
					// A nested call without a state is rejected instead of creating a second
					// state.
					if( entityState == null) 
					{
						throw new HJMPException( "no entity state in nested ejbCreate" );
					}
				}
	
				// mark the bean as being created until the entity row is inserted
				beforeCreate = true;
				super.ejbCreate( pk, javaClass);
				if ( ejbCreateNestedCounter == 1) 
				{
					boolean commit = false;
					try
					{
						if( AtomicType_HJMPWrapper.LOG )
							log.debug( "EJB creating " + getPkString() + " in " + getID() );
								
						// Property values set during the superclass create go into the same INSERT
						// as the row; type info is fetched only when such a cache exists.
						final EJBPropertyRowCache prc = getModifiedUnlocalizedPropertyCache();
						final TypeInfoMap typeInfoMap = prc != null ? getTypeInfoMap() : null;
						getEntityState().createEntity( prc, typeInfoMap );
						
						// beforeCreate is reset before the property caches are written
						beforeCreate = false;
						
						writePropertyCaches();
						writeACLEntries(); // this isnt CRUD but "complex" part of domain model thats done by this layer
												   
						commit = true;
					}
					finally
					{
	             // invalidate cache in any case
						addLocalRollbackInvalidation( true );
						// The rollback invalidation just registered carries the removal type 2 for
						// the new entity; the cache key is then invalidated, with commit true only
						// if the insert and all writes finished.
						invalidate( commit, false );
						beforeCreate = false;
					}
				}
				else
				{
					if( AtomicType_HJMPWrapper.LOG )
						log.debug( "nested ejbCreate in " + getID() );
				}
				// Returns the pkString held by the state rather than the pk argument.
				return getPkString();
		}
		finally {
				// Decremented even when creation fails, so a later ejbCreate on this bean again
				// counts as the outermost call.
				--ejbCreateNestedCounter;
		}
	}

	@Override
	public void ejbPostCreate( final PK pk, final java.lang.Class javaClass ) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		super.ejbPostCreate( pk, javaClass );
	
		if ( needsStoring() )		
		{
			final EJBPropertyRowCache prc = getModifiedUnlocalizedPropertyCache();
		  final TypeInfoMap typeInfoMap = prc != null ? getTypeInfoMap() : null;
			setEntityState( getEntityState().storeChanges( prc, typeInfoMap ) );
		}
	}
	
	@Override
	public AtomicTypeRemote create( final PK pk, final AtomicTypeRemote super1, final java.lang.String typeCode ) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
    throw new HJMPException("is never called!!"); // implemented by ejb container / ejbcreate() are called
  }

  @Override
  public PK ejbCreate( final PK pk, final AtomicTypeRemote super1, final java.lang.String typeCode ) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		try 
		{

				// track the nesting depth of ejbCreate calls
				++ ejbCreateNestedCounter;
				if( ejbCreateNestedCounter == 1) 
				{
					setEntityState( new AtomicTypeEntityState( getEntityContext().getPersistencePool(), getEntityContext().getItemDeployment() ) );
				} 
				else 
				{
					if( entityState == null) 
					{
						throw new HJMPException( "no entity state in nested ejbCreate" );
					}
				}
	
				// mark the bean as being created until the entity row is inserted
				beforeCreate = true;
				super.ejbCreate( pk, super1, typeCode);
				if ( ejbCreateNestedCounter == 1) 
				{
					boolean commit = false;
					try
					{
						if( AtomicType_HJMPWrapper.LOG )
							log.debug( "EJB creating " + getPkString() + " in " + getID() );
								
						final EJBPropertyRowCache prc = getModifiedUnlocalizedPropertyCache();
						final TypeInfoMap typeInfoMap = prc != null ? getTypeInfoMap() : null;
						getEntityState().createEntity( prc, typeInfoMap );
						
						// beforeCreate is reset before the property caches are written
						beforeCreate = false;
						
						writePropertyCaches();
						writeACLEntries(); // this isnt CRUD but "complex" part of domain model thats done by this layer
												   
						commit = true;
					}
					finally
					{
	          // invalidate cache in any case
						addLocalRollbackInvalidation( true );
						invalidate( commit, false );
						beforeCreate = false;
					}
				}
				else
				{
					if( AtomicType_HJMPWrapper.LOG )
						log.debug( "nested ejbCreate in " + getID() );
				}
				return getPkString();
		}
		finally {
				--ejbCreateNestedCounter;
		}
	}

	@Override
	public void ejbPostCreate( final PK pk, final AtomicTypeRemote super1, final java.lang.String typeCode ) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		super.ejbPostCreate( pk, super1, typeCode );
	
		if ( needsStoring() )		
		{
			final EJBPropertyRowCache prc = getModifiedUnlocalizedPropertyCache();
		  final TypeInfoMap typeInfoMap = prc != null ? getTypeInfoMap() : null;
			setEntityState( getEntityState().storeChanges( prc, typeInfoMap ) );
		}
	}
	
	@Override
	public AtomicTypeRemote create( final PK pk, final AtomicTypeRemote super1, final java.lang.Class javaClass ) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
    throw new HJMPException("is never called!!"); // implemented by ejb container / ejbcreate() are called
  }

  @Override
  public PK ejbCreate( final PK pk, final AtomicTypeRemote super1, final java.lang.Class javaClass ) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		try 
		{

				// track the nesting depth of ejbCreate calls
				++ ejbCreateNestedCounter;
				if( ejbCreateNestedCounter == 1) 
				{
					setEntityState( new AtomicTypeEntityState( getEntityContext().getPersistencePool(), getEntityContext().getItemDeployment() ) );
				} 
				else 
				{
					if( entityState == null) 
					{
						throw new HJMPException( "no entity state in nested ejbCreate" );
					}
				}
	
				// mark the bean as being created until the entity row is inserted
				beforeCreate = true;
				super.ejbCreate( pk, super1, javaClass);
				if ( ejbCreateNestedCounter == 1) 
				{
					boolean commit = false;
					try
					{
						if( AtomicType_HJMPWrapper.LOG )
							log.debug( "EJB creating " + getPkString() + " in " + getID() );
								
						final EJBPropertyRowCache prc = getModifiedUnlocalizedPropertyCache();
						final TypeInfoMap typeInfoMap = prc != null ? getTypeInfoMap() : null;
						getEntityState().createEntity( prc, typeInfoMap );
						
						// beforeCreate is reset before the property caches are written
						beforeCreate = false;
						
						writePropertyCaches();
						writeACLEntries(); // this isnt CRUD but "complex" part of domain model thats done by this layer
												   
						commit = true;
					}
					finally
					{
	          // invalidate cache in any case
						addLocalRollbackInvalidation( true );
						invalidate( commit, false );
						beforeCreate = false;
					}
				}
				else
				{
					if( AtomicType_HJMPWrapper.LOG )
						log.debug( "nested ejbCreate in " + getID() );
				}
				return getPkString();
		}
		finally {
				--ejbCreateNestedCounter;
		}
	}

	@Override
	public void ejbPostCreate( final PK pk, final AtomicTypeRemote super1, final java.lang.Class javaClass ) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		super.ejbPostCreate( pk, super1, javaClass );
	
		if ( needsStoring() )		
		{
			final EJBPropertyRowCache prc = getModifiedUnlocalizedPropertyCache();
		  final TypeInfoMap typeInfoMap = prc != null ? getTypeInfoMap() : null;
			setEntityState( getEntityState().storeChanges( prc, typeInfoMap ) );
		}
	}
	
	public AtomicTypeRemote create( final PK pk, final java.lang.String typeCode, final ComposedTypeRemote superType ) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
    throw new HJMPException("is never called!!"); // implemented by ejb container / ejbcreate() are called
  }

  @Override
  public PK ejbCreate( final PK pk, final java.lang.String typeCode, final ComposedTypeRemote superType ) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		try 
		{

				// track the nesting depth of ejbCreate calls
				++ ejbCreateNestedCounter;
				if( ejbCreateNestedCounter == 1) 
				{
					setEntityState( new AtomicTypeEntityState( getEntityContext().getPersistencePool(), getEntityContext().getItemDeployment() ) );
				} 
				else 
				{
					if( entityState == null) 
					{
						throw new HJMPException( "no entity state in nested ejbCreate" );
					}
				}
	
				// mark the bean as being created until the entity row is inserted
				beforeCreate = true;
				super.ejbCreate( pk, typeCode, superType);
				if ( ejbCreateNestedCounter == 1) 
				{
					boolean commit = false;
					try
					{
						if( AtomicType_HJMPWrapper.LOG )
							log.debug( "EJB creating " + getPkString() + " in " + getID() );
								
						final EJBPropertyRowCache prc = getModifiedUnlocalizedPropertyCache();
						final TypeInfoMap typeInfoMap = prc != null ? getTypeInfoMap() : null;
						getEntityState().createEntity( prc, typeInfoMap );
						
						// beforeCreate is reset before the property caches are written
						beforeCreate = false;
						
						writePropertyCaches();
						writeACLEntries(); // this isnt CRUD but "complex" part of domain model thats done by this layer
												   
						commit = true;
					}
					finally
					{
	          // invalidate cache in any case
						addLocalRollbackInvalidation( true );
						invalidate( commit, false );
						beforeCreate = false;
					}
				}
				else
				{
					if( AtomicType_HJMPWrapper.LOG )
						log.debug( "nested ejbCreate in " + getID() );
				}
				return getPkString();
		}
		finally {
				--ejbCreateNestedCounter;
		}
	}

	@Override
	public void ejbPostCreate( final PK pk, final java.lang.String typeCode, final ComposedTypeRemote superType ) throws EJBDuplicateCodeException, EJBInvalidParameterException
	{
		super.ejbPostCreate( pk, typeCode, superType );
	
		if ( needsStoring() )		
		{
			final EJBPropertyRowCache prc = getModifiedUnlocalizedPropertyCache();
		  final TypeInfoMap typeInfoMap = prc != null ? getTypeInfoMap() : null;
			setEntityState( getEntityState().storeChanges( prc, typeInfoMap ) );
		}
	}
	
	
	@Override
	public void ejbRemove()
	{
		loadData(); // needed for invalidation
	
		boolean commit = false;
		try
		{
			super.ejbRemove();
					
			if( AtomicType_HJMPWrapper.LOG )
				log.debug( "EJB removing " + getPkString() + " in " + getID() );
						
			removePropertyData();
						removeACLEntries();
			setEntityState( getEntityState().removeEntity() );
						commit = true;
		}
		finally {
			invalidate( commit, true );
		}
		clearFields();
	}
	
	@Override
	public void ejbHomeLoadItemData( final java.sql.ResultSet rs )
	{
		final PersistencePool pool = getEntityContext().getPersistencePool();
		final PK pk = handleResultRow( pool, getEntityContext().getItemDeployment(), rs );
		log.debug( "loaded item " + pk );
	}

	// Reads every remaining row of rs, starting with next(), hands each to the cache and collects
	// the PKs in row order. With no rows it returns the shared immutable Collections.EMPTY_LIST,
	// so callers must not add to the result.
	private final static Collection handleResult( PersistencePool pool, ItemDeployment depl, ResultSet rs )
	{
		try
		{
			if ( rs.next() )
			{
				final Collection result = new ArrayList();
				do
				{
					result.add( handleResultRow( pool, depl, rs ) );
				}
				while ( rs.next() );
				return result;
			}
			else
			{
				return Collections.EMPTY_LIST;
			}
		}
		catch ( SQLException e )
		{
			throw new HJMPException( e );
		}
	}

	// Reads the PK column with the pool's PK reader and builds a shared state from the same row;
	// the PK is returned whatever the cache does with the hint.
	private final static PK handleResultRow( PersistencePool pool, ItemDeployment depl, ResultSet rs )
	{
		try
		{
			final PK pk = pool.getJDBCValueMappings().PK_READER.getValue( rs, "PK" );
			new AtomicTypeEntityStateCacheUnit( pool, depl, pk ).hintEntityState( new AtomicTypeEntityState( pool, depl, rs ) );
			return pk;
		}
		catch ( SQLException e )
		{
			throw new HJMPException( e );
		}
	}
	
	
	@Override
	public PK getPkString()
	{
		final AtomicTypeEntityState entityState = getEntityState();
		final PK result = getEntityState().getPkString();
		if ( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting PkString for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}
	
	@Override
	public void setPkString( final PK newvalue )
	{
		final AtomicTypeEntityState oldEntityState = getEntityState();
		AtomicTypeEntityState newEntityState = oldEntityState;
		
		if ( CHECK_VALUE_DIFFERENCES )
		{
			final PK oldvalue = oldEntityState.getPkString();
			if ( oldvalue != newvalue && ( oldvalue == null || ! oldvalue.equals( newvalue ) ) )
			{
			   newEntityState = oldEntityState.setPkString( newvalue );
			   setEntityState( newEntityState );
			}
		}
		else
		{
		   newEntityState = oldEntityState.setPkString( newvalue );
		   setEntityState( newEntityState );
		}
		
		if ( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if ( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting PkString for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}
	
	@Override
	public Date getCreationTimestampInternal()
	{
		final AtomicTypeEntityState entityState = getEntityState();
		final Date result = getEntityState().getCreationTimestampInternal();
		if ( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting CreationTimestampInternal for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}
	
	@Override
	public void setCreationTimestampInternal( final Date newvalue )
	{
		final AtomicTypeEntityState oldEntityState = getEntityState();
		AtomicTypeEntityState newEntityState = oldEntityState;
		
		if ( CHECK_VALUE_DIFFERENCES )
		{
			final Date oldvalue = oldEntityState.getCreationTimestampInternal();
			if ( oldvalue != newvalue && ( oldvalue == null || ! oldvalue.equals( newvalue ) ) )
			{
			   newEntityState = oldEntityState.setCreationTimestampInternal( newvalue );
			   setEntityState( newEntityState );
			}
		}
		else
		{
		   newEntityState = oldEntityState.setCreationTimestampInternal( newvalue );
		   setEntityState( newEntityState );
		}
		
		if ( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if ( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting CreationTimestampInternal for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}
	
	@Override
	public Date getModifiedTimestampInternal()
	{
		final AtomicTypeEntityState entityState = getEntityState();
		final Date result = getEntityState().getModifiedTimestampInternal();
		if ( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting ModifiedTimestampInternal for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}
	
	@Override
	public void setModifiedTimestampInternal( final Date newvalue )
	{
		final AtomicTypeEntityState oldEntityState = getEntityState();
		AtomicTypeEntityState newEntityState = oldEntityState;
		
		if ( CHECK_VALUE_DIFFERENCES )
		{
			final Date oldvalue = oldEntityState.getModifiedTimestampInternal();
			if ( oldvalue != newvalue && ( oldvalue == null || ! oldvalue.equals( newvalue ) ) )
			{
			   newEntityState = oldEntityState.setModifiedTimestampInternal( newvalue );
			   setEntityState( newEntityState );
			}
		}
		else
		{
		   newEntityState = oldEntityState.setModifiedTimestampInternal( newvalue );
		   setEntityState( newEntityState );
		}
		
		if ( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if ( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting ModifiedTimestampInternal for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}
	
	@Override
	public long getACLTimestampInternal()
	{
		final AtomicTypeEntityState entityState = getEntityState();
		final long result = getEntityState().getACLTimestampInternal();
		if ( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting ACLTimestampInternal for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}
	
	@Override
	public void setACLTimestampInternal( final long newvalue )
	{
		final AtomicTypeEntityState oldEntityState = getEntityState();
		AtomicTypeEntityState newEntityState = oldEntityState;
		
		if ( CHECK_VALUE_DIFFERENCES )
		{
			final long oldvalue = oldEntityState.getACLTimestampInternal();
			if ( oldvalue != newvalue )
			{
			   newEntityState = oldEntityState.setACLTimestampInternal( newvalue );
			   setEntityState( newEntityState );
			}
		}
		else
		{
		   newEntityState = oldEntityState.setACLTimestampInternal( newvalue );
		   setEntityState( newEntityState );
		}
		
		if ( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if ( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting ACLTimestampInternal for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}
	
	@Override
	public PK getTypePkString()
	{
		final AtomicTypeEntityState entityState = getEntityState();
		final PK result = getEntityState().getTypePkString();
		if ( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting TypePkString for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}
	
	@Override
	public void setTypePkString( final PK newvalue )
	{
		final AtomicTypeEntityState oldEntityState = getEntityState();
		AtomicTypeEntityState newEntityState = oldEntityState;
		
		if ( CHECK_VALUE_DIFFERENCES )
		{
			final PK oldvalue = oldEntityState.getTypePkString();
			if ( oldvalue != newvalue && ( oldvalue == null || ! oldvalue.equals( newvalue ) ) )
			{
			   newEntityState = oldEntityState.setTypePkString( newvalue );
			   setEntityState( newEntityState );
			}
		}
		else
		{
		   newEntityState = oldEntityState.setTypePkString( newvalue );
		   setEntityState( newEntityState );
		}
		
		if ( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if ( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting TypePkString for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}
	
	@Override
	public PK getOwnerPkString()
	{
		final AtomicTypeEntityState entityState = getEntityState();
		final PK result = getEntityState().getOwnerPkString();
		if ( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting OwnerPkString for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}
	
	@Override
	public void setOwnerPkString( final PK newvalue )
	{
		final AtomicTypeEntityState oldEntityState = getEntityState();
		AtomicTypeEntityState newEntityState = oldEntityState;
		
		if ( CHECK_VALUE_DIFFERENCES )
		{
			final PK oldvalue = oldEntityState.getOwnerPkString();
			if ( oldvalue != newvalue && ( oldvalue == null || ! oldvalue.equals( newvalue ) ) )
			{
			   newEntityState = oldEntityState.setOwnerPkString( newvalue );
			   setEntityState( newEntityState );
			}
		}
		else
		{
		   newEntityState = oldEntityState.setOwnerPkString( newvalue );
		   setEntityState( newEntityState );
		}
		
		if ( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if ( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting OwnerPkString for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}
	
	@Override
	public long getPropertyTimestampInternal()
	{
		final AtomicTypeEntityState entityState = getEntityState();
		final long result = getEntityState().getPropertyTimestampInternal();
		if ( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting PropertyTimestampInternal for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}
	
	@Override
	public void setPropertyTimestampInternal( final long newvalue )
	{
		final AtomicTypeEntityState oldEntityState = getEntityState();
		AtomicTypeEntityState newEntityState = oldEntityState;
		
		if ( CHECK_VALUE_DIFFERENCES )
		{
			final long oldvalue = oldEntityState.getPropertyTimestampInternal();
			if ( oldvalue != newvalue )
			{
			   newEntityState = oldEntityState.setPropertyTimestampInternal( newvalue );
			   setEntityState( newEntityState );
			}
		}
		else
		{
		   newEntityState = oldEntityState.setPropertyTimestampInternal( newvalue );
		   setEntityState( newEntityState );
		}
		
		if ( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if ( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting PropertyTimestampInternal for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}
	
	@Override
	public String getInternalCode()
	{
		final AtomicTypeEntityState entityState = getEntityState();
		final String result = getEntityState().getInternalCode();
		if ( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting InternalCode for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}
	
	@Override
	public void setInternalCode( final String newvalue )
	{
		final AtomicTypeEntityState oldEntityState = getEntityState();
		AtomicTypeEntityState newEntityState = oldEntityState;
		
		if ( CHECK_VALUE_DIFFERENCES )
		{
			final String oldvalue = oldEntityState.getInternalCode();
			if ( oldvalue != newvalue && ( oldvalue == null || ! oldvalue.equals( newvalue ) ) )
			{
			   newEntityState = oldEntityState.setInternalCode( newvalue );
			   setEntityState( newEntityState );
			}
		}
		else
		{
		   newEntityState = oldEntityState.setInternalCode( newvalue );
		   setEntityState( newEntityState );
		}
		
		if ( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if ( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting InternalCode for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}
	
	@Override
	public String getInternalCodeLowerCase()
	{
		final AtomicTypeEntityState entityState = getEntityState();
		final String result = getEntityState().getInternalCodeLowerCase();
		if ( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting InternalCodeLowerCase for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}
	
	@Override
	public void setInternalCodeLowerCase( final String newvalue )
	{
		final AtomicTypeEntityState oldEntityState = getEntityState();
		AtomicTypeEntityState newEntityState = oldEntityState;
		
		if ( CHECK_VALUE_DIFFERENCES )
		{
			final String oldvalue = oldEntityState.getInternalCodeLowerCase();
			if ( oldvalue != newvalue && ( oldvalue == null || ! oldvalue.equals( newvalue ) ) )
			{
			   newEntityState = oldEntityState.setInternalCodeLowerCase( newvalue );
			   setEntityState( newEntityState );
			}
		}
		else
		{
		   newEntityState = oldEntityState.setInternalCodeLowerCase( newvalue );
		   setEntityState( newEntityState );
		}
		
		if ( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if ( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting InternalCodeLowerCase for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}
	
	@Override
	public PK getSuperTypePK()
	{
		final AtomicTypeEntityState entityState = getEntityState();
		final PK result = getEntityState().getSuperTypePK();
		if ( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting SuperTypePK for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}
	
	@Override
	public void setSuperTypePK( final PK newvalue )
	{
		final AtomicTypeEntityState oldEntityState = getEntityState();
		AtomicTypeEntityState newEntityState = oldEntityState;
		
		if ( CHECK_VALUE_DIFFERENCES )
		{
			final PK oldvalue = oldEntityState.getSuperTypePK();
			if ( oldvalue != newvalue && ( oldvalue == null || ! oldvalue.equals( newvalue ) ) )
			{
			   newEntityState = oldEntityState.setSuperTypePK( newvalue );
			   setEntityState( newEntityState );
			}
		}
		else
		{
		   newEntityState = oldEntityState.setSuperTypePK( newvalue );
		   setEntityState( newEntityState );
		}
		
		if ( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if ( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting SuperTypePK for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}
	
	@Override
	public String getInheritancePathStringInternal()
	{
		final AtomicTypeEntityState entityState = getEntityState();
		final String result = getEntityState().getInheritancePathStringInternal();
		if ( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting InheritancePathStringInternal for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}
	
	@Override
	public void setInheritancePathStringInternal( final String newvalue )
	{
		final AtomicTypeEntityState oldEntityState = getEntityState();
		AtomicTypeEntityState newEntityState = oldEntityState;
		
		if ( CHECK_VALUE_DIFFERENCES )
		{
			final String oldvalue = oldEntityState.getInheritancePathStringInternal();
			if ( oldvalue != newvalue && ( oldvalue == null || ! oldvalue.equals( newvalue ) ) )
			{
			   newEntityState = oldEntityState.setInheritancePathStringInternal( newvalue );
			   setEntityState( newEntityState );
			}
		}
		else
		{
		   newEntityState = oldEntityState.setInheritancePathStringInternal( newvalue );
		   setEntityState( newEntityState );
		}
		
		if ( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if ( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting InheritancePathStringInternal for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}
	
	@Override
	public String getJavaClassName()
	{
		final AtomicTypeEntityState entityState = getEntityState();
		final String result = getEntityState().getJavaClassName();
		if ( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting JavaClassName for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}
	
	@Override
	public void setJavaClassName( final String newvalue )
	{
		final AtomicTypeEntityState oldEntityState = getEntityState();
		AtomicTypeEntityState newEntityState = oldEntityState;
		
		if ( CHECK_VALUE_DIFFERENCES )
		{
			final String oldvalue = oldEntityState.getJavaClassName();
			if ( oldvalue != newvalue && ( oldvalue == null || ! oldvalue.equals( newvalue ) ) )
			{
			   newEntityState = oldEntityState.setJavaClassName( newvalue );
			   setEntityState( newEntityState );
			}
		}
		else
		{
		   newEntityState = oldEntityState.setJavaClassName( newvalue );
		   setEntityState( newEntityState );
		}
		
		if ( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if ( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting JavaClassName for " + entityContext.getPK() + " in AtomicType eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}
	
	
	@Override
	public AtomicTypeRemote findByPrimaryKey( final PK key ) throws YObjectNotFoundException, YFinderException
	{
    throw new HJMPException("never called.");  // implemented by ejb container / ejbcreate() are called
  }

  @Override
  public PK ejbFindByPrimaryKey( final PK key ) throws YObjectNotFoundException
	{
		if ( LOG )
		{
			log.debug( "AtomicType ejbFindByPrimaryKey " + key );
		}
		try
		{
			return AtomicTypeEntityStateCacheUnit.getInstance( getEntityContext().getPersistencePool(),
					getEntityContext().getItemDeployment(), key ).getEntityState().getPK();
		}
		catch ( YNoSuchEntityException e )
		{
			throw new YObjectNotFoundException( e.getMessage() );
		}
	}
	
	
	
	
	// Finder for rows whose lower-case code column equals code. The constructor gives FinderResult
	// the type code, finder name and argument array; compute runs the query and returns the PKs,
	// with each row handed to the entity cache on the way.
	static final class FindByCodeExact1FinderResult extends FinderResult
	{
		private String code;
		
		FindByCodeExact1FinderResult( PersistencePool pool, ItemDeployment depl, String code )
		{
			super( pool, depl, "81", "ejbFindByCodeExact", new Object[]{ code } );
			this.code = code;
		}
	
		@Override
		public final boolean isCachingSupported()
		{
			return true;
		}
	
		/**
		 * Narrows the exceptions of get(): SQLException, YFinderException and unchecked exceptions
		 * pass through, any other checked exception is wrapped in RuntimeException.
		 */
		public final Object getFinderResult() throws SQLException, YFinderException
		{
			try
			{
				return super.get();
			}
			catch( SQLException e )
			{
				throw e;
			}
			catch( YFinderException e )
			{
				throw e;
			}
			catch( RuntimeException e )
			{
				throw e;
			}
			catch( Exception e )
			{
				throw new RuntimeException( e );
			}
		}
		
	  static final Logger log = Logger.getLogger( FindByCodeExact1FinderResult.class.getName() ); 	
		
		@Override
		public Object compute() throws SQLException, YFinderException
		{
			if ( LOG )
			{
				log.debug( "    computing FindByCodeExact1FinderResult" );
			}
		
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
	
			try
			{
				connection = pool.getDataSource().getConnection();
	
				String sql = "";
								// code is bound unchanged, so it must equal the stored lower-case
								// value: "abc" finds a row stored as "abc", while "ABC" relies on
								// how the database compares strings.
								sql += " WHERE " + getColumn( "internalCodeLowerCase" ) + "=?";
					statement = connection.prepareStatement( "SELECT * FROM " + getTable() + " " + sql );
					int readCount = 0;
								( (JDBCValueMappings.ValueWriter) access[0][WRITER] ).setValue( (PreparedStatement) statement, ++readCount, code );

					resultSet = ((PreparedStatement) statement).executeQuery();
				// handleResult consumes every row before the finally block closes connection,
				// statement and result set.
				final Collection result = handleResult( pool, getDeployment(), resultSet );
				if ( AtomicType_HJMPWrapper.LOG )
				{
					log.debug( "    found " + result );
				}
				return result;
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement, resultSet );
			}
		}
	}
	
	
	@Override
	public Collection findByCodeExact(final String code) throws YFinderException
	{
		return (Collection)EJBTools.convertEntityFinderResult(
				ejbFindByCodeExact( code ), getEntityContext().getPersistencePool().getTenant().getSystemEJB() );
	}
	
	public Collection ejbFindByCodeExact(final String code ) throws YFinderException
	{
		try
		{
			if ( LOG )
			{
				log.debug( "AtomicType ejbFindByCodeExact" );
			}
	
			if ( LOG )
			{
				log.debug( "  0->" + code );
			}
			Object resultObject = new FindByCodeExact1FinderResult( 
						getEntityContext().getPersistencePool(), getEntityContext().getItemDeployment(), code ).getFinderResult();
			if ( LOG )
			{
				log.debug( "  result=" + resultObject );
			}
			
			return (Collection) resultObject;
		}
		catch ( SQLException e )
		{
			throw new HJMPFinderException( e );
		}
	}
	
	
	// Finder over the whole table with no arguments, its argument array empty.
	static final class FindAll0FinderResult extends FinderResult
	{
		FindAll0FinderResult( PersistencePool pool, ItemDeployment depl )
		{
			super( pool, depl, "81", "ejbFindAll", new Object[]{  } );
		}
	
		@Override
		public final boolean isCachingSupported()
		{
			return true;
		}
	
		public final Object getFinderResult() throws SQLException, YFinderException
		{
			try
			{
				return super.get();
			}
			catch( SQLException e )
			{
				throw e;
			}
			catch( YFinderException e )
			{
				throw e;
			}
			catch( RuntimeException e )
			{
				throw e;
			}
			catch( Exception e )
			{
				throw new RuntimeException( e );
			}
		}
		
	  static final Logger log = Logger.getLogger( FindAll0FinderResult.class.getName() ); 	
		
		@Override
		public Object compute() throws SQLException, YFinderException
		{
			if ( LOG )
			{
				log.debug( "    computing FindAll0FinderResult" );
			}
		
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
	
			try
			{
				connection = pool.getDataSource().getConnection();
	
				String sql = "";
				 
				// A plain Statement is enough because nothing is bound; the empty sql string
				// leaves the query without a WHERE clause.
				statement = connection.createStatement();
	
				sql = "SELECT * FROM " + getTable() + " " + sql;
				resultSet = statement.executeQuery(sql);
				final Collection result = handleResult( pool, getDeployment(), resultSet );
				if ( AtomicType_HJMPWrapper.LOG )
				{
					log.debug( "    found " + result );
				}
				return result;
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement, resultSet );
			}
		}
	}
	
	
	@Override
	public Collection findAll() throws YFinderException
	{
		// Converts all PKs of the table into remote objects through the tenant's system EJB.
		return (Collection)EJBTools.convertEntityFinderResult(
				ejbFindAll(), getEntityContext().getPersistencePool().getTenant().getSystemEJB() );
	}
	
	public Collection ejbFindAll() throws YFinderException
	{
		try
		{
			if ( LOG )
			{
				log.debug( "AtomicType ejbFindAll" );
			}
	
			Object resultObject = new FindAll0FinderResult( 
						getEntityContext().getPersistencePool(), getEntityContext().getItemDeployment() ).getFinderResult();
			if ( LOG )
			{
				log.debug( "  result=" + resultObject );
			}
			
			return (Collection) resultObject;
		}
		catch ( SQLException e )
		{
			throw new HJMPFinderException( e );
		}
	}
	
	
	// Finder for rows changed after a date; the date is part of the finder's argument array.
	static final class FindChangedAfter1FinderResult extends FinderResult
	{
		private Date changedAfter;
		
		FindChangedAfter1FinderResult( PersistencePool pool, ItemDeployment depl, Date changedAfter )
		{
			super( pool, depl, "81", "ejbFindChangedAfter", new Object[]{ changedAfter } );
			this.changedAfter = changedAfter;
		}
	
		@Override
		public final boolean isCachingSupported()
		{
			return true;
		}
	
		public final Object getFinderResult() throws SQLException, YFinderException
		{
			try
			{
				return super.get();
			}
			catch( SQLException e )
			{
				throw e;
			}
			catch( YFinderException e )
			{
				throw e;
			}
			catch( RuntimeException e )
			{
				throw e;
			}
			catch( Exception e )
			{
				throw new RuntimeException( e );
			}
		}
		
	  static final Logger log = Logger.getLogger( FindChangedAfter1FinderResult.class.getName() ); 	
		
		@Override
		public Object compute() throws SQLException, YFinderException
		{
			if ( LOG )
			{
				log.debug( "    computing FindChangedAfter1FinderResult" );
			}
		
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
	
			try
			{
				connection = pool.getDataSource().getConnection();
	
				String sql = "";
								// A row counts if modified at or after the date or created
								// strictly after it, and the same Date fills both placeholders.
								// Example for date D: a row modified exactly at D matches, one
								// created at D and never modified since does not.
								sql += " WHERE " + getColumn( "modifiedTimestampInternal" ) + " >= ? OR " + getColumn( "creationTimestampInternal" ) + " > ?";
					statement = connection.prepareStatement( "SELECT * FROM " + getTable() + " " + sql );
					int readCount = 0;
								( (JDBCValueMappings.ValueWriter) access[1][WRITER] ).setValue( (PreparedStatement) statement, ++readCount, changedAfter );
								( (JDBCValueMappings.ValueWriter) access[1][WRITER] ).setValue( (PreparedStatement) statement, ++readCount, changedAfter );

					resultSet = ((PreparedStatement) statement).executeQuery();
				final Collection result = handleResult( pool, getDeployment(), resultSet );
				if ( AtomicType_HJMPWrapper.LOG )
				{
					log.debug( "    found " + result );
				}
				return result;
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement, resultSet );
			}
		}
	}
	
	@Override
	public Collection findChangedAfter(final Date changedAfter ) throws YFinderException
	{
		// Converts the PKs from ejbFindChangedAfter into remote objects through the tenant's
		// system EJB.
		return (Collection)EJBTools.convertEntityFinderResult(
				ejbFindChangedAfter( changedAfter ), getEntityContext().getPersistencePool().getTenant().getSystemEJB() );
	}
	
	public Collection ejbFindChangedAfter(final Date changedAfter ) throws YFinderException
	{
		try
		{
			if ( LOG )
			{
				log.debug( "AtomicType ejbFindChangedAfter" );
			}
	
			if ( LOG )
			{
				log.debug( "  0->" + changedAfter );
			}
			Object resultObject = new FindChangedAfter1FinderResult( 
						getEntityContext().getPersistencePool(), getEntityContext().getItemDeployment(), changedAfter ).getFinderResult();
			if ( LOG )
			{
				log.debug( "  result=" + resultObject );
			}
			
			return (Collection) resultObject;
		}
		catch ( SQLException e )
		{
			throw new HJMPFinderException( e );
		}
	}
	
	
	// Finder for rows whose super type PK equals the argument, bound with the PK writer from row 2
	// of access.
	static final class FindBySuperType1FinderResult extends FinderResult
	{
		private PK superTypePk;
		
		FindBySuperType1FinderResult( PersistencePool pool, ItemDeployment depl, PK superTypePk )
		{
			super( pool, depl, "81", "ejbFindBySuperType", new Object[]{ superTypePk } );
			this.superTypePk = superTypePk;
		}
	
		@Override
		public final boolean isCachingSupported()
		{
			return true;
		}
	
		public final Object getFinderResult() throws SQLException, YFinderException
		{
			try
			{
				return super.get();
			}
			catch( SQLException e )
			{
				throw e;
			}
			catch( YFinderException e )
			{
				throw e;
			}
			catch( RuntimeException e )
			{
				throw e;
			}
			catch( Exception e )
			{
				throw new RuntimeException( e );
			}
		}
		
	  static final Logger log = Logger.getLogger( FindBySuperType1FinderResult.class.getName() ); 	
		
		@Override
		public Object compute() throws SQLException, YFinderException
		{
			if ( LOG )
			{
				log.debug( "    computing FindBySuperType1FinderResult" );
			}
		
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
	
			try
			{
				connection = pool.getDataSource().getConnection();
	
				String sql = "";
								sql += " WHERE " + getColumn( "superTypePK" ) + "=?";
					statement = connection.prepareStatement( "SELECT * FROM " + getTable() + " " + sql );
					int readCount = 0;
								( (JDBCValueMappings.ValueWriter) access[2][WRITER] ).setValue( (PreparedStatement) statement, ++readCount, superTypePk );

					resultSet = ((PreparedStatement) statement).executeQuery();
				final Collection result = handleResult( pool, getDeployment(), resultSet );
				if ( AtomicType_HJMPWrapper.LOG )
				{
					log.debug( "    found " + result );
				}
				return result;
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement, resultSet );
			}
		}
	}
	
	
	@Override
	public Collection findBySuperType(final de.hybris.platform.core.PK superTypePk ) throws YFinderException
	{
		// Converts the PKs from ejbFindBySuperType into remote objects through the tenant's system
		// EJB.
		return (Collection)EJBTools.convertEntityFinderResult(
				ejbFindBySuperType( superTypePk ), getEntityContext().getPersistencePool().getTenant().getSystemEJB() );
	}
	
	public Collection ejbFindBySuperType(final de.hybris.platform.core.PK superTypePk ) throws YFinderException
	{
		try
		{
			if ( LOG )
			{
				log.debug( "AtomicType ejbFindBySuperType" );
			}
	
			if ( LOG )
			{
				log.debug( "  0->" + superTypePk );
			}
			Object resultObject = new FindBySuperType1FinderResult( 
						getEntityContext().getPersistencePool(), getEntityContext().getItemDeployment(), superTypePk ).getFinderResult();
			if ( LOG )
			{
				log.debug( "  result=" + resultObject );
			}
			
			return (Collection) resultObject;
		}
		catch ( SQLException e )
		{
			throw new HJMPFinderException( e );
		}
	}
	
	
	// Finder for rows whose type PK column equals typePk, bound with the PK writer from row 2 of
	// access.
	static final class FindByType1FinderResult extends FinderResult
	{
		private PK typePk;
		
		FindByType1FinderResult( PersistencePool pool, ItemDeployment depl, PK typePk )
		{
			super( pool, depl, "81", "ejbFindByType", new Object[]{ typePk } );
			this.typePk = typePk;
		}
	
		@Override
		public final boolean isCachingSupported()
		{
			return true;
		}
	
		public final Object getFinderResult() throws SQLException, YFinderException
		{
			try
			{
				return super.get();
			}
			catch( SQLException e )
			{
				throw e;
			}
			catch( YFinderException e )
			{
				throw e;
			}
			catch( RuntimeException e )
			{
				throw e;
			}
			catch( Exception e )
			{
				throw new RuntimeException( e );
			}
		}
		
	  static final Logger log = Logger.getLogger( FindByType1FinderResult.class.getName() ); 	
		
		@Override
		public Object compute() throws SQLException, YFinderException
		{
			if ( LOG )
			{
				log.debug( "    computing FindByType1FinderResult" );
			}
		
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
	
			try
			{
				connection = pool.getDataSource().getConnection();
	
				String sql = "";
								sql += " WHERE " + getColumn( "typePkString" ) + " = ?";
					statement = connection.prepareStatement( "SELECT * FROM " + getTable() + " " + sql );
					int readCount = 0;
								( (JDBCValueMappings.ValueWriter) access[2][WRITER] ).setValue( (PreparedStatement) statement, ++readCount, typePk );

					resultSet = ((PreparedStatement) statement).executeQuery();
				final Collection result = handleResult( pool, getDeployment(), resultSet );
				if ( AtomicType_HJMPWrapper.LOG )
				{
					log.debug( "    found " + result );
				}
				return result;
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement, resultSet );
			}
		}
	}
	
	
	@Override
	public Collection findByType(final de.hybris.platform.core.PK typePk ) throws YFinderException
	{
		// Converts the PKs from ejbFindByType into remote objects through the tenant's system EJB.
		return (Collection)EJBTools.convertEntityFinderResult(
				ejbFindByType( typePk ), getEntityContext().getPersistencePool().getTenant().getSystemEJB() );
	}
	
	public Collection ejbFindByType(final de.hybris.platform.core.PK typePk ) throws YFinderException
	{
		try
		{
			if ( LOG )
			{
				log.debug( "AtomicType ejbFindByType" );
			}
	
			if ( LOG )
			{
				log.debug( "  0->" + typePk );
			}
			Object resultObject = new FindByType1FinderResult( 
						getEntityContext().getPersistencePool(), getEntityContext().getItemDeployment(), typePk ).getFinderResult();
			if ( LOG )
			{
				log.debug( "  result=" + resultObject );
			}
			
			return (Collection) resultObject;
		}
		catch ( SQLException e )
		{
			throw new HJMPFinderException( e );
		}
	}
	
	
	// Finder for rows whose javaClassName column equals the argument exactly, bound with the
	// String writer from row 0 of access.
	static final class FindByJavaClass1FinderResult extends FinderResult
	{
		private String javaClassName;
		
		FindByJavaClass1FinderResult( PersistencePool pool, ItemDeployment depl, String javaClassName )
		{
			super( pool, depl, "81", "ejbFindByJavaClass", new Object[]{ javaClassName } );
			this.javaClassName = javaClassName;
		}
	
		@Override
		public final boolean isCachingSupported()
		{
			return true;
		}
	
		public final Object getFinderResult() throws SQLException, YFinderException
		{
			try
			{
				return super.get();
			}
			catch( SQLException e )
			{
				throw e;
			}
			catch( YFinderException e )
			{
				throw e;
			}
			catch( RuntimeException e )
			{
				throw e;
			}
			catch( Exception e )
			{
				throw new RuntimeException( e );
			}
		}
		
	  static final Logger log = Logger.getLogger( FindByJavaClass1FinderResult.class.getName() ); 	
		
		@Override
		public Object compute() throws SQLException, YFinderException
		{
			if ( LOG )
			{
				log.debug( "    computing FindByJavaClass1FinderResult" );
			}
		
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
	
			try
			{
				connection = pool.getDataSource().getConnection();
	
				String sql = "";
								sql += " WHERE " + getColumn( "javaClassName" ) + "=?";
					statement = connection.prepareStatement( "SELECT * FROM " + getTable() + " " + sql );
					int readCount = 0;
								( (JDBCValueMappings.ValueWriter) access[0][WRITER] ).setValue( (PreparedStatement) statement, ++readCount, javaClassName );

					resultSet = ((PreparedStatement) statement).executeQuery();
				final Collection result = handleResult( pool, getDeployment(), resultSet );
				if ( AtomicType_HJMPWrapper.LOG )
				{
					log.debug( "    found " + result );
				}
				return result;
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement, resultSet );
			}
		}
	}
	
	
	@Override
	public Collection findByJavaClass(final String javaClassName ) throws YFinderException
	{
		// Converts the PKs from ejbFindByJavaClass into remote objects through the tenant's system
		// EJB.
		return (Collection)EJBTools.convertEntityFinderResult(
				ejbFindByJavaClass( javaClassName ), getEntityContext().getPersistencePool().getTenant().getSystemEJB() );
	}
	
	public Collection ejbFindByJavaClass(final String javaClassName ) throws YFinderException
	{
		try
		{
			if ( LOG )
			{
				log.debug( "AtomicType ejbFindByJavaClass" );
			}
	
			if ( LOG )
			{
				log.debug( "  0->" + javaClassName );
			}
			Object resultObject = new FindByJavaClass1FinderResult( 
						getEntityContext().getPersistencePool(), getEntityContext().getItemDeployment(), javaClassName ).getFinderResult();
			if ( LOG )
			{
				log.debug( "  result=" + resultObject );
			}
			
			return (Collection) resultObject;
		}
		catch ( SQLException e )
		{
			throw new HJMPFinderException( e );
		}
	}
	
	
	// Finder matching the inheritance path column with LIKE against the argument.
	static final class FindByInheritancePath1FinderResult extends FinderResult
	{
		private String inheritancePath;
		
		FindByInheritancePath1FinderResult( PersistencePool pool, ItemDeployment depl, String inheritancePath )
		{
			super( pool, depl, "81", "ejbFindByInheritancePath", new Object[]{ inheritancePath } );
			this.inheritancePath = inheritancePath;
		}
	
		@Override
		public final boolean isCachingSupported()
		{
			return true;
		}
	
		public final Object getFinderResult() throws SQLException, YFinderException
		{
			try
			{
				return super.get();
			}
			catch( SQLException e )
			{
				throw e;
			}
			catch( YFinderException e )
			{
				throw e;
			}
			catch( RuntimeException e )
			{
				throw e;
			}
			catch( Exception e )
			{
				throw new RuntimeException( e );
			}
		}
		
	  static final Logger log = Logger.getLogger( FindByInheritancePath1FinderResult.class.getName() ); 	
		
		@Override
		public Object compute() throws SQLException, YFinderException
		{
			if ( LOG )
			{
				log.debug( "    computing FindByInheritancePath1FinderResult" );
			}
		
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
	
			try
			{
				connection = pool.getDataSource().getConnection();
	
				String sql = "";
								// LIKE takes the argument as given: wildcards such as % must come
								// from the caller, and without one only the exact string matches.
								sql += " WHERE " + getColumn( "inheritancePathStringInternal" ) + " LIKE ?";
					statement = connection.prepareStatement( "SELECT * FROM " + getTable() + " " + sql );
					int readCount = 0;
								( (JDBCValueMappings.ValueWriter) access[0][WRITER] ).setValue( (PreparedStatement) statement, ++readCount, inheritancePath );

					resultSet = ((PreparedStatement) statement).executeQuery();
				final Collection result = handleResult( pool, getDeployment(), resultSet );
				if ( AtomicType_HJMPWrapper.LOG )
				{
					log.debug( "    found " + result );
				}
				return result;
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement, resultSet );
			}
		}
	}
	
	
	@Override
	public Collection findByInheritancePath(final String inheritancePath ) throws YFinderException
	{
		// Converts the PKs from ejbFindByInheritancePath into remote objects through the tenant's
		// system EJB.
		return (Collection)EJBTools.convertEntityFinderResult(
				ejbFindByInheritancePath( inheritancePath ), getEntityContext().getPersistencePool().getTenant().getSystemEJB() );
	}
	
	public Collection ejbFindByInheritancePath(final String inheritancePath ) throws YFinderException
	{
		try
		{
			if ( LOG )
			{
				log.debug( "AtomicType ejbFindByInheritancePath" );
			}
	
			if ( LOG )
			{
				log.debug( "  0->" + inheritancePath );
			}
			Object resultObject = new FindByInheritancePath1FinderResult( 
						getEntityContext().getPersistencePool(), getEntityContext().getItemDeployment(), inheritancePath ).getFinderResult();
			if ( LOG )
			{
				log.debug( "  result=" + resultObject );
			}
			
			return (Collection) resultObject;
		}
		catch ( SQLException e )
		{
			throw new HJMPFinderException( e );
		}
	}
	
	
	// Finder that fetches rows for a collection of PKs, split into IN queries no larger than the
	// data source's prepared parameter limit.
	static final class FindByPKListFinderResult extends FinderResult
	{
		private Collection<PK> pks;
		
		FindByPKListFinderResult( PersistencePool pool, ItemDeployment depl, Collection pks )
		{
			super( pool, depl, "81", "ejbFindByPKList", new Object[]{ pks } );
			this.pks = pks;
		}
	
		@Override
		public boolean isCachingSupported()
		{
			return true;
		}
	
		public Object getFinderResult() throws SQLException, YFinderException
		{
			try
			{
				return super.get();
			}
			catch( SQLException e )
			{
				throw e;
			}
			catch( YFinderException e )
			{
				throw e;
			}
			catch( RuntimeException e )
			{
				throw e;
			}
			catch( Exception e )
			{
				throw new RuntimeException( e );
			}
		}
	
		static final Logger log = Logger.getLogger( FindByPKListFinderResult.class.getName() );
	
		@Override
		public Object compute() throws SQLException, YFinderException
		{
			if ( LOG )
			{
				log.debug( "    computing FindByPKList1FinderResult" );
			}
			final Collection ret = new ArrayList( pks.size() );
	
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
	
			try
			{
				connection = pool.getDataSource().getConnection();
	     // -1 means no limit, and then all PKs go into one statement. An empty collection then
	     // gives page size 0, but the loop below runs zero times and an empty list is returned.
	     int pageSize = pool.getDataSource().getMaxPreparedParameterCount();
	     if ( pageSize == -1 ) { // prepared parameter count is unlimited
	       pageSize = pks.size(); // generate statement with a single 'in' condition
	     }
	     final List<PK> pkList = new ArrayList<PK>( pks );
	     // Example: 250 PKs with a limit of 100 give three statements with 100, 100 and 50
	     // placeholders, and their rows are appended to ret page by page.
	     for ( int offset = 0; offset < pkList.size(); offset += pageSize ) {
	       final int currentPageEnd = Math.min( pkList.size(), offset + pageSize );
	       final StringBuilder sb = new StringBuilder();
	       sb.append( "SELECT * FROM " ).append( getTable() ).append( " WHERE " ).append( "PK" ).append( " IN ( " );
	       for ( int i = 0, s = currentPageEnd - offset; i < s; i++ ) {
	         sb.append( ( i > 0 ? "," : "" ) + "?" );
	       }
	       sb.append( ")" );
	       statement = connection.prepareStatement( sb.toString() );
         int paramPos = 1;
         for ( int i = offset; i < currentPageEnd; i++ ) {
           ( (JDBCValueMappings.ValueWriter) access[2][WRITER] ).setValue( (PreparedStatement) statement, paramPos++, pkList.get( i ) );
         }
			   resultSet = ( (PreparedStatement) statement ).executeQuery();
				 ret.addAll( handleResult( pool, getDeployment(), resultSet ) );
         // Each page's statement and result set are closed here and the variables nulled, so the
         // finally block only closes the connection, or a page that failed.
         HJMPUtils.tryToClose( statement, resultSet );
  			 statement = null;
				 resultSet = null;
	     }
				if ( AtomicType_HJMPWrapper.LOG )
				{
					log.debug( "    found " + ret );
				}
				return ret;
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement, resultSet );
			}
		}
	}
	
	
	@Override
	public Collection findByPKList(final java.util.Collection pks ) throws YFinderException
	{
		// Converts the PKs from ejbFindByPKList into remote objects through the tenant's system
		// EJB.
		return (Collection)EJBTools.convertEntityFinderResult(
				ejbFindByPKList( pks ), getEntityContext().getPersistencePool().getTenant().getSystemEJB() );
	}
	
	public Collection ejbFindByPKList(final java.util.Collection pks ) throws YFinderException
	{
		try
		{
			if ( LOG )
			{
				log.debug( "AtomicType ejbFindByPKList" );
			}
	
			if ( LOG )
			{
				log.debug( "  0->" + pks );
			}
			Object resultObject = new FindByPKListFinderResult( 
						getEntityContext().getPersistencePool(), getEntityContext().getItemDeployment(), pks ).getFinderResult();
			if ( LOG )
			{
				log.debug( "  result=" + resultObject );
			}
			
			return (Collection) resultObject;
		}
		catch ( SQLException e )
		{
			throw new HJMPFinderException( e );
		}
	}
	
	
	@Override
	protected String getItemTableNameImpl()
	{
		// Item table name comes from the context's deployment; the entity state reads from and
		// writes to getTable instead.
		return getEntityContext().getItemDeployment().getDatabaseTableName();
	}
	
	@Override
	public String getOwnJNDIName()
	{
		return "de.hybris.platform.persistence.type.AtomicType";
	}
	
	@Override
	public String getPropertyTableNameImpl()
	{
		// Property table name, taken from the deployment's dump property table.
		return getEntityContext().getItemDeployment().getDumpPropertyTableName();
	}
	
	@Override
	public boolean isBeforeCreate()
	{
		// True from the start of the superclass create until the row is inserted; see
		// beforeCreate.
		return beforeCreate;
	}

		// Before the superclass hands out a cached value for modification, the bean switches to
		// its transaction-bound state, so getCacheKeyMap below then returns the copy's own map
		// rather than the shared state's.
		@Override
		protected Object getCachedValueForModification( ItemCacheKey key)
		{
			  // change state of entity (from tx-unbound to tx-bound)
				setEntityState( getEntityState().getModifiedVersion() );
				
				return super.getCachedValueForModification( key );
		}

		// Delegates to the current state, so the returned map changes when the state is replaced
		// by a copy.
		@Override
		protected Map getCacheKeyMap()
		{
			return getEntityState().getCacheKeyMap();
		}
   
   
}
