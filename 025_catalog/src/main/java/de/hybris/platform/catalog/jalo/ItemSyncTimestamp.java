package de.hybris.platform.catalog.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type ItemSyncTimestamp: records that a synchronization copied its source item of the source
 * version to its target item of the target version, with the source's modification time then and the time of the
 * copy.
 */
public class ItemSyncTimestamp extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String SYNCJOB = "syncJob";
	public static final String SOURCEITEM = "sourceItem";
	public static final String TARGETITEM = "targetItem";
	public static final String SOURCEVERSION = "sourceVersion";
	public static final String TARGETVERSION = "targetVersion";
	public static final String LASTSYNCSOURCEMODIFIEDTIME = "lastSyncSourceModifiedTime";
	public static final String LASTSYNCTIME = "lastSyncTime";
}
