/*
 * Exposes a condition item's attributes: bean id, evaluation scope, owning rule with its rulePOS
 * value, and the collection of results. Plain values are read and written through getProperty and
 * setProperty. The rule reference and the results collection go through two static relation
 * handlers shared by every instance. Each accessor has one overload taking a SessionContext and
 * one that passes the current session's context, and on creation the rule handler receives the
 * attribute map before the superclass creates the item.
 */
package de.hybris.platform.btg.jalo;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.BidirectionalOneToManyHandler;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GeneratedBTGCondition extends BTGItem
{
	/** Qualifier of the <code>BTGCondition.rule</code> attribute **/
	public static final String RULE = "rule";
	/** Qualifier of the <code>BTGCondition.rulePOS</code> attribute **/
	public static final String RULEPOS = "rulePOS";
	/** Qualifier of the <code>BTGCondition.evaluationScope</code> attribute **/
	public static final String EVALUATIONSCOPE = "evaluationScope";
	/** Qualifier of the <code>BTGCondition.beanId</code> attribute **/
	public static final String BEANID = "beanId";
	/** Qualifier of the <code>BTGCondition.results</code> attribute **/
	public static final String RESULTS = "results";
	/**
	 * Rule-side handler, built with the BTGCondition type code and the rule and rulePOS
	 * qualifiers. setRule and createItem go through it, while getRule reads the property directly.
	 */
	protected static final BidirectionalOneToManyHandler<GeneratedBTGCondition> RULEHANDLER = new BidirectionalOneToManyHandler<GeneratedBTGCondition>(
			GeneratedBtgConstants.TC.BTGCONDITION,
			false,
			"rule",
			"rulePOS",
			true,
			true,
			0
	);
	/**
	 * Finds results through the condition qualifier on BTGConditionResult items. The result
	 * class's CONDITIONHANDLER writes that same qualifier, so getResults here and setCondition on
	 * a result work on one link from both ends.
	 */
	protected static final OneToManyHandler<BTGConditionResult> RESULTSHANDLER = new OneToManyHandler<BTGConditionResult>(
			GeneratedBtgConstants.TC.BTGCONDITIONRESULT,
			true,
			"condition",
			null,
			false,
			true,
			0
	);
	/**
	 * One map shared by every instance and returned by getDefaultAttributeModes; results is not
	 * listed in it.
	 */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Copying the parent's map first keeps its entries, and the four puts then add this type's
		// qualifiers as INITIAL. The map is wrapped unmodifiable so that no caller can change the
		// shared instance.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(BTGItem.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(RULE, AttributeMode.INITIAL);
		tmp.put(RULEPOS, AttributeMode.INITIAL);
		tmp.put(EVALUATIONSCOPE, AttributeMode.INITIAL);
		tmp.put(BEANID, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	public String getBeanId(final SessionContext ctx)
	{
		// The cast expects a String, so any other stored type throws ClassCastException; a null
		// property passes the cast and stays null.
		return (String)getProperty( ctx, BEANID);
	}
	public String getBeanId()
	{
		// Uses the current session's context; every overload without a context in this class
		// follows the same pattern.
		return getBeanId( getSession().getSessionContext() );
	}
	public void setBeanId(final SessionContext ctx, final String value)
	{
		setProperty(ctx, BEANID,value);
	}
	public void setBeanId(final String value)
	{
		setBeanId( getSession().getSessionContext(), value );
	}
	@Override
	protected Item createItem( final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes ) throws JaloBusinessException
	{
		// Runs before super.createItem, so the rule handler acts on allAttributes before the
		// superclass builds the item from them.
		RULEHANDLER.newInstance( ctx, allAttributes );
		return super.createItem( ctx, type, allAttributes );
	}
	public EnumerationValue getEvaluationScope(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, EVALUATIONSCOPE);
	}
	public EnumerationValue getEvaluationScope()
	{
		return getEvaluationScope( getSession().getSessionContext() );
	}
	public void setEvaluationScope(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, EVALUATIONSCOPE,value);
	}
	public void setEvaluationScope(final EnumerationValue value)
	{
		setEvaluationScope( getSession().getSessionContext(), value );
	}
	public Collection<BTGConditionResult> getResults(final SessionContext ctx)
	{
		// The collection comes from the handler, which gathers BTGConditionResult items through
		// their condition qualifier, not from a property of this item.
		return RESULTSHANDLER.getValues( ctx, this );
	}
	public Collection<BTGConditionResult> getResults()
	{
		return getResults( getSession().getSessionContext() );
	}
	public void setResults(final SessionContext ctx, final Collection<BTGConditionResult> value)
	{
		RESULTSHANDLER.setValues( ctx, this, value );
	}
	public void setResults(final Collection<BTGConditionResult> value)
	{
		setResults( getSession().getSessionContext(), value );
	}
	public void addToResults(final SessionContext ctx, final BTGConditionResult value)
	{
		RESULTSHANDLER.addValue( ctx, this , value );
	}
	public void addToResults(final BTGConditionResult value)
	{
		addToResults( getSession().getSessionContext(), value );
	}
	public void removeFromResults(final SessionContext ctx, final BTGConditionResult value)
	{
		RESULTSHANDLER.removeValue( ctx, this , value );
	}
	public void removeFromResults(final BTGConditionResult value)
	{
		removeFromResults( getSession().getSessionContext(), value );
	}
	public BTGRule getRule(final SessionContext ctx)
	{
		return (BTGRule)getProperty( ctx, RULE);
	}
	public BTGRule getRule()
	{
		return getRule( getSession().getSessionContext() );
	}
	public void setRule(final SessionContext ctx, final BTGRule value)
	{
		// The rule is passed as the owner and this condition as the element, so the change goes
		// through the handler rather than through setProperty as setBeanId does.
		RULEHANDLER.addValue( ctx, value, this  );
	}
	public void setRule(final BTGRule value)
	{
		setRule( getSession().getSessionContext(), value );
	}
	/**
	 * Package-private, like every rulePOS accessor, so only classes in this package can read or
	 * set the value.
	 */
	Integer getRulePOS(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, RULEPOS);
	}
	Integer getRulePOS()
	{
		return getRulePOS( getSession().getSessionContext() );
	}
	int getRulePOSAsPrimitive(final SessionContext ctx)
	{
		Integer value = getRulePOS( ctx );
		// An unset rulePOS reads as 0 and cannot be told apart from an explicit 0: null gives 0,
		// while Integer 3 gives 3.
		return value != null ? value.intValue() : 0;
	}
	int getRulePOSAsPrimitive()
	{
		return getRulePOSAsPrimitive( getSession().getSessionContext() );
	}
	void setRulePOS(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, RULEPOS,value);
	}
	void setRulePOS(final Integer value)
	{
		setRulePOS( getSession().getSessionContext(), value );
	}
	void setRulePOS(final SessionContext ctx, final int value)
	{
		// Boxes the primitive with Integer.valueOf and delegates to the Integer setter, so both
		// forms end in one setProperty call.
		setRulePOS( ctx, Integer.valueOf(value) );
	}
	void setRulePOS(final int value)
	{
		setRulePOS( getSession().getSessionContext(), value );
	}
}
