/*
 * Wraps a configuration item whose attributes live in the inherited GenericItem property store
 * rather than in Java fields, and exposes typed getters and setters for them. Scalar attributes
 * are read and written through getProperty and setProperty, keyed by the public string constants.
 * The name is localized and goes through the localized-property calls, which need a session
 * language. The six collections are each delegated to a static OneToManyHandler, passing the
 * session context and this item. Every overload without a SessionContext fetches the current
 * session's context and forwards to the overload that takes one, so both forms end at the same
 * store call.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.commons.jalo.translator.JaloTranslatorConfiguration;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract, so only a subclass can be instantiated; the class holds no instance fields,
 * so all per-item state is whatever the property store and the relation handlers keep.
 */
public abstract class GeneratedCometConfiguration extends GenericItem
{

	/**
	 * Attribute keys used both as property-store keys and as keys of DEFAULT_INITIAL_ATTRIBUTES;
	 * changing a string here changes which stored value every matching getter and setter reads and
	 * writes.
	 */
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String DEFAULTCONFIGURATION = "defaultConfiguration";
	public static final String PUBLICATIONCONTROLLER = "publicationController";
	public static final String IMAGEROOT = "imageRoot";
	public static final String SERVERTEMPLATEPATH = "serverTemplatePath";
	public static final String SERVERWORKINGPATH = "serverWorkingPath";
	public static final String TRANSLATORCONFIGURATION = "translatorConfiguration";
	public static final String DEFAULTDELETEAUTOCOMETJOB = "defaultDeleteAutoCometJob";
	public static final String PREVIEWHISTORYCOUNT = "previewHistoryCount";
	public static final String PAGEPREVIEWSIZE = "pagePreviewSize";
	public static final String PDFPRESET = "pdfPreset";
	/**
	 * This key and the five after it name the relation attributes. They are not put into
	 * DEFAULT_INITIAL_ATTRIBUTES, and the relation accessors go through the handlers below rather
	 * than using these strings.
	 */
	public static final String CONFIGURATIONFILES = "configurationFiles";
	public static final String PLACEHOLDERS = "placeholders";
	public static final String PLACEHOLDERTEMPLATES = "placeholderTemplates";
	public static final String ACTIONS = "actions";
	public static final String GRIDS = "grids";
	public static final String LAYOUTTEMPLATES = "layoutTemplates";
	/**
	 * Handler for the configuration-files relation, typed by the COMETFILE type code, with
	 * "configuration" as the attribute name on the file side. Its second and last arguments (true
	 * and 0) differ from the five handlers below (false and 2), so it is not set up the same way;
	 * copy from the right handler when adding a relation. Its getter returns a Collection, not a
	 * List.
	 */
	protected static final OneToManyHandler<CometFile> CONFIGURATIONFILESHANDLER = new OneToManyHandler<CometFile>(GeneratedPrintConstants.TC.COMETFILE,
			true, "configuration", null, false, true, 0);
	/**
	 * This handler and the four after it share "cometConfig" as the attribute name on the element
	 * side and pass identical flags; only the type code differs, and their getters cast the result
	 * to List.
	 */
	protected static final OneToManyHandler<Placeholder> PLACEHOLDERSHANDLER = new OneToManyHandler<Placeholder>(GeneratedPrintConstants.TC.PLACEHOLDER,
			false, "cometConfig", null, false, true, 2);
	protected static final OneToManyHandler<PlaceholderTemplate> PLACEHOLDERTEMPLATESHANDLER = new OneToManyHandler<PlaceholderTemplate>(GeneratedPrintConstants.TC.PLACEHOLDERTEMPLATE,
			false, "cometConfig", null, false, true, 2);
	protected static final OneToManyHandler<Action> ACTIONSHANDLER = new OneToManyHandler<Action>(GeneratedPrintConstants.TC.ACTION,
			false, "cometConfig", null, false, true, 2);
	protected static final OneToManyHandler<Grid> GRIDSHANDLER = new OneToManyHandler<Grid>(GeneratedPrintConstants.TC.GRID,
			false, "cometConfig", null, false, true, 2);
	protected static final OneToManyHandler<LayoutTemplate> LAYOUTTEMPLATESHANDLER = new OneToManyHandler<LayoutTemplate>(GeneratedPrintConstants.TC.LAYOUTTEMPLATE,
			false, "cometConfig", null, false, true, 2);
	/**
	 * Lists the twelve scalar and localized attributes marked AttributeMode.INITIAL; none of the
	 * six relations is in it.
	 */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Filled in a temporary HashMap and only then wrapped as unmodifiable, so the shared
		// static map cannot be changed by callers of getDefaultAttributeModes; a put on the
		// wrapped map would throw UnsupportedOperationException.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(CODE, AttributeMode.INITIAL);
		tmp.put(NAME, AttributeMode.INITIAL);
		tmp.put(DEFAULTCONFIGURATION, AttributeMode.INITIAL);
		tmp.put(PUBLICATIONCONTROLLER, AttributeMode.INITIAL);
		tmp.put(IMAGEROOT, AttributeMode.INITIAL);
		tmp.put(SERVERTEMPLATEPATH, AttributeMode.INITIAL);
		tmp.put(SERVERWORKINGPATH, AttributeMode.INITIAL);
		tmp.put(TRANSLATORCONFIGURATION, AttributeMode.INITIAL);
		tmp.put(DEFAULTDELETEAUTOCOMETJOB, AttributeMode.INITIAL);
		tmp.put(PREVIEWHISTORYCOUNT, AttributeMode.INITIAL);
		tmp.put(PAGEPREVIEWSIZE, AttributeMode.INITIAL);
		tmp.put(PDFPRESET, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	/**
	 * Returns the same shared, read-only instance on every call, so no subclass or caller gets its
	 * own copy to edit.
	 */
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * Reads the related actions through the handler for this item and context; the cast to List is
	 * unchecked, so if the handler handed back another Collection type the failure would show as a
	 * ClassCastException here.
	 */
	public List<Action> getActions(final SessionContext ctx)
	{
		return (List<Action>)ACTIONSHANDLER.getValues( ctx, this );
	}
	
	/**
	 * Resolves the current session's context on each call; the same forwarding pattern is used by
	 * every context-free overload in this class.
	 */
	public List<Action> getActions()
	{
		return getActions( getSession().getSessionContext() );
	}
	
	/**
	 * Hands the whole list to the handler for this item, unlike addToActions and
	 * removeFromActions, which pass a single element.
	 */
	public void setActions(final SessionContext ctx, final List<Action> value)
	{
		ACTIONSHANDLER.setValues( ctx, this, value );
	}
	
	public void setActions(final List<Action> value)
	{
		setActions( getSession().getSessionContext(), value );
	}
	
	/**
	 * Passes one action to the handler; how a duplicate or null element is treated is left to the
	 * handler.
	 */
	public void addToActions(final SessionContext ctx, final Action value)
	{
		ACTIONSHANDLER.addValue( ctx, this, value  );
	}
	
	public void addToActions(final Action value)
	{
		addToActions( getSession().getSessionContext(), value );
	}
	
	public void removeFromActions(final SessionContext ctx, final Action value)
	{
		ACTIONSHANDLER.removeValue( ctx, this, value );
	}
	
	public void removeFromActions(final Action value)
	{
		removeFromActions( getSession().getSessionContext(), value );
	}
	
	/**
	 * The code is read as an untyped property and cast to String, so a non-String stored under
	 * "code" would fail here with ClassCastException.
	 */
	public String getCode(final SessionContext ctx)
	{
		return (String)getProperty( ctx, CODE);
	}
	
	public String getCode()
	{
		return getCode( getSession().getSessionContext() );
	}
	
	public void setCode(final SessionContext ctx, final String value)
	{
		setProperty(ctx, CODE,value);
	}
	
	public void setCode(final String value)
	{
		setCode( getSession().getSessionContext(), value );
	}
	
	/**
	 * Uses the COMETFILE handler and returns a Collection, so callers should not rely on List
	 * indexing for configuration files.
	 */
	public Collection<CometFile> getConfigurationFiles(final SessionContext ctx)
	{
		return (Collection<CometFile>)CONFIGURATIONFILESHANDLER.getValues( ctx, this );
	}
	
	public Collection<CometFile> getConfigurationFiles()
	{
		return getConfigurationFiles( getSession().getSessionContext() );
	}
	
	/**
	 * Passes the whole collection to the handler in one call, while the add and remove methods
	 * below change one element at a time.
	 */
	public void setConfigurationFiles(final SessionContext ctx, final Collection<CometFile> value)
	{
		CONFIGURATIONFILESHANDLER.setValues( ctx, this, value );
	}
	
	public void setConfigurationFiles(final Collection<CometFile> value)
	{
		setConfigurationFiles( getSession().getSessionContext(), value );
	}
	
	public void addToConfigurationFiles(final SessionContext ctx, final CometFile value)
	{
		CONFIGURATIONFILESHANDLER.addValue( ctx, this, value  );
	}
	
	public void addToConfigurationFiles(final CometFile value)
	{
		addToConfigurationFiles( getSession().getSessionContext(), value );
	}
	
	public void removeFromConfigurationFiles(final SessionContext ctx, final CometFile value)
	{
		CONFIGURATIONFILESHANDLER.removeValue( ctx, this, value );
	}
	
	public void removeFromConfigurationFiles(final CometFile value)
	{
		removeFromConfigurationFiles( getSession().getSessionContext(), value );
	}
	
	/**
	 * Returns the boxed value, which may be null when nothing is stored; use the AsPrimitive form
	 * when a plain boolean is needed.
	 */
	public Boolean isDefaultConfiguration(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, DEFAULTCONFIGURATION);
	}
	
