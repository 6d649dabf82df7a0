/*
 * Maps one test item type onto a single database table row through an EJB-style bean whose whole
 * persistent state lives in a TestItemEntityState object. Loaded states come from a per-PK cache
 * unit, and the setters never change them: the first setter that really changes a value switches
 * the bean to a transaction-bound copy that carries one change bit per attribute. ejbCreate,
 * ejbStore and ejbRemove turn those bits into an INSERT, an UPDATE guarded by the hjmpTS version
 * column, or a DELETE. Each of them then invalidates the entity cache key for the PK. Finder
 * classes run JDBC queries, put an entity state for every row they read into the cache, and return
 * PKs that the public find methods pass to EJBTools for conversion.
 */
package de.hybris.platform.persistence.test;

import de.hybris.platform.cache.AbstractCacheUnit;
import de.hybris.platform.cache.Cache;
import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.persistence.AbstractEntityState;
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

import java.io.Serializable;
import java.math.BigDecimal;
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

/**
 * This class implements HJMP-extensions to a generated persistence EJB.
 */
public class TestItem_HJMPWrapper extends TestItemEJB
{
	/**
	 * Depth of ejbCreate calls running on this bean. A value of 1 marks the outermost call, which
	 * builds the new state and inserts the row; higher values mark re-entrant calls that reuse
	 * that state. While the counter is non-zero, setEntityState registers no rollback
	 * invalidation; the outermost ejbCreate registers one itself in its finally block.
	 */
	private int ejbCreateNestedCounter = 0;
	/**
	 * True while ejbCreate runs, from just before super.ejbCreate until the outermost call has
	 * inserted the row or failed. isBeforeCreate reports this flag.
	 */
	private boolean beforeCreate = false;
	/**
	 * Turns on the debug logging guarded by LOG in this class and its nested classes. It starts
	 * false and is set once by the static block below.
	 */
	private static boolean LOG = false;
	/**
	 * Turns on one debug line per attribute getter and setter call. It is set once by the static
	 * block below.
	 */
	private static boolean LOG_ATTRIBUTEACCESS = false;
	private final static boolean LOG_MODIFICATIONS = false;
	/**
	 * Read once at class load from the configuration key hjmp.write.changes.only, defaulting to
	 * true. When true, every setter compares the new value with the current one and does nothing
	 * on a match: no transaction-bound copy is made, no change bit is set and needsStoring is left
	 * alone. When false, every setter call counts as a change.
	 */
	private final static boolean CHECK_VALUE_DIFFERENCES = Config.getBoolean( "hjmp.write.changes.only", true );
	/**
	 * Interned type code. It is the third element of the entity cache keys built from the bean's
	 * own PK and is passed to every finder result. invalidate takes the type code from the state's
	 * PK instead.
	 */
	public final static String TYPECODE_STR = "25".intern();
	static
	{
		// Only the exact string "true" enables either flag, so "TRUE" or "yes" leave logging off.
		// The properties are read once when the class loads, so setting them later has no effect.
		LOG = "true".equals( System.getProperty( "hjmp.log" ) );
		LOG_ATTRIBUTEACCESS = "true".equals( System.getProperty( "hjmp.log.attributeaccess" ) );
	}

	/**
	 * Column indices into each row of access: column 0 holds the ValueReader and column 1 the
	 * ValueWriter.
	 */
	public final static int READER = 0;
	public final static int WRITER = 1;

