package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;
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
 * Abstract base for Chapter items, holding the attribute qualifiers, their default modes and the
 * accessors. Subclasses must supply planned and reached revenue and the image and PDF previews.
 * The chapter hierarchy, pages and previews are kept as one-to-many relations through the static
 * handlers below.
 */
@SuppressWarnings({"unused", "cast", "PMD"})
public abstract class GeneratedChapter extends PublicationComponent {
	/** Qualifier of the <code>Chapter.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>Chapter.description</code> attribute **/
	public static final String DESCRIPTION = "description";
	/** Qualifier of the <code>Chapter.title</code> attribute **/
	public static final String TITLE = "title";
	/** Qualifier of the <code>Chapter.subTitle</code> attribute **/
	public static final String SUBTITLE = "subTitle";
	/** Qualifier of the <code>Chapter.subTitle2</code> attribute **/
	public static final String SUBTITLE2 = "subTitle2";
	/** Qualifier of the <code>Chapter.comment</code> attribute **/
	public static final String COMMENT = "comment";
	/** Qualifier of the <code>Chapter.fileName</code> attribute **/
	public static final String FILENAME = "fileName";
	/** Qualifier of the <code>Chapter.documentTemplate</code> attribute **/
	public static final String DOCUMENTTEMPLATE = "documentTemplate";
	/** Qualifier of the <code>Chapter.filePath</code> attribute **/
	public static final String FILEPATH = "filePath";
	/** Qualifier of the <code>Chapter.picture</code> attribute **/
	public static final String PICTURE = "picture";
	/** Qualifier of the <code>Chapter.plannedRevenue</code> attribute **/
	public static final String PLANNEDREVENUE = "plannedRevenue";
	/** Qualifier of the <code>Chapter.reachedRevenue</code> attribute **/
	public static final String REACHEDREVENUE = "reachedRevenue";
	/** Qualifier of the <code>Chapter.header</code> attribute **/
	public static final String HEADER = "header";
	/** Qualifier of the <code>Chapter.footer</code> attribute **/
	public static final String FOOTER = "footer";
	/** Qualifier of the <code>Chapter.chapterConfiguration</code> attribute **/
	public static final String CHAPTERCONFIGURATION = "chapterConfiguration";
	/** Qualifier of the <code>Chapter.status</code> attribute **/
	public static final String STATUS = "status";
	/** Qualifier of the <code>Chapter.previewImages</code> attribute **/
	public static final String PREVIEWIMAGES = "previewImages";
	/** Qualifier of the <code>Chapter.previewPdfs</code> attribute **/
	public static final String PREVIEWPDFS = "previewPdfs";
	/** Qualifier of the <code>Chapter.superChapterPOS</code> attribute **/
	public static final String SUPERCHAPTERPOS = "superChapterPOS";
	/** Qualifier of the <code>Chapter.superChapter</code> attribute **/
	public static final String SUPERCHAPTER = "superChapter";
	/** Qualifier of the <code>Chapter.subChapters</code> attribute **/
	public static final String SUBCHAPTERS = "subChapters";
	/** Qualifier of the <code>Chapter.pages</code> attribute **/
	public static final String PAGES = "pages";
	/** Qualifier of the <code>Chapter.previews</code> attribute **/
	public static final String PREVIEWS = "previews";
	// Child-side handler of the chapter hierarchy, used by setSuperChapter and createItem. Its
	// type and qualifiers ("superChapter", "superChapterPOS") must stay identical to
	// SUBCHAPTERSHANDLER. If the two differ, a parent's subChapters list and a child's
	// superChapter would read different attributes and stop agreeing.
	protected static final BidirectionalOneToManyHandler<GeneratedChapter> SUPERCHAPTERHANDLER = new BidirectionalOneToManyHandler<GeneratedChapter>(
			GeneratedPrintConstants.TC.CHAPTER, false, "superChapter", "superChapterPOS", true, true,
			2);
	// Parent-side view of the same relation. It is keyed by the child's "superChapter" attribute,
	// with "superChapterPOS" named as the position attribute, so it lists the chapters whose
	// superChapter is this one.
	protected static final OneToManyHandler<Chapter> SUBCHAPTERSHANDLER = new OneToManyHandler<Chapter>(
			GeneratedPrintConstants.TC.CHAPTER, false, "superChapter", "superChapterPOS", true, true,
			2);
	// Pages are linked from the Page side. The page's "chapter" attribute holds the owner, and
	// "chapterPOS" is the position attribute of the list.
	protected static final OneToManyHandler<Page> PAGESHANDLER = new OneToManyHandler<Page>(
			GeneratedPrintConstants.TC.PAGE, false, "chapter", "chapterPOS", true, true,
			2);
	// Previews are linked from the CometFile side through "chapterPreview" and
	// "chapterPreviewPOS". The last argument is 0 here, where the other handlers pass 2. The
	// getters hand back a Collection, not a List.
	protected static final OneToManyHandler<CometFile> PREVIEWSHANDLER = new OneToManyHandler<CometFile>(
			GeneratedPrintConstants.TC.COMETFILE, false, "chapterPreview", "chapterPreviewPOS", true, true,
			0);
	// Holds only plain and localized attributes. PLANNEDREVENUE, REACHEDREVENUE, PREVIEWIMAGES and
	// PREVIEWPDFS come from abstract getters, and SUBCHAPTERS, PAGES and PREVIEWS go through the
	// relation handlers, so none of them has an entry.
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Starts from a copy of the parent's defaults so inherited attributes keep their modes. A
		// put below replaces any parent entry with the same key.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(PublicationComponent.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(CODE, Item.AttributeMode.INITIAL);
		tmp.put(DESCRIPTION, Item.AttributeMode.INITIAL);
		tmp.put(TITLE, Item.AttributeMode.INITIAL);
		tmp.put(SUBTITLE, Item.AttributeMode.INITIAL);
		tmp.put(SUBTITLE2, Item.AttributeMode.INITIAL);
		tmp.put(COMMENT, Item.AttributeMode.INITIAL);
		tmp.put(FILENAME, Item.AttributeMode.INITIAL);
		tmp.put(DOCUMENTTEMPLATE, Item.AttributeMode.INITIAL);
		tmp.put(FILEPATH, Item.AttributeMode.INITIAL);
		tmp.put(PICTURE, Item.AttributeMode.INITIAL);
		tmp.put(HEADER, Item.AttributeMode.INITIAL);
		tmp.put(FOOTER, Item.AttributeMode.INITIAL);
		tmp.put(CHAPTERCONFIGURATION, Item.AttributeMode.INITIAL);
		tmp.put(STATUS, Item.AttributeMode.INITIAL);
		tmp.put(SUPERCHAPTERPOS, Item.AttributeMode.INITIAL);
		tmp.put(SUPERCHAPTER, Item.AttributeMode.INITIAL);
		// Made unmodifiable because this one instance is returned to every caller of
		// getDefaultAttributeModes. A subclass that needs more entries has to copy it, as done
		// above with the parent's map.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	// Returns the shared static map, not a copy per item.
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.chapterConfiguration</code> attribute.
	 * @return the chapterConfiguration - Defines the configurations for the chapter.
	 */
	public ChapterConfiguration getChapterConfiguration(final SessionContext ctx)
	{
		// Plain attribute read. The cast throws ClassCastException if something other than a
		// ChapterConfiguration is stored under this qualifier.
		return (ChapterConfiguration)getProperty( ctx, CHAPTERCONFIGURATION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.chapterConfiguration</code> attribute.
	 * @return the chapterConfiguration - Defines the configurations for the chapter.
	 */
	public ChapterConfiguration getChapterConfiguration()
	{
		// Every no-argument overload in this class uses the current session's context; pass a
		// SessionContext explicitly to read or write in another language or setting.
		return getChapterConfiguration( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.chapterConfiguration</code> attribute. 
	 * @param value the chapterConfiguration - Defines the configurations for the chapter.
	 */
	public void setChapterConfiguration(final SessionContext ctx, final ChapterConfiguration value)
	{
		setProperty(ctx, CHAPTERCONFIGURATION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.chapterConfiguration</code> attribute. 
	 * @param value the chapterConfiguration - Defines the configurations for the chapter.
	 */
	public void setChapterConfiguration(final ChapterConfiguration value)
	{
		setChapterConfiguration( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.code</code> attribute.
	 * @return the code
	 */
	public String getCode(final SessionContext ctx)
	{
		return (String)getProperty( ctx, CODE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.code</code> attribute.
	 * @return the code
	 */
	public String getCode()
	{
		return getCode( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.code</code> attribute. 
	 * @param value the code
	 */
	public void setCode(final SessionContext ctx, final String value)
	{
		setProperty(ctx, CODE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.code</code> attribute. 
	 * @param value the code
	 */
	public void setCode(final String value)
	{
		setCode( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.comment</code> attribute.
	 * @return the comment - A comment for the chapter.
	 */
	public String getComment(final SessionContext ctx)
	{
		return (String)getProperty( ctx, COMMENT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.comment</code> attribute.
	 * @return the comment - A comment for the chapter.
	 */
	public String getComment()
	{
		return getComment( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.comment</code> attribute. 
	 * @param value the comment - A comment for the chapter.
	 */
	public void setComment(final SessionContext ctx, final String value)
	{
		setProperty(ctx, COMMENT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.comment</code> attribute. 
	 * @param value the comment - A comment for the chapter.
	 */
	public void setComment(final String value)
	{
		setComment( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Creates a new item after letting the superChapter relation handler
	 * process the given attribute map.
	 * @param ctx the session context
	 * @param type the type for which the instance should be created 
	 * @param allAttributes a map containing the attributeQualifier-attributeValue pairs 
	 */
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// The superChapter handler processes allAttributes before super.createItem builds the item
		// from that map. Keep this call first so any superChapter entry is dealt with by the
		// relation handler and not only stored as a plain value.
		SUPERCHAPTERHANDLER.newInstance( ctx, allAttributes);
		return super.createItem( ctx, type, allAttributes );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.description</code> attribute.
	 * @return the description - The description of the chapter.
	 */
	public String getDescription(final SessionContext ctx)
	{
		// Localized reads need both a context and a language on it. A null ctx or a missing
		// language throws JaloInvalidParameterException; it never returns null in that case. The
		// no-argument overload passes the current session context, so it throws the same way when
		// the session has no language. Header, footer, title, subTitle and subTitle2 follow the
		// same rule.
		if(ctx != null && ctx.getLanguage() != null)
		{
			return (String)getLocalizedProperty(ctx, DESCRIPTION);
		}
		throw new JaloInvalidParameterException("GeneratedChapter.getDescription requires a session language", 0 );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.description</code> attribute.
	 * @return the description - The description of the chapter.
	 */
	public String getDescription()
	{
		return getDescription( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.description</code> attribute. 
	 * @return the localized description
	 */
	public Map<Language,String> getAllDescription(final SessionContext ctx)
	{
		// No language check here. All languages known to C2LManager are requested, so a context
		// without a language does not trigger the exception the single-language getter throws.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,DESCRIPTION,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.description</code> attribute. 
	 * @return the localized description
	 */
	public Map<Language,String> getAllDescription()
	{
		return getAllDescription( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.description</code> attribute. 
	 * @param value the description - The description of the chapter.
	 */
	 
	public void setDescription(final SessionContext ctx, final String value)
	{
		// The same check applies on write. When it fails, nothing is stored and the exception is
		// thrown.
		if(ctx != null && ctx.getLanguage() != null)
		{
			setLocalizedProperty(ctx, DESCRIPTION,value);
		}
		else
		{
			throw new JaloInvalidParameterException("GeneratedChapter.setDescription requires a session language", 0 );
		}
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.description</code> attribute. 
	 * @param value the description - The description of the chapter.
	 */
	 
	public void setDescription(final String value)
	{
		setDescription( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.description</code> attribute. 
	 * @param value the description - The description of the chapter.
	 */
	 
	public void setAllDescription(final SessionContext ctx, final Map<Language,String> value)
	{
		// No language check. The map keys name the target languages, so ctx need not carry one.
		setAllLocalizedProperties(ctx,DESCRIPTION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.description</code> attribute. 
	 * @param value the description - The description of the chapter.
	 */
	 
	public void setAllDescription(final Map<Language,String> value)
	{
		setAllDescription( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.documentTemplate</code> attribute.
	 * @return the documentTemplate - The template of this chapter.
	 */
	public String getDocumentTemplate(final SessionContext ctx)
	{
		return (String)getProperty( ctx, DOCUMENTTEMPLATE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.documentTemplate</code> attribute.
	 * @return the documentTemplate - The template of this chapter.
	 */
	public String getDocumentTemplate()
	{
		return getDocumentTemplate( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.documentTemplate</code> attribute. 
	 * @param value the documentTemplate - The template of this chapter.
	 */
	public void setDocumentTemplate(final SessionContext ctx, final String value)
	{
		setProperty(ctx, DOCUMENTTEMPLATE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.documentTemplate</code> attribute. 
	 * @param value the documentTemplate - The template of this chapter.
	 */
	public void setDocumentTemplate(final String value)
	{
		setDocumentTemplate( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.fileName</code> attribute.
	 * @return the fileName
	 */
	public String getFileName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, FILENAME);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.fileName</code> attribute.
	 * @return the fileName
	 */
	public String getFileName()
	{
		return getFileName( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.fileName</code> attribute. 
	 * @param value the fileName
	 */
	public void setFileName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, FILENAME,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.fileName</code> attribute. 
	 * @param value the fileName
	 */
	public void setFileName(final String value)
	{
		setFileName( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.filePath</code> attribute.
	 * @return the filePath
	 */
	public String getFilePath(final SessionContext ctx)
	{
		return (String)getProperty( ctx, FILEPATH);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.filePath</code> attribute.
	 * @return the filePath
	 */
	public String getFilePath()
	{
		return getFilePath( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.filePath</code> attribute. 
	 * @param value the filePath
	 */
	public void setFilePath(final SessionContext ctx, final String value)
	{
		setProperty(ctx, FILEPATH,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.filePath</code> attribute. 
	 * @param value the filePath
	 */
	public void setFilePath(final String value)
	{
		setFilePath( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.footer</code> attribute.
	 * @return the footer - The footer of the chapter.
	 */
	public String getFooter(final SessionContext ctx)
	{
		if(ctx != null && ctx.getLanguage() != null)
		{
			return (String)getLocalizedProperty(ctx, FOOTER);
		}
		throw new JaloInvalidParameterException("GeneratedChapter.getFooter requires a session language", 0 );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.footer</code> attribute.
	 * @return the footer - The footer of the chapter.
	 */
	public String getFooter()
	{
		return getFooter( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.footer</code> attribute. 
	 * @return the localized footer
	 */
	public Map<Language,String> getAllFooter(final SessionContext ctx)
	{
		return (Map<Language,String>)getAllLocalizedProperties(ctx,FOOTER,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.footer</code> attribute. 
	 * @return the localized footer
	 */
	public Map<Language,String> getAllFooter()
	{
		return getAllFooter( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.footer</code> attribute. 
	 * @param value the footer - The footer of the chapter.
	 */
	 
	public void setFooter(final SessionContext ctx, final String value)
	{
		if(ctx != null && ctx.getLanguage() != null)
		{
			setLocalizedProperty(ctx, FOOTER,value);
		}
		else
		{
			throw new JaloInvalidParameterException("GeneratedChapter.setFooter requires a session language", 0 );
		}
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.footer</code> attribute. 
	 * @param value the footer - The footer of the chapter.
	 */
	 
	public void setFooter(final String value)
	{
		setFooter( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.footer</code> attribute. 
	 * @param value the footer - The footer of the chapter.
	 */
	 
	public void setAllFooter(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,FOOTER,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.footer</code> attribute. 
	 * @param value the footer - The footer of the chapter.
	 */
	 
	public void setAllFooter(final Map<Language,String> value)
	{
		setAllFooter( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.header</code> attribute.
	 * @return the header - The header of the chapter.
	 */
	public String getHeader(final SessionContext ctx)
	{
		if(ctx != null && ctx.getLanguage() != null)
		{
			return (String)getLocalizedProperty(ctx, HEADER);
		}
		throw new JaloInvalidParameterException("GeneratedChapter.getHeader requires a session language", 0 );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.header</code> attribute.
	 * @return the header - The header of the chapter.
	 */
	public String getHeader()
	{
		return getHeader( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.header</code> attribute. 
	 * @return the localized header
	 */
	public Map<Language,String> getAllHeader(final SessionContext ctx)
	{
		return (Map<Language,String>)getAllLocalizedProperties(ctx,HEADER,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.header</code> attribute. 
	 * @return the localized header
	 */
	public Map<Language,String> getAllHeader()
	{
		return getAllHeader( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.header</code> attribute. 
	 * @param value the header - The header of the chapter.
	 */
	 
	public void setHeader(final SessionContext ctx, final String value)
	{
		if(ctx != null && ctx.getLanguage() != null)
		{
			setLocalizedProperty(ctx, HEADER,value);
		}
		else
		{
			throw new JaloInvalidParameterException("GeneratedChapter.setHeader requires a session language", 0 );
		}
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.header</code> attribute. 
	 * @param value the header - The header of the chapter.
	 */
	 
	public void setHeader(final String value)
	{
		setHeader( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.header</code> attribute. 
	 * @param value the header - The header of the chapter.
	 */
	 
	public void setAllHeader(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,HEADER,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.header</code> attribute. 
	 * @param value the header - The header of the chapter.
	 */
	 
	public void setAllHeader(final Map<Language,String> value)
	{
		setAllHeader( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.pages</code> attribute.
	 * @return the pages - The pages belonging to the chapter.
	 */
	public List<Page> getPages(final SessionContext ctx)
	{
		// Read through PAGESHANDLER, not getProperty. PAGES has no default attribute mode and is
		// not stored as a property of the chapter itself.
		return (List<Page>)PAGESHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.pages</code> attribute.
	 * @return the pages - The pages belonging to the chapter.
	 */
	public List<Page> getPages()
	{
		return getPages( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.pages</code> attribute. 
	 * @param value the pages - The pages belonging to the chapter.
	 */
	public void setPages(final SessionContext ctx, final List<Page> value)
	{
		// Replaces the chapter's pages with value in a single handler call. Use addToPages or
		// removeFromPages to change one page without passing the whole list.
		PAGESHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.pages</code> attribute. 
	 * @param value the pages - The pages belonging to the chapter.
	 */
	public void setPages(final List<Page> value)
	{
		setPages( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>pages</code> attribute list. 
	 * @param value the item to add to pages - The pages belonging to the chapter.
	 */
	public void addToPages(final SessionContext ctx, final Page value)
	{
		PAGESHANDLER.addValue( ctx, this, value);
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>pages</code> attribute list. 
	 * @param value the item to add to pages - The pages belonging to the chapter.
	 */
	public void addToPages(final Page value)
	{
		addToPages( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from the <code>pages</code> attribute list. 
	 * @param value the item to remove from pages - The pages belonging to the chapter.
	 */
	public void removeFromPages(final SessionContext ctx, final Page value)
	{
		PAGESHANDLER.removeValue( ctx, this, value);
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from the <code>pages</code> attribute list. 
	 * @param value the item to remove from pages - The pages belonging to the chapter.
	 */
	public void removeFromPages(final Page value)
	{
		removeFromPages( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.picture</code> attribute.
	 * @return the picture - Picture for the chapter.
	 */
	public Media getPicture(final SessionContext ctx)
	{
		return (Media)getProperty( ctx, PICTURE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.picture</code> attribute.
	 * @return the picture - Picture for the chapter.
	 */
	public Media getPicture()
	{
		return getPicture( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.picture</code> attribute. 
	 * @param value the picture - Picture for the chapter.
	 */
	public void setPicture(final SessionContext ctx, final Media value)
	{
		setProperty(ctx, PICTURE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.picture</code> attribute. 
	 * @param value the picture - Picture for the chapter.
	 */
	public void setPicture(final Media value)
	{
		setPicture( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Returns the planned revenue for this chapter.
	 * @return the plannedRevenue
	 */
	public abstract Double getPlannedRevenue(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Returns the planned revenue for this chapter.
	 * @return the plannedRevenue
	 */
	public Double getPlannedRevenue()
	{
		return getPlannedRevenue( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Returns the planned revenue for this chapter, or 0 if there is none.
	 * @return the plannedRevenue
	 */
	public double getPlannedRevenueAsPrimitive(final SessionContext ctx)
	{
		// getPlannedRevenue is abstract, so the value comes from a subclass, not from a stored
		// attribute.
		Double value = getPlannedRevenue( ctx );
		// A missing revenue becomes 0.0, so the primitive form cannot tell "no value" from a real
		// zero. Use getPlannedRevenue when that difference matters.
		return value != null ? value.doubleValue() : 0.0d;
	}
	
	/**
	 * <i>Generated method</i> - Returns the planned revenue for this chapter, or 0 if there is none.
	 * @return the plannedRevenue
	 */
	public double getPlannedRevenueAsPrimitive()
	{
		return getPlannedRevenueAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Returns the image preview files for this chapter.
	 * @return the previewImages
	 */
	public abstract Collection<CometFile> getPreviewImages(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Returns the image preview files for this chapter.
	 * @return the previewImages
	 */
	public Collection<CometFile> getPreviewImages()
	{
		// Delegates to the abstract getter, so the result depends entirely on the subclass.
		// PREVIEWIMAGES has neither a handler nor a default mode here.
		return getPreviewImages( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Returns the PDF preview files for this chapter.
	 * @return the previewPdfs
	 */
	public abstract Collection<CometFile> getPreviewPdfs(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Returns the PDF preview files for this chapter.
	 * @return the previewPdfs
	 */
	public Collection<CometFile> getPreviewPdfs()
	{
		// Same as previewImages: the subclass alone decides the result.
		return getPreviewPdfs( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Returns all CometFiles belonging to a Chapter 
	 * @return the previews - Returns all CometFiles belonging to a Chapter
	 */
	public Collection<CometFile> getPreviews(final SessionContext ctx)
	{
		return (Collection<CometFile>)PREVIEWSHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Returns all CometFiles belonging to a Chapter 
	 * @return the previews - Returns all CometFiles belonging to a Chapter
	 */
	public Collection<CometFile> getPreviews()
	{
		return getPreviews( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.previews</code> attribute. 
	 * @param value the previews - The CometFiles belonging to a Chapter
	 */
	public void setPreviews(final SessionContext ctx, final Collection<CometFile> value)
	{
		PREVIEWSHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.previews</code> attribute. 
	 * @param value the previews - The CometFiles belonging to a Chapter
	 */
	public void setPreviews(final Collection<CometFile> value)
	{
		setPreviews( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>previews</code> attribute list. 
	 * @param value the item to add to previews
	 */
	public void addToPreviews(final SessionContext ctx, final CometFile value)
	{
		PREVIEWSHANDLER.addValue( ctx, this, value);
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>previews</code> attribute list. 
	 * @param value the item to add to previews
	 */
	public void addToPreviews(final CometFile value)
	{
		addToPreviews( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from the <code>previews</code> attribute list. 
	 * @param value the item to remove from previews
	 */
	public void removeFromPreviews(final SessionContext ctx, final CometFile value)
	{
		PREVIEWSHANDLER.removeValue( ctx, this, value);
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from the <code>previews</code> attribute list. 
	 * @param value the item to remove from previews
	 */
	public void removeFromPreviews(final CometFile value)
	{
		removeFromPreviews( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Returns the reached revenue for this chapter.
	 * @return the reachedRevenue
	 */
	public abstract Double getReachedRevenue(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Returns the reached revenue for this chapter.
	 * @return the reachedRevenue
	 */
	public Double getReachedRevenue()
	{
		return getReachedRevenue( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Returns the reached revenue for this chapter, or 0 if there is none.
	 * @return the reachedRevenue
	 */
	public double getReachedRevenueAsPrimitive(final SessionContext ctx)
	{
		Double value = getReachedRevenue( ctx );
		// As with planned revenue, a null reached revenue is returned as 0.0 and looks the same as
		// a real zero.
		return value != null ? value.doubleValue() : 0.0d;
	}
	
	/**
	 * <i>Generated method</i> - Returns the reached revenue for this chapter, or 0 if there is none.
	 * @return the reachedRevenue
	 */
	public double getReachedRevenueAsPrimitive()
	{
		return getReachedRevenueAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.status</code> attribute.
	 * @return the status - Defines the status of the chapter
	 */
	public EnumerationValue getStatus(final SessionContext ctx)
	{
		// Returned as a bare EnumerationValue. Nothing here checks which enumeration the stored
		// value belongs to.
		return (EnumerationValue)getProperty( ctx, STATUS);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.status</code> attribute.
	 * @return the status - Defines the status of the chapter
	 */
	public EnumerationValue getStatus()
	{
		return getStatus( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.status</code> attribute. 
	 * @param value the status - Defines the status of the chapter
	 */
	public void setStatus(final SessionContext ctx, final EnumerationValue value)
	{
		// Stores any EnumerationValue, null included, without checking its enumeration.
		setProperty(ctx, STATUS,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.status</code> attribute. 
	 * @param value the status - Defines the status of the chapter
	 */
	public void setStatus(final EnumerationValue value)
	{
		setStatus( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.subChapters</code> attribute.
	 * @return the subChapters - The subChapters belonging to the chapter.
	 */
	public List<Chapter> getSubChapters(final SessionContext ctx)
	{
		// Reads the same superChapter and superChapterPOS attributes that setSuperChapter writes
		// from the child side.
		return (List<Chapter>)SUBCHAPTERSHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.subChapters</code> attribute.
	 * @return the subChapters - The subChapters belonging to the chapter.
	 */
	public List<Chapter> getSubChapters()
	{
		return getSubChapters( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.subChapters</code> attribute. 
	 * @param value the subChapters - The subChapters belonging to the chapter.
	 */
	public void setSubChapters(final SessionContext ctx, final List<Chapter> value)
	{
		SUBCHAPTERSHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.subChapters</code> attribute. 
	 * @param value the subChapters - The subChapters belonging to the chapter.
	 */
	public void setSubChapters(final List<Chapter> value)
	{
		setSubChapters( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>subChapters</code> attribute list. 
	 * @param value the item to add to subChapters - The subChapters belonging to the chapter.
	 */
	public void addToSubChapters(final SessionContext ctx, final Chapter value)
	{
		// Adding a chapter here and calling value.setSuperChapter(this) both route through
		// handlers configured with the same relation qualifiers.
		SUBCHAPTERSHANDLER.addValue( ctx, this, value);
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>subChapters</code> attribute list. 
	 * @param value the item to add to subChapters - The subChapters belonging to the chapter.
	 */
	public void addToSubChapters(final Chapter value)
	{
		addToSubChapters( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from the <code>subChapters</code> attribute list. 
	 * @param value the item to remove from subChapters - The subChapters belonging to the chapter.
	 */
	public void removeFromSubChapters(final SessionContext ctx, final Chapter value)
	{
		SUBCHAPTERSHANDLER.removeValue( ctx, this, value);
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from the <code>subChapters</code> attribute list. 
	 * @param value the item to remove from subChapters - The subChapters belonging to the chapter.
	 */
	public void removeFromSubChapters(final Chapter value)
	{
		removeFromSubChapters( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.subTitle</code> attribute.
	 * @return the subTitle - The sub-title of the chapter.
	 */
	public String getSubTitle(final SessionContext ctx)
	{
		if(ctx != null && ctx.getLanguage() != null)
		{
			return (String)getLocalizedProperty(ctx, SUBTITLE);
		}
		throw new JaloInvalidParameterException("GeneratedChapter.getSubTitle requires a session language", 0 );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.subTitle</code> attribute.
	 * @return the subTitle - The sub-title of the chapter.
	 */
	public String getSubTitle()
	{
		return getSubTitle( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.subTitle</code> attribute. 
	 * @return the localized subTitle
	 */
	public Map<Language,String> getAllSubTitle(final SessionContext ctx)
	{
		return (Map<Language,String>)getAllLocalizedProperties(ctx,SUBTITLE,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.subTitle</code> attribute. 
	 * @return the localized subTitle
	 */
	public Map<Language,String> getAllSubTitle()
	{
		return getAllSubTitle( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.subTitle</code> attribute. 
	 * @param value the subTitle - The sub-title of the chapter.
	 */
	 
	public void setSubTitle(final SessionContext ctx, final String value)
	{
		if(ctx != null && ctx.getLanguage() != null)
		{
			setLocalizedProperty(ctx, SUBTITLE,value);
		}
		else
		{
			throw new JaloInvalidParameterException("GeneratedChapter.setSubTitle requires a session language", 0 );
		}
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.subTitle</code> attribute. 
	 * @param value the subTitle - The sub-title of the chapter.
	 */
	 
	public void setSubTitle(final String value)
	{
		setSubTitle( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.subTitle</code> attribute. 
	 * @param value the subTitle - The sub-title of the chapter.
	 */
	 
	public void setAllSubTitle(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,SUBTITLE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.subTitle</code> attribute. 
	 * @param value the subTitle - The sub-title of the chapter.
	 */
	 
	public void setAllSubTitle(final Map<Language,String> value)
	{
		setAllSubTitle( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.subTitle2</code> attribute.
	 * @return the subTitle2 - The second sub-title of the chapter.
	 */
	public String getSubTitle2(final SessionContext ctx)
	{
		if(ctx != null && ctx.getLanguage() != null)
		{
			return (String)getLocalizedProperty(ctx, SUBTITLE2);
		}
		throw new JaloInvalidParameterException("GeneratedChapter.getSubTitle2 requires a session language", 0 );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.subTitle2</code> attribute.
	 * @return the subTitle2 - The second sub-title of the chapter.
	 */
	public String getSubTitle2()
	{
		return getSubTitle2( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.subTitle2</code> attribute. 
	 * @return the localized subTitle2
	 */
	public Map<Language,String> getAllSubTitle2(final SessionContext ctx)
	{
		return (Map<Language,String>)getAllLocalizedProperties(ctx,SUBTITLE2,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.subTitle2</code> attribute. 
	 * @return the localized subTitle2
	 */
	public Map<Language,String> getAllSubTitle2()
	{
		return getAllSubTitle2( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.subTitle2</code> attribute. 
	 * @param value the subTitle2 - The second sub-title of the chapter.
	 */
	 
	public void setSubTitle2(final SessionContext ctx, final String value)
	{
		if(ctx != null && ctx.getLanguage() != null)
		{
			setLocalizedProperty(ctx, SUBTITLE2,value);
		}
		else
		{
			throw new JaloInvalidParameterException("GeneratedChapter.setSubTitle2 requires a session language", 0 );
		}
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.subTitle2</code> attribute. 
	 * @param value the subTitle2 - The second sub-title of the chapter.
	 */
	 
	public void setSubTitle2(final String value)
	{
		setSubTitle2( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.subTitle2</code> attribute. 
	 * @param value the subTitle2 - The second sub-title of the chapter.
	 */
	 
	public void setAllSubTitle2(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,SUBTITLE2,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.subTitle2</code> attribute. 
	 * @param value the subTitle2 - The second sub-title of the chapter.
	 */
	 
	public void setAllSubTitle2(final Map<Language,String> value)
	{
		setAllSubTitle2( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.superChapter</code> attribute.
	 * @return the superChapter - The parent chapter in the hierarchy of chapters and sub-chapters.
	 */
	public Chapter getSuperChapter(final SessionContext ctx)
	{
		// Read as a plain property, while the setter goes through SUPERCHAPTERHANDLER. Writing
		// SUPERCHAPTER directly with setProperty would bypass the handler and leave
		// superChapterPOS untouched.
		return (Chapter)getProperty( ctx, SUPERCHAPTER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.superChapter</code> attribute.
	 * @return the superChapter - The parent chapter in the hierarchy of chapters and sub-chapters.
	 */
	public Chapter getSuperChapter()
	{
		return getSuperChapter( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.superChapter</code> attribute. 
	 * @param value the superChapter - The parent chapter in the hierarchy of chapters and sub-chapters.
	 */
	public void setSuperChapter(final SessionContext ctx, final Chapter value)
	{
		// The parent is passed as the owner and this chapter as the element. A new parent is
		// therefore written through the relation handler that also backs the parent's subChapters
		// list, not by a plain setProperty, so superChapter and superChapterPOS change together.
		SUPERCHAPTERHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.superChapter</code> attribute. 
	 * @param value the superChapter - The parent chapter in the hierarchy of chapters and sub-chapters.
	 */
	public void setSuperChapter(final Chapter value)
	{
		setSuperChapter( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.superChapterPOS</code> attribute.
	 * @return the superChapterPOS - superChapterPOS
	 */
	Integer getSuperChapterPOS(final SessionContext ctx)
	{
		// Package-private, so the position can only be read or written from this package. Code
		// elsewhere changes order through the subChapters or superChapter methods.
		return (Integer)getProperty( ctx, SUPERCHAPTERPOS);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.superChapterPOS</code> attribute.
	 * @return the superChapterPOS - superChapterPOS
	 */
	Integer getSuperChapterPOS()
	{
		return getSuperChapterPOS( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.superChapterPOS</code> attribute.
	 * @return the superChapterPOS - superChapterPOS
	 */
	int getSuperChapterPOSAsPrimitive(final SessionContext ctx)
	{
		Integer value = getSuperChapterPOS( ctx );
		// A null position is returned as 0 and cannot be told apart from a stored 0.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.superChapterPOS</code> attribute.
	 * @return the superChapterPOS - superChapterPOS
	 */
	int getSuperChapterPOSAsPrimitive()
	{
		return getSuperChapterPOSAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.superChapterPOS</code> attribute. 
	 * @param value the superChapterPOS - superChapterPOS
	 */
	void setSuperChapterPOS(final SessionContext ctx, final Integer value)
	{
		// A plain property write. It does not go through SUPERCHAPTERHANDLER, so the parent's
		// subChapters list is not told about the change.
		setProperty(ctx, SUPERCHAPTERPOS,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.superChapterPOS</code> attribute. 
	 * @param value the superChapterPOS - superChapterPOS
	 */
	void setSuperChapterPOS(final Integer value)
	{
		setSuperChapterPOS( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.superChapterPOS</code> attribute. 
	 * @param value the superChapterPOS - superChapterPOS
	 */
	void setSuperChapterPOS(final SessionContext ctx, final int value)
	{
		// Boxes with Integer.valueOf and delegates, so the int and Integer forms write the same
		// attribute.
		setSuperChapterPOS( ctx, Integer.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.superChapterPOS</code> attribute. 
	 * @param value the superChapterPOS - superChapterPOS
	 */
	void setSuperChapterPOS(final int value)
	{
		setSuperChapterPOS( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.title</code> attribute.
	 * @return the title - The title of the chapter.
	 */
	public String getTitle(final SessionContext ctx)
	{
		if(ctx != null && ctx.getLanguage() != null)
		{
			return (String)getLocalizedProperty(ctx, TITLE);
		}
		throw new JaloInvalidParameterException("GeneratedChapter.getTitle requires a session language", 0 );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.title</code> attribute.
	 * @return the title - The title of the chapter.
	 */
	public String getTitle()
	{
		return getTitle( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.title</code> attribute. 
	 * @return the localized title
	 */
	public Map<Language,String> getAllTitle(final SessionContext ctx)
	{
		return (Map<Language,String>)getAllLocalizedProperties(ctx,TITLE,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Chapter.title</code> attribute. 
	 * @return the localized title
	 */
	public Map<Language,String> getAllTitle()
	{
		return getAllTitle( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.title</code> attribute. 
	 * @param value the title - The title of the chapter.
	 */
	 
	public void setTitle(final SessionContext ctx, final String value)
	{
		if(ctx != null && ctx.getLanguage() != null)
		{
			setLocalizedProperty(ctx, TITLE,value);
		}
		else
		{
			throw new JaloInvalidParameterException("GeneratedChapter.setTitle requires a session language", 0 );
		}
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.title</code> attribute. 
	 * @param value the title - The title of the chapter.
	 */
	 
	public void setTitle(final String value)
	{
		setTitle( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.title</code> attribute. 
	 * @param value the title - The title of the chapter.
	 */
	 
	public void setAllTitle(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,TITLE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Chapter.title</code> attribute. 
	 * @param value the title - The title of the chapter.
	 */
	 
	public void setAllTitle(final Map<Language,String> value)
	{
		setAllTitle( getSession().getSessionContext(), value );
	}
	
}
