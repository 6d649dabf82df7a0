/*
 * Base extension manager for the "mcc" extension. It creates Divider, DynamicLink and StaticLink
 * items by looking up their composed type and instantiating it with the given attribute values. It
 * also reads and edits the links between a Principal and AbstractLinkEntry items through the
 * Principal2ReadableAbstractLinkEntryRelation. Each operation has an overload taking an explicit
 * SessionContext and a shorter one that passes the current session's context. All relation calls
 * use the same side flag and ordering keys, so reads and writes see the same ordering.
 */
package de.hybris.platform.mcc.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.mcc.constants.GeneratedMccConstants;
import de.hybris.platform.util.Utilities;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GeneratedMccManager extends Extension
{
	/**
	 * Default attribute modes per item class name. The static block below leaves it empty, so
	 * lookups find nothing unless entries are added elsewhere.
	 */
	protected static final Map<String, Map<String, Item.AttributeMode>> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, Map<String, Item.AttributeMode>> ttmp = new HashMap();
		DEFAULT_INITIAL_ATTRIBUTES = ttmp;
	}
	@Override
	public Map<String, Item.AttributeMode> getDefaultAttributeModes(final Class<? extends Item> itemClass)
	{
		// Builds a new map for each call, so callers can change the result without touching the
		// shared table. A class with no entry yields an empty map rather than null.
		Map<String, Item.AttributeMode> ret = new HashMap<>();
		final Map<String, Item.AttributeMode> attr = DEFAULT_INITIAL_ATTRIBUTES.get(itemClass.getName());
		if (attr != null)
		{
			ret.putAll(attr);
		}
		return ret;
	}
	
	public Divider createDivider(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			// The type is looked up by its code on every call. newInstance then creates the item
			// from attributeValues in the given context, and the result is cast to the concrete
			// jalo class.
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedMccConstants.TC.DIVIDER );
			return (Divider)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			// Creation failures arrive wrapped. An unchecked cause is rethrown unchanged, while a
			// checked cause is wrapped in a JaloSystemException that keeps the original error
			// code, so callers only ever see unchecked exceptions.
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			// Other business failures are also turned into an unchecked JaloSystemException, with
			// error code 0 and the item type named in the message.
			throw new JaloSystemException( e ,"error creating Divider : "+e.getMessage(), 0 );
		}
	}
	
	public Divider createDivider(final Map attributeValues)
	{
		// Convenience overload that uses the current session's context.
		return createDivider( getSession().getSessionContext(), attributeValues );
	}
	
	public DynamicLink createDynamicLink(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			// Same creation and exception handling as createDivider, for the DynamicLink type
			// code.
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedMccConstants.TC.DYNAMICLINK );
			return (DynamicLink)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating DynamicLink : "+e.getMessage(), 0 );
		}
	}
	
	public DynamicLink createDynamicLink(final Map attributeValues)
	{
		return createDynamicLink( getSession().getSessionContext(), attributeValues );
	}
	
	public StaticLink createStaticLink(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			// Same creation and exception handling as createDivider, for the StaticLink type code.
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedMccConstants.TC.STATICLINK );
			return (StaticLink)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() ) );
		}
		catch( JaloBusinessException e )
		{
			throw new JaloSystemException( e ,"error creating StaticLink : "+e.getMessage(), 0 );
		}
	}
	
	public StaticLink createStaticLink(final Map attributeValues)
	{
		return createStaticLink( getSession().getSessionContext(), attributeValues );
	}
	
	@Override
	public String getName()
	{
		return "mcc";
	}
	
	/**
	 * Property keys passed to Utilities to look up per-relation overrides. When no override is
	 * found, the ordering calls below fall back to the default of true.
	 */
	protected static String PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_SRC_ORDERED = "relation.Principal2ReadableAbstractLinkEntryRelation.source.ordered";
	protected static String PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_TGT_ORDERED = "relation.Principal2ReadableAbstractLinkEntryRelation.target.ordered";
	protected static String PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_MARKMODIFIED = "relation.Principal2ReadableAbstractLinkEntryRelation.markmodified";
	
	public List<AbstractLinkEntry> getReadAbstractLinkEntry(final SessionContext ctx, final Principal item)
	{
		// The true flag selects the same side of the relation that the count, set, add and remove
		// calls use, and results are limited to the "AbstractLinkEntry" type. The two ordering
		// flags come from the source and target keys.
		final List<AbstractLinkEntry> items = item.getLinkedItems( 
			ctx,
			true,
			GeneratedMccConstants.Relations.PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION,
			"AbstractLinkEntry",
			null,
			Utilities.getRelationOrderingOverride(PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_SRC_ORDERED, true),
			Utilities.getRelationOrderingOverride(PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_TGT_ORDERED, true)
		);
		return items;
	}
	
	public List<AbstractLinkEntry> getReadAbstractLinkEntry(final Principal item)
	{
		return getReadAbstractLinkEntry( getSession().getSessionContext(), item );
	}
	
	public long getReadAbstractLinkEntryCount(final SessionContext ctx, final Principal item)
	{
		// Counts the links on the same side and for the same type as the list read, without
		// loading the linked items.
		return item.getLinkedItemsCount(
			ctx,
			true,
			GeneratedMccConstants.Relations.PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION,
			"AbstractLinkEntry",
			null
		);
	}
	
	public long getReadAbstractLinkEntryCount(final Principal item)
	{
		return getReadAbstractLinkEntryCount( getSession().getSessionContext(), item );
	}
	
	public void setReadAbstractLinkEntry(final SessionContext ctx, final Principal item, final List<AbstractLinkEntry> value)
	{
		// Replaces the whole set of linked entries with value. The mark-modified override decides
		// whether the changed items are flagged as modified.
		item.setLinkedItems( 
			ctx,
			true,
			GeneratedMccConstants.Relations.PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION,
			null,
			value,
			Utilities.getRelationOrderingOverride(PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_SRC_ORDERED, true),
			Utilities.getRelationOrderingOverride(PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_TGT_ORDERED, true),
			Utilities.getMarkModifiedOverride(PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_MARKMODIFIED)
		);
	}
	
	public void setReadAbstractLinkEntry(final Principal item, final List<AbstractLinkEntry> value)
	{
		setReadAbstractLinkEntry( getSession().getSessionContext(), item, value );
	}
	
	public void addToReadAbstractLinkEntry(final SessionContext ctx, final Principal item, final AbstractLinkEntry value)
	{
		// Wraps the single entry in a one-element list, so the same bulk add call and overrides as
		// setReadAbstractLinkEntry apply.
		item.addLinkedItems( 
			ctx,
			true,
			GeneratedMccConstants.Relations.PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION,
			null,
			java.util.Collections.singletonList(value),
			Utilities.getRelationOrderingOverride(PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_SRC_ORDERED, true),
			Utilities.getRelationOrderingOverride(PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_TGT_ORDERED, true),
			Utilities.getMarkModifiedOverride(PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_MARKMODIFIED)
		);
	}
	
	public void addToReadAbstractLinkEntry(final Principal item, final AbstractLinkEntry value)
	{
		addToReadAbstractLinkEntry( getSession().getSessionContext(), item, value );
	}
	
	public void removeFromReadAbstractLinkEntry(final SessionContext ctx, final Principal item, final AbstractLinkEntry value)
	{
		// Removes only the given entry and leaves the principal's other links in place, using the
		// same side, ordering and mark-modified settings as the add call.
		item.removeLinkedItems( 
			ctx,
			true,
			GeneratedMccConstants.Relations.PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION,
			null,
			java.util.Collections.singletonList(value),
			Utilities.getRelationOrderingOverride(PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_SRC_ORDERED, true),
			Utilities.getRelationOrderingOverride(PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_TGT_ORDERED, true),
			Utilities.getMarkModifiedOverride(PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_MARKMODIFIED)
		);
	}
	
	public void removeFromReadAbstractLinkEntry(final Principal item, final AbstractLinkEntry value)
	{
		removeFromReadAbstractLinkEntry( getSession().getSessionContext(), item, value );
	}
	
}