	public Boolean isDefaultConfiguration()
	{
		return isDefaultConfiguration( getSession().getSessionContext() );
	}
	
	public boolean isDefaultConfigurationAsPrimitive(final SessionContext ctx)
	{
		// Null is mapped to false, so an unset attribute and a stored FALSE both give false; for
		// example nothing stored yields false and Boolean.TRUE yields true.
		final Boolean value = isDefaultConfiguration( ctx );
		return value != null ? value.booleanValue() : false;
	}
	
	public boolean isDefaultConfigurationAsPrimitive()
	{
		return isDefaultConfigurationAsPrimitive( getSession().getSessionContext() );
	}
	
	public void setDefaultConfiguration(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, DEFAULTCONFIGURATION,value);
	}
	
	public void setDefaultConfiguration(final Boolean value)
	{
		setDefaultConfiguration( getSession().getSessionContext(), value );
	}
	
	/**
	 * Boxes with Boolean.valueOf and forwards, so the primitive and boxed setters both end in the
	 * same setProperty call under DEFAULTCONFIGURATION.
	 */
	public void setDefaultConfiguration(final SessionContext ctx, final boolean value)
	{
		setDefaultConfiguration( ctx,Boolean.valueOf(value) );
	}
	
	public void setDefaultConfiguration(final boolean value)
	{
		setDefaultConfiguration( getSession().getSessionContext(), value );
	}
	
	/**
	 * Stored as an EnumerationValue and cast on read; nothing here checks which enumeration the
	 * value belongs to.
	 */
	public EnumerationValue getDefaultDeleteAutoCometJob(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, DEFAULTDELETEAUTOCOMETJOB);
	}
	
	public EnumerationValue getDefaultDeleteAutoCometJob()
	{
		return getDefaultDeleteAutoCometJob( getSession().getSessionContext() );
	}
	
	public void setDefaultDeleteAutoCometJob(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, DEFAULTDELETEAUTOCOMETJOB,value);
	}
	
	public void setDefaultDeleteAutoCometJob(final EnumerationValue value)
	{
		setDefaultDeleteAutoCometJob( getSession().getSessionContext(), value );
	}
	
	/**
	 * Same shape as the actions accessors, but backed by GRIDSHANDLER.
	 */
	public List<Grid> getGrids(final SessionContext ctx)
	{
		return (List<Grid>)GRIDSHANDLER.getValues( ctx, this );
	}
	
	public List<Grid> getGrids()
	{
		return getGrids( getSession().getSessionContext() );
	}
	
	public void setGrids(final SessionContext ctx, final List<Grid> value)
	{
		GRIDSHANDLER.setValues( ctx, this, value );
	}
	
	public void setGrids(final List<Grid> value)
	{
		setGrids( getSession().getSessionContext(), value );
	}
	
	public void addToGrids(final SessionContext ctx, final Grid value)
	{
		GRIDSHANDLER.addValue( ctx, this, value  );
	}
	
	public void addToGrids(final Grid value)
	{
		addToGrids( getSession().getSessionContext(), value );
	}
	
	public void removeFromGrids(final SessionContext ctx, final Grid value)
	{
		GRIDSHANDLER.removeValue( ctx, this, value );
	}
	
	public void removeFromGrids(final Grid value)
	{
		removeFromGrids( getSession().getSessionContext(), value );
	}
	
	/**
	 * A plain String property; no path checks or normalisation are done here.
	 */
	public String getImageRoot(final SessionContext ctx)
	{
		return (String)getProperty( ctx, IMAGEROOT);
	}
	
	public String getImageRoot()
	{
		return getImageRoot( getSession().getSessionContext() );
	}
	
	public void setImageRoot(final SessionContext ctx, final String value)
	{
		setProperty(ctx, IMAGEROOT,value);
	}
	
	public void setImageRoot(final String value)
	{
		setImageRoot( getSession().getSessionContext(), value );
	}
	
	/**
	 * Same shape as the actions accessors, but backed by LAYOUTTEMPLATESHANDLER.
	 */
	public List<LayoutTemplate> getLayoutTemplates(final SessionContext ctx)
	{
		return (List<LayoutTemplate>)LAYOUTTEMPLATESHANDLER.getValues( ctx, this );
	}
	
	public List<LayoutTemplate> getLayoutTemplates()
	{
		return getLayoutTemplates( getSession().getSessionContext() );
	}
	
	public void setLayoutTemplates(final SessionContext ctx, final List<LayoutTemplate> value)
	{
		LAYOUTTEMPLATESHANDLER.setValues( ctx, this, value );
	}
	
	public void setLayoutTemplates(final List<LayoutTemplate> value)
	{
		setLayoutTemplates( getSession().getSessionContext(), value );
	}
	
	public void addToLayoutTemplates(final SessionContext ctx, final LayoutTemplate value)
	{
		LAYOUTTEMPLATESHANDLER.addValue( ctx, this, value  );
	}
	
	public void addToLayoutTemplates(final LayoutTemplate value)
	{
		addToLayoutTemplates( getSession().getSessionContext(), value );
	}
	
	public void removeFromLayoutTemplates(final SessionContext ctx, final LayoutTemplate value)
	{
		LAYOUTTEMPLATESHANDLER.removeValue( ctx, this, value );
	}
	
	public void removeFromLayoutTemplates(final LayoutTemplate value)
	{
		removeFromLayoutTemplates( getSession().getSessionContext(), value );
	}
	
	public String getName(final SessionContext ctx)
	{
		// Both a null context and a context without a language are rejected before any read, with
		// a JaloInvalidParameterException carrying error code 0; for example a context whose
		// getLanguage() returns null throws rather than returning a value.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedCometConfiguration.getName requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, NAME);
	}
	
	/**
	 * Uses the session's own context, so this throws whenever the current session has no language
	 * set.
	 */
	public String getName()
	{
		return getName( getSession().getSessionContext() );
	}
	
	public Map<Language,String> getAllName(final SessionContext ctx)
	{
		// Takes no language check, unlike getName: it asks the C2LManager singleton for all
		// languages and returns a map keyed by Language, one localized value per language.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,NAME,C2LManager.getInstance().getAllLanguages());
	}
	
	public Map<Language,String> getAllName()
	{
		return getAllName( getSession().getSessionContext() );
	}
	
	public void setName(final SessionContext ctx, final String value)
	{
		// Same guard as getName: a null context or missing language throws before anything is
		// written.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedCometConfiguration.setName requires a session language", 0 );
		}
		setLocalizedProperty(ctx, NAME,value);
	}
	
	public void setName(final String value)
	{
		setName( getSession().getSessionContext(), value );
	}
	
	/**
	 * Writes a value for each entry of the given map through setAllLocalizedProperties; no session
	 * language is required here.
	 */
	public void setAllName(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,NAME,value);
	}
	
	public void setAllName(final Map<Language,String> value)
	{
		setAllName( getSession().getSessionContext(), value );
	}
	
	public Integer getPagePreviewSize(final SessionContext ctx)
	{
		// Boxed read; the value may be null when nothing is stored under "pagePreviewSize".
		return (Integer)getProperty( ctx, PAGEPREVIEWSIZE);
	}
	
	public Integer getPagePreviewSize()
	{
		return getPagePreviewSize( getSession().getSessionContext() );
	}
	
	public int getPagePreviewSizeAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getPagePreviewSize( ctx );
		// Null is mapped to 0, so a caller cannot tell an unset size from a stored 0; for example
		// nothing stored returns 0 and Integer.valueOf(120) returns 120.
		return value != null ? value.intValue() : 0;
	}
	
	public int getPagePreviewSizeAsPrimitive()
	{
		return getPagePreviewSizeAsPrimitive( getSession().getSessionContext() );
	}
	
	public void setPagePreviewSize(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, PAGEPREVIEWSIZE,value);
	}
	
	public void setPagePreviewSize(final Integer value)
	{
		setPagePreviewSize( getSession().getSessionContext(), value );
	}
	
	/**
	 * Boxes with Integer.valueOf and forwards, so every pagePreviewSize setter ends in one
	 * setProperty call.
	 */
	public void setPagePreviewSize(final SessionContext ctx, final int value)
	{
		setPagePreviewSize( ctx,Integer.valueOf(value) );
	}
	
	public void setPagePreviewSize(final int value)
	{
		setPagePreviewSize( getSession().getSessionContext(), value );
	}
	
	/**
	 * EnumerationValue read with a cast, like defaultDeleteAutoCometJob.
	 */
	public EnumerationValue getPdfPreset(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, PDFPRESET);
	}
	
	public EnumerationValue getPdfPreset()
	{
		return getPdfPreset( getSession().getSessionContext() );
	}
	
	public void setPdfPreset(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, PDFPRESET,value);
	}
	
	public void setPdfPreset(final EnumerationValue value)
	{
		setPdfPreset( getSession().getSessionContext(), value );
	}
	
	/**
	 * Same shape as the actions accessors, but backed by PLACEHOLDERSHANDLER.
	 */
	public List<Placeholder> getPlaceholders(final SessionContext ctx)
	{
		return (List<Placeholder>)PLACEHOLDERSHANDLER.getValues( ctx, this );
	}
	
	public List<Placeholder> getPlaceholders()
	{
		return getPlaceholders( getSession().getSessionContext() );
	}
	
	public void setPlaceholders(final SessionContext ctx, final List<Placeholder> value)
	{
		PLACEHOLDERSHANDLER.setValues( ctx, this, value );
	}
	
	public void setPlaceholders(final List<Placeholder> value)
	{
		setPlaceholders( getSession().getSessionContext(), value );
	}
	
	public void addToPlaceholders(final SessionContext ctx, final Placeholder value)
	{
		PLACEHOLDERSHANDLER.addValue( ctx, this, value  );
	}
	
	public void addToPlaceholders(final Placeholder value)
	{
		addToPlaceholders( getSession().getSessionContext(), value );
	}
	
	public void removeFromPlaceholders(final SessionContext ctx, final Placeholder value)
	{
		PLACEHOLDERSHANDLER.removeValue( ctx, this, value );
	}
	
	public void removeFromPlaceholders(final Placeholder value)
	{
		removeFromPlaceholders( getSession().getSessionContext(), value );
	}
	
	/**
	 * Same shape as the actions accessors, but backed by PLACEHOLDERTEMPLATESHANDLER.
	 */
	public List<PlaceholderTemplate> getPlaceholderTemplates(final SessionContext ctx)
	{
		return (List<PlaceholderTemplate>)PLACEHOLDERTEMPLATESHANDLER.getValues( ctx, this );
	}
	
	public List<PlaceholderTemplate> getPlaceholderTemplates()
	{
		return getPlaceholderTemplates( getSession().getSessionContext() );
	}
	
	public void setPlaceholderTemplates(final SessionContext ctx, final List<PlaceholderTemplate> value)
	{
		PLACEHOLDERTEMPLATESHANDLER.setValues( ctx, this, value );
	}
	
	public void setPlaceholderTemplates(final List<PlaceholderTemplate> value)
	{
		setPlaceholderTemplates( getSession().getSessionContext(), value );
	}
	
	public void addToPlaceholderTemplates(final SessionContext ctx, final PlaceholderTemplate value)
	{
		PLACEHOLDERTEMPLATESHANDLER.addValue( ctx, this, value  );
	}
	
	public void addToPlaceholderTemplates(final PlaceholderTemplate value)
	{
		addToPlaceholderTemplates( getSession().getSessionContext(), value );
	}
	
	public void removeFromPlaceholderTemplates(final SessionContext ctx, final PlaceholderTemplate value)
	{
		PLACEHOLDERTEMPLATESHANDLER.removeValue( ctx, this, value );
	}
	
	public void removeFromPlaceholderTemplates(final PlaceholderTemplate value)
	{
		removeFromPlaceholderTemplates( getSession().getSessionContext(), value );
	}
	
	/**
	 * Boxed read of "previewHistoryCount"; may be null when unset.
	 */
	public Integer getPreviewHistoryCount(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, PREVIEWHISTORYCOUNT);
	}
	
	public Integer getPreviewHistoryCount()
	{
		return getPreviewHistoryCount( getSession().getSessionContext() );
	}
	
	public int getPreviewHistoryCountAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getPreviewHistoryCount( ctx );
		// As with the page preview size, null becomes 0, so 0 means either unset or a stored zero.
		return value != null ? value.intValue() : 0;
	}
	
	public int getPreviewHistoryCountAsPrimitive()
	{
		return getPreviewHistoryCountAsPrimitive( getSession().getSessionContext() );
	}
	
	public void setPreviewHistoryCount(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, PREVIEWHISTORYCOUNT,value);
	}
	
	public void setPreviewHistoryCount(final Integer value)
	{
		setPreviewHistoryCount( getSession().getSessionContext(), value );
	}
	
	/**
	 * Boxes with Integer.valueOf and forwards to the Integer setter, which writes under
	 * PREVIEWHISTORYCOUNT.
	 */
	public void setPreviewHistoryCount(final SessionContext ctx, final int value)
	{
		setPreviewHistoryCount( ctx,Integer.valueOf(value) );
	}
	
	public void setPreviewHistoryCount(final int value)
	{
		setPreviewHistoryCount( getSession().getSessionContext(), value );
	}
	
	/**
	 * Stored and returned as a plain String; nothing here resolves or checks it.
	 */
	public String getPublicationController(final SessionContext ctx)
	{
		return (String)getProperty( ctx, PUBLICATIONCONTROLLER);
	}
	
	public String getPublicationController()
	{
		return getPublicationController( getSession().getSessionContext() );
	}
	
	public void setPublicationController(final SessionContext ctx, final String value)
	{
		setProperty(ctx, PUBLICATIONCONTROLLER,value);
	}
	
	public void setPublicationController(final String value)
	{
		setPublicationController( getSession().getSessionContext(), value );
	}
	
	/**
	 * Plain String property; no checks are done on the value.
	 */
	public String getServerTemplatePath(final SessionContext ctx)
	{
		return (String)getProperty( ctx, SERVERTEMPLATEPATH);
	}
	
	public String getServerTemplatePath()
	{
		return getServerTemplatePath( getSession().getSessionContext() );
	}
	
	public void setServerTemplatePath(final SessionContext ctx, final String value)
	{
		setProperty(ctx, SERVERTEMPLATEPATH,value);
	}
	
	public void setServerTemplatePath(final String value)
	{
		setServerTemplatePath( getSession().getSessionContext(), value );
	}
	
	/**
	 * Plain String property with the same handling as the template path, stored under its own key.
	 */
	public String getServerWorkingPath(final SessionContext ctx)
	{
		return (String)getProperty( ctx, SERVERWORKINGPATH);
	}
	
	public String getServerWorkingPath()
	{
		return getServerWorkingPath( getSession().getSessionContext() );
	}
	
	public void setServerWorkingPath(final SessionContext ctx, final String value)
	{
		setProperty(ctx, SERVERWORKINGPATH,value);
	}
	
	public void setServerWorkingPath(final String value)
	{
		setServerWorkingPath( getSession().getSessionContext(), value );
	}
	
	/**
	 * The stored value is cast to JaloTranslatorConfiguration, so any other type stored under this
	 * key fails on read.
	 */
	public JaloTranslatorConfiguration getTranslatorConfiguration(final SessionContext ctx)
	{
		return (JaloTranslatorConfiguration)getProperty( ctx, TRANSLATORCONFIGURATION);
	}
	
	public JaloTranslatorConfiguration getTranslatorConfiguration()
	{
		return getTranslatorConfiguration( getSession().getSessionContext() );
	}
	
	/**
	 * Stores the given reference under TRANSLATORCONFIGURATION through setProperty, like the other
	 * scalar setters.
	 */
	public void setTranslatorConfiguration(final SessionContext ctx, final JaloTranslatorConfiguration value)
	{
		setProperty(ctx, TRANSLATORCONFIGURATION,value);
	}
	
	public void setTranslatorConfiguration(final JaloTranslatorConfiguration value)
	{
		setTranslatorConfiguration( getSession().getSessionContext(), value );
	}
	
}