	/**
	 * Reader and writer pairs from JDBCValueMappings, one row per Java type: 0 String, 1 int, 2
	 * Date, 3 PK, 4 long, 5 Integer, 6 Character, 7 Long, 8 Double, 9 Boolean, 10 Float, 11 Byte,
	 * 12 BigDecimal, 13 double, 14 float, 15 byte, 16 short, 17 char, 18 boolean, 19 Serializable.
	 * Every JDBC read and bind in this class picks its row by these fixed numbers, so a row's type
	 * must not change without changing each place that uses it.
	 */
	private final static Object[][] access = new Object[20][2];
	static
	{
		// Each of the 20 rows is assigned exactly once, so the order of these assignments does not
		// matter.
		access[6] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(Character.class), JDBCValueMappings.getInstance().getValueWriter(Character.class), };
		access[7] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(Long.class), JDBCValueMappings.getInstance().getValueWriter(Long.class), };
		access[19] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(Serializable.class), JDBCValueMappings.getInstance().getValueWriter(Serializable.class), };
		access[8] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(Double.class), JDBCValueMappings.getInstance().getValueWriter(Double.class), };
		access[16] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(short.class), JDBCValueMappings.getInstance().getValueWriter(short.class), };
		access[3] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(PK.class), JDBCValueMappings.getInstance().getValueWriter(PK.class), };
		access[0] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(String.class), JDBCValueMappings.getInstance().getValueWriter(String.class), };
		access[11] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(Byte.class), JDBCValueMappings.getInstance().getValueWriter(Byte.class), };
		access[14] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(float.class), JDBCValueMappings.getInstance().getValueWriter(float.class), };
		access[5] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(Integer.class), JDBCValueMappings.getInstance().getValueWriter(Integer.class), };
		access[13] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(double.class), JDBCValueMappings.getInstance().getValueWriter(double.class), };
		access[17] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(char.class), JDBCValueMappings.getInstance().getValueWriter(char.class), };
		access[10] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(Float.class), JDBCValueMappings.getInstance().getValueWriter(Float.class), };
		access[18] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(boolean.class), JDBCValueMappings.getInstance().getValueWriter(boolean.class), };
		access[4] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(long.class), JDBCValueMappings.getInstance().getValueWriter(long.class), };
		access[1] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(int.class), JDBCValueMappings.getInstance().getValueWriter(int.class), };
		access[2] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(Date.class), JDBCValueMappings.getInstance().getValueWriter(Date.class), };
		access[9] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(Boolean.class), JDBCValueMappings.getInstance().getValueWriter(Boolean.class), };
		access[15] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(byte.class), JDBCValueMappings.getInstance().getValueWriter(byte.class), };
		access[12] = new Object[]
		{ JDBCValueMappings.getInstance().getValueReader(BigDecimal.class), JDBCValueMappings.getInstance().getValueWriter(BigDecimal.class), };
	}

	/**
	 * Entity state implementation. The complete state of a persistent object
	 */
	TestItemEntityState entityState = null;

	/**
	 * Field for local invalidation
	 */
	boolean localInvalidationAdded = false;

	/**
	 * Class logger. ejbHomeLoadItemData writes to it without checking LOG, so the logger's own
	 * level decides whether that line appears.
	 */
	final static Logger log = Logger.getLogger( TestItem_HJMPWrapper.class.getName() );

	/**
	 * Clear fields used to store state of an entity to make sure no uncommitted work will be reused.
	 */
	private void clearFields()
	{
		// Resets the once-per-life rollback registration so that the next state can register
		// again.
		localInvalidationAdded = false;
		// Passing null leaves needsStoring as it was, and with no state
		// addLocalRollbackInvalidation has nothing to register. From here on getEntityState throws
		// until a state is set again.
		setEntityState( null );
		// A non-zero counter here means clearFields ran while an ejbCreate was still on the stack.
		// The counter is forced back to 0 so that the next ejbCreate acts as the outermost call.
		if( ejbCreateNestedCounter != 0 )
		{
			if( LOG ) log.info( "ejbCreateNestedCounter is " + ejbCreateNestedCounter + " in clearFields()" );
			ejbCreateNestedCounter = 0;
		}
	}

	/**
	 * Drops any previous state first so that no uncommitted work survives. It then takes the state
	 * for the PK from the cache, and only after that lets the superclass run, so super.ejbLoad
	 * already sees the loaded values.
	 */
	@Override
	public void ejbLoad()
	{
		clearFields();
		loadData();
		super.ejbLoad();
	}

	/**
	 * Version stamp of the current state, as read from the hjmpTS column or as advanced by
	 * storeChanges. Throws HJMPException when no state is loaded.
	 */
	@Override
	public long getHJMPTS()
	{
		return getEntityState().hjmpTS;
	}

	/**
	 * Identity hash of this bean in hex. Log lines show it as eid to tell bean instances apart; it
	 * is not unique in general.
	 */
	private final String getID()
	{
		return Integer.toHexString( System.identityHashCode( this ) );
	}

	/**
	 * get current entity state of the object
	 * 
	 * @return the current entity state implementation
	 */
	private final TestItemEntityState getEntityState()
	{
		// There is no state before ejbLoad or ejbCreate, and none after ejbRemove or clearFields.
		// Any accessor called in those windows fails here, with the context PK in the message.
		if( entityState == null )
		{
			throw new HJMPException( "no entity state available for " + entityContext.getPK() );
		}
		return entityState;
	}

	/**
	 * Invalidates the entity cache entry for the current state's PK after a write. success tells
	 * whether the write completed, and removed selects the invalidation type.
	 */
	private final void invalidate( boolean success, boolean removed )
	{
		final Transaction tx = Transaction.current();
		final PK thePK = getEntityState().getPK();
		// Type 2 marks a removal and type 1 a modification. For example, ejbRemove passes
		// removed=true and so gets 2.
		final int invType = removed ? 2 : 1;
		// Uses the same four-part key layout as TestItemEntityStateCacheUnit.createKey, and the
		// depth 3 passed below matches that unit's getInvalidationTopicDepth.
		final Object[] key =
		{ Cache.CACHEKEY_HJMP, Cache.CACHEKEY_ENTITY, thePK.getTypeCodeAsString(), thePK };
		// Inside a running transaction, the invalidation is handed to the transaction. Without
		// one, the write has already been auto-committed or has failed, so success chooses between
		// commit and rollback notification.
		if( tx.isRunning() )
		{
			tx.invalidate( key, 3, invType );
		}
		else
		{
			// auto commit
			if( success )
			{
				tx.invalidateAndNotifyCommit( key, 3, invType );
			}
			else
			{
				tx.invalidateAndNotifyRollback( key, 3, invType );
			}
		}
	}

	/**
	 * Setting the entity state replaces the whole object state.
	 */
	private final void setEntityState( TestItemEntityState newEntityState )
	{
		// only if entityState != null
		if( newEntityState != null )
		{
			// A non-null state marks the bean dirty. loadData undoes this right away, because a
			// freshly loaded state has nothing to write.
			setNeedsStoring( true );
		}
		// The whole state is replaced here. Setters, ejbStore and getCachedValueForModification
		// all install the state they got back rather than changing the field in place.
		entityState = newEntityState;

		// Inside ejbCreate the counter is at least 1, so registration is skipped here. ejbCreate
		// does it once, with the removal type, in its finally block.
		if( ejbCreateNestedCounter == 0 )
		{
			addLocalRollbackInvalidation( false );
		}
	}

	/**
	 * Registers at most one delayed local invalidation per bean life, that is, until clearFields
	 * resets the flag. It does so only when the state is a transaction-bound copy and a
	 * transaction is running; remove picks type 2 instead of 1. Here the type comes before the
	 * depth 3, the reverse of the argument order in invalidate.
	 */
	private final void addLocalRollbackInvalidation( boolean remove )
	{
		if( !localInvalidationAdded && entityState != null && entityState.isTransactionBound
				&& Transaction.current().isRunning() )
		{
			localInvalidationAdded = true;
			// Built from the entity context PK and TYPECODE_STR rather than from the state.
			final Object[] key =
			{ Cache.CACHEKEY_HJMP, Cache.CACHEKEY_ENTITY, TYPECODE_STR, entityContext.getPK() };
			Transaction.current().addToDelayedRollbackLocalInvalidations( key, remove ? 2 : 1, 3 );
		}
	}

	/**
	 * Fetches the state through the cache unit, which either returns the cached state or loads the
	 * row. A missing row surfaces as YNoSuchEntityException from the unit's compute.
	 */
	private final void loadData()
	{
		final PK pk = entityContext.getPK();
		final TestItemEntityState state = TestItemEntityStateCacheUnit.getInstance(
				getEntityContext().getPersistencePool(), getEntityContext().getItemDeployment(), pk )
				.getEntityState();
		if( LOG )
		{
			log.debug( "EJB loading " + pk + " to " + getID() + ": " + state.toDetailedString() );
		}
		// Guards against the cache handing back null instead of throwing.
		if( state == null )
		{
			throw new YNoSuchEntityException( "entity " + pk + " not found", pk );
		}
		// The loaded state is not transaction-bound, so setEntityState registers no rollback
		// invalidation for it.
		setEntityState( state );
		// Clears the dirty flag that setEntityState just raised, because the loaded state equals
		// the database row.
		setNeedsStoring( false );
	}

	/**
	 * Writes changed fields and modified caches to the database.
	 */
	@Override
	public void ejbStore()
	{
		if( LOG )
		{
			log.debug( "EJB storing " + getPkString() + " from " + getID() + " (tx-bound="
					+ needsStoring() + ")" );
		}

		// A bean that was only read skips all database work here.
		if( needsStoring() )
		{
			// Always false for a state straight from the cache, because only transaction-bound
			// copies carry change bits.
			final boolean changes = getEntityState().hasChangedFields();
			final boolean cacheChanges = hasModifiedCaches();
			// Nothing to write: the flag is cleared and no cache invalidation happens.
			if( !changes && !cacheChanges )
			{
				setNeedsStoring( false );
			}
			else
			{

				// Stays false unless every write step below completes, so the finally block
				// reports failure to invalidate on any exception.
				boolean success = false;
				try
				{
					// The timestamps are set before super.ejbStore and the cache and ACL writes.
					// They set change bits, so storeChanges writes them in the same UPDATE.
					setModifiedTimestamp( new Date() );
					setModificationTimestamps();
					// Order of the writes: cached values are stored before super.ejbStore, while
					// property caches and ACL entries are written after it but before storeChanges
					// issues the UPDATE.
					if( cacheChanges )
					{
						storeCaches();
					}
					super.ejbStore();

					if( cacheChanges )
					{
						writePropertyCaches();
					}
					writeACLEntries();

					// The unlocalized property row goes to storeChanges only when caches changed.
					// Its changed columns are then added to the same UPDATE as the attribute
					// columns.
					final EJBPropertyRowCache prc = cacheChanges ? getModifiedUnlocalizedPropertyCache()
							: null;
					final TypeInfoMap infoMap = prc != null ? getTypeInfoMap() : null;

					// storeChanges runs the UPDATE, clears the change bits and returns the same
					// state. Setting that state again raises needsStoring, which the next line
					// clears.
					setEntityState( getEntityState().storeChanges( prc, infoMap ) );
					setNeedsStoring( false );
					success = true;
				}
				finally
				{
					// Runs whether or not the write succeeded, so the cache entry for this PK is
					// invalidated whenever a write was attempted.
					invalidate( success, false );
				}
			}
		}
	}

	/**
	 * Creation goes through ejbCreate; this entry point always throws.
	 */
	@Override
	public TestItemRemote create()
	{
		throw new HJMPException( "is never called!!" );
	}

	/**
	 * Handles re-entrant calls. Only the call that raises the counter to 1 builds the state and
	 * inserts the row; a deeper call reuses the state and just returns the PK. Example: the outer
	 * call sets the counter to 1; super.ejbCreate re-enters and the counter becomes 2; that call
	 * skips the INSERT and returns, the counter drops back to 1, and the outer call inserts.
	 */
	@Override
	public PK ejbCreate()
	{
		try
		{
			// Incremented before anything can throw; the outer finally block decrements it on
			// every exit.
			ejbCreateNestedCounter++;
			if( ejbCreateNestedCounter == 1 )
			{
				// A fresh transaction-bound state with all change bits clear. Its fields hold Java
				// defaults (null, 0, false) until setters run.
				setEntityState( new TestItemEntityState( getEntityContext().getPersistencePool(),
						getEntityContext().getItemDeployment() ) );
			}
			else if( entityState == null )
			{
				// A nested call that finds no state cannot continue, because only the outermost
				// call builds one.
				throw new HJMPException( "no entity state in nested ejbCreate" );
			}

			// Set on every call, nested ones included, so isBeforeCreate reports true while
			// super.ejbCreate fills in the attributes.
			beforeCreate = true;
			// Setters that run during this call set change bits on the new state, and createEntity
			// inserts exactly the columns whose bits are set.
			super.ejbCreate();

			if( ejbCreateNestedCounter == 1 )
			{
				boolean success = false;
				try
				{
					if( LOG )
					{
						log.debug( "EJB creating " + getPkString() + " in " + getID() );
					}
					// Property data collected before the insert goes into the same INSERT
					// statement. The type info map is fetched only when there is such data.
					final EJBPropertyRowCache prc = getModifiedUnlocalizedPropertyCache();
					final TypeInfoMap infoMap = prc != null ? getTypeInfoMap() : null;

					// After this line the row exists and the change bits are cleared.
					getEntityState().createEntity( prc, infoMap );
					// Cleared right after the INSERT and before property caches and ACL entries
					// are written, so those steps already see the item as created.
					beforeCreate = false;
					writePropertyCaches();
					writeACLEntries();
					success = true;
				}
				finally
				{
					// Registered with type 2, the removal type, rather than the type 1 that
					// setEntityState would use.
					addLocalRollbackInvalidation( true );
					// Invalidates even when the insert failed; success decides which notification
					// is sent when no transaction is running.
					invalidate( success, false );
					// Cleared here as well, so a failed insert does not leave the bean reporting
					// before-create.
					beforeCreate = false;
				}
			}
			else
			{
				if( LOG )
				{
					log.debug( "nested ejbCreate in " + getID() );
				}
			}
			// Returns the pkString attribute that the state holds after super.ejbCreate, for outer
			// and nested calls alike.
			return getPkString();
		}
		finally
		{
			// Runs even when creation throws, so a failed create leaves the counter at its value
			// on entry.
			ejbCreateNestedCounter--;
		}
	}

	/**
	 * Writes attribute changes made during post-create. storeChanges issues an UPDATE only if
	 * change bits were set after createEntity cleared them, or if property data changed; otherwise
	 * it just clears the bits and returns the same state.
	 */
	@Override
	public void ejbPostCreate()
	{
		super.ejbPostCreate();

		if( needsStoring() )
		{
			final EJBPropertyRowCache prc = getModifiedUnlocalizedPropertyCache();
			final TypeInfoMap infoMap = prc != null ? getTypeInfoMap() : null;

			// The state built in ejbCreate is transaction-bound, so storeChanges does not take its
			// early return.
			setEntityState( getEntityState().storeChanges( prc, infoMap ) );
		}
	}

	/**
	 * Removal reloads the state first, so the delete works from the current cached row rather than
	 * from whatever state the bean held.
	 */
	@Override
	public void ejbRemove()
	{
		// Throws YNoSuchEntityException when the row is already gone, before any delete step runs.
		loadData();

		boolean success = false;
		try
		{
			super.ejbRemove();
			if( LOG )
			{
				log.debug( "EJB removing " + getPkString() + " in " + getID() );
			}
			// Order of removal: the superclass part first, then property data, then ACL entries,
			// and the item row last.
			removePropertyData();
			removeACLEntries();
			// removeEntity returns a transaction-bound version of the state. Setting it registers
			// a rollback invalidation if a transaction is running.
			setEntityState( getEntityState().removeEntity() );
			success = true;
		}
		finally
		{
			// Uses invalidation type 2 (removal) whether or not the delete succeeded.
			invalidate( success, true );
		}
		// Reached only when no step threw. The bean then holds no state, and any accessor throws.
		clearFields();
	}

	/**
	 * Caches an entity state built from the current row of a result set the caller has already
	 * positioned, without moving the cursor. The bean's own state is not touched.
	 */
	@Override
	public void ejbHomeLoadItemData( ResultSet rs )
	{
		final PK pk = handleResultRow( getEntityContext().getPersistencePool(),
				getEntityContext().getItemDeployment(), rs );
		log.debug( "loaded item " + pk );
	}

	/**
	 * Collects the PK of every row and, through handleResultRow, caches an entity state for each
	 * one.
	 */
	private final static Collection handleResult( PersistencePool pool, ItemDeployment depl,
			ResultSet rs )
	{
		try
		{
			// The first next() decides between a fresh ArrayList and the shared immutable empty
			// list, so callers must not add to the result.
			if( rs.next() )
			{
				final Collection result = new ArrayList();
				do
				{
					result.add( handleResultRow( pool, depl, rs ) );
				}
				while( rs.next() );
				return result;
			}
			else
			{
				return Collections.EMPTY_LIST;
			}
		}
		catch( SQLException e )
		{
			// SQL errors raised while stepping through the rows become unchecked HJMPException.
			throw new HJMPException( e );
		}
	}

	/**
	 * Reads the column named literally PK and builds a non-transaction-bound state from the same
	 * row. It hints that state to a cache unit for that PK, so the entry that
	 * TestItemEntityStateCacheUnit would otherwise fill with its own SELECT is already set.
	 */
	private final static PK handleResultRow( PersistencePool pool, ItemDeployment depl, ResultSet rs )
	{
		try
		{
			final PK pk = pool.getJDBCValueMappings().PK_READER.getValue( rs, "PK" );
			new TestItemEntityStateCacheUnit( pool, depl, pk ).hintEntityState( new TestItemEntityState(
					pool, depl, rs ) );
			return pk;
		}
		catch( SQLException e )
		{
			throw new HJMPException( e );
		}
	}

	/**
	 * Reads pkString from the current state. Every getter below has the same shape: it fails with
	 * HJMPException when no state is loaded, and when LOG_ATTRIBUTEACCESS is on it writes one
	 * debug line per call naming the bean as eid and the state as sid.
	 */
	@Override
	public PK getPkString()
	{
		final TestItemEntityState entityState = getEntityState();
		final PK result = getEntityState().getPkString();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting PkString for " + entityContext.getPK() + " in TestItem eid=" + getID()
					+ " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Setter pattern shared by every attribute below. The state's setter returns a
	 * transaction-bound version, either itself or a new copy, with the attribute's change bit set,
	 * and setEntityState installs it. Bit 0 (pkString) is written by createEntity's INSERT, but
	 * storeChanges never adds it to an UPDATE.
	 */
	@Override
	public void setPkString( PK newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final PK oldvalue = oldEntityState.getPkString();
			// Skip test for object attributes. The same reference, including both null, means no
			// change; a null old value with a non-null new one is a change; otherwise equals
			// decides. Example: old "a" and a distinct new "a" compare equal, so nothing is copied
			// or marked.
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setPkString( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			// With value checking off, even an identical value produces a copy and marks the bit.
			newEntityState = oldEntityState.setPkString( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			// The log shows one sid when the state was kept and both ids when a copy replaced it.
			// That tells whether this call made the bean transaction-bound.
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting PkString for " + entityContext.getPK() + " in TestItem eid=" + getID()
					+ " " + sidString + ": " + newvalue );
		}
	}

	/**
	 * Creation time as last loaded or set. FindChangedAfter compares it with a strict
	 * greater-than.
	 */
	@Override
	public java.util.Date getCreationTimestampInternal()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.util.Date result = getEntityState().getCreationTimestampInternal();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting CreationTimestampInternal for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 1. java.util.Date equals compares millisecond values, so a new Date holding the
	 * same time is skipped.
	 */
	@Override
	public void setCreationTimestampInternal( java.util.Date newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.util.Date oldvalue = oldEntityState.getCreationTimestampInternal();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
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
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting CreationTimestampInternal for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}

	/**
	 * Modification time. FindChangedAfter compares it with greater-or-equal.
	 */
	@Override
	public java.util.Date getModifiedTimestampInternal()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.util.Date result = getEntityState().getModifiedTimestampInternal();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting ModifiedTimestampInternal for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 2; a Date equal in milliseconds is skipped.
	 */
	@Override
	public void setModifiedTimestampInternal( java.util.Date newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.util.Date oldvalue = oldEntityState.getModifiedTimestampInternal();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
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
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting ModifiedTimestampInternal for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public long getACLTimestampInternal()
	{
		final TestItemEntityState entityState = getEntityState();
		final long result = getEntityState().getACLTimestampInternal();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting ACLTimestampInternal for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 3. Primitive longs are compared with !=, so no null handling is needed.
	 */
	@Override
	public void setACLTimestampInternal( long newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final long oldvalue = oldEntityState.getACLTimestampInternal();
			if( oldvalue != newvalue )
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
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting ACLTimestampInternal for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " " + sidString + ": " + newvalue );
		}
	}

	/**
	 * Type PK of the item. setStateFromResultSet uses it to decide whether property columns are
	 * read, and FindByType filters on it.
	 */
	@Override
	public PK getTypePkString()
	{
		final TestItemEntityState entityState = getEntityState();
		final PK result = getEntityState().getTypePkString();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting TypePkString for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 4.
	 */
	@Override
	public void setTypePkString( PK newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final PK oldvalue = oldEntityState.getTypePkString();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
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
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting TypePkString for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public PK getOwnerPkString()
	{
		final TestItemEntityState entityState = getEntityState();
		final PK result = getEntityState().getOwnerPkString();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting OwnerPkString for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 5.
	 */
	@Override
	public void setOwnerPkString( PK newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final PK oldvalue = oldEntityState.getOwnerPkString();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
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
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting OwnerPkString for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " " + sidString + ": " + newvalue );
		}
	}

	/**
	 * Property timestamp, passed to PropertyJDBC.readPropertyRow when the row is loaded.
	 */
	@Override
	public long getPropertyTimestampInternal()
	{
		final TestItemEntityState entityState = getEntityState();
		final long result = getEntityState().getPropertyTimestampInternal();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting PropertyTimestampInternal for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 6, compared with != as a primitive long.
	 */
	@Override
	public void setPropertyTimestampInternal( long newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final long oldvalue = oldEntityState.getPropertyTimestampInternal();
			if( oldvalue != newvalue )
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
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting PropertyTimestampInternal for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}

	/**
	 * The value findByFieldA matches; that finder rejects more than one matching row.
	 */
	@Override
	public java.lang.String getFieldA()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.lang.String result = getEntityState().getFieldA();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldA for " + entityContext.getPK() + " in TestItem eid=" + getID()
					+ " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 7.
	 */
	@Override
	public void setFieldA( java.lang.String newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.lang.String oldvalue = oldEntityState.getFieldA();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setFieldA( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldA( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldA for " + entityContext.getPK() + " in TestItem eid=" + getID()
					+ " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public java.lang.String getFieldB()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.lang.String result = getEntityState().getFieldB();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldB for " + entityContext.getPK() + " in TestItem eid=" + getID()
					+ " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 8.
	 */
	@Override
	public void setFieldB( java.lang.String newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.lang.String oldvalue = oldEntityState.getFieldB();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setFieldB( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldB( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldB for " + entityContext.getPK() + " in TestItem eid=" + getID()
					+ " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public java.lang.Integer getFieldInteger()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.lang.Integer result = getEntityState().getFieldInteger();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldInteger for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 9. Integer.equals compares values, so new Integer(5) over a stored 5 is skipped.
	 */
	@Override
	public void setFieldInteger( java.lang.Integer newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.lang.Integer oldvalue = oldEntityState.getFieldInteger();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setFieldInteger( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldInteger( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldInteger for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public java.lang.Character getFieldCharacter()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.lang.Character result = getEntityState().getFieldCharacter();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldCharacter for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 10; Character.equals compares the char values.
	 */
	@Override
	public void setFieldCharacter( java.lang.Character newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.lang.Character oldvalue = oldEntityState.getFieldCharacter();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setFieldCharacter( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldCharacter( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldCharacter for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public java.lang.Long getFieldLong()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.lang.Long result = getEntityState().getFieldLong();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldLong for " + entityContext.getPK() + " in TestItem eid=" + getID()
					+ " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 11; Long.equals compares values.
	 */
	@Override
	public void setFieldLong( java.lang.Long newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.lang.Long oldvalue = oldEntityState.getFieldLong();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setFieldLong( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldLong( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldLong for " + entityContext.getPK() + " in TestItem eid=" + getID()
					+ " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public java.lang.Double getFieldDouble()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.lang.Double result = getEntityState().getFieldDouble();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldDouble for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 12. Unlike ==, Double.equals treats NaN as equal to NaN and 0.0 as different from
	 * -0.0, so setting -0.0 over 0.0 counts as a change here.
	 */
	@Override
	public void setFieldDouble( java.lang.Double newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.lang.Double oldvalue = oldEntityState.getFieldDouble();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setFieldDouble( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldDouble( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldDouble for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public java.lang.Boolean getFieldBoolean()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.lang.Boolean result = getEntityState().getFieldBoolean();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldBoolean for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 13.
	 */
	@Override
	public void setFieldBoolean( java.lang.Boolean newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.lang.Boolean oldvalue = oldEntityState.getFieldBoolean();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setFieldBoolean( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldBoolean( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldBoolean for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public java.lang.Float getFieldFloat()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.lang.Float result = getEntityState().getFieldFloat();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldFloat for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 14. Float.equals follows the same NaN and signed-zero rules as Double.equals.
	 */
	@Override
	public void setFieldFloat( java.lang.Float newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.lang.Float oldvalue = oldEntityState.getFieldFloat();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setFieldFloat( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldFloat( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldFloat for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public java.lang.Byte getFieldByte()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.lang.Byte result = getEntityState().getFieldByte();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldByte for " + entityContext.getPK() + " in TestItem eid=" + getID()
					+ " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 15.
	 */
	@Override
	public void setFieldByte( java.lang.Byte newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.lang.Byte oldvalue = oldEntityState.getFieldByte();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setFieldByte( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldByte( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldByte for " + entityContext.getPK() + " in TestItem eid=" + getID()
					+ " " + sidString + ": " + newvalue );
		}
	}

	/**
	 * The value finderTest matches, together with the primitive integer.
	 */
	@Override
	public java.lang.String getFieldString()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.lang.String result = getEntityState().getFieldString();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldString for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 16.
	 */
	@Override
	public void setFieldString( java.lang.String newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.lang.String oldvalue = oldEntityState.getFieldString();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setFieldString( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldString( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldString for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public java.lang.String getFieldLongString()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.lang.String result = getEntityState().getFieldLongString();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldLongString for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 17.
	 */
	@Override
	public void setFieldLongString( java.lang.String newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.lang.String oldvalue = oldEntityState.getFieldLongString();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setFieldLongString( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldLongString( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldLongString for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public java.util.Date getFieldDate()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.util.Date result = getEntityState().getFieldDate();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldDate for " + entityContext.getPK() + " in TestItem eid=" + getID()
					+ " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 18. Date equality compares getTime only.
	 */
	@Override
	public void setFieldDate( java.util.Date newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.util.Date oldvalue = oldEntityState.getFieldDate();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setFieldDate( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldDate( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldDate for " + entityContext.getPK() + " in TestItem eid=" + getID()
					+ " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public java.math.BigDecimal getFieldBigDecimal()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.math.BigDecimal result = getEntityState().getFieldBigDecimal();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldBigDecimal for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 19. BigDecimal.equals also compares scale, so 1.0 replacing 1.00 counts as a
	 * change and is written, even though compareTo would call them equal.
	 */
	@Override
	public void setFieldBigDecimal( java.math.BigDecimal newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.math.BigDecimal oldvalue = oldEntityState.getFieldBigDecimal();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setFieldBigDecimal( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldBigDecimal( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldBigDecimal for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " " + sidString + ": " + newvalue );
		}
	}

	/**
	 * Holds 0 on a newly created state until it is set.
	 */
	@Override
	public int getFieldPrimitiveInteger()
	{
		final TestItemEntityState entityState = getEntityState();
		final int result = getEntityState().getFieldPrimitiveInteger();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldPrimitiveInteger for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 20, compared with plain !=. finderTest binds this attribute as its second
	 * parameter.
	 */
	@Override
	public void setFieldPrimitiveInteger( int newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final int oldvalue = oldEntityState.getFieldPrimitiveInteger();
			if( oldvalue != newvalue )
			{
				newEntityState = oldEntityState.setFieldPrimitiveInteger( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldPrimitiveInteger( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldPrimitiveInteger for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public double getFieldPrimitiveDouble()
	{
		final TestItemEntityState entityState = getEntityState();
		final double result = getEntityState().getFieldPrimitiveDouble();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldPrimitiveDouble for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 21. The primitive comparison uses IEEE rules: NaN never equals itself, so NaN
	 * over NaN is always a change, while -0.0 over 0.0 is skipped.
	 */
	@Override
	public void setFieldPrimitiveDouble( double newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final double oldvalue = oldEntityState.getFieldPrimitiveDouble();
			if( oldvalue != newvalue )
			{
				newEntityState = oldEntityState.setFieldPrimitiveDouble( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldPrimitiveDouble( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldPrimitiveDouble for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public float getFieldPrimitiveFloat()
	{
		final TestItemEntityState entityState = getEntityState();
		final float result = getEntityState().getFieldPrimitiveFloat();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldPrimitiveFloat for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 22, with the same float comparison rules as the double setter.
	 */
	@Override
	public void setFieldPrimitiveFloat( float newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final float oldvalue = oldEntityState.getFieldPrimitiveFloat();
			if( oldvalue != newvalue )
			{
				newEntityState = oldEntityState.setFieldPrimitiveFloat( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldPrimitiveFloat( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldPrimitiveFloat for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public long getFieldPrimitiveLong()
	{
		final TestItemEntityState entityState = getEntityState();
		final long result = getEntityState().getFieldPrimitiveLong();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldPrimitiveLong for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 23.
	 */
	@Override
	public void setFieldPrimitiveLong( long newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final long oldvalue = oldEntityState.getFieldPrimitiveLong();
			if( oldvalue != newvalue )
			{
				newEntityState = oldEntityState.setFieldPrimitiveLong( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldPrimitiveLong( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldPrimitiveLong for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public byte getFieldPrimitiveByte()
	{
		final TestItemEntityState entityState = getEntityState();
		final byte result = getEntityState().getFieldPrimitiveByte();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldPrimitiveByte for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 24.
	 */
	@Override
	public void setFieldPrimitiveByte( byte newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final byte oldvalue = oldEntityState.getFieldPrimitiveByte();
			if( oldvalue != newvalue )
			{
				newEntityState = oldEntityState.setFieldPrimitiveByte( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldPrimitiveByte( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldPrimitiveByte for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public short getFieldPrimitiveShort()
	{
		final TestItemEntityState entityState = getEntityState();
		final short result = getEntityState().getFieldPrimitiveShort();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldPrimitiveShort for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 25.
	 */
	@Override
	public void setFieldPrimitiveShort( short newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final short oldvalue = oldEntityState.getFieldPrimitiveShort();
			if( oldvalue != newvalue )
			{
				newEntityState = oldEntityState.setFieldPrimitiveShort( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldPrimitiveShort( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldPrimitiveShort for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public char getFieldPrimitiveChar()
	{
		final TestItemEntityState entityState = getEntityState();
		final char result = getEntityState().getFieldPrimitiveChar();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldPrimitiveChar for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 26.
	 */
	@Override
	public void setFieldPrimitiveChar( char newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final char oldvalue = oldEntityState.getFieldPrimitiveChar();
			if( oldvalue != newvalue )
			{
				newEntityState = oldEntityState.setFieldPrimitiveChar( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldPrimitiveChar( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldPrimitiveChar for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public boolean getFieldPrimitiveBoolean()
	{
		final TestItemEntityState entityState = getEntityState();
		final boolean result = getEntityState().getFieldPrimitiveBoolean();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldPrimitiveBoolean for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 27.
	 */
	@Override
	public void setFieldPrimitiveBoolean( boolean newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final boolean oldvalue = oldEntityState.getFieldPrimitiveBoolean();
			if( oldvalue != newvalue )
			{
				newEntityState = oldEntityState.setFieldPrimitiveBoolean( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldPrimitiveBoolean( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldPrimitiveBoolean for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " " + sidString + ": " + newvalue );
		}
	}

	@Override
	public java.io.Serializable getFieldSerializable()
	{
		final TestItemEntityState entityState = getEntityState();
		final java.io.Serializable result = getEntityState().getFieldSerializable();
		if( LOG_ATTRIBUTEACCESS )
		{
			log.debug( "getting FieldSerializable for " + entityContext.getPK()
					+ " in TestItem eid=" + getID() + " sid=" + entityState.getID() + ": " + result );
		}
		return result;
	}

	/**
	 * Change bit 28. Equality comes from the object's own equals, so for a class that does not
	 * override it, a new object with equal content is still a change.
	 */
	@Override
	public void setFieldSerializable( java.io.Serializable newvalue )
	{
		final TestItemEntityState oldEntityState = getEntityState();
		TestItemEntityState newEntityState = oldEntityState;
		if( CHECK_VALUE_DIFFERENCES )
		{
			final java.io.Serializable oldvalue = oldEntityState.getFieldSerializable();
			if( (oldvalue != newvalue) && ((oldvalue == null) || !oldvalue.equals( newvalue )) )
			{
				newEntityState = oldEntityState.setFieldSerializable( newvalue );
				setEntityState( newEntityState );
			}
		}
		else
		{
			newEntityState = oldEntityState.setFieldSerializable( newvalue );
			setEntityState( newEntityState );
		}
		if( LOG_ATTRIBUTEACCESS )
		{
			final String sidString;
			if( oldEntityState == newEntityState )
			{
				sidString = "sid=" + oldEntityState.getID();
			}
			else
			{
				sidString = "oldsid=" + oldEntityState.getID() + " newsid=" + newEntityState.getID();
			}
			log.debug( "setting FieldSerializable for " + entityContext.getPK() + " in TestItem eid="
					+ getID() + " " + sidString + ": " + newvalue );
		}
	}

	/**
	 * Always throws; lookups by PK go through ejbFindByPrimaryKey.
	 */
	public TestItemRemote findByPrimaryKey( PK pkValue ) throws YObjectNotFoundException,
			YFinderException
	{
		throw new HJMPException( "never called." );
	}

	/**
	 * Resolves a PK by loading the full entity state, or taking it from the cache, so a successful
	 * lookup also leaves the state cached. A missing row becomes YObjectNotFoundException carrying
	 * the original message.
	 */
	@Override
	public PK ejbFindByPrimaryKey( final PK pkValue ) throws YObjectNotFoundException
	{
		if( LOG )
		{
			log.debug( "TestItem ejbFindByPrimaryKey " + pkValue );
		}
		try
		{
			// Returns the PK stored in the state's row. When the state was loaded by PK, its
			// constructor has checked that this equals pkValue.
			return TestItemEntityStateCacheUnit.getInstance( getEntityContext().getPersistencePool(),
					getEntityContext().getItemDeployment(), pkValue ).getEntityState().getPK();
		}
		catch( YNoSuchEntityException e )
		{
			throw new YObjectNotFoundException( e.getMessage() );
		}

	}

	/**
	 * Finder result for findByFieldA. compute runs the query and returns a single PK, or null when
	 * nothing matches.
	 */
	static final class FindByFieldA1FinderResult extends FinderResult
	{
		/**
		 * Kept for binding in compute; the same value also goes into the argument array given to
		 * FinderResult.
		 */
		private java.lang.String fieldA;
		final static Logger log = Logger.getLogger( FindByFieldA1FinderResult.class.getName() );

		FindByFieldA1FinderResult( final PersistencePool pool, final ItemDeployment depl,
				final java.lang.String fieldA )
		{
			// Hands the pool, the deployment, the type code, the finder name and the argument
			// array to FinderResult.
			super( pool, depl, TYPECODE_STR, "ejbFindByFieldA", new Object[]
			{ fieldA} );
			this.fieldA = fieldA;
		}

		/**
		 * Always true, telling FinderResult that this result may be cached.
		 */
		@Override
		public final boolean isCachingSupported()
		{
			return true;
		}

		/**
		 * Calls FinderResult.get. SQLException, YFinderException and unchecked exceptions pass
		 * through unchanged, and any other checked exception is wrapped in a RuntimeException.
		 */
		public final Object getFinderResult() throws java.sql.SQLException, de.hybris.platform.util.jeeapi.YFinderException
		{
			try
			{
				return super.get();
			}
			catch(final SQLException e)
			{
				throw e;
			}
			catch(final YFinderException e)
			{
				throw e;
			}
			catch(final RuntimeException e)
			{
				throw e;
			}
			catch(final Exception e)
			{
				// Only checked exceptions of other types reach this point.
				throw new RuntimeException( e );
			}
		}

		/**
		 * Opens its own connection from the pool's data source. The finally block closes the
		 * connection, the statement and the result set whatever happens.
		 */
		@Override
		public Object compute() throws SQLException, YFinderException
		{
			if( LOG )
			{
				log.debug( "    computing FindByFieldA1FinderResult" );
			}
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
			try
			{
				connection = pool.getDataSource().getConnection();
				// The column name comes from the deployment mapping, and the value is bound as a
				// parameter rather than written into the SQL text.
				String sql = " WHERE " + getColumn( "fieldA" ) + "=?";
				statement = connection.prepareStatement( "SELECT * FROM " + getTable() + " " + sql );
				((JDBCValueMappings.ValueWriter) access[0][WRITER])
						.setValue( (PreparedStatement) statement, 1, fieldA );
				// The String writer from access row 0 has bound fieldA as parameter 1.
				resultSet = ((PreparedStatement) statement).executeQuery();
				// handleResult also caches an entity state for each row.
				final Collection result = handleResult( pool, getDeployment(), resultSet );
				if( LOG )
				{
					log.debug( "    found " + result );
				}
				// Example: no row gives null, which ejbFindByFieldA turns into
				// YObjectNotFoundException; two rows throw HJMPFinderException listing both PKs.
				switch( result.size() )
				{
					case 0:
					{
						return null;
					}
					case 1:
					{
						return result.iterator().next();
					}
					default:
					{
						throw new HJMPFinderException( "many results for findByFieldA: " + result );
					}
				}
			}
			finally
			{
				// Runs on both success and failure paths.
				HJMPUtils.tryToClose( connection, statement, resultSet );
			}
		}
	}

	/**
	 * Passes the single PK and the tenant's system EJB to EJBTools.convertEntityFinderResult and
	 * casts the result to TestItemRemote.
	 */
	@Override
	public TestItemRemote findByFieldA( java.lang.String fieldA ) throws YFinderException,
			YObjectNotFoundException
	{

		return (TestItemRemote) EJBTools.convertEntityFinderResult( ejbFindByFieldA( fieldA ),
				getEntityContext().getPersistencePool().getTenant().getSystemEJB() );
	}

	/**
	 * Throws YObjectNotFoundException when no row matches and wraps SQLException in
	 * HJMPFinderException.
	 */
	public PK ejbFindByFieldA( final java.lang.String fieldA ) throws YFinderException,
			YObjectNotFoundException
	{
		try
		{
			if( LOG )
			{
				log.debug( "TestItem ejbFindByFieldA" );
			}
			if( LOG )
			{
				log.debug( "  0->" + fieldA );
			}
			// A new finder result object is built on each call.
			final Object resultObject = new FindByFieldA1FinderResult( getEntityContext()
					.getPersistencePool(), getEntityContext().getItemDeployment(), fieldA )
					.getFinderResult();
			if( LOG )
			{
				log.debug( "  result=" + resultObject );
			}
			// null comes from compute's zero-row case.
			if( resultObject == null )
			{
				throw new YObjectNotFoundException();
			}
			return (PK) resultObject;
		}
		catch(final SQLException e)
		{
			throw new HJMPFinderException( e );
		}
	}

	/**
	 * Finder result for every row of the table. It returns a PK collection, which is empty when
	 * the table is empty.
	 */
	static final class FindAll0FinderResult extends FinderResult
	{
		final static Logger log = Logger.getLogger( FindAll0FinderResult.class.getName() );

		FindAll0FinderResult( final PersistencePool pool, final ItemDeployment depl )
		{
			// The argument array is empty because this finder takes no parameters.
			super( pool, depl, TYPECODE_STR, "ejbFindAll", new Object[]
			{} );
		}

		@Override
		public final boolean isCachingSupported()
		{
			return true;
		}

		public final Object getFinderResult() throws java.sql.SQLException, de.hybris.platform.util.jeeapi.YFinderException
		{
			try
			{
				return super.get();
			}
			catch(final SQLException e)
			{
				throw e;
			}
			catch(final YFinderException e)
			{
				throw e;
			}
			catch(final RuntimeException e)
			{
				throw e;
			}
			catch(final Exception e)
			{
				throw new RuntimeException( e );
			}
		}

		/**
		 * Uses a plain Statement, since there is nothing to bind.
		 */
		@Override
		public Object compute() throws SQLException, YFinderException
		{
			if( LOG )
			{
				log.debug( "    computing FindAll0FinderResult" );
			}
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
			try
			{
				connection = pool.getDataSource().getConnection();
				// The empty WHERE part leaves just "SELECT * FROM <table> ".
				String sql = "";
				statement = connection.createStatement();
				sql = "SELECT * FROM " + getTable() + " " + sql;
				resultSet = statement.executeQuery( sql );
				final Collection result = handleResult( pool, getDeployment(), resultSet );
				if( LOG )
				{
					log.debug( "    found " + result );
				}
				// May be the immutable empty list from handleResult.
				return result;
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement, resultSet );
			}
		}
	}

	/**
	 * Passes the PK collection and the tenant's system EJB to EJBTools.convertEntityFinderResult.
	 */
	@Override
	public Collection findAll() throws YFinderException
	{

		return (Collection) EJBTools.convertEntityFinderResult( ejbFindAll(),
				getEntityContext().getPersistencePool().getTenant().getSystemEJB() );
	}

	/**
	 * There is no not-found case: an empty table gives an empty collection. SQLException becomes
	 * HJMPFinderException.
	 */
	public Collection ejbFindAll() throws YFinderException
	{
		try
		{
			if( LOG )
			{
				log.debug( "TestItem ejbFindAll" );
			}
			final Object resultObject = new FindAll0FinderResult( getEntityContext().getPersistencePool(),
					getEntityContext().getItemDeployment() ).getFinderResult();
			if( LOG )
			{
				log.debug( "  result=" + resultObject );
			}
			return (Collection) resultObject;
		}
		catch(final SQLException e)
		{
			throw new HJMPFinderException( e );
		}
	}

	/**
	 * Finder result for the row matching both fieldString and fieldPrimitiveInteger. Like
	 * findByFieldA, it expects at most one row.
	 */
	static final class FinderTest2FinderResult extends FinderResult
	{
		private java.lang.String fieldString;
		private int fieldPrimitiveInteger;
		final static Logger log = Logger.getLogger( FinderTest2FinderResult.class.getName() );

		FinderTest2FinderResult( final PersistencePool pool, final ItemDeployment depl,
				final java.lang.String fieldString, final int fieldPrimitiveInteger )
		{
			// The int is boxed into the argument array, and the primitive copy is kept for
			// binding.
			super( pool, depl, TYPECODE_STR, "ejbFinderTest", new Object[]
			{ fieldString, new Integer( fieldPrimitiveInteger )} );
			this.fieldString = fieldString;
			this.fieldPrimitiveInteger = fieldPrimitiveInteger;
		}

		@Override
		public final boolean isCachingSupported()
		{
			return true;
		}

		public final Object getFinderResult() throws java.sql.SQLException, de.hybris.platform.util.jeeapi.YFinderException
		{
			try
			{
				return super.get();
			}
			catch(final SQLException e)
			{
				throw e;
			}
			catch(final YFinderException e)
			{
				throw e;
			}
			catch(final RuntimeException e)
			{
				throw e;
			}
			catch(final Exception e)
			{
				throw new RuntimeException( e );
			}
		}

		/**
		 * Same connection handling as the other finders' compute methods.
		 */
		@Override
		public Object compute() throws SQLException, YFinderException
		{
			if( LOG )
			{
				log.debug( "    computing FinderTest2FinderResult" );
			}
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
			try
			{
				connection = pool.getDataSource().getConnection();
				// Parameter 1 is fieldString, bound through access row 0; parameter 2 is the int,
				// bound through row 1's setPrimitive.
				String sql = " WHERE " + getColumn( "fieldString" ) + "=? AND "
						+ getColumn( "fieldPrimitiveInteger" ) + "=?";
				statement = connection.prepareStatement( "SELECT * FROM " + getTable() + " " + sql );
				((JDBCValueMappings.ValueWriter) access[0][WRITER])
						.setValue( (PreparedStatement) statement, 1, fieldString );
				((JDBCValueMappings.ValueWriter) access[1][WRITER]).setPrimitive( (PreparedStatement) statement,
						2, fieldPrimitiveInteger );
				resultSet = ((PreparedStatement) statement).executeQuery();
				final Collection result = handleResult( pool, getDeployment(), resultSet );
				if( LOG )
				{
					log.debug( "    found " + result );
				}
				// 0 rows give null, 1 row gives its PK, and more rows throw HJMPFinderException.
				switch( result.size() )
				{
					case 0:
					{
						return null;
					}
					case 1:
					{
						return result.iterator().next();
					}
					default:
					{
						throw new HJMPFinderException( "many results for finderTest: " + result );
					}
				}
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement, resultSet );
			}
		}
	}

	/**
	 * Passes the PK and the tenant's system EJB to EJBTools.convertEntityFinderResult and casts
	 * the result to TestItemRemote.
	 */
	@Override
	public TestItemRemote finderTest( java.lang.String fieldString, int fieldPrimitiveInteger )
			throws YFinderException, YObjectNotFoundException
	{

		return (TestItemRemote) EJBTools.convertEntityFinderResult( ejbFinderTest( fieldString,
				fieldPrimitiveInteger ), getEntityContext().getPersistencePool().getTenant()
				.getSystemEJB() );
	}

	/**
	 * A null result becomes YObjectNotFoundException.
	 */
	public PK ejbFinderTest( final java.lang.String fieldString, final int fieldPrimitiveInteger )
			throws YFinderException, YObjectNotFoundException
	{
		try
		{
			if( LOG )
			{
				log.debug( "TestItem ejbFinderTest" );
			}
			if( LOG )
			{
				log.debug( "  0->" + fieldString );
			}
			if( LOG )
			{
				log.debug( "  1->" + fieldPrimitiveInteger );
			}
			final Object resultObject = new FinderTest2FinderResult( getEntityContext()
					.getPersistencePool(), getEntityContext().getItemDeployment(), fieldString,
					fieldPrimitiveInteger ).getFinderResult();
			if( LOG )
			{
				log.debug( "  result=" + resultObject );
			}
			if( resultObject == null )
			{
				throw new YObjectNotFoundException();
			}
			return (PK) resultObject;
		}
		catch(final SQLException e)
		{
			throw new HJMPFinderException( e );
		}
	}

	/**
	 * Finder result for rows modified at or after a timestamp, or created strictly after it.
	 */
	static final class FindChangedAfter1FinderResult extends FinderResult
	{
		private java.util.Date timestamp;
		final static Logger log = Logger.getLogger( FindChangedAfter1FinderResult.class.getName() );

		FindChangedAfter1FinderResult( final PersistencePool pool, final ItemDeployment depl,
				final java.util.Date timestamp )
		{
			super( pool, depl, TYPECODE_STR, "ejbFindChangedAfter", new Object[]
			{ timestamp} );
			this.timestamp = timestamp;
		}

		@Override
		public final boolean isCachingSupported()
		{
			return true;
		}

		public final Object getFinderResult() throws java.sql.SQLException, de.hybris.platform.util.jeeapi.YFinderException
		{
			try
			{
				return super.get();
			}
			catch(final SQLException e)
			{
				throw e;
			}
			catch(final YFinderException e)
			{
				throw e;
			}
			catch(final RuntimeException e)
			{
				throw e;
			}
			catch(final Exception e)
			{
				throw new RuntimeException( e );
			}
		}

		/**
		 * Binds the same timestamp twice through the Date writer in access row 2.
		 */
		@Override
		public Object compute() throws SQLException, YFinderException
		{
			if( LOG )
			{
				log.debug( "    computing FindChangedAfter1FinderResult" );
			}
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
			try
			{
				connection = pool.getDataSource().getConnection();
				// Example with bound T: a row whose modification time equals T is returned, while
				// a row matched only by creation time must have been created after T.
				String sql = " WHERE " + getColumn( "modifiedTimestampInternal" ) + " >= ? OR "
						+ getColumn( "creationTimestampInternal" ) + " > ?";
				statement = connection.prepareStatement( "SELECT * FROM " + getTable() + " " + sql );
				((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( (PreparedStatement) statement,
						1, timestamp );
				((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( (PreparedStatement) statement,
						2, timestamp );
				resultSet = ((PreparedStatement) statement).executeQuery();
				final Collection result = handleResult( pool, getDeployment(), resultSet );
				if( LOG )
				{
					log.debug( "    found " + result );
				}
				// Returned as a collection that may be empty; there is no single-result check.
				return result;
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement, resultSet );
			}
		}
	}

	/**
	 * Passes the PK collection and the tenant's system EJB to EJBTools.convertEntityFinderResult.
	 */
	@Override
	public Collection findChangedAfter( java.util.Date timestamp ) throws YFinderException
	{

		return (Collection) EJBTools.convertEntityFinderResult( ejbFindChangedAfter( timestamp ),
				getEntityContext().getPersistencePool().getTenant().getSystemEJB() );
	}

	/**
	 * SQLException becomes HJMPFinderException; an empty result is returned as is.
	 */
	public Collection ejbFindChangedAfter( final java.util.Date timestamp )
			throws YFinderException
	{
		try
		{
			if( LOG )
			{
				log.debug( "TestItem ejbFindChangedAfter" );
			}
			if( LOG )
			{
				log.debug( "  0->" + timestamp );
			}
			final Object resultObject = new FindChangedAfter1FinderResult( getEntityContext()
					.getPersistencePool(), getEntityContext().getItemDeployment(), timestamp )
					.getFinderResult();
			if( LOG )
			{
				log.debug( "  result=" + resultObject );
			}
			return (Collection) resultObject;
		}
		catch(final SQLException e)
		{
			throw new HJMPFinderException( e );
		}
	}

	/**
	 * Finder result for all rows with the given type PK.
	 */
	static final class FindByType1FinderResult extends FinderResult
	{
		private PK typePk;
		final static Logger log = Logger.getLogger( FindByType1FinderResult.class.getName() );

		FindByType1FinderResult( final PersistencePool pool, final ItemDeployment depl, final PK typePk )
		{
			super( pool, depl, TYPECODE_STR, "ejbFindByType", new Object[]
			{ typePk} );
			this.typePk = typePk;
		}

		@Override
		public final boolean isCachingSupported()
		{
			return true;
		}

		public final Object getFinderResult() throws java.sql.SQLException, de.hybris.platform.util.jeeapi.YFinderException
		{
			try
			{
				return super.get();
			}
			catch(final SQLException e)
			{
				throw e;
			}
			catch(final YFinderException e)
			{
				throw e;
			}
			catch(final RuntimeException e)
			{
				throw e;
			}
			catch(final Exception e)
			{
				throw new RuntimeException( e );
			}
		}

		@Override
		public Object compute() throws SQLException, YFinderException
		{
			if( LOG )
			{
				log.debug( "    computing FindByType1FinderResult" );
			}
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
			try
			{
				connection = pool.getDataSource().getConnection();
				// The type PK is bound through the PK writer in access row 3.
				String sql = " WHERE " + getColumn( "typePkString" ) + " = ?";
				statement = connection.prepareStatement( "SELECT * FROM " + getTable() + " " + sql );
				((JDBCValueMappings.ValueWriter) access[3][WRITER]).setValue( (PreparedStatement) statement,
						1, typePk );
				resultSet = ((PreparedStatement) statement).executeQuery();
				final Collection result = handleResult( pool, getDeployment(), resultSet );
				if( LOG )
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

	/**
	 * Passes the PK collection and the tenant's system EJB to EJBTools.convertEntityFinderResult.
	 */
	@Override
	public Collection findByType( de.hybris.platform.core.PK typePk ) throws YFinderException
	{

		return (Collection) EJBTools.convertEntityFinderResult( ejbFindByType( typePk ),
				getEntityContext().getPersistencePool().getTenant().getSystemEJB() );
	}

	/**
	 * SQLException becomes HJMPFinderException; an empty result is returned as is.
	 */
	public Collection ejbFindByType( final de.hybris.platform.core.PK typePk )
			throws YFinderException
	{
		try
		{
			if( LOG )
			{
				log.debug( "TestItem ejbFindByType" );
			}
			if( LOG )
			{
				log.debug( "  0->" + typePk );
			}
			final Object resultObject = new FindByType1FinderResult( getEntityContext()
					.getPersistencePool(), getEntityContext().getItemDeployment(), typePk )
					.getFinderResult();
			if( LOG )
			{
				log.debug( "  result=" + resultObject );
			}
			return (Collection) resultObject;
		}
		catch(final SQLException e)
		{
			throw new HJMPFinderException( e );
		}
	}

	/**
	 * Finder result for the rows of a given PK collection, queried in pages of IN lists.
	 */
	static final class FindByPKListFinderResult extends FinderResult
	{
		/**
		 * Held as given; compute copies it into a list for indexed paging.
		 */
		private Collection<PK> pks;
		final static Logger log = Logger.getLogger( FindByPKListFinderResult.class.getName() );

		FindByPKListFinderResult( final PersistencePool pool, final ItemDeployment depl,
				final Collection pks )
		{
			super( pool, depl, TYPECODE_STR, "ejbFindByPKList", new Object[]
			{ pks} );
			this.pks = pks;
		}

		@Override
		public boolean isCachingSupported()
		{
			return true;
		}

		public Object getFinderResult() throws java.sql.SQLException, de.hybris.platform.util.jeeapi.YFinderException
		{
			try
			{
				return super.get();
			}
			catch(final SQLException e)
			{
				throw e;
			}
			catch(final YFinderException e)
			{
				throw e;
			}
			catch(final RuntimeException e)
			{
				throw e;
			}
			catch(final Exception e)
			{
				throw new RuntimeException( e );
			}
		}

		/**
		 * Holds one connection for all pages and opens a new statement for each page.
		 */
		@Override
		public Object compute() throws SQLException, YFinderException
		{
			if( LOG )
			{
				log.debug( "    computing FindByPKList1FinderResult" );
			}
			// Sized to the number of requested PKs. PKs with no row are simply absent, and a PK
			// listed twice within one page still yields one row.
			final Collection ret = new ArrayList( pks.size() );
			Connection connection = null;
			Statement statement = null;
			ResultSet resultSet = null;
			try
			{
				connection = pool.getDataSource().getConnection();

				// The page size is the data source's limit on prepared statement parameters. -1
				// means there is no limit, so all PKs go into one statement.
				int pageSize = pool.getDataSource().getMaxPreparedParameterCount();
				if( pageSize == -1 )
				{
					pageSize = pks.size();
				}

				// Copied into a list so pages can be cut by index from any collection type.
				final List<PK> pkList = new ArrayList<PK>( pks );

				// Example: 2500 PKs with a limit of 1000 give pages at offsets 0, 1000 and 2000,
				// with 1000, 1000 and 500 placeholders. An empty collection runs no query and
				// returns an empty list.
				for( int offset = 0; offset < pkList.size(); offset += pageSize )
				{
					final int currentPageEnd = Math.min( pkList.size(), offset + pageSize );
					final StringBuilder sb = new StringBuilder();
					sb.append( "SELECT * FROM " ).append( getTable() ).append( " WHERE PK IN ( " );
					// Number of placeholders in this page.
					final int s = currentPageEnd - offset;
					for( int i = 0; i < s; i++ )
					{
						sb.append( (i > 0 ? "," : "") ).append( "?" );
					}
					sb.append( ")" );
					// A new statement for each page, because the last page can have fewer
					// placeholders.
					statement = connection.prepareStatement( sb.toString() );
					int paramPos = 1;
					// Binds this page's PKs in list order as parameters 1 to s, through the PK
					// writer in access row 3.
					for( int i = offset; i < currentPageEnd; i++ )
					{
						((JDBCValueMappings.ValueWriter) access[3][WRITER]).setValue( (PreparedStatement) statement,
								paramPos++,
								pkList.get( i ) );
					}
					resultSet = ((PreparedStatement) statement).executeQuery();
					// The rows of each page are cached and their PKs appended, so the result
					// follows page order.
					ret.addAll( handleResult( pool, getDeployment(), resultSet ) );
					// Closes this page's statement and result set and sets the variables to null,
					// so the finally block closes only the connection and does not close them a
					// second time.
					HJMPUtils.tryToClose( statement, resultSet );
					statement = null;
					resultSet = null;
				}
				if( LOG )
				{
					log.debug( "    found " + ret );
				}
				// May be empty, but is never null.
				return ret;
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement, resultSet );
			}
		}
	}

	/**
	 * Passes the PK collection and the tenant's system EJB to EJBTools.convertEntityFinderResult.
	 */
	@Override
	public java.util.Collection findByPKList( final java.util.Collection pks )
			throws YFinderException
	{

		return (Collection) EJBTools.convertEntityFinderResult( ejbFindByPKList( pks ),
				getEntityContext().getPersistencePool().getTenant().getSystemEJB() );
	}

	/**
	 * SQLException becomes HJMPFinderException.
	 */
	public Collection ejbFindByPKList( final java.util.Collection pks ) throws YFinderException
	{
		try
		{
			if( LOG )
			{
				log.debug( "TestItem ejbFindByPKList" );
			}
			if( LOG )
			{
				log.debug( "  0->" + pks );
			}
			final Object resultObject = new FindByPKListFinderResult( getEntityContext()
					.getPersistencePool(), getEntityContext().getItemDeployment(), pks )
					.getFinderResult();
			if( LOG )
			{
				log.debug( "  result=" + resultObject );
			}
			return (Collection) resultObject;
		}
		catch(final SQLException e)
		{
			throw new HJMPFinderException( e );
		}
	}

	/**
	 * Item table name taken from the deployment.
	 */
	@Override
	protected String getItemTableNameImpl()
	{
		return getEntityContext().getItemDeployment().getDatabaseTableName();
	}

	/**
	 * Fixed JNDI name string for this bean.
	 */
	@Override
	public String getOwnJNDIName()
	{
		return "de.hybris.platform.persistence.test.TestItem";
	}

	/**
	 * Property table name, taken from the deployment's dump property table.
	 */
	@Override
	public String getPropertyTableNameImpl()
	{
		return getEntityContext().getItemDeployment().getDumpPropertyTableName();
	}

	@Override
	public boolean isBeforeCreate() // check if item is in before create state
	{
		return this.beforeCreate;
	}

	/**
	 * Before the superclass hands out a cached value for change, the bean switches to a
	 * transaction-bound copy. The change then goes to the copy's cache key map, which the copy
	 * constructor duplicated, rather than to the map of the loaded state.
	 */
	@Override
	protected Object getCachedValueForModification( final ItemCacheKey key )
	{
		setEntityState( getEntityState().getModifiedVersion() );
		return super.getCachedValueForModification( key );
	}

	/**
	 * Delegates to the state, which creates an empty map on first use. Throws when no state is
	 * loaded.
	 */
	@Override
	protected Map getCacheKeyMap()
	{
		return getEntityState().getCacheKeyMap();
	}

	/**
	 * Cache unit used to load a entity state instance from database if it's not in cache.
	 */
	private static final class TestItemEntityStateCacheUnit extends AbstractCacheUnit
	{
		/**
		 * Returns a new unit on each call. Units for the same PK address one cache entry, because
		 * createKey builds the same key for them.
		 */
		static final TestItemEntityStateCacheUnit getInstance( final PersistencePool pool,
				final ItemDeployment depl, final PK pk )
		{
			return new TestItemEntityStateCacheUnit( pool, depl, pk );
		}

		final static Logger log = Logger.getLogger( TestItemEntityStateCacheUnit.class.getName() );
		/**
		 * field to store entity pk
		 */
		final PK thePK;
		/**
		 * field to store persistence pool
		 */
		final PersistencePool pool;
		/**
		 * field to store item deployment
		 */
		final ItemDeployment depl;

		/**
		 * TestItemEntityStateCacheUnit constructor
		 * 
		 * @param pool
		 *           persistence pool
		 * @param depl
		 *           item deployment
		 * @param pk
		 *           entity pk
		 */
		TestItemEntityStateCacheUnit( final PersistencePool pool, final ItemDeployment depl,
				final PK pk )
		{
			// The unit works against the pool's cache.
			super( pool.getCache() );
			this.thePK = pk;
			this.pool = pool;
			this.depl = depl;
		}

		/**
		 * Key layout: HJMP marker, entity marker, type code, PK. The wrapper's invalidations build
		 * the same layout.
		 */
		@Override
		public Object[] createKey()
		{
			return new Object[]
			{ Cache.CACHEKEY_HJMP, Cache.CACHEKEY_ENTITY, TYPECODE_STR, thePK };
		}

		/**
		 * Matches the depth 3 that the wrapper passes with its invalidations for keys of this
		 * layout.
		 */
		@Override
		public int getInvalidationTopicDepth()
		{
			return 3;
		}

		/**
		 * Get the embedded entity state.
		 * 
		 * @return loaded entity state
		 */
		public TestItemEntityState getEntityState() throws HJMPException
		{
			// get comes from AbstractCacheUnit, and its result is cast, so this entry must only
			// ever hold TestItemEntityState values.
			try
			{
				return (TestItemEntityState) get();
			}
			catch(final YNoSuchEntityException e)
			{
				// Not-found and HJMP errors pass through unchanged, so callers can tell a missing
				// row from other failures.
				throw e;
			}
			catch(final HJMPException e)
			{
				throw e;
			}
			catch(final Exception e)
			{
				// Any other exception is wrapped, with its class name in the message.
				throw new HJMPException( "illegal exception type: " + e.getClass().getName(), e );
			}
		}

		public void hintEntityState( final TestItemEntityState newState )
		{
			// Stores a state built elsewhere, from a finder row, as the value for this unit's key.
			super.hintValue( newState );
		}

		/**
		 * compute method is overwritten to load an entity state instance from database
		 */
		@Override
		public Object compute()
		{
			// Loads one row by PK on its own connection; the state constructor runs the SELECT and
			// checks the row.
			if( LOG )
			{
				log.debug( "    computing TestItemEntityState" );
			}
			Connection connection = null;
			try
			{
				connection = pool.getDataSource().getConnection();
				// The constructor closes its statement and result set but not the connection,
				// which this method owns.
				return new TestItemEntityState( pool, depl, thePK, connection );
			}
			catch(final YNoSuchEntityException e)
			{
				if( LOG )
				{
					log.debug( "    no such entity" );
				}
				// Rethrown as is, so getEntityState passes it on and ejbFindByPrimaryKey can turn
				// it into YObjectNotFoundException.
				throw e;
			}
			catch(final SQLException e)
			{
				if( LOG )
				{
					log.debug( "    SQLException" );
				}
				throw new HJMPException( e );
			}
			finally
			{
				try
				{
					if( connection != null )
					{
						// Also runs after a thrown exception. If closing fails then, the resulting
						// HJMPException replaces the earlier exception.
						connection.close();
					}
				}
				catch(final SQLException e)
				{
					throw new HJMPException( e );
				}
			}
		}
	}

	/**
	 * Entity state implementation for this bean.
	 */
	private final static class TestItemEntityState extends AbstractEntityState
	{
		final static Logger log = Logger.getLogger( TestItemEntityState.class.getName() );

		/**
		 * Version counter from the hjmpTS column. storeChanges increments it and writes the new
		 * value; with optimistic locking, it updates the row only if the row still holds the old
		 * value.
		 */
		private long hjmpTS = 0;

		/**
		 * BitSet to keep track of all changes.
		 */
		private final java.util.BitSet changes;

		/**
		 * Field to keep track of whether this instance is already bound to a transaction.
		 */
		private final boolean isTransactionBound;
		// attribute fields

		private de.hybris.platform.core.PK pkString;
		/**
		 * Attribute fields, one per column. The number in each setter's markChanged call is that
		 * field's change bit, in declaration order: 0 for pkString up to 28 for fieldSerializable.
		 */
		private java.util.Date creationTimestampInternal;
		private java.util.Date modifiedTimestampInternal;
		private long aCLTimestampInternal;
		private de.hybris.platform.core.PK typePkString;
		private de.hybris.platform.core.PK ownerPkString;
		private long propertyTimestampInternal;
		private java.lang.String fieldA;
		private java.lang.String fieldB;
		private java.lang.Integer fieldInteger;
		private java.lang.Character fieldCharacter;
		private java.lang.Long fieldLong;
		private java.lang.Double fieldDouble;
		private java.lang.Boolean fieldBoolean;
		private java.lang.Float fieldFloat;
		private java.lang.Byte fieldByte;
		private java.lang.String fieldString;
		private java.lang.String fieldLongString;
		private java.util.Date fieldDate;
		private java.math.BigDecimal fieldBigDecimal;
		private int fieldPrimitiveInteger;
		private double fieldPrimitiveDouble;
		private float fieldPrimitiveFloat;
		private long fieldPrimitiveLong;
		private byte fieldPrimitiveByte;
		private short fieldPrimitiveShort;
		private char fieldPrimitiveChar;
		private boolean fieldPrimitiveBoolean;
		private java.io.Serializable fieldSerializable;

		/**
		 * Cache keys for transient caches, keyed by qualifier. getCacheKeyMap creates it lazily as
		 * a ConcurrentHashMap; the copy constructor builds it as a HashMap of copied keys.
		 */
		private Map cacheKeyMap;

		/**
		 * New transaction bound entity state creation.
		 * 
		 * @param pool
		 *           persistence pool
		 * @param depl
		 *           item deployment
		 */
		TestItemEntityState( final PersistencePool pool, final ItemDeployment depl )
		{
			// State for a bean being created: it is transaction-bound with an empty change set,
			// and hjmpTS stays 0, which createEntity inserts.
			super( pool, depl );
			if( LOG )
			{
				log.debug( "creating new tx-bound entity state for new TestItem" );
			}
			isTransactionBound = true;
			// 28 is only an initial size hint; java.util.BitSet grows when bit 28 is set, so all
			// 29 bits fit.
			changes = new java.util.BitSet( 28 );
		}

		/**
		 * Constructor to load a entity state instance from database. Will throw YNoSuchEntityException if no data was
		 * found.
		 * 
		 * @param pool
		 *           persistence pool
		 * @param depl
		 *           item deployment
		 * @param pk
		 *           entity pk
		 * @param connection
		 *           data base connection
		 */
		TestItemEntityState( final PersistencePool pool, final ItemDeployment depl,
				final PK pk, final Connection connection )
		{
			super( pool, depl );
			PreparedStatement statement = null;
			ResultSet rs = null;
			try
			{
				// Lets the pool verify the table on this connection before the table is queried.
				getPool().verifyTableExistenceIfNeeded( connection, depl );
				statement = connection.prepareStatement( "SELECT * FROM " + getTable() + " WHERE PK=?" );
				// Binds the requested PK through the pool's PK writer.
				getPool().getJDBCValueMappings().PK_WRITER.setValue( statement, 1, pk );
				rs = statement.executeQuery();
				// When the first query finds no row, HJMPUtils.retryMissingPKLookup gets a chance
				// to supply one. A null result means the row is treated as missing; otherwise its
				// current row is read below.
				if( !rs.next() )
				{
					rs = HJMPUtils.retryMissingPKLookup( rs, statement, getPool().getTenant().getConfig() );
					if( rs == null )
					{
						throw new YNoSuchEntityException( "Found 0 lines for PK " + pk + " in table "
								+ getTable() + " of tenant " + pool.getTenant().getTenantID(), pk );
					}
				}
				// Reads every column and, when the type info allows it, the property row from the
				// same result set.
				setStateFromResultSet( rs );
				// A second row for the same PK is treated as an error rather than ignored.
				if( rs.next() )
				{
					throw new HJMPException( "Found multiple lines for PK " + pk + " in table "
							+ getTable() + " of tenant " + pool.getTenant().getTenantID() );
				}
				// Also fails if the row's pkString column differs from the requested PK.
				if( !pk.equals( pkString ) )
				{
					throw new HJMPException( "found PK " + pkString + ", expected " + pk );
				}
				// The final fields are set only after all checks pass; any failure above throws,
				// so no half-built state is returned.
				isTransactionBound = false;
				changes = null;
			}
			catch(final SQLException e)
			{
				throw new HJMPException( e );
			}
			finally
			{
				// The connection belongs to the caller, so only the statement and result set are
				// closed here.
				HJMPUtils.tryToClose( statement, rs );
			}
		}

		/**
		 * Constructor to create a entity state instance from a result set row.
		 * 
		 * @param pool
		 *           persistence pool
		 * @param depl
		 *           item deployment
		 * @param rs
		 *           database result set
		 */
		TestItemEntityState( final PersistencePool pool, final ItemDeployment depl, final ResultSet rs )
		{
			// Reads the result set's current row without moving the cursor. handleResultRow calls
			// it once for each row that handleResult steps to.
			super( pool, depl );
			isTransactionBound = false;
			setStateFromResultSet( rs );
			changes = null;
		}

		/**
		 * Get the clone of a transaction bound entity state.
		 * 
		 * @param original
		 *           entity state instance
		 */
		TestItemEntityState( final TestItemEntityState original )
		{
			// Copy constructor behind getModifiedVersion. It copies hjmpTS and all 29 attributes
			// and starts with no change bits, so only later setter calls are written.
			super( original.getPool(), original.getDeployment() );
			if( LOG )
			{
				log.debug( "creating tx-bound entity state for " + original.getPK() );
			}
			changes = new java.util.BitSet( 28 );
			isTransactionBound = true;
			// Keeps the loaded version, so the optimistic lock in storeChanges compares against
			// the row this copy came from.
			this.hjmpTS = original.hjmpTS;

			this.pkString = original.getPkString();
			this.creationTimestampInternal = original.getCreationTimestampInternal();
			this.modifiedTimestampInternal = original.getModifiedTimestampInternal();
			this.aCLTimestampInternal = original.getACLTimestampInternal();
			this.typePkString = original.getTypePkString();
			this.ownerPkString = original.getOwnerPkString();
			this.propertyTimestampInternal = original.getPropertyTimestampInternal();
			this.fieldA = original.getFieldA();
			this.fieldB = original.getFieldB();
			this.fieldInteger = original.getFieldInteger();
			this.fieldCharacter = original.getFieldCharacter();
			this.fieldLong = original.getFieldLong();
			this.fieldDouble = original.getFieldDouble();
			this.fieldBoolean = original.getFieldBoolean();
			this.fieldFloat = original.getFieldFloat();
			this.fieldByte = original.getFieldByte();
			this.fieldString = original.getFieldString();
			this.fieldLongString = original.getFieldLongString();
			this.fieldDate = original.getFieldDate();
			this.fieldBigDecimal = original.getFieldBigDecimal();
			this.fieldPrimitiveInteger = original.getFieldPrimitiveInteger();
			this.fieldPrimitiveDouble = original.getFieldPrimitiveDouble();
			this.fieldPrimitiveFloat = original.getFieldPrimitiveFloat();
			this.fieldPrimitiveLong = original.getFieldPrimitiveLong();
			this.fieldPrimitiveByte = original.getFieldPrimitiveByte();
			this.fieldPrimitiveShort = original.getFieldPrimitiveShort();
			this.fieldPrimitiveChar = original.getFieldPrimitiveChar();
			this.fieldPrimitiveBoolean = original.getFieldPrimitiveBoolean();
			this.fieldSerializable = original.getFieldSerializable();

			// Each ItemCacheKey is copied with getCopy, so changes made through the copy's map do
			// not reach the original's map.
			if( original.cacheKeyMap != null )
			{
				cacheKeyMap = new HashMap();
				final Iterator iter = original.cacheKeyMap.entrySet().iterator();
				Map.Entry next;
				Object cacheQualifier;
				ItemCacheKey itemCacheKey;
				while( iter.hasNext() )
				{
					next = (Map.Entry) iter.next();
					cacheQualifier = next.getKey();
					itemCacheKey = ((ItemCacheKey) next.getValue()).getCopy();
					cacheKeyMap.put( cacheQualifier, itemCacheKey );
				}
			}
		}

		@Override
		public final String getFullBeanName()
		{
			return "de.hybris.platform.persistence.test.TestItem";
		}

		private final void setStateFromResultSet( final ResultSet rs )
		{
			try
			{
				// hjmpTS is read by its literal column name; every other column name goes through
				// getColumn.
				this.hjmpTS = rs.getLong( "hjmpTS" );
				// Object columns use the reader's getValue plus a cast, choosing the access row by
				// the field's Java type.
				this.pkString = (PK) ((JDBCValueMappings.ValueReader) access[3][READER]).getValue( rs,
						getColumn( "pkString" ) );
				this.creationTimestampInternal = (java.util.Date) ((JDBCValueMappings.ValueReader) access[2][READER])
						.getValue( rs, getColumn( "creationTimestampInternal" ) );
				this.modifiedTimestampInternal = (java.util.Date) ((JDBCValueMappings.ValueReader) access[2][READER])
						.getValue( rs, getColumn( "modifiedTimestampInternal" ) );
				// Primitive columns use the reader's typed getters, such as getLong and getInt,
				// instead of getValue.
				this.aCLTimestampInternal = ((JDBCValueMappings.ValueReader) access[4][READER])
						.getLong( rs, getColumn( "aCLTimestampInternal" ) );
				this.typePkString = (PK) ((JDBCValueMappings.ValueReader) access[3][READER]).getValue(
						rs, getColumn( "typePkString" ) );
				this.ownerPkString = (PK) ((JDBCValueMappings.ValueReader) access[3][READER]).getValue(
						rs, getColumn( "ownerPkString" ) );
				this.propertyTimestampInternal = ((JDBCValueMappings.ValueReader) access[4][READER]).getLong(
						rs, getColumn( "propertyTimestampInternal" ) );
				this.fieldA = (java.lang.String) ((JDBCValueMappings.ValueReader) access[0][READER]).getValue(
						rs, getColumn( "fieldA" ) );
				this.fieldB = (java.lang.String) ((JDBCValueMappings.ValueReader) access[0][READER]).getValue(
						rs, getColumn( "fieldB" ) );
				this.fieldInteger = (java.lang.Integer) ((JDBCValueMappings.ValueReader) access[5][READER])
						.getValue( rs, getColumn( "fieldInteger" ) );
				this.fieldCharacter = (java.lang.Character) ((JDBCValueMappings.ValueReader) access[6][READER])
						.getValue( rs, getColumn( "fieldCharacter" ) );
				this.fieldLong = (java.lang.Long) ((JDBCValueMappings.ValueReader) access[7][READER]).getValue(
						rs, getColumn( "fieldLong" ) );
				this.fieldDouble = (java.lang.Double) ((JDBCValueMappings.ValueReader) access[8][READER])
						.getValue( rs, getColumn( "fieldDouble" ) );
				this.fieldBoolean = (java.lang.Boolean) ((JDBCValueMappings.ValueReader) access[9][READER])
						.getValue( rs, getColumn( "fieldBoolean" ) );
				this.fieldFloat = (java.lang.Float) ((JDBCValueMappings.ValueReader) access[10][READER])
						.getValue( rs, getColumn( "fieldFloat" ) );
				this.fieldByte = (java.lang.Byte) ((JDBCValueMappings.ValueReader) access[11][READER])
						.getValue( rs, getColumn( "fieldByte" ) );
				this.fieldString = (java.lang.String) ((JDBCValueMappings.ValueReader) access[0][READER])
						.getValue( rs, getColumn( "fieldString" ) );
				this.fieldLongString = (java.lang.String) ((JDBCValueMappings.ValueReader) access[0][READER])
						.getValue( rs, getColumn( "fieldLongString" ) );
				this.fieldDate = (java.util.Date) ((JDBCValueMappings.ValueReader) access[2][READER])
						.getValue( rs, getColumn( "fieldDate" ) );
				this.fieldBigDecimal = (java.math.BigDecimal) ((JDBCValueMappings.ValueReader) access[12][READER])
						.getValue( rs, getColumn( "fieldBigDecimal" ) );
				this.fieldPrimitiveInteger = ((JDBCValueMappings.ValueReader) access[1][READER]).getInt( rs,
						getColumn( "fieldPrimitiveInteger" ) );
				this.fieldPrimitiveDouble = ((JDBCValueMappings.ValueReader) access[13][READER])
						.getDouble( rs, getColumn( "fieldPrimitiveDouble" ) );
				this.fieldPrimitiveFloat = ((JDBCValueMappings.ValueReader) access[14][READER]).getFloat(
						rs, getColumn( "fieldPrimitiveFloat" ) );
				this.fieldPrimitiveLong = ((JDBCValueMappings.ValueReader) access[4][READER]).getLong( rs,
						getColumn( "fieldPrimitiveLong" ) );
				this.fieldPrimitiveByte = ((JDBCValueMappings.ValueReader) access[15][READER]).getByte( rs,
						getColumn( "fieldPrimitiveByte" ) );
				this.fieldPrimitiveShort = ((JDBCValueMappings.ValueReader) access[16][READER]).getShort( rs,
						getColumn( "fieldPrimitiveShort" ) );
				this.fieldPrimitiveChar = ((JDBCValueMappings.ValueReader) access[17][READER]).getChar( rs,
						getColumn( "fieldPrimitiveChar" ) );
				this.fieldPrimitiveBoolean = ((JDBCValueMappings.ValueReader) access[18][READER])
						.getBoolean( rs, getColumn( "fieldPrimitiveBoolean" ) );
				this.fieldSerializable = (java.io.Serializable) ((JDBCValueMappings.ValueReader) access[19][READER])
						.getValue( rs, getColumn( "fieldSerializable" ) );
				// Type info is looked up only when the row has a type PK. For an item whose
				// pkString equals its typePkString, it is looked up only when the persistence
				// manager caches info for that PK. Example: a null typePkString gives tim null, so
				// no property row is read.
				final TypeInfoMap tim = (typePkString != null)
						&& (!pkString.equals( typePkString ) || Registry.getPersistenceManager()
								.cachesInfoFor( typePkString )) ? Registry.getPersistenceManager()
						.getPersistenceInfo( typePkString ) : null;
				// The property row is read only when the type's tables are initialized and
				// hasInfos(false) is true.
				if( (tim != null) && tim.tablesInitialized() && tim.hasInfos( false ) )
				{
					// The property columns come from the same result set row and carry
					// propertyTimestampInternal.
					final EJBPropertyRowCache prc = PropertyJDBC.readPropertyRow( rs, pkString, typePkString, null,
							propertyTimestampInternal, tim );
					// Stored under ItemPropertyCacheKey.QUALI; getCacheKeyMap creates the map if
					// this is its first use.
					getCacheKeyMap().put( ItemPropertyCacheKey.QUALI,
							new ItemPropertyCacheKey( prc, pkString ) );
				}
			}
			catch(final SQLException e)
			{
				throw new HJMPException( e );
			}
		}

		/**
		 * Reset change detection flags.
		 */
		private final void wroteChanges()
		{
			// Clears all change bits after a successful write. It is only called on
			// transaction-bound states, where changes is not null.
			changes.clear();
		}

		/**
		 * Check if anything was changed in this entity state.
		 * 
		 * @return true if at least one field value was changed
		 */
		private final boolean hasChangedFields()
		{
			// A state loaded from the database has no change set and always reports no changes.
			if( (changes == null) || changes.isEmpty() )
			{
				return false;
			}
			return true;
		}

		/**
		 * Mark field as changed.
		 * 
		 * @param pos
		 *           change flag field to modify.
		 */
		private final void markChanged( int pos )
		{
			// May only be called on a transaction-bound state. The setters call it on the state
			// that getModifiedVersion returns, which always is one.
			changes.set( pos );
		}

		/**
		 * Get write flag for specified field.
		 * 
		 * @param pos
		 *           change flag field to check.
		 * @return change state for specified field
		 */
		private final boolean wasChanged( int pos )
		{
			// Same precondition as markChanged; storeChanges and createEntity check
			// isTransactionBound before using it.
			return changes.get( pos );
		}

		private final void invalidateInternal( int invalidationType )
		{}

		/**
		 * Implementation of getting the pk from this entity state.
		 * 
		 * @return PK of instance
		 */
		@Override
		public PK getPK()
		{
			// The entity PK is the pkString attribute.
			return getPkString();
		}

		/**
		 * Returns this instance if it is already transaction bound or a new instance with the same values but
		 * associated with the current transaction.
		 */
		public TestItemEntityState getModifiedVersion()
		{
			// Copy-on-write: a transaction-bound state is changed in place, while a loaded one is
			// copied so the cached original stays as it was.
			if( isTransactionBound )
			{
				return this;
			}
			final TestItemEntityState newState = new TestItemEntityState( this );
			return newState;
		}

		public de.hybris.platform.core.PK getPkString()
		{
			return pkString;
		}

		/**
		 * Each state setter works on the state returned by getModifiedVersion and returns it.
		 * Callers must keep the returned state, because the receiver may be unchanged.
		 */
		public TestItemEntityState setPkString( de.hybris.platform.core.PK newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.pkString = newValue;
			newState.markChanged( 0 );
			return newState;
		}

		public java.util.Date getCreationTimestampInternal()
		{
			return creationTimestampInternal;
		}

		/**
		 * Bit 1. storeChanges and createEntity test the same number when they build their column
		 * lists.
		 */
		public TestItemEntityState setCreationTimestampInternal( java.util.Date newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.creationTimestampInternal = newValue;
			newState.markChanged( 1 );
			return newState;
		}

		public java.util.Date getModifiedTimestampInternal()
		{
			return modifiedTimestampInternal;
		}

		public TestItemEntityState setModifiedTimestampInternal( java.util.Date newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.modifiedTimestampInternal = newValue;
			newState.markChanged( 2 );
			return newState;
		}

		public long getACLTimestampInternal()
		{
			return aCLTimestampInternal;
		}

		public TestItemEntityState setACLTimestampInternal( long newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.aCLTimestampInternal = newValue;
			newState.markChanged( 3 );
			return newState;
		}

		public de.hybris.platform.core.PK getTypePkString()
		{
			return typePkString;
		}

		public TestItemEntityState setTypePkString( de.hybris.platform.core.PK newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.typePkString = newValue;
			newState.markChanged( 4 );
			return newState;
		}

		public de.hybris.platform.core.PK getOwnerPkString()
		{
			return ownerPkString;
		}

		public TestItemEntityState setOwnerPkString( de.hybris.platform.core.PK newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.ownerPkString = newValue;
			newState.markChanged( 5 );
			return newState;
		}

		public long getPropertyTimestampInternal()
		{
			return propertyTimestampInternal;
		}

		public TestItemEntityState setPropertyTimestampInternal( long newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.propertyTimestampInternal = newValue;
			newState.markChanged( 6 );
			return newState;
		}

		public java.lang.String getFieldA()
		{
			return fieldA;
		}

		public TestItemEntityState setFieldA( java.lang.String newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldA = newValue;
			newState.markChanged( 7 );
			return newState;
		}

		public java.lang.String getFieldB()
		{
			return fieldB;
		}

		public TestItemEntityState setFieldB( java.lang.String newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldB = newValue;
			newState.markChanged( 8 );
			return newState;
		}

		public java.lang.Integer getFieldInteger()
		{
			return fieldInteger;
		}

		public TestItemEntityState setFieldInteger( java.lang.Integer newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldInteger = newValue;
			newState.markChanged( 9 );
			return newState;
		}

		public java.lang.Character getFieldCharacter()
		{
			return fieldCharacter;
		}

		public TestItemEntityState setFieldCharacter( java.lang.Character newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldCharacter = newValue;
			newState.markChanged( 10 );
			return newState;
		}

		public java.lang.Long getFieldLong()
		{
			return fieldLong;
		}

		public TestItemEntityState setFieldLong( java.lang.Long newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldLong = newValue;
			newState.markChanged( 11 );
			return newState;
		}

		public java.lang.Double getFieldDouble()
		{
			return fieldDouble;
		}

		public TestItemEntityState setFieldDouble( java.lang.Double newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldDouble = newValue;
			newState.markChanged( 12 );
			return newState;
		}

		public java.lang.Boolean getFieldBoolean()
		{
			return fieldBoolean;
		}

		public TestItemEntityState setFieldBoolean( java.lang.Boolean newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldBoolean = newValue;
			newState.markChanged( 13 );
			return newState;
		}

		public java.lang.Float getFieldFloat()
		{
			return fieldFloat;
		}

		public TestItemEntityState setFieldFloat( java.lang.Float newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldFloat = newValue;
			newState.markChanged( 14 );
			return newState;
		}

		public java.lang.Byte getFieldByte()
		{
			return fieldByte;
		}

		public TestItemEntityState setFieldByte( java.lang.Byte newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldByte = newValue;
			newState.markChanged( 15 );
			return newState;
		}

		public java.lang.String getFieldString()
		{
			return fieldString;
		}

		public TestItemEntityState setFieldString( java.lang.String newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldString = newValue;
			newState.markChanged( 16 );
			return newState;
		}

		public java.lang.String getFieldLongString()
		{
			return fieldLongString;
		}

		public TestItemEntityState setFieldLongString( java.lang.String newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldLongString = newValue;
			newState.markChanged( 17 );
			return newState;
		}

		public java.util.Date getFieldDate()
		{
			return fieldDate;
		}

		public TestItemEntityState setFieldDate( java.util.Date newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldDate = newValue;
			newState.markChanged( 18 );
			return newState;
		}

		public java.math.BigDecimal getFieldBigDecimal()
		{
			return fieldBigDecimal;
		}

		public TestItemEntityState setFieldBigDecimal( java.math.BigDecimal newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldBigDecimal = newValue;
			newState.markChanged( 19 );
			return newState;
		}

		public int getFieldPrimitiveInteger()
		{
			return fieldPrimitiveInteger;
		}

		public TestItemEntityState setFieldPrimitiveInteger( int newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldPrimitiveInteger = newValue;
			newState.markChanged( 20 );
			return newState;
		}

		public double getFieldPrimitiveDouble()
		{
			return fieldPrimitiveDouble;
		}

		public TestItemEntityState setFieldPrimitiveDouble( double newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldPrimitiveDouble = newValue;
			newState.markChanged( 21 );
			return newState;
		}

		public float getFieldPrimitiveFloat()
		{
			return fieldPrimitiveFloat;
		}

		public TestItemEntityState setFieldPrimitiveFloat( float newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldPrimitiveFloat = newValue;
			newState.markChanged( 22 );
			return newState;
		}

		public long getFieldPrimitiveLong()
		{
			return fieldPrimitiveLong;
		}

		public TestItemEntityState setFieldPrimitiveLong( long newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldPrimitiveLong = newValue;
			newState.markChanged( 23 );
			return newState;
		}

		public byte getFieldPrimitiveByte()
		{
			return fieldPrimitiveByte;
		}

		public TestItemEntityState setFieldPrimitiveByte( byte newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldPrimitiveByte = newValue;
			newState.markChanged( 24 );
			return newState;
		}

		public short getFieldPrimitiveShort()
		{
			return fieldPrimitiveShort;
		}

		public TestItemEntityState setFieldPrimitiveShort( short newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldPrimitiveShort = newValue;
			newState.markChanged( 25 );
			return newState;
		}

		public char getFieldPrimitiveChar()
		{
			return fieldPrimitiveChar;
		}

		public TestItemEntityState setFieldPrimitiveChar( char newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldPrimitiveChar = newValue;
			newState.markChanged( 26 );
			return newState;
		}

		public boolean getFieldPrimitiveBoolean()
		{
			return fieldPrimitiveBoolean;
		}

		public TestItemEntityState setFieldPrimitiveBoolean( boolean newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldPrimitiveBoolean = newValue;
			newState.markChanged( 27 );
			return newState;
		}

		public java.io.Serializable getFieldSerializable()
		{
			return fieldSerializable;
		}

		public TestItemEntityState setFieldSerializable( java.io.Serializable newValue )
		{
			final TestItemEntityState newState = getModifiedVersion();
			newState.fieldSerializable = newValue;
			newState.markChanged( 28 );
			return newState;
		}

		/**
		 * Write all changed fields back to the database.
		 * 
		 * @param prc
		 *           all property localizations
		 * @param typeInfoMap
		 *           type that contains the table information and types of existing localizations
		 * @return this entity state
		 */
		TestItemEntityState storeChanges( EJBPropertyRowCache prc, TypeInfoMap typeInfoMap )
		{
			// Builds one UPDATE from the set change bits plus any changed property columns, binds
			// values in the same order, and checks the row count when optimistic locking is on.
			Connection connection = null;
			PreparedStatement statement = null;
			PreparedStatement lookupStatement = null;
			ResultSet rs = null;
			try
			{
				// Forces the tenant onto its master data source and refuses to continue if it
				// still reports a slave one.
				getPool().getTenant().forceMasterDataSource();
				if( getPool().getTenant().isSlaveDataSource() )
				{
					throw new IllegalArgumentException( "got slave data source!" );
				}
				// The connection is opened before the transaction-bound check; the finally block
				// closes it on every path, including that early return.
				connection = getPool().getDataSource().getConnection();
				if( !isTransactionBound )
				{
					return this; // non-transaction-bound instances are not written
				}

				// Within data, data[0] holds the property column names, data[1] their values and
				// data[2] the ValueWriter for each, index by index.
				List[] data = null;
				if( prc != null )
				{
					data = PropertyJDBC.getChangeData( typeInfoMap, prc, false );
				}

				// With no change bits and no property data, no statement runs, but the bits are
				// still cleared below.
				if( hasChangedFields() || ((data != null) && (data.length > 0)) )
				{
					// Read from the tenant configuration on every call, defaulting to true.
					final boolean optimisticLockingEnabled = getPool().getTenant().getConfig()
							.getBoolean( "hjmp.throw.concurrent.modification.exceptions", true );

					// Example: a state loaded with hjmpTS 4 sets hjmpTS to 5 and keeps 4 as oldTS
					// for the WHERE clause.
					final long oldTS = hjmpTS++;
					// hjmpTS is always written. Bit 0 (pkString) has no SET clause, so a PK change
					// never becomes part of the UPDATE.
					StringBuilder sb = new StringBuilder( "UPDATE " + getTable() + " SET hjmpTS = ? " );
					// Each set bit from 1 to 28 appends one column, in bit order; the binding
					// block below must follow the same order.
					if( wasChanged( 1 ) )
					{
						sb.append( "," ).append( getColumn( "creationTimestampInternal" ) ).append( "=?" );
					}
					if( wasChanged( 2 ) )
					{
						sb.append( "," ).append( getColumn( "modifiedTimestampInternal" ) ).append( "=?" );
					}
					if( wasChanged( 3 ) )
					{
						sb.append( "," ).append( getColumn( "aCLTimestampInternal" ) ).append( "=?" );
					}
					if( wasChanged( 4 ) )
					{
						sb.append( "," ).append( getColumn( "typePkString" ) ).append( "=?" );
					}
					if( wasChanged( 5 ) )
					{
						sb.append( "," ).append( getColumn( "ownerPkString" ) ).append( "=?" );
					}
					if( wasChanged( 6 ) )
					{
						sb.append( "," ).append( getColumn( "propertyTimestampInternal" ) ).append( "=?" );
					}
					if( wasChanged( 7 ) )
					{
						sb.append( "," ).append( getColumn( "fieldA" ) ).append( "=?" );
					}
					if( wasChanged( 8 ) )
					{
						sb.append( "," ).append( getColumn( "fieldB" ) ).append( "=?" );
					}
					if( wasChanged( 9 ) )
					{
						sb.append( "," ).append( getColumn( "fieldInteger" ) ).append( "=?" );
					}
					if( wasChanged( 10 ) )
					{
						sb.append( "," ).append( getColumn( "fieldCharacter" ) ).append( "=?" );
					}
					if( wasChanged( 11 ) )
					{
						sb.append( "," ).append( getColumn( "fieldLong" ) ).append( "=?" );
					}
					if( wasChanged( 12 ) )
					{
						sb.append( "," ).append( getColumn( "fieldDouble" ) ).append( "=?" );
					}
					if( wasChanged( 13 ) )
					{
						sb.append( "," ).append( getColumn( "fieldBoolean" ) ).append( "=?" );
					}
					if( wasChanged( 14 ) )
					{
						sb.append( "," ).append( getColumn( "fieldFloat" ) ).append( "=?" );
					}
					if( wasChanged( 15 ) )
					{
						sb.append( "," ).append( getColumn( "fieldByte" ) ).append( "=?" );
					}
					if( wasChanged( 16 ) )
					{
						sb.append( "," ).append( getColumn( "fieldString" ) ).append( "=?" );
					}
					if( wasChanged( 17 ) )
					{
						sb.append( "," ).append( getColumn( "fieldLongString" ) ).append( "=?" );
					}
					if( wasChanged( 18 ) )
					{
						sb.append( "," ).append( getColumn( "fieldDate" ) ).append( "=?" );
					}
					if( wasChanged( 19 ) )
					{
						sb.append( "," ).append( getColumn( "fieldBigDecimal" ) ).append( "=?" );
					}
					if( wasChanged( 20 ) )
					{
						sb.append( "," ).append( getColumn( "fieldPrimitiveInteger" ) ).append( "=?" );
					}
					if( wasChanged( 21 ) )
					{
						sb.append( "," ).append( getColumn( "fieldPrimitiveDouble" ) ).append( "=?" );
					}
					if( wasChanged( 22 ) )
					{
						sb.append( "," ).append( getColumn( "fieldPrimitiveFloat" ) ).append( "=?" );
					}
					if( wasChanged( 23 ) )
					{
						sb.append( "," ).append( getColumn( "fieldPrimitiveLong" ) ).append( "=?" );
					}
					if( wasChanged( 24 ) )
					{
						sb.append( "," ).append( getColumn( "fieldPrimitiveByte" ) ).append( "=?" );
					}
					if( wasChanged( 25 ) )
					{
						sb.append( "," ).append( getColumn( "fieldPrimitiveShort" ) ).append( "=?" );
					}
					if( wasChanged( 26 ) )
					{
						sb.append( "," ).append( getColumn( "fieldPrimitiveChar" ) ).append( "=?" );
					}
					if( wasChanged( 27 ) )
					{
						sb.append( "," ).append( getColumn( "fieldPrimitiveBoolean" ) ).append( "=?" );
					}
					if( wasChanged( 28 ) )
					{
						sb.append( "," ).append( getColumn( "fieldSerializable" ) ).append( "=?" );
					}
					// Property columns follow the attribute columns.
					if( data != null )
					{
						for( int i = 0, s = data[0].size(); i < s; i++ )
						{
							sb.append( "," ).append( (String) data[0].get( i ) ).append( "=?" );
						}
					}
					// Example with only fieldA and fieldPrimitiveInteger changed and locking on:
					// UPDATE table SET hjmpTS = ? ,fieldA=?,fieldPrimitiveInteger=? WHERE PK = ?
					// AND hjmpTS = ?, bound as 5, the fieldA value, the int, the PK and 4.
					sb.append( " WHERE PK = ? " );
					if( optimisticLockingEnabled )
					{
						sb.append( "AND hjmpTS = ? " );
					}
					statement = connection.prepareStatement( sb.toString() );
					((JDBCValueMappings.ValueWriter) access[4][WRITER]).setPrimitive( statement, 1, hjmpTS );
					// Parameter 1 holds the new hjmpTS, so attribute values are bound from
					// position 2.
					int writeCount = 2;

					if( wasChanged( 1 ) )
					{
						((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( statement,
								writeCount++, creationTimestampInternal );
					}

					if( wasChanged( 2 ) )
					{
						((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( statement,
								writeCount++, modifiedTimestampInternal );
					}

					if( wasChanged( 3 ) )
					{
						((JDBCValueMappings.ValueWriter) access[4][WRITER]).setPrimitive( statement,
								writeCount++, aCLTimestampInternal );
					}

					if( wasChanged( 4 ) )
					{
						((JDBCValueMappings.ValueWriter) access[3][WRITER]).setValue( statement,
								writeCount++, typePkString );
					}

					if( wasChanged( 5 ) )
					{
						((JDBCValueMappings.ValueWriter) access[3][WRITER]).setValue( statement,
								writeCount++, ownerPkString );
					}

					if( wasChanged( 6 ) )
					{
						((JDBCValueMappings.ValueWriter) access[4][WRITER]).setPrimitive( statement,
								writeCount++, propertyTimestampInternal );
					}

					if( wasChanged( 7 ) )
					{
						((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement,
								writeCount++, fieldA );
					}

					if( wasChanged( 8 ) )
					{
						((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement,
								writeCount++, fieldB );
					}

					if( wasChanged( 9 ) )
					{
						((JDBCValueMappings.ValueWriter) access[5][WRITER]).setValue( statement,
								writeCount++, fieldInteger );
					}

					if( wasChanged( 10 ) )
					{
						((JDBCValueMappings.ValueWriter) access[6][WRITER]).setValue( statement,
								writeCount++, fieldCharacter );
					}

					if( wasChanged( 11 ) )
					{
						((JDBCValueMappings.ValueWriter) access[7][WRITER]).setValue( statement,
								writeCount++, fieldLong );
					}

					if( wasChanged( 12 ) )
					{
						((JDBCValueMappings.ValueWriter) access[8][WRITER]).setValue( statement,
								writeCount++, fieldDouble );
					}

					if( wasChanged( 13 ) )
					{
						((JDBCValueMappings.ValueWriter) access[9][WRITER]).setValue( statement,
								writeCount++, fieldBoolean );
					}

					if( wasChanged( 14 ) )
					{
						((JDBCValueMappings.ValueWriter) access[10][WRITER]).setValue( statement,
								writeCount++, fieldFloat );
					}

					if( wasChanged( 15 ) )
					{
						((JDBCValueMappings.ValueWriter) access[11][WRITER]).setValue( statement,
								writeCount++, fieldByte );
					}

					if( wasChanged( 16 ) )
					{
						((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement,
								writeCount++, fieldString );
					}

					if( wasChanged( 17 ) )
					{
						((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement,
								writeCount++, fieldLongString );
					}

					if( wasChanged( 18 ) )
					{
						((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( statement,
								writeCount++, fieldDate );
					}

					if( wasChanged( 19 ) )
					{
						((JDBCValueMappings.ValueWriter) access[12][WRITER]).setValue( statement,
								writeCount++, fieldBigDecimal );
					}

					if( wasChanged( 20 ) )
					{
						((JDBCValueMappings.ValueWriter) access[1][WRITER]).setPrimitive( statement,
								writeCount++, fieldPrimitiveInteger );
					}

					if( wasChanged( 21 ) )
					{
						((JDBCValueMappings.ValueWriter) access[13][WRITER]).setPrimitive( statement,
								writeCount++, fieldPrimitiveDouble );
					}

					if( wasChanged( 22 ) )
					{
						((JDBCValueMappings.ValueWriter) access[14][WRITER]).setPrimitive( statement,
								writeCount++, fieldPrimitiveFloat );
					}

					if( wasChanged( 23 ) )
					{
						((JDBCValueMappings.ValueWriter) access[4][WRITER]).setPrimitive( statement,
								writeCount++, fieldPrimitiveLong );
					}

					if( wasChanged( 24 ) )
					{
						((JDBCValueMappings.ValueWriter) access[15][WRITER]).setPrimitive( statement,
								writeCount++, fieldPrimitiveByte );
					}

					if( wasChanged( 25 ) )
					{
						((JDBCValueMappings.ValueWriter) access[16][WRITER]).setPrimitive( statement,
								writeCount++, fieldPrimitiveShort );
					}

					if( wasChanged( 26 ) )
					{
						((JDBCValueMappings.ValueWriter) access[17][WRITER]).setPrimitive( statement,
								writeCount++, fieldPrimitiveChar );
					}

					if( wasChanged( 27 ) )
					{
						((JDBCValueMappings.ValueWriter) access[18][WRITER]).setPrimitive( statement,
								writeCount++, fieldPrimitiveBoolean );
					}

					if( wasChanged( 28 ) )
					{
						((JDBCValueMappings.ValueWriter) access[19][WRITER]).setValue( statement,
								writeCount++, fieldSerializable );
					}
					// Property values are bound with their own writers right after the attributes,
					// matching the column order above.
					if( data != null )
					{
						for( int i = 0, s = data[0].size(); i < s; i++ )
						{
							((JDBCValueMappings.ValueWriter) data[2].get( i )).setValue( statement, writeCount++,
									data[1].get( i ) );
						}
					}
					// The PK comes last, followed by the old version when locking is on, matching
					// the WHERE clause.
					getPool().getJDBCValueMappings().PK_WRITER.setValue( statement, writeCount++, pkString );
					if( optimisticLockingEnabled )
					{
						statement.setLong( writeCount++, oldTS );
					}

					invalidateInternal( 1 );
					// Returns the number of rows the WHERE clause matched.
					final int modifiedLines = statement.executeUpdate();
					// Without locking, any row count is accepted. With locking, a count other than
					// 1 triggers a lookup of the row's current version to build the error message.
					if( modifiedLines != 1 && optimisticLockingEnabled )
					{
						// optimistic locking exception
						lookupStatement = connection.prepareStatement( "SELECT hjmpTS FROM " + getTable()
								+ " WHERE PK = ?" );
						getPool().getJDBCValueMappings().PK_WRITER.setValue( lookupStatement, 1, pkString );
						rs = lookupStatement.executeQuery();
						if( rs.next() )
						{
							final long dbTS = rs.getLong( 1 );
							// More than one row with this PK is reported as a separate error.
							if( rs.next() )
							{
								throw new HJMPException( "item pk " + pkString
										+ " exist multiple times in database" );
							}

							// Example: an expected version of 4 against a row holding 5 means
							// another write advanced the row first.
							throw new HJMPException( "item pk " + pkString
									+ " was modified concurrently - expected version " + oldTS + " but got "
									+ dbTS + ", entity state = " + this );

						}
						else
						{
							// Zero rows for this PK means the row no longer exists.
							throw new HJMPException( "item " + pkString + " doesnt exist in database" );
						}
					}

				}
				// The property row's change flags are cleared only after the UPDATE succeeded or
				// was not needed.
				if( prc != null )
				{
					prc.wroteChanges( true );
				}
				// Returns the same state; ejbStore and ejbPostCreate install it again as the
				// bean's state.
				wroteChanges();
				return this;
			}
			catch(final SQLException e)
			{
				// SQL errors go through the data source's translation before being wrapped
				// together with the deployment.
				throw new HJMPException( getPool().getDataSource().translateToDataAccessException( e ),
						getDeployment() );
			}
			finally
			{
				// Closes everything that was opened, including the lookup statement and its result
				// set when the version check ran.
				HJMPUtils.tryToClose( connection, statement, lookupStatement, rs );
			}
		}

		/**
		 * Write all fields of this entity along with specified property data into database.
		 * 
		 * @param prc
		 *           all property localizations
		 * @param typeInfoMap
		 *           type that contains the table information and types of existing localizations
		 */
		void createEntity( EJBPropertyRowCache prc, TypeInfoMap typeInfoMap )
		{
			// Inserts one row with hjmpTS and only the columns whose change bits are set, plus the
			// property columns. Columns left out get whatever default the database defines.
			Connection connection = null;
			PreparedStatement statement = null;
			try
			{
				// Only a transaction-bound state, either one created for a new bean or a copy, can
				// be inserted.
				if( !isTransactionBound )
				{
					throw new HJMPException( "createEntity in EntityState that is not transaction bound" );
				}
				// Same master data source requirement as storeChanges.
				getPool().getTenant().forceMasterDataSource();
				if( getPool().getTenant().isSlaveDataSource() )
				{
					throw new IllegalArgumentException( "got slave data source!" );
				}
				connection = getPool().getDataSource().getConnection();
				// hjmpTS is always the first column, so columnCount starts at 1.
				StringBuilder sb = new StringBuilder( "INSERT INTO " + getTable() + " ( " + "hjmpTS" );
				int columnCount = 1;
				// Unlike the UPDATE, the INSERT includes pkString when bit 0 is set.
				if( wasChanged( 0 ) )
				{
					sb.append( "," ).append( getColumn( "pkString" ) );
					columnCount++;
				}
				if( wasChanged( 1 ) )
				{
					sb.append( "," ).append( getColumn( "creationTimestampInternal" ) );
					columnCount++;
				}
				if( wasChanged( 2 ) )
				{
					sb.append( "," ).append( getColumn( "modifiedTimestampInternal" ) );
					columnCount++;
				}
				if( wasChanged( 3 ) )
				{
					sb.append( "," ).append( getColumn( "aCLTimestampInternal" ) );
					columnCount++;
				}
				if( wasChanged( 4 ) )
				{
					sb.append( "," ).append( getColumn( "typePkString" ) );
					columnCount++;
				}
				if( wasChanged( 5 ) )
				{
					sb.append( "," ).append( getColumn( "ownerPkString" ) );
					columnCount++;
				}
				if( wasChanged( 6 ) )
				{
					sb.append( "," ).append( getColumn( "propertyTimestampInternal" ) );
					columnCount++;
				}
				if( wasChanged( 7 ) )
				{
					sb.append( "," ).append( getColumn( "fieldA" ) );
					columnCount++;
				}
				if( wasChanged( 8 ) )
				{
					sb.append( "," ).append( getColumn( "fieldB" ) );
					columnCount++;
				}
				if( wasChanged( 9 ) )
				{
					sb.append( "," ).append( getColumn( "fieldInteger" ) );
					columnCount++;
				}
				if( wasChanged( 10 ) )
				{
					sb.append( "," ).append( getColumn( "fieldCharacter" ) );
					columnCount++;
				}
				if( wasChanged( 11 ) )
				{
					sb.append( "," ).append( getColumn( "fieldLong" ) );
					columnCount++;
				}
				if( wasChanged( 12 ) )
				{
					sb.append( "," ).append( getColumn( "fieldDouble" ) );
					columnCount++;
				}
				if( wasChanged( 13 ) )
				{
					sb.append( "," ).append( getColumn( "fieldBoolean" ) );
					columnCount++;
				}
				if( wasChanged( 14 ) )
				{
					sb.append( "," ).append( getColumn( "fieldFloat" ) );
					columnCount++;
				}
				if( wasChanged( 15 ) )
				{
					sb.append( "," ).append( getColumn( "fieldByte" ) );
					columnCount++;
				}
				if( wasChanged( 16 ) )
				{
					sb.append( "," ).append( getColumn( "fieldString" ) );
					columnCount++;
				}
				if( wasChanged( 17 ) )
				{
					sb.append( "," ).append( getColumn( "fieldLongString" ) );
					columnCount++;
				}
				if( wasChanged( 18 ) )
				{
					sb.append( "," ).append( getColumn( "fieldDate" ) );
					columnCount++;
				}
				if( wasChanged( 19 ) )
				{
					sb.append( "," ).append( getColumn( "fieldBigDecimal" ) );
					columnCount++;
				}
				if( wasChanged( 20 ) )
				{
					sb.append( "," ).append( getColumn( "fieldPrimitiveInteger" ) );
					columnCount++;
				}
				if( wasChanged( 21 ) )
				{
					sb.append( "," ).append( getColumn( "fieldPrimitiveDouble" ) );
					columnCount++;
				}
				if( wasChanged( 22 ) )
				{
					sb.append( "," ).append( getColumn( "fieldPrimitiveFloat" ) );
					columnCount++;
				}
				if( wasChanged( 23 ) )
				{
					sb.append( "," ).append( getColumn( "fieldPrimitiveLong" ) );
					columnCount++;
				}
				if( wasChanged( 24 ) )
				{
					sb.append( "," ).append( getColumn( "fieldPrimitiveByte" ) );
					columnCount++;
				}
				if( wasChanged( 25 ) )
				{
					sb.append( "," ).append( getColumn( "fieldPrimitiveShort" ) );
					columnCount++;
				}
				if( wasChanged( 26 ) )
				{
					sb.append( "," ).append( getColumn( "fieldPrimitiveChar" ) );
					columnCount++;
				}
				if( wasChanged( 27 ) )
				{
					sb.append( "," ).append( getColumn( "fieldPrimitiveBoolean" ) );
					columnCount++;
				}
				if( wasChanged( 28 ) )
				{
					sb.append( "," ).append( getColumn( "fieldSerializable" ) );
					columnCount++;
				}
				// When prc is given, its changed columns are appended after the attributes and
				// counted too.
				List[] data = null;
				if( prc != null )
				{
					data = PropertyJDBC.getChangeData( typeInfoMap, prc, false );
					for( int i = 0, s = data[0].size(); i < s; i++ )
					{
						sb.append( "," ).append( (String) data[0].get( i ) );
						columnCount++;
					}
				}
				// Example: bits 0, 1 and 7 set and no prc give columnCount 4, so the statement
				// ends VALUES (?,?,?,?).
				sb.append( " ) VALUES (" );
				for( int i = 0; i < columnCount; i++ )
				{
					sb.append( (i == 0 ? "?" : ",?") );
				}
				sb.append( ")" );
				statement = connection.prepareStatement( sb.toString() );
				((JDBCValueMappings.ValueWriter) access[4][WRITER]).setPrimitive( statement, 1, hjmpTS );
				// Parameter 1 is hjmpTS, which is 0 for a state from the creating constructor.
				// Attribute values are bound from position 2, in the same bit order as the column
				// list.
				int writeCount = 2;

				if( wasChanged( 0 ) )
				{
					((JDBCValueMappings.ValueWriter) access[3][WRITER]).setValue( statement, writeCount++,
							pkString );
				}

				if( wasChanged( 1 ) )
				{
					((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( statement, writeCount++,
							creationTimestampInternal );
				}

				if( wasChanged( 2 ) )
				{
					((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( statement, writeCount++,
							modifiedTimestampInternal );
				}

				if( wasChanged( 3 ) )
				{
					((JDBCValueMappings.ValueWriter) access[4][WRITER]).setPrimitive( statement, writeCount++,
							aCLTimestampInternal );
				}

				if( wasChanged( 4 ) )
				{
					((JDBCValueMappings.ValueWriter) access[3][WRITER]).setValue( statement, writeCount++,
							typePkString );
				}

				if( wasChanged( 5 ) )
				{
					((JDBCValueMappings.ValueWriter) access[3][WRITER]).setValue( statement, writeCount++,
							ownerPkString );
				}

				if( wasChanged( 6 ) )
				{
					((JDBCValueMappings.ValueWriter) access[4][WRITER]).setPrimitive( statement, writeCount++,
							propertyTimestampInternal );
				}

				if( wasChanged( 7 ) )
				{
					((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement, writeCount++,
							fieldA );
				}

				if( wasChanged( 8 ) )
				{
					((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement, writeCount++,
							fieldB );
				}

				if( wasChanged( 9 ) )
				{
					((JDBCValueMappings.ValueWriter) access[5][WRITER]).setValue( statement, writeCount++,
							fieldInteger );
				}

				if( wasChanged( 10 ) )
				{
					((JDBCValueMappings.ValueWriter) access[6][WRITER]).setValue( statement, writeCount++,
							fieldCharacter );
				}

				if( wasChanged( 11 ) )
				{
					((JDBCValueMappings.ValueWriter) access[7][WRITER]).setValue( statement, writeCount++,
							fieldLong );
				}

				if( wasChanged( 12 ) )
				{
					((JDBCValueMappings.ValueWriter) access[8][WRITER]).setValue( statement, writeCount++,
							fieldDouble );
				}

				if( wasChanged( 13 ) )
				{
					((JDBCValueMappings.ValueWriter) access[9][WRITER]).setValue( statement, writeCount++,
							fieldBoolean );
				}

				if( wasChanged( 14 ) )
				{
					((JDBCValueMappings.ValueWriter) access[10][WRITER]).setValue( statement, writeCount++,
							fieldFloat );
				}

				if( wasChanged( 15 ) )
				{
					((JDBCValueMappings.ValueWriter) access[11][WRITER]).setValue( statement, writeCount++,
							fieldByte );
				}

				if( wasChanged( 16 ) )
				{
					((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement, writeCount++,
							fieldString );
				}

				if( wasChanged( 17 ) )
				{
					((JDBCValueMappings.ValueWriter) access[0][WRITER]).setValue( statement, writeCount++,
							fieldLongString );
				}

				if( wasChanged( 18 ) )
				{
					((JDBCValueMappings.ValueWriter) access[2][WRITER]).setValue( statement, writeCount++,
							fieldDate );
				}

				if( wasChanged( 19 ) )
				{
					((JDBCValueMappings.ValueWriter) access[12][WRITER]).setValue( statement, writeCount++,
							fieldBigDecimal );
				}

				if( wasChanged( 20 ) )
				{
					((JDBCValueMappings.ValueWriter) access[1][WRITER]).setPrimitive( statement, writeCount++,
							fieldPrimitiveInteger );
				}

				if( wasChanged( 21 ) )
				{
					((JDBCValueMappings.ValueWriter) access[13][WRITER]).setPrimitive( statement, writeCount++,
							fieldPrimitiveDouble );
				}

				if( wasChanged( 22 ) )
				{
					((JDBCValueMappings.ValueWriter) access[14][WRITER]).setPrimitive( statement, writeCount++,
							fieldPrimitiveFloat );
				}

				if( wasChanged( 23 ) )
				{
					((JDBCValueMappings.ValueWriter) access[4][WRITER]).setPrimitive( statement, writeCount++,
							fieldPrimitiveLong );
				}

				if( wasChanged( 24 ) )
				{
					((JDBCValueMappings.ValueWriter) access[15][WRITER]).setPrimitive( statement,
							writeCount++, fieldPrimitiveByte );
				}

				if( wasChanged( 25 ) )
				{
					((JDBCValueMappings.ValueWriter) access[16][WRITER]).setPrimitive( statement,
							writeCount++, fieldPrimitiveShort );
				}

				if( wasChanged( 26 ) )
				{
					((JDBCValueMappings.ValueWriter) access[17][WRITER]).setPrimitive( statement,
							writeCount++, fieldPrimitiveChar );
				}

				if( wasChanged( 27 ) )
				{
					((JDBCValueMappings.ValueWriter) access[18][WRITER]).setPrimitive( statement,
							writeCount++, fieldPrimitiveBoolean );
				}

				if( wasChanged( 28 ) )
				{
					((JDBCValueMappings.ValueWriter) access[19][WRITER]).setValue( statement, writeCount++,
							fieldSerializable );
				}
				// Property values are bound last, matching their place at the end of the column
				// list.
				if( data != null )
				{
					for( int i = 0, s = data[0].size(); i < s; i++ )
					{
						((JDBCValueMappings.ValueWriter) data[2].get( i )).setValue( statement, writeCount++,
								data[1].get( i ) );
					}
				}

				invalidateInternal( 1 );

				final int modifiedLines = statement.executeUpdate();
				// Any count other than exactly one inserted row is an error.
				if( modifiedLines != 1 )
				{
					throw new HJMPException( "unexpected insert count: " + modifiedLines );
				}
				if( prc != null )
				{
					prc.wroteChanges( true );
				}
				// Clears the bits, so a following storeChanges, as in ejbPostCreate, writes only
				// changes made after the insert.
				wroteChanges();
				// Reports the new PK to the pool after the row and change flags are settled.
				getPool().notifyEntityCreation( pkString );
			}
			catch(final SQLException e)
			{
				// SQL errors are translated by the data source, as in storeChanges.
				throw new HJMPException( getPool().getDataSource().translateToDataAccessException( e ),
						getDeployment() );
			}
			finally
			{
				// The connection and statement are closed on every path.
				HJMPUtils.tryToClose( connection, statement );
			}
		}

		/**
		 * Remove entity data from database.
		 */
		TestItemEntityState removeEntity()
		{
			// Deletes the row by PK on the master data source and returns a transaction-bound
			// version of this state.
			Connection connection = null;
			PreparedStatement statement = null;
			try
			{
				getPool().getTenant().forceMasterDataSource();
				if( getPool().getTenant().isSlaveDataSource() )
				{
					throw new IllegalArgumentException( "got slave data source!" );
				}
				connection = getPool().getDataSource().getConnection();
				statement = connection.prepareStatement( "DELETE FROM " + getTable() + " WHERE PK = ?" );
				getPool().getJDBCValueMappings().PK_WRITER.setValue( statement, 1, getPkString() );
				// Taken before the delete runs; for a loaded state this is a fresh copy with no
				// change bits.
				final TestItemEntityState newState = getModifiedVersion();

				invalidateInternal( 2 );
				final int modifiedLines = statement.executeUpdate();
				// A count other than 1 is an error only when the global Config flag
				// hjmp.throw.concurrent.modification.exceptions is on (default true). storeChanges
				// reads the same key from the tenant configuration.
				if( modifiedLines != 1
						&& Config.getBoolean( "hjmp.throw.concurrent.modification.exceptions", true ) )
				{
					throw new HJMPException( "unexpected modification count for deletion of "
							+ getPkString() + ": " + modifiedLines );
				}
				return newState;
			}
			catch(final SQLException e)
			{
				// SQL errors are wrapped directly, without the data source translation used by
				// storeChanges and createEntity.
				throw new HJMPException( e );
			}
			finally
			{
				HJMPUtils.tryToClose( connection, statement );
			}
		}

		/**
		 * Get the cache key container for transient caches
		 */
		Map getCacheKeyMap()
		{
			// The debug output lists the map's identity and every entry.
			if( LOG )
			{
				log.debug( "TestItemEntityState getCacheKeyMap -> "
						+ Integer.toHexString( System.identityHashCode( cacheKeyMap ) ) + " " + cacheKeyMap );
				if( cacheKeyMap != null )
				{
					final Iterator iter = cacheKeyMap.entrySet().iterator();
					Map.Entry next;
					while( iter.hasNext() )
					{
						next = (Map.Entry) iter.next();
						log.debug( "\t" + next.getKey() + "->" + next.getValue() );
					}
				}
			}
			// Created on first use. A state made by the copy constructor from an original that had
			// a map already holds a HashMap of copied keys.
			if( cacheKeyMap == null )
			{
				if( LOG )
				{
					log.debug( "\tcreating new map" );
				}
				cacheKeyMap = new ConcurrentHashMap();
			}
			return cacheKeyMap;
		}

		/**
		 * Identity hash in hex, shown as sid in the bean's log lines.
		 */
		private String getID()
		{
			return Integer.toHexString( System.identityHashCode( this ) );
		}

		@Override
		public String toString()
		{
			return "TestItemEntityState(PK=" + getPK() + ",txbound=" + isTransactionBound + ",sid="
					+ getID() + ",hjmpTS" + hjmpTS + ")";
		}

		/**
		 * Every attribute value on one line; loadData uses it for its debug message.
		 */
		public String toDetailedString()
		{
			return "TestItemEntityStateCacheUnit(" + "isTransactionBound=" + isTransactionBound + " "
					+ "sid=" + getID() + " " + "pkString=" + pkString + " "
					+ "creationTimestampInternal=" + creationTimestampInternal + " "
					+ "modifiedTimestampInternal=" + modifiedTimestampInternal + " "
					+ "aCLTimestampInternal=" + aCLTimestampInternal + " " + "typePkString="
					+ typePkString + " " + "ownerPkString=" + ownerPkString + " "
					+ "propertyTimestampInternal=" + propertyTimestampInternal + " " + "fieldA="
					+ fieldA + " " + "fieldB=" + fieldB + " " + "fieldInteger=" + fieldInteger + " "
					+ "fieldCharacter=" + fieldCharacter + " " + "fieldLong=" + fieldLong + " "
					+ "fieldDouble=" + fieldDouble + " " + "fieldBoolean=" + fieldBoolean + " "
					+ "fieldFloat=" + fieldFloat + " " + "fieldByte=" + fieldByte + " "
					+ "fieldString=" + fieldString + " " + "fieldLongString=" + fieldLongString + " "
					+ "fieldDate=" + fieldDate + " " + "fieldBigDecimal=" + fieldBigDecimal + " "
					+ "fieldPrimitiveInteger=" + fieldPrimitiveInteger + " "
					+ "fieldPrimitiveDouble=" + fieldPrimitiveDouble + " " + "fieldPrimitiveFloat="
					+ fieldPrimitiveFloat + " " + "fieldPrimitiveLong=" + fieldPrimitiveLong + " "
					+ "fieldPrimitiveByte=" + fieldPrimitiveByte + " " + "fieldPrimitiveShort="
					+ fieldPrimitiveShort + " " + "fieldPrimitiveChar=" + fieldPrimitiveChar + " "
					+ "fieldPrimitiveBoolean=" + fieldPrimitiveBoolean + " " + "fieldSerializable="
					+ fieldSerializable + " " + ")";
		}
	}
}
