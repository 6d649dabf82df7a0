/*
 * Exposes a condition result's two references, its user and its condition; each is written through
 * its own bidirectional handler and read with getProperty. Both handlers use the
 * BTGConditionResult type code and are static state shared by every instance. createItem hands the
 * attribute map first to the user handler, then to the condition handler, before the superclass
 * creates the item. Overloads without a SessionContext use the current session's context.
 */
package de.hybris.platform.btg.jalo;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.util.BidirectionalOneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GeneratedBTGConditionResult extends BTGAbstractResult
{
	/** Qualifier of the <code>BTGConditionResult.user</code> attribute **/
	public static final String USER = "user";
	/** Qualifier of the <code>BTGConditionResult.condition</code> attribute **/
	public static final String CONDITION = "condition";
	/**
	 * Keyed on the user qualifier with no position qualifier, unlike the condition class's rule
	 * handler, which is given rulePOS.
	 */
	protected static final BidirectionalOneToManyHandler<GeneratedBTGConditionResult> USERHANDLER = new BidirectionalOneToManyHandler<GeneratedBTGConditionResult>(
			GeneratedBtgConstants.TC.BTGCONDITIONRESULT,
			false,
			"user",
			null,
			false,
			true,
			0
	);
	protected static final BidirectionalOneToManyHandler<GeneratedBTGConditionResult> CONDITIONHANDLER = new BidirectionalOneToManyHandler<GeneratedBTGConditionResult>(
			GeneratedBtgConstants.TC.BTGCONDITIONRESULT,
			false,
			"condition",
			null,
			false,
			true,
			0
	);
	/**
	 * Starts from BTGAbstractResult's defaults and marks user and condition as INITIAL; it is
	 * wrapped unmodifiable because the one static map is shared.
	 */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(BTGAbstractResult.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(USER, AttributeMode.INITIAL);
		tmp.put(CONDITION, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	public BTGCondition getCondition(final SessionContext ctx)
	{
		return (BTGCondition)getProperty( ctx, CONDITION);
	}
	public BTGCondition getCondition()
	{
		return getCondition( getSession().getSessionContext() );
	}
	public void setCondition(final SessionContext ctx, final BTGCondition value)
	{
		// The condition is the owner and this result the element; this writes the same condition
		// qualifier that the condition class's RESULTSHANDLER reads for getResults.
		CONDITIONHANDLER.addValue( ctx, value, this  );
	}
	public void setCondition(final BTGCondition value)
	{
		setCondition( getSession().getSessionContext(), value );
	}
	@Override
	protected Item createItem( final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes ) throws JaloBusinessException
	{
		// The user handler runs first and then the condition handler, both before
		// super.createItem, so each sees allAttributes before the item exists.
		USERHANDLER.newInstance( ctx, allAttributes );
		CONDITIONHANDLER.newInstance( ctx, allAttributes );
		return super.createItem( ctx, type, allAttributes );
	}
	public User getUser(final SessionContext ctx)
	{
		return (User)getProperty( ctx, USER);
	}
	public User getUser()
	{
		return getUser( getSession().getSessionContext() );
	}
	public void setUser(final SessionContext ctx, final User value)
	{
		// The user is the owner and this result the element, so the user link is written through
		// the handler, while getUser reads the property.
		USERHANDLER.addValue( ctx, value, this  );
	}
	public void setUser(final User value)
	{
		setUser( getSession().getSessionContext(), value );
	}
}
