/*
 * Typed access layer for a cell style item. Its default paragraph style is a plain stored
 * property. The link to a style container and the container position go through one shared static
 * one-to-many handler, which is given the qualifiers styleContainer and styleContainerPOS. Each
 * no-context overload fetches the current session context and forwards to its context-taking
 * overload.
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

@SuppressWarnings({ "unused", "cast" })
public abstract class GeneratedCellStyle extends Style
{
	/** Qualifier of the <code>CellStyle.defaultParagraphStyle</code> attribute **/
	public static final String DEFAULTPARAGRAPHSTYLE = "defaultParagraphStyle";
	/** Qualifier of the <code>CellStyle.styleContainerPOS</code> attribute **/
	public static final String STYLECONTAINERPOS = "styleContainerPOS";
	/** Qualifier of the <code>CellStyle.styleContainer</code> attribute **/
	public static final String STYLECONTAINER = "styleContainer";
	/** BidirectionalOneToManyHandler for handling 1:n STYLECONTAINER's relation attributes from 'one' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedCellStyle> STYLECONTAINERHANDLER = new BidirectionalOneToManyHandler<GeneratedCellStyle>(
	GeneratedPrintConstants.TC.CELLSTYLE,
	false,
	"styleContainer",
	"styleContainerPOS",
	true,
	true,
	2
	);
	// Copies Style's map, adds the paragraph style, container position and container as INITIAL,
	// then wraps the result read-only.
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Style.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(DEFAULTPARAGRAPHSTYLE, AttributeMode.INITIAL);
		tmp.put(STYLECONTAINERPOS, AttributeMode.INITIAL);
		tmp.put(STYLECONTAINER, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	// Hands the attribute map to the container handler before the superclass creates the item, so
	// whatever the handler does with the container attributes happens first; moving the call after
	// super.createItem would change that order.
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException 
	{
		// STYLECONTAINER's attribute(s) handling
		STYLECONTAINERHANDLER.newInstance(ctx, allAttributes);
		return super.createItem( ctx, type, allAttributes );
	}
	
	
	public ParagraphStyle getDefaultParagraphStyle(final SessionContext ctx)
	{
		return (ParagraphStyle)getProperty( ctx, DEFAULTPARAGRAPHSTYLE);
	}
	
	public ParagraphStyle getDefaultParagraphStyle()
	{
		return getDefaultParagraphStyle( getSession().getSessionContext() );
	}
	
	
	public void setDefaultParagraphStyle(final SessionContext ctx, final ParagraphStyle value)
	{
		setProperty(ctx, DEFAULTPARAGRAPHSTYLE,value);
	}
	
	public void setDefaultParagraphStyle(final ParagraphStyle value)
	{
		setDefaultParagraphStyle( getSession().getSessionContext(), value );
	}
	
	
	// Reads the container directly as a property, while the setter below goes through the handler;
	// both use the styleContainer qualifier.
	public StyleContainer getStyleContainer(final SessionContext ctx)
	{
		return (StyleContainer)getProperty( ctx, STYLECONTAINER);
	}
	
	public StyleContainer getStyleContainer()
	{
		return getStyleContainer( getSession().getSessionContext() );
	}
	
	
	// Unlike the other setters, this does not call setProperty itself. It passes the container and
	// this item to the handler's addValue, and that handler was configured with the container and
	// position qualifiers.
	public void setStyleContainer(final SessionContext ctx, final StyleContainer value)
	{
		STYLECONTAINERHANDLER.addValue( ctx, value, this  );
	}
	
	public void setStyleContainer(final StyleContainer value)
	{
		setStyleContainer( getSession().getSessionContext(), value );
	}
	
	
	// Package-private, so only code in this package can read or write the position directly.
	Integer getStyleContainerPOS(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, STYLECONTAINERPOS);
	}
	
	Integer getStyleContainerPOS()
	{
		return getStyleContainerPOS( getSession().getSessionContext() );
	}
	
	
	// Example: an unset position returns 0, the same as an item stored at position 0.
	int getStyleContainerPOSAsPrimitive(final SessionContext ctx)
	{
		Integer value = getStyleContainerPOS( ctx );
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
		setStyleContainerPOS( ctx, Integer.valueOf(value) );
	}
	
	void setStyleContainerPOS(final int value)
	{
		setStyleContainerPOS( getSession().getSessionContext(), value );
	}
	
}
