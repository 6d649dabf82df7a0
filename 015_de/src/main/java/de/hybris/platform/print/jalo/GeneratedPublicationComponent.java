/*
 * Generated accessors for a publication component item: an id string, a publication it belongs to,
 * and two lists of principals for write and read access. Each accessor has a form taking a session
 * context that does the work, and a form without one that passes the current session's context.
 * The id goes through the generic property store, the publication through a shared bidirectional
 * one-to-many handler, and the principal lists through linked items of two separate relations. The
 * id and publication are declared initial attributes, written with the item's creation.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item.AttributeMode;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;

import java.util.List;


/**
 * Generated base of {@link PublicationComponent}: the accessors of the attributes of the type PublicationComponent.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedPublicationComponent extends GenericItem
{
	/** Qualifier of the <code>PublicationComponent.id</code> attribute **/
	public static final String ID = "id";
	/** Qualifier of the <code>PublicationComponent.publication</code> attribute **/
	public static final String PUBLICATION = "publication";
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n PUBLICATION's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedPublicationComponent> PUBLICATIONHANDLER = new BidirectionalOneToManyHandler<GeneratedPublicationComponent>(
			GeneratedPrintConstants.TC.PUBLICATIONCOMPONENT, false, "publication", "publicationPOS", true, true,
			2);

	/** The attributes of a new item that are written with its creation. **/
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	// Built once at class load and wrapped unmodifiable, so the single map shared by every
	// instance cannot be changed afterwards.
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(ID, AttributeMode.INITIAL);
		tmp.put(PUBLICATION, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}

	// Every instance returns the same shared map, so id and publication are always the initial
	// attributes.
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}

	public String getId(final SessionContext ctx)
	{
		return (String)getProperty( ctx, ID);
	}

	public String getId()
	{
		return getId( getSession().getSessionContext() );
	}

	public void setId(final SessionContext ctx, final String value)
	{
		setProperty(ctx, ID,value);
	}

	public void setId(final String value)
	{
		setId( getSession().getSessionContext(), value );
	}

	public Publication getPublication(final SessionContext ctx)
	{
		return (Publication)getProperty( ctx, PUBLICATION);
	}

	public Publication getPublication()
	{
		return getPublication( getSession().getSessionContext() );
	}

	public void setPublication(final SessionContext ctx, final Publication value)
	{
		// Written through the handler rather than setProperty, so the relation is kept by the
		// handler configured with the publication and publicationPOS qualifiers.
		PUBLICATIONHANDLER.addValue( ctx, value, this );
	}

	public void setPublication(final Publication value)
	{
		setPublication( getSession().getSessionContext(), value );
	}

	public List<Principal> getWritePrincipals(final SessionContext ctx)
	{
		// Write and read principals come from two different relations, so a principal may be in
		// one list without being in the other.
		final List<Principal> items = getLinkedItems( ctx, false, GeneratedPrintConstants.Relations.PRINCIPAL2WRITEABLEPUBLICATIONCOMPONENTRELATION, null, false, false );
		return items;
	}

	public List<Principal> getWritePrincipals()
	{
		return getWritePrincipals( getSession().getSessionContext() );
	}

	public void setWritePrincipals(final SessionContext ctx, final List<Principal> value)
	{
		// The given list replaces the whole set of principals linked through the writeable
		// relation; the readable relation is untouched.
		setLinkedItems( ctx, false, GeneratedPrintConstants.Relations.PRINCIPAL2WRITEABLEPUBLICATIONCOMPONENTRELATION, null, value, false, false, true );
	}

	public void setWritePrincipals(final List<Principal> value)
	{
		setWritePrincipals( getSession().getSessionContext(), value );
	}

	public List<Principal> getReadPrincipals(final SessionContext ctx)
	{
		final List<Principal> items = getLinkedItems( ctx, false, GeneratedPrintConstants.Relations.PRINCIPAL2READABLEPUBLICATIONCOMPONENTRELATION, null, false, false );
		return items;
	}

	public List<Principal> getReadPrincipals()
	{
		return getReadPrincipals( getSession().getSessionContext() );
	}

	public void setReadPrincipals(final SessionContext ctx, final List<Principal> value)
	{
		setLinkedItems( ctx, false, GeneratedPrintConstants.Relations.PRINCIPAL2READABLEPUBLICATIONCOMPONENTRELATION, null, value, false, false, true );
	}

	public void setReadPrincipals(final List<Principal> value)
	{
		setReadPrincipals( getSession().getSessionContext(), value );
	}
}
