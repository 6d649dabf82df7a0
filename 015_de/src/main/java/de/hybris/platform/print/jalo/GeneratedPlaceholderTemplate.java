package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the abstract item base for placeholder templates. Scalar attributes are stored as item
 * properties, while the four relations go through the static handlers below.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedPlaceholderTemplate extends GenericItem
{
	/** Qualifier of the <code>PlaceholderTemplate.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>PlaceholderTemplate.displayNamePattern</code> attribute **/
	public static final String DISPLAYNAMEPATTERN = "displayNamePattern";
	/** Qualifier of the <code>PlaceholderTemplate.previewTemplate</code> attribute **/
	public static final String PREVIEWTEMPLATE = "previewTemplate";
	/** Qualifier of the <code>PlaceholderTemplate.alternativeMediaExpression</code> attribute **/
	public static final String ALTERNATIVEMEDIAEXPRESSION = "alternativeMediaExpression";
	/** Qualifier of the <code>PlaceholderTemplate.placeholders</code> attribute **/
	public static final String PLACEHOLDERS = "placeholders";
	/** Qualifier of the <code>PlaceholderTemplate.type</code> attribute **/
	public static final String TYPE = "type";
	/** Qualifier of the <code>PlaceholderTemplate.layoutTemplates</code> attribute **/
	public static final String LAYOUTTEMPLATES = "layoutTemplates";
	/** Qualifier of the <code>PlaceholderTemplate.cometConfig</code> attribute **/
	public static final String COMETCONFIG = "cometConfig";
	/**
	* {@link OneToManyHandler} for handling 1:n PLACEHOLDERS's relation attributes.
	* It accesses the attribute qualifier "placeholderTemplate" of the placeholder type.
	*/
	protected static final OneToManyHandler<Placeholder> PLACEHOLDERSHANDLER = new OneToManyHandler<Placeholder>(
	GeneratedPrintConstants.TC.PLACEHOLDER,
	false,
	"placeholderTemplate",
	null,
	false,
	true,
	0
	);
	/**
	* {@link BidirectionalOneToManyHandler} for handling 1:n TYPE's relation attributes in a bidirectional way.
	* It accesses the attribute qualifier {@link #TYPE}.
	*/
	protected static final BidirectionalOneToManyHandler<GeneratedPlaceholderTemplate> TYPEHANDLER = new BidirectionalOneToManyHandler<GeneratedPlaceholderTemplate>(
	GeneratedPrintConstants.TC.PLACEHOLDERTEMPLATE,
	false,
	"type",
	null,
	false,
	true,
	0
	);
	/**
	* {@link OneToManyHandler} for handling 1:n LAYOUTTEMPLATES's relation attributes.
	* It accesses the attribute qualifiers "placeholderTemplate" and "placeholderTemplatePOS" of the layout template type.
	*/
	protected static final OneToManyHandler<AbstractLayoutTemplate> LAYOUTTEMPLATESHANDLER = new OneToManyHandler<AbstractLayoutTemplate>(
	GeneratedPrintConstants.TC.ABSTRACTLAYOUTTEMPLATE,
	false,
	"placeholderTemplate",
	"placeholderTemplatePOS",
	true,
	true,
	2
	);
	/**
	* {@link BidirectionalOneToManyHandler} for handling 1:n COMETCONFIG's relation attributes in a bidirectional way.
	* It accesses the attribute qualifier {@link #COMETCONFIG}.
	*/
	protected static final BidirectionalOneToManyHandler<GeneratedPlaceholderTemplate> COMETCONFIGHANDLER = new BidirectionalOneToManyHandler<GeneratedPlaceholderTemplate>(
	GeneratedPrintConstants.TC.PLACEHOLDERTEMPLATE,
	false,
	"cometConfig",
	null,
	false,
	true,
	2
	);
	// This map holds the attributes that may be supplied when the item is created. Placeholders
	// and layoutTemplates are left out because their values live on the other side of each
	// relation.
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(CODE, AttributeMode.INITIAL);
		tmp.put(DISPLAYNAMEPATTERN, AttributeMode.INITIAL);
		tmp.put(PREVIEWTEMPLATE, AttributeMode.INITIAL);
		tmp.put(ALTERNATIVEMEDIAEXPRESSION, AttributeMode.INITIAL);
		tmp.put(TYPE, AttributeMode.INITIAL);
		tmp.put(COMETCONFIG, AttributeMode.INITIAL);
		// The map is wrapped as unmodifiable because getDefaultAttributeModes returns this one
		// shared instance for every item.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.alternativeMediaExpression</code> attribute.
	 * @return the alternativeMediaExpression
	 */
	public String getAlternativeMediaExpression(final SessionContext ctx)
	{
		// The cast to String assumes the stored property is a String; any other stored type throws
		// ClassCastException here.
		return (String)getProperty( ctx, ALTERNATIVEMEDIAEXPRESSION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.alternativeMediaExpression</code> attribute.
	 * @return the alternativeMediaExpression
	 */
	public String getAlternativeMediaExpression()
	{
		// Each overload without a context uses the current session's context and delegates to the
		// variant that takes one.
		return getAlternativeMediaExpression( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.alternativeMediaExpression</code> attribute. 
	 * @param value the alternativeMediaExpression
	 */
	public void setAlternativeMediaExpression(final SessionContext ctx, final String value)
	{
		setProperty(ctx, ALTERNATIVEMEDIAEXPRESSION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.alternativeMediaExpression</code> attribute. 
	 * @param value the alternativeMediaExpression
	 */
	public void setAlternativeMediaExpression(final String value)
	{
		setAlternativeMediaExpression( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.code</code> attribute.
	 * @return the code
	 */
	public String getCode(final SessionContext ctx)
	{
		return (String)getProperty( ctx, CODE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.code</code> attribute.
	 * @return the code
	 */
	public String getCode()
	{
		return getCode( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.code</code> attribute. 
	 * @param value the code
	 */
	public void setCode(final SessionContext ctx, final String value)
	{
		setProperty(ctx, CODE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.code</code> attribute. 
	 * @param value the code
	 */
	public void setCode(final String value)
	{
		setCode( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.cometConfig</code> attribute.
	 * @return the cometConfig
	 */
	public CometConfiguration getCometConfig(final SessionContext ctx)
	{
		// Reading goes through getProperty, even though writing goes through COMETCONFIGHANDLER.
		return (CometConfiguration)getProperty( ctx, COMETCONFIG);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.cometConfig</code> attribute.
	 * @return the cometConfig
	 */
	public CometConfiguration getCometConfig()
	{
		return getCometConfig( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.cometConfig</code> attribute. 
	 * @param value the cometConfig
	 */
	public void setCometConfig(final SessionContext ctx, final CometConfiguration value)
	{
		// This passes the configuration first and this template second, like setType, so both ends
		// of the relation stay in step.
		COMETCONFIGHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.cometConfig</code> attribute. 
	 * @param value the cometConfig
	 */
	public void setCometConfig(final CometConfiguration value)
	{
		setCometConfig( getSession().getSessionContext(), value );
	}
	
	// Both bidirectional handlers run before super.createItem so they can act on the attribute map
	// while the item is still being created. If super.createItem comes first, the item is built
	// from the map before either handler has seen it.
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// The type relation is prepared from allAttributes here because setType writes through
		// TYPEHANDLER rather than setProperty.
		TYPEHANDLER.newInstance(ctx, allAttributes);
		// Same as the type handler, for cometConfig; these two are the only handler-backed
		// attributes marked INITIAL.
		COMETCONFIGHANDLER.newInstance(ctx, allAttributes);
		
		return super.createItem( ctx, type, allAttributes );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.displayNamePattern</code> attribute.
	 * @return the displayNamePattern
	 */
	public String getDisplayNamePattern(final SessionContext ctx)
	{
		return (String)getProperty( ctx, DISPLAYNAMEPATTERN);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.displayNamePattern</code> attribute.
	 * @return the displayNamePattern
	 */
	public String getDisplayNamePattern()
	{
		return getDisplayNamePattern( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.displayNamePattern</code> attribute. 
	 * @param value the displayNamePattern
	 */
	public void setDisplayNamePattern(final SessionContext ctx, final String value)
	{
		setProperty(ctx, DISPLAYNAMEPATTERN,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.displayNamePattern</code> attribute. 
	 * @param value the displayNamePattern
	 */
	public void setDisplayNamePattern(final String value)
	{
		setDisplayNamePattern( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.layoutTemplates</code> attribute.
	 * @return the layoutTemplates
	 */
	public List<AbstractLayoutTemplate> getLayoutTemplates(final SessionContext ctx)
	{
		// The cast holds because LAYOUTTEMPLATESHANDLER is built with the "placeholderTemplatePOS"
		// position qualifier, which keeps the templates in order.
		return (List<AbstractLayoutTemplate>)LAYOUTTEMPLATESHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.layoutTemplates</code> attribute.
	 * @return the layoutTemplates
	 */
	public List<AbstractLayoutTemplate> getLayoutTemplates()
	{
		return getLayoutTemplates( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.layoutTemplates</code> attribute. 
	 * @param value the layoutTemplates
	 */
	public void setLayoutTemplates(final SessionContext ctx, final List<AbstractLayoutTemplate> value)
	{
		// The list order becomes the stored order through the position qualifier. For example, [a,
		// b] reads back as [a, b] on the next get.
		LAYOUTTEMPLATESHANDLER.setValues( ctx, this, value  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.layoutTemplates</code> attribute. 
	 * @param value the layoutTemplates
	 */
	public void setLayoutTemplates(final List<AbstractLayoutTemplate> value)
	{
		setLayoutTemplates( getSession().getSessionContext(), value );
	}
	
	
	// This is the single-item counterpart of setLayoutTemplates, for changing the list without
	// replacing it.
	public void addToLayoutTemplates(final SessionContext ctx, final AbstractLayoutTemplate value)
	{
		// This goes through the ordered handler, so the added template also takes a position in
		// the list.
		LAYOUTTEMPLATESHANDLER.addValue( ctx, this , value );
	}
	
	public void addToLayoutTemplates(final AbstractLayoutTemplate value)
	{
		addToLayoutTemplates( getSession().getSessionContext(), value );
	}
	
	public void removeFromLayoutTemplates(final SessionContext ctx, final AbstractLayoutTemplate value)
	{
		// The template is detached through the handler, which owns the "placeholderTemplate"
		// reference on the layout template side.
		LAYOUTTEMPLATESHANDLER.removeValue( ctx, this, value  );
	}
	
	public void removeFromLayoutTemplates(final AbstractLayoutTemplate value)
	{
		removeFromLayoutTemplates( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.placeholders</code> attribute.
	 * @return the placeholders
	 */
	public Collection<Placeholder> getPlaceholders(final SessionContext ctx)
	{
		// There is no position qualifier for placeholders, so callers should not rely on any order
		// in this collection.
		return PLACEHOLDERSHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.placeholders</code> attribute.
	 * @return the placeholders
	 */
	public Collection<Placeholder> getPlaceholders()
	{
		return getPlaceholders( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.placeholders</code> attribute. 
	 * @param value the placeholders
	 */
	public void setPlaceholders(final SessionContext ctx, final Collection<Placeholder> value)
	{
		// The placeholders are written through the "placeholderTemplate" attribute of each
		// placeholder, not through a property of this item.
		PLACEHOLDERSHANDLER.setValues( ctx, this, value  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.placeholders</code> attribute. 
	 * @param value the placeholders
	 */
	public void setPlaceholders(final Collection<Placeholder> value)
	{
		setPlaceholders( getSession().getSessionContext(), value );
	}
	
	
	// This adds one placeholder without replacing the rest of the collection.
	public void addToPlaceholders(final SessionContext ctx, final Placeholder value)
	{
		PLACEHOLDERSHANDLER.addValue( ctx, this , value );
	}
	
	public void addToPlaceholders(final Placeholder value)
	{
		addToPlaceholders( getSession().getSessionContext(), value );
	}
	
	public void removeFromPlaceholders(final SessionContext ctx, final Placeholder value)
	{
		PLACEHOLDERSHANDLER.removeValue( ctx, this, value  );
	}
	
	public void removeFromPlaceholders(final Placeholder value)
	{
		removeFromPlaceholders( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.previewTemplate</code> attribute.
	 * @return the previewTemplate
	 */
	public String getPreviewTemplate(final SessionContext ctx)
	{
		return (String)getProperty( ctx, PREVIEWTEMPLATE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.previewTemplate</code> attribute.
	 * @return the previewTemplate
	 */
	public String getPreviewTemplate()
	{
		return getPreviewTemplate( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.previewTemplate</code> attribute. 
	 * @param value the previewTemplate
	 */
	public void setPreviewTemplate(final SessionContext ctx, final String value)
	{
		setProperty(ctx, PREVIEWTEMPLATE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.previewTemplate</code> attribute. 
	 * @param value the previewTemplate
	 */
	public void setPreviewTemplate(final String value)
	{
		setPreviewTemplate( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.type</code> attribute.
	 * @return the type
	 */
	public ComposedType getType(final SessionContext ctx)
	{
		// Like cometConfig, the type is read as a plain property but set only through TYPEHANDLER.
		return (ComposedType)getProperty( ctx, TYPE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PlaceholderTemplate.type</code> attribute.
	 * @return the type
	 */
	public ComposedType getType()
	{
		return getType( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.type</code> attribute. 
	 * @param value the type
	 */
	public void setType(final SessionContext ctx, final ComposedType value)
	{
		// The value comes before this in the call because the template is the many side of the
		// type relation. The handler keeps both ends in step, so a plain setProperty here would
		// update only one side.
		TYPEHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PlaceholderTemplate.type</code> attribute. 
	 * @param value the type
	 */
	public void setType(final ComposedType value)
	{
		setType( getSession().getSessionContext(), value );
	}
	
}
