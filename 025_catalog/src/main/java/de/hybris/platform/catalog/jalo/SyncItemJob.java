package de.hybris.platform.catalog.jalo;

import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.persistence.type.ComposedTypeRemote;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The jalo item of the type SyncItemJob: a job that copies catalog items from its source version to its target
 * version, the items of its root types (or of the default root types if it names none).
 */
public class SyncItemJob extends Job
{
	private static final long serialVersionUID = 1L;

	public static final String SOURCEVERSION = "sourceVersion";
	public static final String TARGETVERSION = "targetVersion";
	public static final String ROOTTYPES = "rootTypes";
	public static final String CREATENEWITEMS = "createNewItems";
	public static final String REMOVEMISSINGITEMS = "removeMissingItems";

	/** The type properties that mark the default root types of a synchronization, and their order. */
	public static final String DEFAULT_ROOT_TYPE = "catalog.sync.default.root.type";
	public static final String DEFAULT_ROOT_TYPE_ORDER = "catalog.sync.default.root.type.order";

	/**
	 * @return the types marked as default root types of a synchronization (the topmost of each marked hierarchy), in
	 *         their order
	 */
	public static List<ComposedType> getDefaultRootTypes()
	{
		final List<ComposedType> result = new ArrayList<>();
		for (final ComposedTypeRemote remote : JaloSession.getCurrentSession().getTenant().getSystemEJB().getTypeManager()
				.getAllItemTypes())
		{
			final ComposedType type = (ComposedType) JaloConnection.wrap(remote);
			if (isDefaultRootType(type) && (type.getSuperType() == null || !isDefaultRootType(type.getSuperType())))
			{
				result.add(type);
			}
		}
		result.sort(Comparator.comparingInt(type -> ((Number) type.getProperty(DEFAULT_ROOT_TYPE_ORDER)).intValue()));
		return result;
	}

	private static boolean isDefaultRootType(final ComposedType type)
	{
		return Boolean.TRUE.equals(type.getProperty(DEFAULT_ROOT_TYPE)) && type.getProperty(DEFAULT_ROOT_TYPE_ORDER) != null;
	}

	public CatalogVersion getSourceVersion()
	{
		return (CatalogVersion) get(SOURCEVERSION);
	}

	public CatalogVersion getTargetVersion()
	{
		return (CatalogVersion) get(TARGETVERSION);
	}

	/**
	 * @return the types whose items the job copies, in their order; the default root types if the job names none
	 */
	public List<ComposedType> getRootTypes()
	{
		final Collection<ComposedType> types = (Collection<ComposedType>) get(ROOTTYPES);
		return types == null || types.isEmpty() ? getDefaultRootTypes() : new ArrayList<>(types);
	}

	/**
	 * @return whether the job creates the copies that the target version lacks (the default)
	 */
	public boolean isCreateNewItems()
	{
		return !Boolean.FALSE.equals(get(CREATENEWITEMS));
	}

	/**
	 * @return whether the job removes the copies whose source items are gone
	 */
	public boolean isRemoveMissingItems()
	{
		return Boolean.TRUE.equals(get(REMOVEMISSINGITEMS));
	}

	private Object get(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + getPK(), 0);
		}
	}

	/**
	 * @return the job's configuration of how the attribute is synchronized; created (included in the synchronization)
	 *         if the job has none and create is true, else null
	 */
	public SyncAttributeDescriptorConfig getConfigFor(final SessionContext ctx, final AttributeDescriptor attribute,
			final boolean create)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("job", this);
		values.put("attribute", attribute);
		final List<SyncAttributeDescriptorConfig> configs = FlexibleSearch.getInstance()
				.search(ctx, "SELECT {pk} FROM {SyncAttributeDescriptorConfig} WHERE {syncJob} = ?job AND {attributeDescriptor} = ?attribute",
						values, SyncAttributeDescriptorConfig.class)
				.getResult();
		if (!configs.isEmpty() || !create)
		{
			return configs.isEmpty() ? null : configs.get(0);
		}
		final Map<String, Object> attributes = new HashMap<>();
		attributes.put("syncJob", this);
		attributes.put("attributeDescriptor", attribute);
		attributes.put("includedInSync", Boolean.TRUE);
		try
		{
			return (SyncAttributeDescriptorConfig) TypeManager.getInstance().getComposedType("SyncAttributeDescriptorConfig")
					.newInstance(ctx, attributes);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot create the sync configuration of " + attribute.getQualifier(), 0);
		}
	}
}
