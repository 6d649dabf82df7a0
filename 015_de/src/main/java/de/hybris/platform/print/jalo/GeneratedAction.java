/*
 * Holds typed accessors for the attributes of an action: id, name, sequenceNr, actionType,
 * domainId, classId and cometConfig. Each attribute has getters and setters with and without a
 * SessionContext, and the ones without use the context of the item's session. The integer
 * attributes are stored as Integer. id, actionType, domainId and classId also have AsPrimitive
 * getters that turn null into 0. Every integer setter has an int overload that boxes and
 * delegates. The cometConfig write goes through COMETCONFIGHANDLER instead of setProperty.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;


/**
 * Generated base of {@link Action}: the accessors of the attributes of the type Action.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedAction extends GenericItem
{
	/** Qualifier of the <code>Action.id</code> attribute **/
	public static final String ID = "id";
	/** Qualifier of the <code>Action.name</code> attribute **/
	public static final String NAME = "name";
	/** Qualifier of the <code>Action.sequenceNr</code> attribute **/
	public static final String SEQUENCENR = "sequenceNr";
	/** Qualifier of the <code>Action.actionType</code> attribute **/
	public static final String ACTIONTYPE = "actionType";
	/** Qualifier of the <code>Action.domainId</code> attribute **/
	public static final String DOMAINID = "domainId";
	/** Qualifier of the <code>Action.classId</code> attribute **/
	public static final String CLASSID = "classId";
	/** Qualifier of the <code>Action.cometConfig</code> attribute **/
	public static final String COMETCONFIG = "cometConfig";
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n COMETCONFIG's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedAction> COMETCONFIGHANDLER = new BidirectionalOneToManyHandler<GeneratedAction>(
			GeneratedPrintConstants.TC.ACTION, false, "cometConfig", null, false, true,
			2);

	// Returns the stored Integer, which is null when no id was set.
	public Integer getId(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, ID);
	}

	public Integer getId()
	{
		return getId( getSession().getSessionContext() );
	}

	// A null id becomes 0, so an action without an id cannot be told apart from one with id 0.
	// CometConfiguration.getActionById(0) matches either kind.
	public int getIdAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getId( ctx );
		return value != null ? value.intValue() : 0;
	}

	public int getIdAsPrimitive()
	{
		return getIdAsPrimitive( getSession().getSessionContext() );
	}

	public void setId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, ID,value);
	}

	public void setId(final Integer value)
	{
		setId( getSession().getSessionContext(), value );
	}

	// Boxes the int and delegates to the Integer setter, so both setter forms store the same
	// value.
	public void setId(final SessionContext ctx, final int value)
	{
		setId( ctx,Integer.valueOf( value ) );
	}

	public void setId(final int value)
	{
		setId( getSession().getSessionContext(), value );
	}

	public String getName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, NAME);
	}

	public String getName()
	{
		return getName( getSession().getSessionContext() );
	}

	public void setName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, NAME,value);
	}

	public void setName(final String value)
	{
		setName( getSession().getSessionContext(), value );
	}

	// sequenceNr has no AsPrimitive getter, so callers must handle null themselves.
	public Integer getSequenceNr(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, SEQUENCENR);
	}

	public Integer getSequenceNr()
	{
		return getSequenceNr( getSession().getSessionContext() );
	}

	public void setSequenceNr(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, SEQUENCENR,value);
	}

	public void setSequenceNr(final Integer value)
	{
		setSequenceNr( getSession().getSessionContext(), value );
	}

	// The int form boxes with Integer.valueOf and writes the same property as the Integer form.
	public void setSequenceNr(final SessionContext ctx, final int value)
	{
		setSequenceNr( ctx,Integer.valueOf( value ) );
	}

	public void setSequenceNr(final int value)
	{
		setSequenceNr( getSession().getSessionContext(), value );
	}

	// actionType is stored as an Integer code rather than an enumeration value.
	public Integer getActionType(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, ACTIONTYPE);
	}

	public Integer getActionType()
	{
		return getActionType( getSession().getSessionContext() );
	}

	// Same null-to-0 rule as the id: an unset actionType reads as 0.
	public int getActionTypeAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getActionType( ctx );
		return value != null ? value.intValue() : 0;
	}

	public int getActionTypeAsPrimitive()
	{
		return getActionTypeAsPrimitive( getSession().getSessionContext() );
	}

	public void setActionType(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, ACTIONTYPE,value);
	}

	public void setActionType(final Integer value)
	{
		setActionType( getSession().getSessionContext(), value );
	}

	public void setActionType(final SessionContext ctx, final int value)
	{
		setActionType( ctx,Integer.valueOf( value ) );
	}

	public void setActionType(final int value)
	{
		setActionType( getSession().getSessionContext(), value );
	}

	// Returns null when no domain id is stored.
	public Integer getDomainId(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, DOMAINID);
	}

	public Integer getDomainId()
	{
		return getDomainId( getSession().getSessionContext() );
	}

	// An unset domainId reads as 0. For example, stored null gives 0 and stored 12 gives 12.
	public int getDomainIdAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getDomainId( ctx );
		return value != null ? value.intValue() : 0;
	}

	public int getDomainIdAsPrimitive()
	{
		return getDomainIdAsPrimitive( getSession().getSessionContext() );
	}

	public void setDomainId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, DOMAINID,value);
	}

	public void setDomainId(final Integer value)
	{
		setDomainId( getSession().getSessionContext(), value );
	}

	public void setDomainId(final SessionContext ctx, final int value)
	{
		setDomainId( ctx,Integer.valueOf( value ) );
	}

	public void setDomainId(final int value)
	{
		setDomainId( getSession().getSessionContext(), value );
	}

	// Returns null when no class id is stored.
	public Integer getClassId(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, CLASSID);
	}

	public Integer getClassId()
	{
		return getClassId( getSession().getSessionContext() );
	}

	// An unset classId also reads as 0, the same as an explicit 0.
	public int getClassIdAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getClassId( ctx );
		return value != null ? value.intValue() : 0;
	}

	public int getClassIdAsPrimitive()
	{
		return getClassIdAsPrimitive( getSession().getSessionContext() );
	}

	public void setClassId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, CLASSID,value);
	}

	public void setClassId(final Integer value)
	{
		setClassId( getSession().getSessionContext(), value );
	}

	public void setClassId(final SessionContext ctx, final int value)
	{
		setClassId( ctx,Integer.valueOf( value ) );
	}

	public void setClassId(final int value)
	{
		setClassId( getSession().getSessionContext(), value );
	}

	// Reads the owning configuration as a plain property cast to CometConfiguration; it is null
	// for an action with none.
	public CometConfiguration getCometConfig(final SessionContext ctx)
	{
		return (CometConfiguration)getProperty( ctx, COMETCONFIG);
	}

	public CometConfiguration getCometConfig()
	{
		return getCometConfig( getSession().getSessionContext() );
	}

	// Writes go through the relation handler rather than setProperty, so the configuration side of
	// the relation is handled together with this action.
	public void setCometConfig(final SessionContext ctx, final CometConfiguration value)
	{
		COMETCONFIGHANDLER.addValue( ctx, value, this );
	}

	// Uses the session's current context for the relation write.
	public void setCometConfig(final CometConfiguration value)
	{
		setCometConfig( getSession().getSessionContext(), value );
	}
}
