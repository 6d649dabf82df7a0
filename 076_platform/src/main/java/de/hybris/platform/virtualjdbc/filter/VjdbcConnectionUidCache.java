/*
 * Maps numeric connection uids to the user name and wrapped JDBC connection registered for them,
 * in a concurrent map shared across threads. A caller stores an entry with put, reads the user
 * back with get, and ends the connection with removeAndClose. clearAll empties the map without
 * closing any connection.
 */
package de.hybris.platform.virtualjdbc.filter;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import de.hybris.platform.jdbcwrapper.ConnectionImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.springframework.jdbc.support.JdbcUtils;

public class VjdbcConnectionUidCache
{
	private static final Logger LOG = Logger.getLogger(VjdbcConnectionUidCache.class);

	/**
	 * Initial capacity 64 and load factor 4, so the table holds about four entries per bucket
	 * before it resizes.
	 */
	private ConcurrentHashMap<Long, Map.Entry<String,ConnectionImpl>> uidCache = new ConcurrentHashMap<Long, Map.Entry<String,ConnectionImpl>>(64, 4f);

	public String get(final Long uid)
	{
		final Map.Entry<String,ConnectionImpl> existingPair = uidCache.get(uid);
		// An unknown uid fails here with IllegalArgumentException instead of returning null.
		Preconditions.checkArgument(existingPair != null, "There is not any matching connection information for given connection uid <" + uid + ">");
		return existingPair.getKey();
	}

	public String put(final Long uid, final String user, final ConnectionImpl connection)
	{
		final Map.Entry<String,ConnectionImpl> existsingPair;
		// putIfAbsent keeps any entry already stored for the uid, so only the first user and
		// connection for a uid are kept; either way the given user is returned.
		if((existsingPair = uidCache.putIfAbsent(uid, Maps.immutableEntry(user, connection))) != null){
			LOG.info("Overwriting already existing entry for uid<" + uid + "> referencing user <" + existsingPair.getKey() + ">");
			return user;
		}
		return user;
	}

	public void removeAndClose(final Long uid){
		Map.Entry<String,ConnectionImpl> pair = null;
		try{
			// Removing first makes the entry unreachable before closing, so a later get for this
			// uid fails and a repeated call finds nothing and does nothing.
			pair = uidCache.remove(uid);
		}finally{
			if(pair!= null)
			{
				final ConnectionImpl connection = pair.getValue();
				// A connection already closed elsewhere is skipped; closeConnection handles the
				// rest.
				if(!connection.isClosed()) {
					JdbcUtils.closeConnection(connection);
				}
			}
		}
	}

	public void clearAll()
	{
		uidCache.clear();
	}

	@Override
	public String toString()
	{
		return "VjdbcConnectionUidCache{" + "uidCache=" + uidCache + '}';
	}
}
