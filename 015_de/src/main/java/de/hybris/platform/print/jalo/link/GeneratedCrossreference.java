/*
 * Reads and writes the attributes of a cross-reference item: its ID, catalog version, qualifier,
 * display details, source and target items, attribute name, language and InDesign replacement
 * type. Each attribute has a getter and a setter that take a SessionContext and go through
 * GenericItem's getProperty and setProperty under the qualifier constant. A second overload of
 * each drops the context and passes the one of the item's session, so both forms read and write
 * the same stored value.
 */
package de.hybris.platform.print.jalo.link;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;


/**
 * Generated base of {@link Crossreference}: the accessors of the attributes of the type Crossreference.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedCrossreference extends GenericItem
{
	/** Qualifier of the <code>Crossreference.id</code> attribute **/
	public static final String ID = "id";
	/** Qualifier of the <code>Crossreference.catalogVersion</code> attribute **/
	public static final String CATALOGVERSION = "catalogVersion";
	/** Qualifier of the <code>Crossreference.qualifier</code> attribute **/
	public static final String QUALIFIER = "qualifier";
	/** Qualifier of the <code>Crossreference.displayDetails</code> attribute **/
	public static final String DISPLAYDETAILS = "displayDetails";
	/** Qualifier of the <code>Crossreference.source</code> attribute **/
	public static final String SOURCE = "source";
	/** Qualifier of the <code>Crossreference.target</code> attribute **/
	public static final String TARGET = "target";
	/** Qualifier of the <code>Crossreference.attribute</code> attribute **/
	public static final String ATTRIBUTE = "attribute";
	/** Qualifier of the <code>Crossreference.language</code> attribute **/
	public static final String LANGUAGE = "language";
	/** Qualifier of the <code>Crossreference.indesignReplacementType</code> attribute **/
	public static final String INDESIGNREPLACEMENTTYPE = "indesignReplacementType";

	// Returns null when no ID is stored; the cast makes a non-String value under "id" fail here
	// with a ClassCastException instead of at the caller.
	public String getId(final SessionContext ctx)
	{
		return (String)getProperty( ctx, ID);
	}

	public String getId()
	{
		// Callers without a context read with whatever context the item's session currently holds.
		return getId( getSession().getSessionContext() );
	}

	public void setId(final SessionContext ctx, final String value)
	{
		// The value goes to setProperty unchecked, so null clears the ID and any string,
		// duplicates included, is accepted here.
		setProperty(ctx, ID,value);
	}

	public void setId(final String value)
	{
		setId( getSession().getSessionContext(), value );
	}

	public CatalogVersion getCatalogVersion(final SessionContext ctx)
	{
		// Null when the cross-reference has no catalog version.
		return (CatalogVersion)getProperty( ctx, CATALOGVERSION);
	}

	public CatalogVersion getCatalogVersion()
	{
		return getCatalogVersion( getSession().getSessionContext() );
	}

	public void setCatalogVersion(final SessionContext ctx, final CatalogVersion value)
	{
		setProperty(ctx, CATALOGVERSION,value);
	}

	public void setCatalogVersion(final CatalogVersion value)
	{
		setCatalogVersion( getSession().getSessionContext(), value );
	}

	public String getQualifier(final SessionContext ctx)
	{
		// The qualifier is kept as a plain String, separate from the ID.
		return (String)getProperty( ctx, QUALIFIER);
	}

	public String getQualifier()
	{
		return getQualifier( getSession().getSessionContext() );
	}

	public void setQualifier(final SessionContext ctx, final String value)
	{
		setProperty(ctx, QUALIFIER,value);
	}

	public void setQualifier(final String value)
	{
		setQualifier( getSession().getSessionContext(), value );
	}

	public String getDisplayDetails(final SessionContext ctx)
	{
		// Display details are free text; nothing here parses them.
		return (String)getProperty( ctx, DISPLAYDETAILS);
	}

	public String getDisplayDetails()
	{
		return getDisplayDetails( getSession().getSessionContext() );
	}

	public void setDisplayDetails(final SessionContext ctx, final String value)
	{
		setProperty(ctx, DISPLAYDETAILS,value);
	}

	public void setDisplayDetails(final String value)
	{
		setDisplayDetails( getSession().getSessionContext(), value );
	}

	public Item getSource(final SessionContext ctx)
	{
		// Source and target are typed only as Item, so any kind of item can be linked, and callers
		// must cast to what they expect.
		return (Item)getProperty( ctx, SOURCE);
	}

	public Item getSource()
	{
		return getSource( getSession().getSessionContext() );
	}

	public void setSource(final SessionContext ctx, final Item value)
	{
		// Setting the source does not touch the target; each end is an independent property.
		setProperty(ctx, SOURCE,value);
	}

	public void setSource(final Item value)
	{
		setSource( getSession().getSessionContext(), value );
	}

	public Item getTarget(final SessionContext ctx)
	{
		// Null when no target is set, so callers following the link must handle a missing end.
		return (Item)getProperty( ctx, TARGET);
	}

	public Item getTarget()
	{
		return getTarget( getSession().getSessionContext() );
	}

	public void setTarget(final SessionContext ctx, final Item value)
	{
		setProperty(ctx, TARGET,value);
	}

	public void setTarget(final Item value)
	{
		setTarget( getSession().getSessionContext(), value );
	}

	public String getAttribute(final SessionContext ctx)
	{
		// The attribute is stored as a String name, not as an attribute descriptor; nothing here
		// checks that it names a real attribute of the source or target.
		return (String)getProperty( ctx, ATTRIBUTE);
	}

	public String getAttribute()
	{
		return getAttribute( getSession().getSessionContext() );
	}

	public void setAttribute(final SessionContext ctx, final String value)
	{
		setProperty(ctx, ATTRIBUTE,value);
	}

	public void setAttribute(final String value)
	{
		setAttribute( getSession().getSessionContext(), value );
	}

	public Language getLanguage(final SessionContext ctx)
	{
		// The language is a separate property that the getters here do not apply to any other
		// read.
		return (Language)getProperty( ctx, LANGUAGE);
	}

	public Language getLanguage()
	{
		return getLanguage( getSession().getSessionContext() );
	}

	public void setLanguage(final SessionContext ctx, final Language value)
	{
		setProperty(ctx, LANGUAGE,value);
	}

	public void setLanguage(final Language value)
	{
		setLanguage( getSession().getSessionContext(), value );
	}

	public EnumerationValue getIndesignReplacementType(final SessionContext ctx)
	{
		// Typed only as EnumerationValue, so the getter does not check which enumeration the
		// stored value belongs to.
		return (EnumerationValue)getProperty( ctx, INDESIGNREPLACEMENTTYPE);
	}

	public EnumerationValue getIndesignReplacementType()
	{
		return getIndesignReplacementType( getSession().getSessionContext() );
	}

	public void setIndesignReplacementType(final SessionContext ctx, final EnumerationValue value)
	{
		// The setter accepts any enumeration value, or null, without checking its enumeration.
		setProperty(ctx, INDESIGNREPLACEMENTTYPE,value);
	}

	public void setIndesignReplacementType(final EnumerationValue value)
	{
		// Last of the context-free overloads, delegating like the rest.
		setIndesignReplacementType( getSession().getSessionContext(), value );
	}
}
