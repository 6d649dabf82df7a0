package de.hybris.platform.btg.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


/**
 * The jalo item of the type BTGAbstractResult, the stored outcome of evaluating a segment, rule or condition for a user.
 */
public abstract class BTGAbstractResult extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/** Qualifier of the <code>BTGAbstractResult.fulfilled</code> attribute **/
	public static final String FULFILLED = "fulfilled";
	/** Qualifier of the <code>BTGAbstractResult.forced</code> attribute **/
	public static final String FORCED = "forced";
	/** Qualifier of the <code>BTGAbstractResult.invalidated</code> attribute **/
	public static final String INVALIDATED = "invalidated";
	/** Qualifier of the <code>BTGAbstractResult.resultScope</code> attribute **/
	public static final String RESULTSCOPE = "resultScope";
	/** Qualifier of the <code>BTGAbstractResult.sessionId</code> attribute **/
	public static final String SESSIONID = "sessionId";
	/** Qualifier of the <code>BTGAbstractResult.sequence</code> attribute **/
	public static final String SEQUENCE = "sequence";
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>();
		tmp.put(FULFILLED, Item.AttributeMode.INITIAL);
		tmp.put(FORCED, Item.AttributeMode.INITIAL);
		tmp.put(INVALIDATED, Item.AttributeMode.INITIAL);
		tmp.put(RESULTSCOPE, Item.AttributeMode.INITIAL);
		tmp.put(SESSIONID, Item.AttributeMode.INITIAL);
		tmp.put(SEQUENCE, Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}

	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
}
