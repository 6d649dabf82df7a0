/*
 * Holds a publication's attributes and its links to components, previews, media and principals.
 * Plain values, enumeration values, media, currency, user, date and configuration references are
 * read and written as item properties under the qualifier constants. Title, subtitles and
 * description are localized and need a session language, except when all languages are read or
 * written at once. Components and previews go through the two static one-to-many handlers, while
 * media and the read and write principals use link relations. Root chapters, unassigned pages,
 * revenues, and the preview image and PDF lists are abstract for the subclass to compute.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaContext;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;


/**
 * Generated base of {@link Publication}: the accessors of the attributes of the type Publication.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedPublication extends GenericItem
{
	/** Qualifier of the <code>Publication.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>Publication.active</code> attribute **/
	public static final String ACTIVE = "active";
	/** Qualifier of the <code>Publication.title</code> attribute **/
	public static final String TITLE = "title";
	/** Qualifier of the <code>Publication.subTitle</code> attribute **/
	public static final String SUBTITLE = "subTitle";
	/** Qualifier of the <code>Publication.subTitle2</code> attribute **/
	public static final String SUBTITLE2 = "subTitle2";
	/** Qualifier of the <code>Publication.comment</code> attribute **/
	public static final String COMMENT = "comment";
	/** Qualifier of the <code>Publication.fileName</code> attribute **/
	public static final String FILENAME = "fileName";
	/** Qualifier of the <code>Publication.documentTemplate</code> attribute **/
	public static final String DOCUMENTTEMPLATE = "documentTemplate";
	/** Qualifier of the <code>Publication.filePath</code> attribute **/
	public static final String FILEPATH = "filePath";
	/** Qualifier of the <code>Publication.status</code> attribute **/
	public static final String STATUS = "status";
	/** Qualifier of the <code>Publication.fileHandling</code> attribute **/
	public static final String FILEHANDLING = "fileHandling";
	/** Qualifier of the <code>Publication.description</code> attribute **/
	public static final String DESCRIPTION = "description";
	/** Qualifier of the <code>Publication.picture</code> attribute **/
	public static final String PICTURE = "picture";
	/** Qualifier of the <code>Publication.logo</code> attribute **/
	public static final String LOGO = "logo";
	/** Qualifier of the <code>Publication.sessionCurrency</code> attribute **/
	public static final String SESSIONCURRENCY = "sessionCurrency";
	/** Qualifier of the <code>Publication.sessionUser</code> attribute **/
	public static final String SESSIONUSER = "sessionUser";
	/** Qualifier of the <code>Publication.priceDate</code> attribute **/
	public static final String PRICEDATE = "priceDate";
	/** Qualifier of the <code>Publication.pricesAreNet</code> attribute **/
	public static final String PRICESARENET = "pricesAreNet";
	/** Qualifier of the <code>Publication.defaultMediaContext</code> attribute **/
	public static final String DEFAULTMEDIACONTEXT = "defaultMediaContext";
	/** Qualifier of the <code>Publication.languageFallbackEnabled</code> attribute **/
	public static final String LANGUAGEFALLBACKENABLED = "languageFallbackEnabled";
	/** Qualifier of the <code>Publication.visibleInDTP</code> attribute **/
	public static final String VISIBLEINDTP = "visibleInDTP";
	/** Qualifier of the <code>Publication.configuration</code> attribute **/
	public static final String CONFIGURATION = "configuration";
	/** Qualifier of the <code>Publication.chaptersConfiguration</code> attribute **/
	public static final String CHAPTERSCONFIGURATION = "chaptersConfiguration";
	/** Qualifier of the <code>Publication.pageFormat</code> attribute **/
	public static final String PAGEFORMAT = "pageFormat";
	/** Qualifier of the <code>Publication.components</code> attribute **/
	public static final String COMPONENTS = "components";
	/** Qualifier of the <code>Publication.previews</code> attribute **/
	public static final String PREVIEWS = "previews";
	/**
	 * {@link OneToManyHandler} for handling 1:n COMPONENTS's relation attributes from 'many' side.
	 **/
	protected static final OneToManyHandler<PublicationComponent> COMPONENTSHANDLER = new OneToManyHandler<PublicationComponent>(
			GeneratedPrintConstants.TC.PUBLICATIONCOMPONENT, true, "publication", "publicationPOS", true, true,
			2);
	/**
	 * {@link OneToManyHandler} for handling 1:n PREVIEWS's relation attributes from 'many' side.
	 **/
	protected static final OneToManyHandler<CometFile> PREVIEWSHANDLER = new OneToManyHandler<CometFile>(
			GeneratedPrintConstants.TC.COMETFILE, false, "publicationPreview", "publicationPreviewPOS", true, true,
			0);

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

	public Boolean isActive(final SessionContext ctx)
	{
		// Returns the stored Boolean unchanged, so null means unset; use isActiveAsPrimitive when
		// a plain boolean is needed.
		return (Boolean)getProperty( ctx, ACTIVE);
	}

	public Boolean isActive()
	{
		return isActive( getSession().getSessionContext() );
	}

	public boolean isActiveAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isActive( ctx );
		// An unset flag counts as false, so null gives false and TRUE gives true; callers cannot
		// tell unset from false through this method.
		return value != null ? value.booleanValue() : false;
	}

	public boolean isActiveAsPrimitive()
	{
		return isActiveAsPrimitive( getSession().getSessionContext() );
	}

	public void setActive(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, ACTIVE,value);
	}

	public void setActive(final Boolean value)
	{
		setActive( getSession().getSessionContext(), value );
	}

	public void setActive(final SessionContext ctx, final boolean value)
	{
		// Boxes with Boolean.valueOf and reuses the Boolean setter, so the primitive and boxed
		// overloads write the same property.
		setActive( ctx,Boolean.valueOf( value ) );
	}

	public void setActive(final boolean value)
	{
		setActive( getSession().getSessionContext(), value );
	}

	public String getTitle(final SessionContext ctx)
	{
		// Refuses the read before touching the property when ctx or its language is null, which
		// means the context-free getTitle() fails whenever the session has no language set.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedPublication.getTitle requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, TITLE);
	}

	public String getTitle()
	{
		return getTitle( getSession().getSessionContext() );
	}

	public Map<Language,String> getAllTitle(final SessionContext ctx)
	{
		// Reads the title for every language that C2LManager lists and returns it keyed by
		// Language; no session language is required.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,TITLE,C2LManager.getInstance().getAllLanguages());
	}

	public Map<Language,String> getAllTitle()
	{
		return getAllTitle( getSession().getSessionContext() );
	}

	public void setTitle(final SessionContext ctx, final String value)
	{
		// The same language check as on reading applies before a single-language write, so a title
		// is always written for one specific language.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedPublication.setTitle requires a session language", 0 );
		}
		setLocalizedProperty(ctx, TITLE,value);
	}

	public void setTitle(final String value)
	{
		setTitle( getSession().getSessionContext(), value );
	}

	public void setAllTitle(final SessionContext ctx, final Map<Language,String> value)
	{
		// Writes every language entry of the map in a single call and bypasses the
		// session-language check that setTitle makes.
		setAllLocalizedProperties(ctx,TITLE,value);
	}

	public void setAllTitle(final Map<Language,String> value)
	{
		setAllTitle( getSession().getSessionContext(), value );
	}

	public String getSubTitle(final SessionContext ctx)
	{
		// Follows the same localized pattern as title, stored under its own qualifier; subTitle2
		// and description use this pattern too.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedPublication.getSubTitle requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, SUBTITLE);
	}

	public String getSubTitle()
	{
		return getSubTitle( getSession().getSessionContext() );
	}

	public Map<Language,String> getAllSubTitle(final SessionContext ctx)
	{
		return (Map<Language,String>)getAllLocalizedProperties(ctx,SUBTITLE,C2LManager.getInstance().getAllLanguages());
	}

	public Map<Language,String> getAllSubTitle()
	{
		return getAllSubTitle( getSession().getSessionContext() );
	}

	public void setSubTitle(final SessionContext ctx, final String value)
	{
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedPublication.setSubTitle requires a session language", 0 );
		}
		setLocalizedProperty(ctx, SUBTITLE,value);
	}

	public void setSubTitle(final String value)
	{
		setSubTitle( getSession().getSessionContext(), value );
	}

	public void setAllSubTitle(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,SUBTITLE,value);
	}

	public void setAllSubTitle(final Map<Language,String> value)
	{
		setAllSubTitle( getSession().getSessionContext(), value );
	}

	public String getSubTitle2(final SessionContext ctx)
	{
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedPublication.getSubTitle2 requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, SUBTITLE2);
	}

	public String getSubTitle2()
	{
		return getSubTitle2( getSession().getSessionContext() );
	}

	public Map<Language,String> getAllSubTitle2(final SessionContext ctx)
	{
		// getAll and setAll for subTitle2 work without a session language, as they do for title.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,SUBTITLE2,C2LManager.getInstance().getAllLanguages());
	}

	public Map<Language,String> getAllSubTitle2()
	{
		return getAllSubTitle2( getSession().getSessionContext() );
	}

	public void setSubTitle2(final SessionContext ctx, final String value)
	{
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedPublication.setSubTitle2 requires a session language", 0 );
		}
		setLocalizedProperty(ctx, SUBTITLE2,value);
	}

	public void setSubTitle2(final String value)
	{
		setSubTitle2( getSession().getSessionContext(), value );
	}

	public void setAllSubTitle2(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,SUBTITLE2,value);
	}

	public void setAllSubTitle2(final Map<Language,String> value)
	{
		setAllSubTitle2( getSession().getSessionContext(), value );
	}

	public String getComment(final SessionContext ctx)
	{
		// Unlike description, comment is a single unlocalized string, so it can be read and
		// written without a session language.
		return (String)getProperty( ctx, COMMENT);
	}

	public String getComment()
	{
		return getComment( getSession().getSessionContext() );
	}

	public void setComment(final SessionContext ctx, final String value)
	{
		setProperty(ctx, COMMENT,value);
	}

	public void setComment(final String value)
	{
		setComment( getSession().getSessionContext(), value );
	}

	public String getFileName(final SessionContext ctx)
	{
		// fileName, documentTemplate and filePath are independent plain strings, and none of them
		// is derived from the others here.
		return (String)getProperty( ctx, FILENAME);
	}

	public String getFileName()
	{
		return getFileName( getSession().getSessionContext() );
	}

	public void setFileName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, FILENAME,value);
	}

	public void setFileName(final String value)
	{
		setFileName( getSession().getSessionContext(), value );
	}

	public String getDocumentTemplate(final SessionContext ctx)
	{
		return (String)getProperty( ctx, DOCUMENTTEMPLATE);
	}

	public String getDocumentTemplate()
	{
		return getDocumentTemplate( getSession().getSessionContext() );
	}

	public void setDocumentTemplate(final SessionContext ctx, final String value)
	{
		setProperty(ctx, DOCUMENTTEMPLATE,value);
	}

	public void setDocumentTemplate(final String value)
	{
		setDocumentTemplate( getSession().getSessionContext(), value );
	}

	public String getFilePath(final SessionContext ctx)
	{
		return (String)getProperty( ctx, FILEPATH);
	}

	public String getFilePath()
	{
		return getFilePath( getSession().getSessionContext() );
	}

	public void setFilePath(final SessionContext ctx, final String value)
	{
		setProperty(ctx, FILEPATH,value);
	}

	public void setFilePath(final String value)
	{
		setFilePath( getSession().getSessionContext(), value );
	}

	public EnumerationValue getStatus(final SessionContext ctx)
	{
		// Status is cast from the stored property as a generic EnumerationValue rather than a
		// typed enum, and fileHandling is stored the same way.
		return (EnumerationValue)getProperty( ctx, STATUS);
	}

	public EnumerationValue getStatus()
	{
		return getStatus( getSession().getSessionContext() );
	}

	public void setStatus(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, STATUS,value);
	}

	public void setStatus(final EnumerationValue value)
	{
		setStatus( getSession().getSessionContext(), value );
	}

	public EnumerationValue getFileHandling(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, FILEHANDLING);
	}

	public EnumerationValue getFileHandling()
	{
		return getFileHandling( getSession().getSessionContext() );
	}

	public void setFileHandling(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, FILEHANDLING,value);
	}

	public void setFileHandling(final EnumerationValue value)
	{
		setFileHandling( getSession().getSessionContext(), value );
	}

	public String getDescription(final SessionContext ctx)
	{
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedPublication.getDescription requires a session language", 0 );
		}
		// Description is localized like title, so the single-language form needs a session
		// language and getAllDescription does not.
		return (String)getLocalizedProperty( ctx, DESCRIPTION);
	}

	public String getDescription()
	{
		return getDescription( getSession().getSessionContext() );
	}

	public Map<Language,String> getAllDescription(final SessionContext ctx)
	{
		return (Map<Language,String>)getAllLocalizedProperties(ctx,DESCRIPTION,C2LManager.getInstance().getAllLanguages());
	}

	public Map<Language,String> getAllDescription()
	{
		return getAllDescription( getSession().getSessionContext() );
	}

	public void setDescription(final SessionContext ctx, final String value)
	{
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedPublication.setDescription requires a session language", 0 );
		}
		setLocalizedProperty(ctx, DESCRIPTION,value);
	}

	public void setDescription(final String value)
	{
		setDescription( getSession().getSessionContext(), value );
	}

	public void setAllDescription(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,DESCRIPTION,value);
	}

	public void setAllDescription(final Map<Language,String> value)
	{
		setAllDescription( getSession().getSessionContext(), value );
	}

	public Media getPicture(final SessionContext ctx)
	{
		// Picture and logo are separate Media references, and changing one does not affect the
		// other.
		return (Media)getProperty( ctx, PICTURE);
	}

	public Media getPicture()
	{
		return getPicture( getSession().getSessionContext() );
	}

	public void setPicture(final SessionContext ctx, final Media value)
	{
		setProperty(ctx, PICTURE,value);
	}

	public void setPicture(final Media value)
	{
		setPicture( getSession().getSessionContext(), value );
	}

	public Media getLogo(final SessionContext ctx)
	{
		return (Media)getProperty( ctx, LOGO);
	}

	public Media getLogo()
	{
		return getLogo( getSession().getSessionContext() );
	}

	public void setLogo(final SessionContext ctx, final Media value)
	{
		setProperty(ctx, LOGO,value);
	}

	public void setLogo(final Media value)
	{
		setLogo( getSession().getSessionContext(), value );
	}

	public Currency getSessionCurrency(final SessionContext ctx)
	{
		// sessionCurrency, sessionUser and priceDate are only stored on the publication here;
		// nothing in this class applies them to the running session.
		return (Currency)getProperty( ctx, SESSIONCURRENCY);
	}

	public Currency getSessionCurrency()
	{
		return getSessionCurrency( getSession().getSessionContext() );
	}

	public void setSessionCurrency(final SessionContext ctx, final Currency value)
	{
		setProperty(ctx, SESSIONCURRENCY,value);
	}

	public void setSessionCurrency(final Currency value)
	{
		setSessionCurrency( getSession().getSessionContext(), value );
	}

	public User getSessionUser(final SessionContext ctx)
	{
		return (User)getProperty( ctx, SESSIONUSER);
	}

	public User getSessionUser()
	{
		return getSessionUser( getSession().getSessionContext() );
	}

	public void setSessionUser(final SessionContext ctx, final User value)
	{
		setProperty(ctx, SESSIONUSER,value);
	}

	public void setSessionUser(final User value)
	{
		setSessionUser( getSession().getSessionContext(), value );
	}

	public Date getPriceDate(final SessionContext ctx)
	{
		return (Date)getProperty( ctx, PRICEDATE);
	}

	public Date getPriceDate()
	{
		return getPriceDate( getSession().getSessionContext() );
	}

	public void setPriceDate(final SessionContext ctx, final Date value)
	{
		setProperty(ctx, PRICEDATE,value);
	}

	public void setPriceDate(final Date value)
	{
		setPriceDate( getSession().getSessionContext(), value );
	}

	public void setPricesAreNet(final SessionContext ctx, final Boolean value)
	{
		// pricesAreNet is written through setProperty under its qualifier; the primitive overloads
		// below box the value and delegate, so every form writes the same Boolean.
		setProperty(ctx, PRICESARENET,value);
	}

	public void setPricesAreNet(final Boolean value)
	{
		setPricesAreNet( getSession().getSessionContext(), value );
	}

	public void setPricesAreNet(final SessionContext ctx, final boolean value)
	{
		setPricesAreNet( ctx,Boolean.valueOf( value ) );
	}

	public void setPricesAreNet(final boolean value)
	{
		setPricesAreNet( getSession().getSessionContext(), value );
	}

	public MediaContext getDefaultMediaContext(final SessionContext ctx)
	{
		return (MediaContext)getProperty( ctx, DEFAULTMEDIACONTEXT);
	}

	public MediaContext getDefaultMediaContext()
	{
		return getDefaultMediaContext( getSession().getSessionContext() );
	}

	public void setDefaultMediaContext(final SessionContext ctx, final MediaContext value)
	{
		setProperty(ctx, DEFAULTMEDIACONTEXT,value);
	}

	public void setDefaultMediaContext(final MediaContext value)
	{
		setDefaultMediaContext( getSession().getSessionContext(), value );
	}

	public void setLanguageFallbackEnabled(final SessionContext ctx, final Boolean value)
	{
		// languageFallbackEnabled is written in the same way as pricesAreNet, with the primitive
		// forms delegating to the Boolean form.
		setProperty(ctx, LANGUAGEFALLBACKENABLED,value);
	}

	public void setLanguageFallbackEnabled(final Boolean value)
	{
		setLanguageFallbackEnabled( getSession().getSessionContext(), value );
	}

	public void setLanguageFallbackEnabled(final SessionContext ctx, final boolean value)
	{
		setLanguageFallbackEnabled( ctx,Boolean.valueOf( value ) );
	}

	public void setLanguageFallbackEnabled(final boolean value)
	{
		setLanguageFallbackEnabled( getSession().getSessionContext(), value );
	}

	public Boolean isVisibleInDTP(final SessionContext ctx)
	{
		// Returns the raw Boolean, which is null when the flag was never set.
		return (Boolean) getProperty(ctx, VISIBLEINDTP);
	}

	public Boolean isVisibleInDTP()
	{
		return isVisibleInDTP(getSession().getSessionContext());
	}

	public boolean isVisibleInDTPAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isVisibleInDTP( ctx );
		// Maps null to false, the same rule as isActiveAsPrimitive.
		return value != null ? value.booleanValue() : false;
	}

	public boolean isVisibleInDTPAsPrimitive()
	{
		return isVisibleInDTPAsPrimitive( getSession().getSessionContext() );
	}

	public void setVisibleInDTP(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, VISIBLEINDTP,value);
	}

	public void setVisibleInDTP(final Boolean value)
	{
		setVisibleInDTP( getSession().getSessionContext(), value );
	}

	public void setVisibleInDTP(final SessionContext ctx, final boolean value)
	{
		setVisibleInDTP( ctx,Boolean.valueOf( value ) );
	}

	public void setVisibleInDTP(final boolean value)
	{
		setVisibleInDTP( getSession().getSessionContext(), value );
	}

	public CometConfiguration getConfiguration(final SessionContext ctx)
	{
		// The publication references one CometConfiguration item, and chaptersConfiguration is a
		// separate reference of its own type.
		return (CometConfiguration)getProperty( ctx, CONFIGURATION);
	}

	public CometConfiguration getConfiguration()
	{
		return getConfiguration( getSession().getSessionContext() );
	}

	public void setConfiguration(final SessionContext ctx, final CometConfiguration value)
	{
		setProperty(ctx, CONFIGURATION,value);
	}

	public void setConfiguration(final CometConfiguration value)
	{
		setConfiguration( getSession().getSessionContext(), value );
	}

	public ChaptersConfiguration getChaptersConfiguration(final SessionContext ctx)
	{
		return (ChaptersConfiguration)getProperty( ctx, CHAPTERSCONFIGURATION);
	}

	public ChaptersConfiguration getChaptersConfiguration()
	{
		return getChaptersConfiguration( getSession().getSessionContext() );
	}

	public void setChaptersConfiguration(final SessionContext ctx, final ChaptersConfiguration value)
	{
		setProperty(ctx, CHAPTERSCONFIGURATION,value);
	}

	public void setChaptersConfiguration(final ChaptersConfiguration value)
	{
		setChaptersConfiguration( getSession().getSessionContext(), value );
	}

	public PageFormat getPageFormat(final SessionContext ctx)
	{
		// Points to a PageFormat item whose width, height and pixel sizes are defined by the page
		// format classes, not stored on the publication.
		return (PageFormat)getProperty( ctx, PAGEFORMAT);
	}

	public PageFormat getPageFormat()
	{
		return getPageFormat( getSession().getSessionContext() );
	}

	public void setPageFormat(final SessionContext ctx, final PageFormat value)
	{
		setProperty(ctx, PAGEFORMAT,value);
	}

	public void setPageFormat(final PageFormat value)
	{
		setPageFormat( getSession().getSessionContext(), value );
	}

	// Root chapters are computed by the subclass rather than stored; the no-context form only
	// supplies the session context.
	public abstract Collection<Chapter> getRootChapters(final SessionContext ctx);

	public Collection<Chapter> getRootChapters()
	{
		return getRootChapters( getSession().getSessionContext() );
	}

	// Unassigned pages are likewise left to the subclass to determine.
	public abstract Collection<Page> getUnassignedPages(final SessionContext ctx);

	public Collection<Page> getUnassignedPages()
	{
		return getUnassignedPages( getSession().getSessionContext() );
	}

	// Planned and reached revenue are both derived values, abstract here and typed as Double.
	public abstract Double getPlannedRevenue(final SessionContext ctx);

	public Double getPlannedRevenue()
	{
		return getPlannedRevenue( getSession().getSessionContext() );
	}

	public abstract Double getReachedRevenue(final SessionContext ctx);

	public Double getReachedRevenue()
	{
		return getReachedRevenue( getSession().getSessionContext() );
	}

	// Preview images and preview PDFs are computed by the subclass, separately from the stored
	// previews relation that getPreviews reads.
	public abstract Collection<CometFile> getPreviewImages(final SessionContext ctx);

	public Collection<CometFile> getPreviewImages()
	{
		return getPreviewImages( getSession().getSessionContext() );
	}

	public abstract Collection<CometFile> getPreviewPdfs(final SessionContext ctx);

	public Collection<CometFile> getPreviewPdfs()
	{
		return getPreviewPdfs( getSession().getSessionContext() );
	}

	public List<PublicationComponent> getComponents(final SessionContext ctx)
	{
		// Reads the components through COMPONENTSHANDLER, which is built with the "publication"
		// attribute and the "publicationPOS" qualifier. The result is cast to List, so it is
		// returned in the order the handler gives.
		return (List<PublicationComponent>)COMPONENTSHANDLER.getValues( ctx, this );
	}

	public List<PublicationComponent> getComponents()
	{
		return getComponents( getSession().getSessionContext() );
	}

	public void setComponents(final SessionContext ctx, final List<PublicationComponent> value)
	{
		// Hands the whole list to the handler, which replaces the publication's components with
		// the given list.
		COMPONENTSHANDLER.setValues( ctx, this, value );
	}

	public void setComponents(final List<PublicationComponent> value)
	{
		setComponents( getSession().getSessionContext(), value );
	}

	public List<Media> getMedia(final SessionContext ctx)
	{
		// Reads the linked media through the PUBLICATION2MEDIA relation; setMedia passes the same
		// relation code and the same leading flag, so both methods address the same side of the
		// link.
		final List<Media> items = getLinkedItems( ctx, true, GeneratedPrintConstants.Relations.PUBLICATION2MEDIA, null, false, false );
		return items;
	}

	public List<Media> getMedia()
	{
		return getMedia( getSession().getSessionContext() );
	}

	public void setMedia(final SessionContext ctx, final List<Media> value)
	{
		// Replaces the linked media with the given list through the same relation used by
		// getMedia.
		setLinkedItems( ctx, true, GeneratedPrintConstants.Relations.PUBLICATION2MEDIA, null, value, false, false, true );
	}

	public void setMedia(final List<Media> value)
	{
		setMedia( getSession().getSessionContext(), value );
	}

	public List<Principal> getWritePrincipals(final SessionContext ctx)
	{
		// Write principals and read principals are two separate relations; this code does not make
		// a principal in one list part of the other.
		final List<Principal> items = getLinkedItems( ctx, false, GeneratedPrintConstants.Relations.PRINCIPAL2WRITEABLEPUBLICATIONRELATION, null, false, false );
		return items;
	}

	public List<Principal> getWritePrincipals()
	{
		return getWritePrincipals( getSession().getSessionContext() );
	}

	public void setWritePrincipals(final SessionContext ctx, final List<Principal> value)
	{
		// Replaces the write principals with the given list, using the same relation code and
		// flags that the getter uses.
		setLinkedItems( ctx, false, GeneratedPrintConstants.Relations.PRINCIPAL2WRITEABLEPUBLICATIONRELATION, null, value, false, false, true );
	}

	public void setWritePrincipals(final List<Principal> value)
	{
		setWritePrincipals( getSession().getSessionContext(), value );
	}

	public List<Principal> getReadPrincipals(final SessionContext ctx)
	{
		// Reads the read principals from their own relation, using the same flag pattern as the
		// write principals.
		final List<Principal> items = getLinkedItems( ctx, false, GeneratedPrintConstants.Relations.PRINCIPAL2READABLEPUBLICATIONRELATION, null, false, false );
		return items;
	}

	public List<Principal> getReadPrincipals()
	{
		return getReadPrincipals( getSession().getSessionContext() );
	}

	public void setReadPrincipals(final SessionContext ctx, final List<Principal> value)
	{
		setLinkedItems( ctx, false, GeneratedPrintConstants.Relations.PRINCIPAL2READABLEPUBLICATIONRELATION, null, value, false, false, true );
	}

	public void setReadPrincipals(final List<Principal> value)
	{
		setReadPrincipals( getSession().getSessionContext(), value );
	}

	public Collection<CometFile> getPreviews(final SessionContext ctx)
	{
		// Previews are CometFile items returned as a plain Collection from PREVIEWSHANDLER, which
		// is keyed by "publicationPreview".
		return PREVIEWSHANDLER.getValues( ctx, this );
	}

	public Collection<CometFile> getPreviews()
	{
		return getPreviews( getSession().getSessionContext() );
	}

	public void setPreviews(final SessionContext ctx, final Collection<CometFile> value)
	{
		// Replaces the whole previews set through the handler, whereas addToPreviews and
		// removeFromPreviews change one entry at a time.
		PREVIEWSHANDLER.setValues( ctx, this, value );
	}

	public void setPreviews(final Collection<CometFile> value)
	{
		setPreviews( getSession().getSessionContext(), value );
	}

	public void addToPreviews(final SessionContext ctx, final CometFile value)
	{
		// Adds a single CometFile to the previews through the handler, without replacing the
		// existing entries.
		PREVIEWSHANDLER.addValue( ctx, this, value );
	}

	public void addToPreviews(final CometFile value)
	{
		addToPreviews( getSession().getSessionContext(), value );
	}

	public void removeFromPreviews(final SessionContext ctx, final CometFile value)
	{
		// Removes a single CometFile from the previews through the handler.
		PREVIEWSHANDLER.removeValue( ctx, this, value );
	}

	public void removeFromPreviews(final CometFile value)
	{
		removeFromPreviews( getSession().getSessionContext(), value );
	}
}
