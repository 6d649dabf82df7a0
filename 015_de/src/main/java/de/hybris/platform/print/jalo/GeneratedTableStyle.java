/*
 * Ties a table style to the style container that owns it. The owner and the style's place in that
 * container's list are stored on the style as the styleContainer and styleContainerPOS attributes.
 * Reads go straight to these properties. Setting the container and creating a style both go
 * through a bidirectional handler bound to the same attribute names as the container's table style
 * handler. The position accessors are package-private, so only classes in this package can read or
 * change a style's place in the list.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused","cast"})
public abstract class GeneratedTableStyle extends Style
{
	/** Qualifier of the <code>TableStyle.styleContainerPOS</code> attribute **/
	public static final String STYLECONTAINERPOS = "styleContainerPOS";
	/** Qualifier of the <code>TableStyle.styleContainer</code> attribute **/
	public static final String STYLECONTAINER = "styleContainer";
	// Uses the same type and attribute names as TABLESTYLESHANDLER in the container class, so both
	// ends of the link work on the same two attributes.
	protected static final BidirectionalOneToManyHandler<GeneratedTableStyle> STYLECONTAINERHANDLER = new BidirectionalOneToManyHandler<GeneratedTableStyle>(
	GeneratedPrintConstants.TC.TABLESTYLE,
	false,
	"styleContainer",
	"styleContainerPOS",
	true,
	true,
	2);
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Style.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(STYLECONTAINERPOS, AttributeMode.INITIAL);
		tmp.put(STYLECONTAINER, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// storing 'styleContainer' through 'tableStyles'
		STYLECONTAINERHANDLER.newInstance(ctx, allAttributes);
		// The handler sees the attribute map before the item exists, and creation then continues
		// with that same map.
		return super.createItem( ctx, type, allAttributes );
	}
	
	public StyleContainer getStyleContainer(final SessionContext ctx)
	{
		return (StyleContainer)getProperty( ctx, STYLECONTAINER);
	}
	
	public StyleContainer getStyleContainer()
	{
		return getStyleContainer( getSession().getSessionContext() );
	}
	
	// Links through the handler, passing the container first and this style second, instead of
	// setting the styleContainer property directly.
	public void setStyleContainer(final SessionContext ctx, final StyleContainer value)
	{
		STYLECONTAINERHANDLER.addValue( ctx, value, this  );
	}
	
	public void setStyleContainer(final StyleContainer value)
	{
		setStyleContainer( getSession().getSessionContext(), value );
	}
	
	Integer getStyleContainerPOS(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, STYLECONTAINERPOS);
	}
	
	Integer getStyleContainerPOS()
	{
		return getStyleContainerPOS( getSession().getSessionContext() );
	}
	
	
	int getStyleContainerPOSAsPrimitive(final SessionContext ctx)
	{
		Integer value = getStyleContainerPOS( ctx );
		// A missing position reads as 0, the same as the first slot; for example, a style with no
		// stored position returns 0.
		return value != null ? value.intValue() : 0;
	}
	
	
	int getStyleContainerPOSAsPrimitive()
	{
		return getStyleContainerPOSAsPrimitive( getSession().getSessionContext() );
	}
	
	
	void setStyleContainerPOS(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, STYLECONTAINERPOS,value);
	}
	
	void setStyleContainerPOS(final Integer value)
	{
		setStyleContainerPOS( getSession().getSessionContext(), value );
	}
	
	void setStyleContainerPOS(final SessionContext ctx, final int value)
	{
		// Boxes the int and stores it through the Integer form, so both forms write the same
		// property.
		setStyleContainerPOS( ctx, Integer.valueOf(value) );
	}
	
	void setStyleContainerPOS(final int value)
	{
		setStyleContainerPOS( getSession().getSessionContext(), value );
	}
	
}
