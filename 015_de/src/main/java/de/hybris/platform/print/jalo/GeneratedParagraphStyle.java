/*
 * Holds a paragraph style's link to a StyleContainer and its position, on top of Style's
 * attributes. Item creation and container writes go through one shared bidirectional one-to-many
 * handler keyed on styleContainer and styleContainerPOS. The position is read and written directly
 * as a property. Every overload without a context uses the current session's context.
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

/**
 * Generated class for type {@link de.hybris.platform.print.jalo.ParagraphStyle ParagraphStyle}.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedParagraphStyle extends Style
{
	/** Qualifier of the <code>ParagraphStyle.styleContainerPOS</code> attribute **/
	public static final String STYLECONTAINERPOS = "styleContainerPOS";
	/** Qualifier of the <code>ParagraphStyle.styleContainer</code> attribute **/
	public static final String STYLECONTAINER = "styleContainer";
	// Shared by all instances, it names styleContainer as the link attribute and styleContainerPOS
	// as its position attribute for the ParagraphStyle type code.
	@SuppressWarnings({"unused","cast"})
	protected static final BidirectionalOneToManyHandler<GeneratedParagraphStyle> STYLECONTAINERHANDLER = new BidirectionalOneToManyHandler<GeneratedParagraphStyle>(
	GeneratedPrintConstants.TC.PARAGRAPHSTYLE,
	false,
	"styleContainer",
	"styleContainerPOS",
	true,
	true,
	2
	);
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Starts from Style's map so inherited attributes keep their modes, then adds the two new
		// qualifiers.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Style.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(STYLECONTAINERPOS, AttributeMode.INITIAL);
		tmp.put(STYLECONTAINER, AttributeMode.INITIAL);
		// Read-only because this one map is returned to every caller of getDefaultAttributeModes.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	@SuppressWarnings({"unchecked","cast"})
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// BEGIN GENERATED CODE
		STYLECONTAINERHANDLER.newInstance(ctx, allAttributes);
		// The handler's newInstance has already run on allAttributes, so it acts before the parent
		// creates the item.
		return super.createItem( ctx, type, allAttributes );
		// END GENERATED CODE
	}
	
	@SuppressWarnings({"unchecked","cast"})
	public StyleContainer getStyleContainer(final SessionContext ctx)
	{
		return (StyleContainer)getProperty( ctx, STYLECONTAINER);
	}
	
	@SuppressWarnings({"unchecked","cast"})
	public StyleContainer getStyleContainer()
	{
		return getStyleContainer( getSession().getSessionContext() );
	}
	
	public void setStyleContainer(final SessionContext ctx, final StyleContainer value)
	{
		// Goes through the handler rather than setProperty, so the link is written by the relation
		// logic.
		STYLECONTAINERHANDLER.addValue( ctx, value, this  );
	}
	
	public void setStyleContainer(final StyleContainer value)
	{
		setStyleContainer( getSession().getSessionContext(), value );
	}
	
	Integer getStyleContainerPOS(final SessionContext ctx)
	{
		// Package-private, so only this package can read or change the position directly.
		return (Integer)getProperty( ctx, STYLECONTAINERPOS);
	}
	
	Integer getStyleContainerPOS()
	{
		return getStyleContainerPOS( getSession().getSessionContext() );
	}
	
	int getStyleContainerPOSAsPrimitive(final SessionContext ctx)
	{
		Integer value = getStyleContainerPOS( ctx );
		// An unset position reads as 0, so null and an explicit 0 look the same here.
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
		// Boxes the primitive and reuses the Integer setter, so both paths end in setProperty.
		setStyleContainerPOS( ctx, Integer.valueOf(value) );
	}
	
	void setStyleContainerPOS(final int value)
	{
		setStyleContainerPOS( getSession().getSessionContext(), value );
	}
	
}
