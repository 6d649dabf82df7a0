package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.print.jalo.Placeholder Placeholder}.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedPlaceholder extends GenericItem
{
	/** Qualifier of the <code>Placeholder.qualifier</code> attribute **/
	public static final String QUALIFIER = "qualifier";
	/** Qualifier of the <code>Placeholder.description</code> attribute **/
	public static final String DESCRIPTION = "description";
	/** Qualifier of the <code>Placeholder.placeholderType</code> attribute **/
	public static final String PLACEHOLDERTYPE = "placeholderType";
	/** Qualifier of the <code>Placeholder.convert</code> attribute **/
	public static final String CONVERT = "convert";
	/** Qualifier of the <code>Placeholder.writable</code> attribute **/
	public static final String WRITABLE = "writable";
	/** Qualifier of the <code>Placeholder.syncable</code> attribute **/
	public static final String SYNCABLE = "syncable";
	/** Qualifier of the <code>Placeholder.language</code> attribute **/
	public static final String LANGUAGE = "language";
	/** Qualifier of the <code>Placeholder.placeholderID</code> attribute **/
	public static final String PLACEHOLDERID = "placeholderID";
	/** Qualifier of the <code>Placeholder.loadActionID</code> attribute **/
	public static final String LOADACTIONID = "loadActionID";
	/** Qualifier of the <code>Placeholder.syncActionID</code> attribute **/
	public static final String SYNCACTIONID = "syncActionID";
	/** Qualifier of the <code>Placeholder.storeActionID</code> attribute **/
	public static final String STOREACTIONID = "storeActionID";
	/** Qualifier of the <code>Placeholder.domainId</code> attribute **/
	public static final String DOMAINID = "domainId";
	/** Qualifier of the <code>Placeholder.domain</code> attribute **/
	public static final String DOMAIN = "domain";
	/** Qualifier of the <code>Placeholder.postProcessingExpression</code> attribute **/
	public static final String POSTPROCESSINGEXPRESSION = "postProcessingExpression";
	/** Qualifier of the <code>Placeholder.preProcessingExpression</code> attribute **/
	public static final String PREPROCESSINGEXPRESSION = "preProcessingExpression";
	/** Qualifier of the <code>Placeholder.classId</code> attribute **/
	public static final String CLASSID = "classId";
	/** Qualifier of the <code>Placeholder.valueType</code> attribute **/
	public static final String VALUETYPE = "valueType";
	/** Qualifier of the <code>Placeholder.placeholderTemplate</code> attribute **/
	public static final String PLACEHOLDERTEMPLATE = "placeholderTemplate";
	/** Qualifier of the <code>Placeholder.cometConfig</code> attribute **/
	public static final String COMETCONFIG = "cometConfig";
	// Handler for the placeholderTemplate relation. Its qualifier must stay equal to
	// PLACEHOLDERTEMPLATE, and no position qualifier is passed, since this class declares no
	// position attribute for the relation.
	@SuppressWarnings({"unused","cast"})
	protected static final BidirectionalOneToManyHandler<GeneratedPlaceholder> PLACEHOLDERTEMPLATEHANDLER = new BidirectionalOneToManyHandler<GeneratedPlaceholder>(
	GeneratedPrintConstants.TC.PLACEHOLDER,
	false,
	"placeholderTemplate",
	null,
	false,
	true,
	0
	);
	// Handler for the cometConfig relation. It is built like the template handler except for the
	// last argument, 2 here against 0 there, and its qualifier must match COMETCONFIG.
	@SuppressWarnings({"unused","cast"})
	protected static final BidirectionalOneToManyHandler<GeneratedPlaceholder> COMETCONFIGHANDLER = new BidirectionalOneToManyHandler<GeneratedPlaceholder>(
	GeneratedPrintConstants.TC.PLACEHOLDER,
	false,
	"cometConfig",
	null,
	false,
	true,
	2
	);
	// Shared, read-only attribute modes for this type, returned by getDefaultAttributeModes.
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Starts from an empty map, unlike GeneratedParagraphStyle which copies its parent's, so
		// only the nineteen keys below get a mode from here.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(QUALIFIER, AttributeMode.INITIAL);
		tmp.put(DESCRIPTION, AttributeMode.INITIAL);
		tmp.put(PLACEHOLDERTYPE, AttributeMode.INITIAL);
		tmp.put(CONVERT, AttributeMode.INITIAL);
		tmp.put(WRITABLE, AttributeMode.INITIAL);
		tmp.put(SYNCABLE, AttributeMode.INITIAL);
		tmp.put(LANGUAGE, AttributeMode.INITIAL);
		tmp.put(PLACEHOLDERID, AttributeMode.INITIAL);
		tmp.put(LOADACTIONID, AttributeMode.INITIAL);
		tmp.put(SYNCACTIONID, AttributeMode.INITIAL);
		tmp.put(STOREACTIONID, AttributeMode.INITIAL);
		tmp.put(DOMAINID, AttributeMode.INITIAL);
		tmp.put(DOMAIN, AttributeMode.INITIAL);
		tmp.put(POSTPROCESSINGEXPRESSION, AttributeMode.INITIAL);
		tmp.put(PREPROCESSINGEXPRESSION, AttributeMode.INITIAL);
		tmp.put(CLASSID, AttributeMode.INITIAL);
		tmp.put(VALUETYPE, AttributeMode.INITIAL);
		// The relation attributes are listed here too. createItem hands the same attribute map to
		// their handlers.
		tmp.put(PLACEHOLDERTEMPLATE, AttributeMode.INITIAL);
		tmp.put(COMETCONFIG, AttributeMode.INITIAL);
		// Wrapped read-only since every instance shares this one map.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.classId</code> attribute. 
	 * @return the classId
	 */
	public Integer getClassId(final SessionContext ctx)
	{
		// Plain property read. It returns null when classId was never set, which
		// getClassIdAsPrimitive turns into 0.
		return (Integer)getProperty( ctx, CLASSID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.classId</code> attribute. 
	 * @return the classId
	 */
	public Integer getClassId()
	{
		// All no-argument forms use the current session's context, so results follow that
		// session's settings.
		return getClassId( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.classId</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the classId
	 */
	public int getClassIdAsPrimitive(final SessionContext ctx)
	{
		Integer value = getClassId( ctx );
		// Null maps to 0, so through this method an unset classId cannot be told apart from one
		// set to 0.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.classId</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the classId
	 */
	public int getClassIdAsPrimitive()
	{
		return getClassIdAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.classId</code> attribute. 
	 * @param value the classId
	 */
	public void setClassId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, CLASSID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.classId</code> attribute. 
	 * @param value the classId
	 */
	public void setClassId(final Integer value)
	{
		setClassId( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.classId</code> attribute. 
	 * @param value the classId
	 */
	public void setClassId(final SessionContext ctx, final int value)
	{
		// Boxes the primitive and delegates, so all four setters end in the same setProperty call.
		setClassId( ctx, Integer.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.classId</code> attribute. 
	 * @param value the classId
	 */
	public void setClassId(final int value)
	{
		setClassId( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.cometConfig</code> attribute. 
	 * @return the cometConfig
	 */
	@SuppressWarnings({"unchecked","cast"})
	public CometConfiguration getCometConfig(final SessionContext ctx)
	{
		// The cast assumes the stored value is a CometConfiguration. Any other stored type fails
		// here with a ClassCastException.
		return (CometConfiguration)getProperty( ctx, COMETCONFIG);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.cometConfig</code> attribute. 
	 * @return the cometConfig
	 */
	@SuppressWarnings({"unchecked","cast"})
	public CometConfiguration getCometConfig()
	{
		return getCometConfig( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.cometConfig</code> attribute. 
	 * @param value the cometConfig
	 */
	public void setCometConfig(final SessionContext ctx, final CometConfiguration value)
	{
		// Goes through the relation handler instead of setProperty, the same path createItem uses
		// for this attribute.
		COMETCONFIGHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.cometConfig</code> attribute. 
	 * @param value the cometConfig
	 */
	public void setCometConfig(final CometConfiguration value)
	{
		setCometConfig( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.convert</code> attribute. 
	 * @return the convert
	 */
	public Boolean isConvert(final SessionContext ctx)
	{
		// Returns null when convert was never set. isConvertAsPrimitive maps that to false.
		return (Boolean)getProperty( ctx, CONVERT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.convert</code> attribute. 
	 * @return the convert
	 */
	public Boolean isConvert()
	{
		return isConvert( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.convert</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the convert
	 */
	public boolean isConvertAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isConvert( ctx );
		// An unset convert reads as false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.convert</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the convert
	 */
	public boolean isConvertAsPrimitive()
	{
		return isConvertAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.convert</code> attribute. 
	 * @param value the convert
	 */
	public void setConvert(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, CONVERT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.convert</code> attribute. 
	 * @param value the convert
	 */
	public void setConvert(final Boolean value)
	{
		setConvert( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.convert</code> attribute. 
	 * @param value the convert
	 */
	public void setConvert(final SessionContext ctx, final boolean value)
	{
		// Boolean.valueOf reuses the shared TRUE and FALSE instances.
		setConvert( ctx, Boolean.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.convert</code> attribute. 
	 * @param value the convert
	 */
	public void setConvert(final boolean value)
	{
		setConvert( getSession().getSessionContext(), value );
	}
	
	@SuppressWarnings({"unchecked","cast"})
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// BEGIN GENERATED CODE
		PLACEHOLDERTEMPLATEHANDLER.newInstance(ctx, allAttributes);
		// Both handlers see allAttributes before super.createItem runs, and the template handler
		// is called first.
		COMETCONFIGHANDLER.newInstance(ctx, allAttributes);
		return super.createItem( ctx, type, allAttributes );
		// END GENERATED CODE
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.description</code> attribute. 
	 * @return the description
	 */
	public String getDescription(final SessionContext ctx)
	{
		// Rejects a null context as well as one without a language. The no-argument form therefore
		// fails when the session has no language set.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedPlaceholder.getDescription requires a session language", 0 );
		}
		// Reads the value for the context's language only. Other languages are reached through
		// getAllDescription.
		return (String)getLocalizedProperty( ctx, DESCRIPTION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.description</code> attribute. 
	 * @return the description
	 */
	public String getDescription()
	{
		return getDescription( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.description</code> attribute. 
	 * @return the description
	 */
	public Map<Language,String> getAllDescription(final SessionContext ctx)
	{
		// Covers every language known to C2LManager, not only the session one. Unlike
		// getDescription, it needs no session language.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,DESCRIPTION,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.description</code> attribute. 
	 * @return the description
	 */
	public Map<Language,String> getAllDescription()
	{
		return getAllDescription( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.description</code> attribute. 
	 * @param value the description
	 */
	public void setDescription(final SessionContext ctx, final String value)
	{
		// Same guard as getDescription: a localized write needs a target language. A null context
		// fails here with this exception rather than a NullPointerException.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedPlaceholder.setDescription requires a session language", 0 );
		}
		setLocalizedProperty(ctx, DESCRIPTION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.description</code> attribute. 
	 * @param value the description
	 */
	public void setDescription(final String value)
	{
		setDescription( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.description</code> attribute. 
	 * @param value the description
	 */
	public void setAllDescription(final SessionContext ctx, final Map<Language,String> value)
	{
		// Writes all languages in one call. Unlike setDescription, it carries no language check.
		setAllLocalizedProperties(ctx,DESCRIPTION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.description</code> attribute. 
	 * @param value the description
	 */
	public void setAllDescription(final Map<Language,String> value)
	{
		setAllDescription( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.domain</code> attribute. 
	 * @return the domain
	 */
	public String getDomain(final SessionContext ctx)
	{
		// Stored independently of domainId; setting one never changes the other.
		return (String)getProperty( ctx, DOMAIN);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.domain</code> attribute. 
	 * @return the domain
	 */
	public String getDomain()
	{
		return getDomain( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.domain</code> attribute. 
	 * @param value the domain
	 */
	public void setDomain(final SessionContext ctx, final String value)
	{
		setProperty(ctx, DOMAIN,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.domain</code> attribute. 
	 * @param value the domain
	 */
	public void setDomain(final String value)
	{
		setDomain( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.domainId</code> attribute. 
	 * @return the domainId
	 */
	public Integer getDomainId(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, DOMAINID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.domainId</code> attribute. 
	 * @return the domainId
	 */
	public Integer getDomainId()
	{
		return getDomainId( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.domainId</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the domainId
	 */
	public int getDomainIdAsPrimitive(final SessionContext ctx)
	{
		Integer value = getDomainId( ctx );
		// An unset domainId reads as 0.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.domainId</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the domainId
	 */
	public int getDomainIdAsPrimitive()
	{
		return getDomainIdAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.domainId</code> attribute. 
	 * @param value the domainId
	 */
	public void setDomainId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, DOMAINID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.domainId</code> attribute. 
	 * @param value the domainId
	 */
	public void setDomainId(final Integer value)
	{
		setDomainId( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.domainId</code> attribute. 
	 * @param value the domainId
	 */
	public void setDomainId(final SessionContext ctx, final int value)
	{
		setDomainId( ctx, Integer.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.domainId</code> attribute. 
	 * @param value the domainId
	 */
	public void setDomainId(final int value)
	{
		setDomainId( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.language</code> attribute. 
	 * @return the language
	 */
	public Language getLanguage(final SessionContext ctx)
	{
		// Plain, non-localized property. It is unrelated to the context language, which only
		// localized attributes such as description use.
		return (Language)getProperty( ctx, LANGUAGE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.language</code> attribute. 
	 * @return the language
	 */
	public Language getLanguage()
	{
		return getLanguage( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.language</code> attribute. 
	 * @param value the language
	 */
	public void setLanguage(final SessionContext ctx, final Language value)
	{
		// Accepts null. Nothing here ties the value to the languages known to C2LManager.
		setProperty(ctx, LANGUAGE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.language</code> attribute. 
	 * @param value the language
	 */
	public void setLanguage(final Language value)
	{
		setLanguage( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.loadActionID</code> attribute. 
	 * @return the loadActionID
	 */
	public Integer getLoadActionID(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, LOADACTIONID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.loadActionID</code> attribute. 
	 * @return the loadActionID
	 */
	public Integer getLoadActionID()
	{
		return getLoadActionID( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.loadActionID</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the loadActionID
	 */
	public int getLoadActionIDAsPrimitive(final SessionContext ctx)
	{
		Integer value = getLoadActionID( ctx );
		// An unset loadActionID reads as 0, like the other action IDs.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.loadActionID</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the loadActionID
	 */
	public int getLoadActionIDAsPrimitive()
	{
		return getLoadActionIDAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.loadActionID</code> attribute. 
	 * @param value the loadActionID
	 */
	public void setLoadActionID(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, LOADACTIONID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.loadActionID</code> attribute. 
	 * @param value the loadActionID
	 */
	public void setLoadActionID(final Integer value)
	{
		setLoadActionID( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.loadActionID</code> attribute. 
	 * @param value the loadActionID
	 */
	public void setLoadActionID(final SessionContext ctx, final int value)
	{
		setLoadActionID( ctx, Integer.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.loadActionID</code> attribute. 
	 * @param value the loadActionID
	 */
	public void setLoadActionID(final int value)
	{
		setLoadActionID( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.placeholderID</code> attribute. 
	 * @return the placeholderID
	 */
	public Integer getPlaceholderID(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, PLACEHOLDERID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.placeholderID</code> attribute. 
	 * @return the placeholderID
	 */
	public Integer getPlaceholderID()
	{
		return getPlaceholderID( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.placeholderID</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the placeholderID
	 */
	public int getPlaceholderIDAsPrimitive(final SessionContext ctx)
	{
		Integer value = getPlaceholderID( ctx );
		// An unset placeholderID reads as 0 here, indistinguishable from an ID explicitly set to
		// 0.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.placeholderID</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the placeholderID
	 */
	public int getPlaceholderIDAsPrimitive()
	{
		return getPlaceholderIDAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.placeholderID</code> attribute. 
	 * @param value the placeholderID
	 */
	public void setPlaceholderID(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, PLACEHOLDERID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.placeholderID</code> attribute. 
	 * @param value the placeholderID
	 */
	public void setPlaceholderID(final Integer value)
	{
		setPlaceholderID( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.placeholderID</code> attribute. 
	 * @param value the placeholderID
	 */
	public void setPlaceholderID(final SessionContext ctx, final int value)
	{
		setPlaceholderID( ctx, Integer.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.placeholderID</code> attribute. 
	 * @param value the placeholderID
	 */
	public void setPlaceholderID(final int value)
	{
		setPlaceholderID( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.placeholderTemplate</code> attribute. 
	 * @return the placeholderTemplate
	 */
	@SuppressWarnings({"unchecked","cast"})
	public PlaceholderTemplate getPlaceholderTemplate(final SessionContext ctx)
	{
		// Returns what is stored under PLACEHOLDERTEMPLATE, or null when no template is linked.
		return (PlaceholderTemplate)getProperty( ctx, PLACEHOLDERTEMPLATE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.placeholderTemplate</code> attribute. 
	 * @return the placeholderTemplate
	 */
	@SuppressWarnings({"unchecked","cast"})
	public PlaceholderTemplate getPlaceholderTemplate()
	{
		return getPlaceholderTemplate( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.placeholderTemplate</code> attribute. 
	 * @param value the placeholderTemplate
	 */
	public void setPlaceholderTemplate(final SessionContext ctx, final PlaceholderTemplate value)
	{
		// Relation write through the handler, like setCometConfig, not a plain setProperty.
		PLACEHOLDERTEMPLATEHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.placeholderTemplate</code> attribute. 
	 * @param value the placeholderTemplate
	 */
	public void setPlaceholderTemplate(final PlaceholderTemplate value)
	{
		setPlaceholderTemplate( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.placeholderType</code> attribute. 
	 * @return the placeholderType
	 */
	public EnumerationValue getPlaceholderType(final SessionContext ctx)
	{
		// Returns the raw enumeration value, or null if never set.
		return (EnumerationValue)getProperty( ctx, PLACEHOLDERTYPE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.placeholderType</code> attribute. 
	 * @return the placeholderType
	 */
	public EnumerationValue getPlaceholderType()
	{
		return getPlaceholderType( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.placeholderType</code> attribute. 
	 * @param value the placeholderType
	 */
	public void setPlaceholderType(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, PLACEHOLDERTYPE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.placeholderType</code> attribute. 
	 * @param value the placeholderType
	 */
	public void setPlaceholderType(final EnumerationValue value)
	{
		setPlaceholderType( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.postProcessingExpression</code> attribute. 
	 * @return the postProcessingExpression
	 */
	public String getPostProcessingExpression(final SessionContext ctx)
	{
		// Stored as a plain string. Nothing in this class parses or checks the expression.
		return (String)getProperty( ctx, POSTPROCESSINGEXPRESSION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.postProcessingExpression</code> attribute. 
	 * @return the postProcessingExpression
	 */
	public String getPostProcessingExpression()
	{
		return getPostProcessingExpression( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.postProcessingExpression</code> attribute. 
	 * @param value the postProcessingExpression
	 */
	public void setPostProcessingExpression(final SessionContext ctx, final String value)
	{
		setProperty(ctx, POSTPROCESSINGEXPRESSION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.postProcessingExpression</code> attribute. 
	 * @param value the postProcessingExpression
	 */
	public void setPostProcessingExpression(final String value)
	{
		setPostProcessingExpression( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.preProcessingExpression</code> attribute. 
	 * @return the preProcessingExpression
	 */
	public String getPreProcessingExpression(final SessionContext ctx)
	{
		return (String)getProperty( ctx, PREPROCESSINGEXPRESSION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.preProcessingExpression</code> attribute. 
	 * @return the preProcessingExpression
	 */
	public String getPreProcessingExpression()
	{
		return getPreProcessingExpression( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.preProcessingExpression</code> attribute. 
	 * @param value the preProcessingExpression
	 */
	public void setPreProcessingExpression(final SessionContext ctx, final String value)
	{
		// Pre- and post-processing expressions are separate attributes. This class only stores
		// them and enforces no relation between them.
		setProperty(ctx, PREPROCESSINGEXPRESSION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.preProcessingExpression</code> attribute. 
	 * @param value the preProcessingExpression
	 */
	public void setPreProcessingExpression(final String value)
	{
		setPreProcessingExpression( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.qualifier</code> attribute. 
	 * @return the qualifier
	 */
	public String getQualifier(final SessionContext ctx)
	{
		// Qualifier can be read at any time; only its setter is limited to creation.
		return (String)getProperty( ctx, QUALIFIER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.qualifier</code> attribute. 
	 * @return the qualifier
	 */
	public String getQualifier()
	{
		return getQualifier( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the initial attribute. 
	 * @param value the qualifier
	 */
	protected void setQualifier(final SessionContext ctx, final String value)
	{
		// Writable only while the context carries core.types.creation.initial as Boolean.TRUE, so
		// qualifier is set during item creation and fixed afterwards. The context must not be
		// null.
		if( ctx.getAttribute("core.types.creation.initial") != Boolean.TRUE )
		{
			throw new JaloInvalidParameterException("attribute 'qualifier' is not changeable", 0 );
		}
		// Reached only under that creation flag.
		setProperty(ctx, QUALIFIER,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the initial attribute. 
	 * @param value the qualifier
	 */
	protected void setQualifier(final String value)
	{
		// Uses the session context, so this throws unless the session context itself carries the
		// creation flag.
		setQualifier( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.storeActionID</code> attribute. 
	 * @return the storeActionID
	 */
	public Integer getStoreActionID(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, STOREACTIONID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.storeActionID</code> attribute. 
	 * @return the storeActionID
	 */
	public Integer getStoreActionID()
	{
		return getStoreActionID( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.storeActionID</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the storeActionID
	 */
	public int getStoreActionIDAsPrimitive(final SessionContext ctx)
	{
		Integer value = getStoreActionID( ctx );
		// An unset storeActionID reads as 0.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.storeActionID</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the storeActionID
	 */
	public int getStoreActionIDAsPrimitive()
	{
		return getStoreActionIDAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.storeActionID</code> attribute. 
	 * @param value the storeActionID
	 */
	public void setStoreActionID(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, STOREACTIONID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.storeActionID</code> attribute. 
	 * @param value the storeActionID
	 */
	public void setStoreActionID(final Integer value)
	{
		setStoreActionID( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.storeActionID</code> attribute. 
	 * @param value the storeActionID
	 */
	public void setStoreActionID(final SessionContext ctx, final int value)
	{
		setStoreActionID( ctx, Integer.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.storeActionID</code> attribute. 
	 * @param value the storeActionID
	 */
	public void setStoreActionID(final int value)
	{
		setStoreActionID( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.syncable</code> attribute. 
	 * @return the syncable
	 */
	public Boolean isSyncable(final SessionContext ctx)
	{
		// syncable is only stored. This class does not consult it before any write.
		return (Boolean)getProperty( ctx, SYNCABLE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.syncable</code> attribute. 
	 * @return the syncable
	 */
	public Boolean isSyncable()
	{
		return isSyncable( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.syncable</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the syncable
	 */
	public boolean isSyncableAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isSyncable( ctx );
		// An unset syncable reads as false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.syncable</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the syncable
	 */
	public boolean isSyncableAsPrimitive()
	{
		return isSyncableAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.syncable</code> attribute. 
	 * @param value the syncable
	 */
	public void setSyncable(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, SYNCABLE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.syncable</code> attribute. 
	 * @param value the syncable
	 */
	public void setSyncable(final Boolean value)
	{
		setSyncable( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.syncable</code> attribute. 
	 * @param value the syncable
	 */
	public void setSyncable(final SessionContext ctx, final boolean value)
	{
		setSyncable( ctx, Boolean.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.syncable</code> attribute. 
	 * @param value the syncable
	 */
	public void setSyncable(final boolean value)
	{
		setSyncable( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.syncActionID</code> attribute. 
	 * @return the syncActionID
	 */
	public Integer getSyncActionID(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, SYNCACTIONID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.syncActionID</code> attribute. 
	 * @return the syncActionID
	 */
	public Integer getSyncActionID()
	{
		return getSyncActionID( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.syncActionID</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the syncActionID
	 */
	public int getSyncActionIDAsPrimitive(final SessionContext ctx)
	{
		Integer value = getSyncActionID( ctx );
		// An unset syncActionID reads as 0.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.syncActionID</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the syncActionID
	 */
	public int getSyncActionIDAsPrimitive()
	{
		return getSyncActionIDAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.syncActionID</code> attribute. 
	 * @param value the syncActionID
	 */
	public void setSyncActionID(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, SYNCACTIONID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.syncActionID</code> attribute. 
	 * @param value the syncActionID
	 */
	public void setSyncActionID(final Integer value)
	{
		setSyncActionID( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.syncActionID</code> attribute. 
	 * @param value the syncActionID
	 */
	public void setSyncActionID(final SessionContext ctx, final int value)
	{
		setSyncActionID( ctx, Integer.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.syncActionID</code> attribute. 
	 * @param value the syncActionID
	 */
	public void setSyncActionID(final int value)
	{
		setSyncActionID( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.valueType</code> attribute. 
	 * @return the valueType
	 */
	public EnumerationValue getValueType(final SessionContext ctx)
	{
		// valueType and placeholderType are separate enumeration attributes, and each setter
		// writes only its own.
		return (EnumerationValue)getProperty( ctx, VALUETYPE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.valueType</code> attribute. 
	 * @return the valueType
	 */
	public EnumerationValue getValueType()
	{
		return getValueType( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.valueType</code> attribute. 
	 * @param value the valueType
	 */
	public void setValueType(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, VALUETYPE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.valueType</code> attribute. 
	 * @param value the valueType
	 */
	public void setValueType(final EnumerationValue value)
	{
		setValueType( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.writable</code> attribute. 
	 * @return the writable
	 */
	public Boolean isWritable(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, WRITABLE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.writable</code> attribute. 
	 * @return the writable
	 */
	public Boolean isWritable()
	{
		return isWritable( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.writable</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the writable
	 */
	public boolean isWritableAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isWritable( ctx );
		// An unset writable reads as false. None of the setters in this class check writable
		// before writing.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Placeholder.writable</code> attribute.
	 * <br><br><b>Note:</b> The method returns the default value of the attribute if the actual value of the attribute is <code>null</code>.
	 * @return the writable
	 */
	public boolean isWritableAsPrimitive()
	{
		return isWritableAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.writable</code> attribute. 
	 * @param value the writable
	 */
	public void setWritable(final SessionContext ctx, final Boolean value)
	{
		// A null value is passed to setProperty as is; no default is substituted here.
		setProperty(ctx, WRITABLE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.writable</code> attribute. 
	 * @param value the writable
	 */
	public void setWritable(final Boolean value)
	{
		setWritable( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.writable</code> attribute. 
	 * @param value the writable
	 */
	public void setWritable(final SessionContext ctx, final boolean value)
	{
		setWritable( ctx, Boolean.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Placeholder.writable</code> attribute. 
	 * @param value the writable
	 */
	public void setWritable(final boolean value)
	{
		setWritable( getSession().getSessionContext(), value );
	}
	
}
