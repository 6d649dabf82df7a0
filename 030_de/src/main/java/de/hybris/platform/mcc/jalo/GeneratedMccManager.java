/*
 * Gives the mcc extension factory methods for its Divider, DynamicLink and StaticLink item types,
 * plus accessors for the Principal2ReadableAbstractLinkEntryRelation, which is read and changed
 * from the Principal side. Each operation comes in a form that takes a SessionContext and a
 * shorter form that passes the current session's context. Creation resolves the composed type by
 * its code on every call and turns checked Jalo exceptions into unchecked ones, so callers need no
 * throws clauses.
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
import de.hybris.platform.mcc.constants.MccConstants;
import de.hybris.platform.util.Utilities;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedMccManager extends Extension
{
	// Configuration keys handed to Utilities to look up overrides for the ordering of each
	// relation end and for marking items modified; the ordering lookups are always given true as
	// their second argument.
	protected static String PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_SRC_ORDERED = "relation.Principal2ReadableAbstractLinkEntryRelation.source.ordered";
	protected static String PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_TGT_ORDERED = "relation.Principal2ReadableAbstractLinkEntryRelation.target.ordered";
	protected static String PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_MARKMODIFIED = "relation.Principal2ReadableAbstractLinkEntryRelation.markmodified";
	
	// Maps an item class name to its default attribute modes; the static block leaves it empty.
	protected static final Map<String, Map<String, Item.AttributeMode>> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, Map<String, Item.AttributeMode>> ttmp = new HashMap<>();
		DEFAULT_INITIAL_ATTRIBUTES = ttmp;
	}
	// Copies the entry for the class name into a new map, so the caller may change the result
	// freely; an unknown class yields an empty map, and with the empty map above that is every
	// class.
	public Map<String, Item.AttributeMode> getDefaultAttributeModes(final Class<? extends Item> itemClass)
	{
		final Map<String, Item.AttributeMode> ret = new HashMap<>();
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
			// The type is resolved by code on each call, and newInstance receives the attribute
			// map unchanged.
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedMccConstants.TC.DIVIDER );
			return (Divider)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			// A runtime cause is rethrown as it is; any other cause is wrapped in a
			// JaloSystemException that keeps the creation error code.
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() )  );
		}
		catch( JaloBusinessException e )
		{
			// A business error becomes a JaloSystemException with error code 0 and a message
			// prefixed with the type name.
			throw new JaloSystemException( e ,"error creating Divider : "+e.getMessage(), 0 );
		}
	}
	
	public Divider createDivider(final Map attributeValues)
	{
		return createDivider( getSession().getSessionContext(), attributeValues );
	}
	
	public DynamicLink createDynamicLink(final SessionContext ctx, final Map attributeValues)
	{
		try
		{
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedMccConstants.TC.DYNAMICLINK );
			return (DynamicLink)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() )  );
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
			ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType( GeneratedMccConstants.TC.STATICLINK );
			return (StaticLink)type.newInstance( ctx, attributeValues );
		}
		catch( JaloGenericCreationException e)
		{
			final Throwable cause = e.getCause();
			throw (cause instanceof RuntimeException ?
			(RuntimeException)cause
			:
			new JaloSystemException( cause, cause.getMessage(), e.getErrorCode() )  );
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
	
	public String getName()
	{
		return MccConstants.EXTENSIONNAME;
	}
	
	public List<AbstractLinkEntry> getReadAbstractLinkEntry(final SessionContext ctx, final Principal item)
	{
		// Reads the entries linked to the principal. The true flag and null qualifier are the same
		// in every relation call of this class, so reads and writes address the same side of the
		// relation.
		List<AbstractLinkEntry> items = item.getLinkedItems( 
			ctx,
			true,
			GeneratedMccConstants.Relations.PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION,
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
	
	// Counts through getLinkedItemsCount rather than taking the size of the list from
	// getReadAbstractLinkEntry.
	public long getReadAbstractLinkEntryCount(final SessionContext ctx, final Principal item)
	{
		return item.getLinkedItemsCount(
			ctx,
			true,
			GeneratedMccConstants.Relations.PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION,
			null
		);
	}
	
	public long getReadAbstractLinkEntryCount(final Principal item)
	{
		return getReadAbstractLinkEntryCount( getSession().getSessionContext(), item );
	}
	
	// Passes value to setLinkedItems as the complete new list for the principal, with the same
	// ordering and mark-modified overrides that the add and remove methods use.
	public void setReadAbstractLinkEntry(final SessionContext ctx, final Principal item, final List<AbstractLinkEntry> value)
	{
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
	
	// Adds a single entry by wrapping it in a one-element list; the ordering and mark-modified
	// overrides are looked up exactly as in setReadAbstractLinkEntry.
	public void addToReadAbstractLinkEntry(final SessionContext ctx, final Principal item, final AbstractLinkEntry value)
	{
		item.addLinkedItems( 
			ctx,
			true,
			GeneratedMccConstants.Relations.PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION,
			null,
			Collections.singletonList(value),
			Utilities.getRelationOrderingOverride(PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_SRC_ORDERED, true),
			Utilities.getRelationOrderingOverride(PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_TGT_ORDERED, true),
			Utilities.getMarkModifiedOverride(PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION_MARKMODIFIED)
		);
	}
	
	public void addToReadAbstractLinkEntry(final Principal item, final AbstractLinkEntry value)
	{
		addToReadAbstractLinkEntry( getSession().getSessionContext(), item, value );
	}
	
	// Unlinks one entry from the principal, using the same one-element list and overrides as the
	// add method.
	public void removeFromReadAbstractLinkEntry(final SessionContext ctx, final Principal item, final AbstractLinkEntry value)
	{
		item.removeLinkedItems( 
			ctx,
			true,
			GeneratedMccConstants.Relations.PRINCIPAL2READABLEABSTRACTLINKENTRYRELATION,
			null,
			Collections.singletonList(value),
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
