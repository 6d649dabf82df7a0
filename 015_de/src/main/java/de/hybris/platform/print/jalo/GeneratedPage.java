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
 * Abstract base for print pages. Each attribute has an accessor taking a SessionContext and an
 * overload that passes the current session's context. Values a subclass must compute are abstract
 * here and have no stored property in this class: grid, alternativeGrid, allUsableMasterPages,
 * previewImages, previewPdfs, actualPreviewImages, actualPreviewPdf, plannedRevenue and
 * reachedRevenue. Every other attribute is either a stored property or goes through one of the
 * relation handlers.
 */
public abstract class GeneratedPage extends PublicationComponent
{
	/** Qualifier of the <code>Page.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>Page.masterPage</code> attribute **/
	public static final String MASTERPAGE = "masterPage";
	/** Qualifier of the <code>Page.masterPageAlt</code> attribute **/
	public static final String MASTERPAGEALT = "masterPageAlt";
	/** Qualifier of the <code>Page.allUsableMasterPages</code> attribute **/
	public static final String ALLUSABLEMASTERPAGES = "allUsableMasterPages";
	/** Qualifier of the <code>Page.pageType</code> attribute **/
	public static final String PAGETYPE = "pageType";
	/** Qualifier of the <code>Page.pageMode</code> attribute **/
	public static final String PAGEMODE = "pageMode";
	/** Qualifier of the <code>Page.alignment</code> attribute **/
	public static final String ALIGNMENT = "alignment";
	/** Qualifier of the <code>Page.gridId</code> attribute **/
	public static final String GRIDID = "gridId";
	/** Qualifier of the <code>Page.grid</code> attribute **/
	public static final String GRID = "grid";
	/** Qualifier of the <code>Page.alternativeGridId</code> attribute **/
	public static final String ALTERNATIVEGRIDID = "alternativeGridId";
	/** Qualifier of the <code>Page.alternativeGrid</code> attribute **/
	public static final String ALTERNATIVEGRID = "alternativeGrid";
	/** Qualifier of the <code>Page.gridMode</code> attribute **/
	public static final String GRIDMODE = "gridMode";
	/** Qualifier of the <code>Page.title</code> attribute **/
	public static final String TITLE = "title";
	/** Qualifier of the <code>Page.subTitle</code> attribute **/
	public static final String SUBTITLE = "subTitle";
	/** Qualifier of the <code>Page.subTitle2</code> attribute **/
	public static final String SUBTITLE2 = "subTitle2";
	/** Qualifier of the <code>Page.comment</code> attribute **/
	public static final String COMMENT = "comment";
	/** Qualifier of the <code>Page.fileName</code> attribute **/
	public static final String FILENAME = "fileName";
	/** Qualifier of the <code>Page.documentTemplate</code> attribute **/
	public static final String DOCUMENTTEMPLATE = "documentTemplate";
	/** Qualifier of the <code>Page.filePath</code> attribute **/
	public static final String FILEPATH = "filePath";
	/** Qualifier of the <code>Page.description</code> attribute **/
	public static final String DESCRIPTION = "description";
	/** Qualifier of the <code>Page.previewImages</code> attribute **/
	public static final String PREVIEWIMAGES = "previewImages";
	/** Qualifier of the <code>Page.previewPdfs</code> attribute **/
	public static final String PREVIEWPDFS = "previewPdfs";
	/** Qualifier of the <code>Page.actualPreviewImages</code> attribute **/
	public static final String ACTUALPREVIEWIMAGES = "actualPreviewImages";
	/** Qualifier of the <code>Page.actualPreviewPdf</code> attribute **/
	public static final String ACTUALPREVIEWPDF = "actualPreviewPdf";
	/** Qualifier of the <code>Page.plannedRevenue</code> attribute **/
	public static final String PLANNEDREVENUE = "plannedRevenue";
	/** Qualifier of the <code>Page.reachedRevenue</code> attribute **/
	public static final String REACHEDREVENUE = "reachedRevenue";
	/** Qualifier of the <code>Page.status</code> attribute **/
	public static final String STATUS = "status";
	/** Qualifier of the <code>Page.placementMode</code> attribute **/
	public static final String PLACEMENTMODE = "placementMode";
	/** Qualifier of the <code>Page.dtpComments</code> attribute **/
	public static final String DTPCOMMENTS = "dtpComments";
	/** Qualifier of the <code>Page.chapterPOS</code> attribute **/
	public static final String CHAPTERPOS = "chapterPOS";
	/** Qualifier of the <code>Page.chapter</code> attribute **/
	public static final String CHAPTER = "chapter";
	/** Qualifier of the <code>Page.placements</code> attribute **/
	public static final String PLACEMENTS = "placements";
	/** Qualifier of the <code>Page.previews</code> attribute **/
	public static final String PREVIEWS = "previews";
	/**
	 * {@link OneToManyHandler} for handling 1:n DTPCOMMENTS's relation attributes from 'many' side.
	 **/
	protected static final OneToManyHandler<DtpComment> DTPCOMMENTSHANDLER = new OneToManyHandler<DtpComment>(
			GeneratedPrintConstants.TC.DTPCOMMENT, true, "page", "pagePOS", true, true,
			2);
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n CHAPTER's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedPage> CHAPTERHANDLER = new BidirectionalOneToManyHandler<GeneratedPage>(
			GeneratedPrintConstants.TC.PAGE, false, "chapter", "chapterPOS", true, true,
			2);
	/**
	 * {@link OneToManyHandler} for handling 1:n PLACEMENTS's relation attributes from 'many' side.
	 **/
	protected static final OneToManyHandler<Placement> PLACEMENTSHANDLER = new OneToManyHandler<Placement>(
			GeneratedPrintConstants.TC.PLACEMENT, false, "page", "pagePOS", true, true,
			2);
	/**
	 * {@link OneToManyHandler} for handling 1:n PREVIEWS's relation attributes from 'many' side.
	 **/
	protected static final OneToManyHandler<CometFile> PREVIEWSHANDLER = new OneToManyHandler<CometFile>(
			GeneratedPrintConstants.TC.COMETFILE, false, "pagePreview", "pagePreviewPOS", true, true,
			0);
	/**
	 * Attribute modes reported by getDefaultAttributeModes: every entry of PublicationComponent
	 * plus the page attributes marked INITIAL. The relation lists (dtpComments, placements,
	 * previews) and the subclass-computed values have no entry.
	 */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// The parent's map is copied first and the page entries are added on top of it. Any key
		// also present in the parent ends up as INITIAL.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(PublicationComponent.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(CODE, AttributeMode.INITIAL);
		tmp.put(MASTERPAGE, AttributeMode.INITIAL);
		tmp.put(MASTERPAGEALT, AttributeMode.INITIAL);
		tmp.put(PAGETYPE, AttributeMode.INITIAL);
		tmp.put(PAGEMODE, AttributeMode.INITIAL);
		tmp.put(ALIGNMENT, AttributeMode.INITIAL);
		tmp.put(GRIDID, AttributeMode.INITIAL);
		tmp.put(ALTERNATIVEGRIDID, AttributeMode.INITIAL);
		tmp.put(GRIDMODE, AttributeMode.INITIAL);
		tmp.put(TITLE, AttributeMode.INITIAL);
		tmp.put(SUBTITLE, AttributeMode.INITIAL);
		tmp.put(SUBTITLE2, AttributeMode.INITIAL);
		tmp.put(COMMENT, AttributeMode.INITIAL);
		tmp.put(FILENAME, AttributeMode.INITIAL);
		tmp.put(DOCUMENTTEMPLATE, AttributeMode.INITIAL);
		tmp.put(FILEPATH, AttributeMode.INITIAL);
		tmp.put(DESCRIPTION, AttributeMode.INITIAL);
		tmp.put(STATUS, AttributeMode.INITIAL);
		tmp.put(PLACEMENTMODE, AttributeMode.INITIAL);
		// chapterPOS gets a mode next to chapter even though its accessors are package-private.
		tmp.put(CHAPTERPOS, AttributeMode.INITIAL);
		tmp.put(CHAPTER, AttributeMode.INITIAL);
		// The map is wrapped unmodifiable because the same instance is handed to every caller and
		// every subclass. A subclass that needs more entries must copy it, as this block copies
		// PublicationComponent's map; a put on it throws UnsupportedOperationException.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	/**
	 * Returns the shared static map, not a copy, so callers must not modify it.
	 */
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return 	DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * Computed by the subclass. This class has no setter and no stored property for it.
	 */
	public abstract Collection<Media> getActualPreviewImages(final SessionContext ctx);
	
	public Collection<Media> getActualPreviewImages()
	{
		return getActualPreviewImages( getSession().getSessionContext() );
	}
	
	
	/**
	 * Computed by the subclass. This class has no setter and no stored property for it.
	 */
	public abstract Media getActualPreviewPdf(final SessionContext ctx);
	
	public Media getActualPreviewPdf()
	{
		return getActualPreviewPdf( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.alignment</code> attribute.
	 * @return the alignment
	 */
	public EnumerationValue getAlignment(final SessionContext ctx)
	{
		// The cast throws ClassCastException if something other than an EnumerationValue was
		// stored under alignment. The same holds for every cast getter in this class.
		return (EnumerationValue)getProperty( ctx, ALIGNMENT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.alignment</code> attribute.
	 * @return the alignment
	 */
	public EnumerationValue getAlignment()
	{
		return getAlignment( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.alignment</code> attribute. 
	 * @param value the alignment
	 */
	public void setAlignment(final SessionContext ctx, final EnumerationValue value)
	{
		// Stores the value as given. This class does not check which enumeration the value belongs
		// to.
		setProperty(ctx, ALIGNMENT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.alignment</code> attribute. 
	 * @param value the alignment
	 */
	public void setAlignment(final EnumerationValue value)
	{
		setAlignment( getSession().getSessionContext(), value );
	}
	
	/**
	 * Computed by the subclass. Nothing here limits what may be stored in masterPage or
	 * masterPageAlt to this collection.
	 */
	public abstract Collection<MasterPage> getAllUsableMasterPages(final SessionContext ctx);
	
	public Collection<MasterPage> getAllUsableMasterPages()
	{
		return getAllUsableMasterPages( getSession().getSessionContext() );
	}
	
	
	/**
	 * Computed by the subclass. alternativeGridId is a separate stored Integer, and this class
	 * keeps nothing in sync between the two.
	 */
	public abstract Grid getAlternativeGrid(final SessionContext ctx);
	
	public Grid getAlternativeGrid()
	{
		return getAlternativeGrid( getSession().getSessionContext() );
	}
	
	
	/**
	 * The subclass decides how a Grid is stored. setAlternativeGridId writes its own property
	 * independently.
	 */
	public abstract void setAlternativeGrid(final SessionContext ctx, final Grid value);
	
	public void setAlternativeGrid(final Grid value)
	{
		setAlternativeGrid( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.alternativeGridId</code> attribute.
	 * @return the alternativeGridId
	 */
	public Integer getAlternativeGridId(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, ALTERNATIVEGRIDID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.alternativeGridId</code> attribute.
	 * @return the alternativeGridId
	 */
	public Integer getAlternativeGridId()
	{
		return getAlternativeGridId( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.alternativeGridId</code> attribute. 
	 * @return the alternativeGridId
	 */
	public int getAlternativeGridIdAsPrimitive(final SessionContext ctx)
	{
		Integer value = getAlternativeGridId( ctx );
		// An unset value (null) and a stored 0 both come back as 0. For example, a page with no
		// alternativeGridId returns 0 here, so use getAlternativeGridId when the difference
		// matters.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.alternativeGridId</code> attribute. 
	 * @return the alternativeGridId
	 */
	public int getAlternativeGridIdAsPrimitive()
	{
		return getAlternativeGridIdAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.alternativeGridId</code> attribute. 
	 * @param value the alternativeGridId
	 */
	public void setAlternativeGridId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, ALTERNATIVEGRIDID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.alternativeGridId</code> attribute. 
	 * @param value the alternativeGridId
	 */
	public void setAlternativeGridId(final Integer value)
	{
		setAlternativeGridId( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.alternativeGridId</code> attribute. 
	 * @param value the alternativeGridId
	 */
	public void setAlternativeGridId(final SessionContext ctx, final int value)
	{
		// Always boxes, so the primitive overloads can never clear the value. To clear it, pass a
		// null Integer to the Integer overload.
		setAlternativeGridId( ctx, Integer.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.alternativeGridId</code> attribute. 
	 * @param value the alternativeGridId
	 */
	public void setAlternativeGridId(final int value)
	{
		setAlternativeGridId( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.chapter</code> attribute.
	 * @return the chapter
	 */
	public Chapter getChapter(final SessionContext ctx)
	{
		// Read as a plain property even though it is written through CHAPTERHANDLER.
		return (Chapter)getProperty( ctx, CHAPTER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.chapter</code> attribute.
	 * @return the chapter
	 */
	public Chapter getChapter()
	{
		return getChapter( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.chapter</code> attribute. 
	 * @param value the chapter
	 */
	public void setChapter(final SessionContext ctx, final Chapter value)
	{
		// Unlike the other single-valued setters, this writes through CHAPTERHANDLER instead of
		// setProperty. The chapter is passed first and this page second, the reverse of the
		// addValue(ctx, this, value) order the list handlers use, because here the page is the
		// element on the 'many' side. Swapping the arguments would ask the handler to add the
		// chapter to the page.
		CHAPTERHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.chapter</code> attribute. 
	 * @param value the chapter
	 */
	public void setChapter(final Chapter value)
	{
		setChapter( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.chapterPOS</code> attribute.
	 * @return the chapterPOS
	 */
	Integer getChapterPOS(final SessionContext ctx)
	{
		// Package-private, so code outside this package cannot read a page's position in its
		// chapter.
		return (Integer)getProperty( ctx, CHAPTERPOS);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.chapterPOS</code> attribute.
	 * @return the chapterPOS
	 */
	Integer getChapterPOS()
	{
		return getChapterPOS( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.chapterPOS</code> attribute. 
	 * @return the chapterPOS
	 */
	int getChapterPOSAsPrimitive(final SessionContext ctx)
	{
		Integer value = getChapterPOS( ctx );
		// Null and a stored 0 both give 0, so this cannot tell an unset position from the first
		// one.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.chapterPOS</code> attribute. 
	 * @return the chapterPOS
	 */
	int getChapterPOSAsPrimitive()
	{
		return getChapterPOSAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.chapterPOS</code> attribute. 
	 * @param value the chapterPOS
	 */
	void setChapterPOS(final SessionContext ctx, final Integer value)
	{
		// Package-private. The position is written only from this package, and setChapter does not
		// call this method.
		setProperty(ctx, CHAPTERPOS,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.chapterPOS</code> attribute. 
	 * @param value the chapterPOS
	 */
	void setChapterPOS(final Integer value)
	{
		setChapterPOS( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.chapterPOS</code> attribute. 
	 * @param value the chapterPOS
	 */
	void setChapterPOS(final SessionContext ctx, final int value)
	{
		// Always boxes, so these overloads cannot clear the position.
		setChapterPOS( ctx, Integer.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.chapterPOS</code> attribute. 
	 * @param value the chapterPOS
	 */
	void setChapterPOS(final int value)
	{
		setChapterPOS( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.code</code> attribute.
	 * @return the code
	 */
	public String getCode(final SessionContext ctx)
	{
		// code is stored as given; this class applies no uniqueness or format check.
		return (String)getProperty( ctx, CODE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.code</code> attribute.
	 * @return the code
	 */
	public String getCode()
	{
		return getCode( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.code</code> attribute. 
	 * @param value the code
	 */
	public void setCode(final SessionContext ctx, final String value)
	{
		setProperty(ctx, CODE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.code</code> attribute. 
	 * @param value the code
	 */
	public void setCode(final String value)
	{
		setCode( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.comment</code> attribute.
	 * @return the comment
	 */
	public String getComment(final SessionContext ctx)
	{
		return (String)getProperty( ctx, COMMENT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.comment</code> attribute.
	 * @return the comment
	 */
	public String getComment()
	{
		return getComment( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.comment</code> attribute. 
	 * @param value the comment
	 */
	public void setComment(final SessionContext ctx, final String value)
	{
		setProperty(ctx, COMMENT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.comment</code> attribute. 
	 * @param value the comment
	 */
	public void setComment(final String value)
	{
		setComment( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - This method creates the item Page using a SessionContext.
	 * @param ctx the session context
	 * @param type the composed type representing the type of the item.
	 * @param allAttributes a map containing the initial attributes of the item. 
	 * @throws JaloBusinessException 
	 */
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// This must run before super.createItem. Whatever CHAPTERHANDLER does with allAttributes
		// has to happen while the map is still the input to creation. Called afterwards, the item
		// would already exist, built from the unprocessed map.
		CHAPTERHANDLER.newInstance(ctx, allAttributes);
		return super.createItem( ctx, type, allAttributes );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.description</code> attribute.
	 * @return the description
	 */
	public String getDescription(final SessionContext ctx)
	{
		// A localized read needs both a context and a language on it. If either is missing, this
		// throws JaloInvalidParameterException instead of falling back to some other language.
		if (ctx != null && ctx.getLanguage() != null)
		{
			return (String)getLocalizedProperty( ctx, DESCRIPTION);
		}
		throw new JaloInvalidParameterException("GeneratedPage.getDescription requires a session language", 0 );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.description</code> attribute.
	 * @return the description
	 */
	public String getDescription()
	{
		// Uses the current session's context, so that session's language decides which description
		// is read. If the session has no language, this throws.
		return getDescription( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.description</code> attribute.
	 * @return the current values for all languages as map indexed by language
	 */
	public Map<Language,String> getAllDescription(final SessionContext ctx)
	{
		// Unlike getDescription, there is no language check. The value is read for every language
		// C2LManager returns, so this also works with a context that has no language.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,DESCRIPTION,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.description</code> attribute.
	 * @return the current values for all languages as map indexed by language
	 */
	public Map<Language,String> getAllDescription()
	{
		return getAllDescription( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.description</code> attribute. 
	 * @param value the description
	 */
	public void setDescription(final SessionContext ctx, final String value)
	{
		// Same precondition as getDescription: it throws before anything is written when ctx or
		// its language is null.
		if (ctx != null && ctx.getLanguage() != null)
		{
			setLocalizedProperty(ctx, DESCRIPTION,value);
			return;
		}
		throw new JaloInvalidParameterException("GeneratedPage.setDescription requires a session language", 0 );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.description</code> attribute. 
	 * @param value the description
	 */
	public void setDescription(final String value)
	{
		setDescription( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.description</code> attribute. 
	 * @param value the description
	 */
	public void setAllDescription(final SessionContext ctx, final Map<Language,String> value)
	{
		// No language check. The Language keys of the map decide which translations are written.
		setAllLocalizedProperties(ctx,DESCRIPTION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.description</code> attribute. 
	 * @param value the description
	 */
	public void setAllDescription(final Map<Language,String> value)
	{
		setAllDescription( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.documentTemplate</code> attribute.
	 * @return the documentTemplate
	 */
	public String getDocumentTemplate(final SessionContext ctx)
	{
		return (String)getProperty( ctx, DOCUMENTTEMPLATE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.documentTemplate</code> attribute.
	 * @return the documentTemplate
	 */
	public String getDocumentTemplate()
	{
		return getDocumentTemplate( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.documentTemplate</code> attribute. 
	 * @param value the documentTemplate
	 */
	public void setDocumentTemplate(final SessionContext ctx, final String value)
	{
		setProperty(ctx, DOCUMENTTEMPLATE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.documentTemplate</code> attribute. 
	 * @param value the documentTemplate
	 */
	public void setDocumentTemplate(final String value)
	{
		setDocumentTemplate( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.dtpComments</code> attribute.
	 * @return the dtpComments
	 */
	public List<DtpComment> getDtpComments(final SessionContext ctx)
	{
		// The cast to List relies on DTPCOMMENTSHANDLER returning a List. getPreviews, by
		// contrast, hands back the handler's result as a plain Collection.
		return (List<DtpComment>)DTPCOMMENTSHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.dtpComments</code> attribute.
	 * @return the dtpComments
	 */
	public List<DtpComment> getDtpComments()
	{
		return getDtpComments( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.dtpComments</code> attribute. 
	 * @param value the dtpComments
	 */
	public void setDtpComments(final SessionContext ctx, final List<DtpComment> value)
	{
		// dtpComments is never read or written through getProperty or setProperty in this class.
		// All access goes through DTPCOMMENTSHANDLER, so the list and its order are whatever the
		// handler keeps.
		DTPCOMMENTSHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.dtpComments</code> attribute. 
	 * @param value the dtpComments
	 */
	public void setDtpComments(final List<DtpComment> value)
	{
		setDtpComments( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>dtpComments</code> attribute list. 
	 * @param value the item to add to dtpComments
	 */
	public void addToDtpComments(final SessionContext ctx, final DtpComment value)
	{
		// Here the page is the owner and is passed before the comment, the opposite of the
		// argument order in setChapter.
		DTPCOMMENTSHANDLER.addValue( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>dtpComments</code> attribute list. 
	 * @param value the item to add to dtpComments
	 */
	public void addToDtpComments(final DtpComment value)
	{
		addToDtpComments( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes provided <code>value</code> from the <code>dtpComments</code> attribute list. 
	 * @param value the item to remove from dtpComments
	 */
	public void removeFromDtpComments(final SessionContext ctx, final DtpComment value) 
	{
		DTPCOMMENTSHANDLER.removeValue( ctx, this, value );
	}
	
	
	/**
	 * <i>Generated method</i> - Removes provided <code>value</code> from the <code>dtpComments</code> attribute list. 
	 * @param value the item to remove from dtpComments
	 */
	public void removeFromDtpComments(final DtpComment value) 
	{
		removeFromDtpComments( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.fileName</code> attribute.
	 * @return the fileName
	 */
	public String getFileName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, FILENAME);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.fileName</code> attribute.
	 * @return the fileName
	 */
	public String getFileName()
	{
		return getFileName( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.fileName</code> attribute. 
	 * @param value the fileName
	 */
	public void setFileName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, FILENAME,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.fileName</code> attribute. 
	 * @param value the fileName
	 */
	public void setFileName(final String value)
	{
		setFileName( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.filePath</code> attribute.
	 * @return the filePath
	 */
	public String getFilePath(final SessionContext ctx)
	{
		return (String)getProperty( ctx, FILEPATH);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.filePath</code> attribute.
	 * @return the filePath
	 */
	public String getFilePath()
	{
		return getFilePath( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.filePath</code> attribute. 
	 * @param value the filePath
	 */
	public void setFilePath(final SessionContext ctx, final String value)
	{
		setProperty(ctx, FILEPATH,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.filePath</code> attribute. 
	 * @param value the filePath
	 */
	public void setFilePath(final String value)
	{
		setFilePath( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Computed by the subclass. gridId is a separate stored Integer, and this class keeps nothing
	 * in sync between the two.
	 */
	public abstract Grid getGrid(final SessionContext ctx);
	
	public Grid getGrid()
	{
		return getGrid( getSession().getSessionContext() );
	}
	
	
	/**
	 * The subclass decides how a Grid is stored. setGridId writes its own property independently.
	 */
	public abstract void setGrid(final SessionContext ctx, final Grid value);
	
	public void setGrid(final Grid value)
	{
		setGrid( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.gridId</code> attribute.
	 * @return the gridId
	 */
	public Integer getGridId(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, GRIDID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.gridId</code> attribute.
	 * @return the gridId
	 */
	public Integer getGridId()
	{
		return getGridId( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.gridId</code> attribute. 
	 * @return the gridId
	 */
	public int getGridIdAsPrimitive(final SessionContext ctx)
	{
		Integer value = getGridId( ctx );
		// Null and a stored 0 both give 0. Use getGridId to tell an unset grid id from zero.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.gridId</code> attribute. 
	 * @return the gridId
	 */
	public int getGridIdAsPrimitive()
	{
		return getGridIdAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.gridId</code> attribute. 
	 * @param value the gridId
	 */
	public void setGridId(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, GRIDID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.gridId</code> attribute. 
	 * @param value the gridId
	 */
	public void setGridId(final Integer value)
	{
		setGridId( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.gridId</code> attribute. 
	 * @param value the gridId
	 */
	public void setGridId(final SessionContext ctx, final int value)
	{
		// Always boxes; clearing gridId needs the Integer overload with null.
		setGridId( ctx, Integer.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.gridId</code> attribute. 
	 * @param value the gridId
	 */
	public void setGridId(final int value)
	{
		setGridId( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.gridMode</code> attribute.
	 * @return the gridMode
	 */
	public EnumerationValue getGridMode(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, GRIDMODE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.gridMode</code> attribute.
	 * @return the gridMode
	 */
	public EnumerationValue getGridMode()
	{
		return getGridMode( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.gridMode</code> attribute. 
	 * @param value the gridMode
	 */
	public void setGridMode(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, GRIDMODE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.gridMode</code> attribute. 
	 * @param value the gridMode
	 */
	public void setGridMode(final EnumerationValue value)
	{
		setGridMode( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.masterPage</code> attribute.
	 * @return the masterPage
	 */
	public MasterPage getMasterPage(final SessionContext ctx)
	{
		// masterPage and masterPageAlt are independent stored properties; neither setter touches
		// the other.
		return (MasterPage)getProperty( ctx, MASTERPAGE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.masterPage</code> attribute.
	 * @return the masterPage
	 */
	public MasterPage getMasterPage()
	{
		return getMasterPage( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.masterPage</code> attribute. 
	 * @param value the masterPage
	 */
	public void setMasterPage(final SessionContext ctx, final MasterPage value)
	{
		setProperty(ctx, MASTERPAGE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.masterPage</code> attribute. 
	 * @param value the masterPage
	 */
	public void setMasterPage(final MasterPage value)
	{
		setMasterPage( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.masterPageAlt</code> attribute.
	 * @return the masterPageAlt
	 */
	public MasterPage getMasterPageAlt(final SessionContext ctx)
	{
		return (MasterPage)getProperty( ctx, MASTERPAGEALT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.masterPageAlt</code> attribute.
	 * @return the masterPageAlt
	 */
	public MasterPage getMasterPageAlt()
	{
		return getMasterPageAlt( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.masterPageAlt</code> attribute. 
	 * @param value the masterPageAlt
	 */
	public void setMasterPageAlt(final SessionContext ctx, final MasterPage value)
	{
		setProperty(ctx, MASTERPAGEALT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.masterPageAlt</code> attribute. 
	 * @param value the masterPageAlt
	 */
	public void setMasterPageAlt(final MasterPage value)
	{
		setMasterPageAlt( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.pageMode</code> attribute.
	 * @return the pageMode
	 */
	public EnumerationValue getPageMode(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, PAGEMODE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.pageMode</code> attribute.
	 * @return the pageMode
	 */
	public EnumerationValue getPageMode()
	{
		return getPageMode( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.pageMode</code> attribute. 
	 * @param value the pageMode
	 */
	public void setPageMode(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, PAGEMODE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.pageMode</code> attribute. 
	 * @param value the pageMode
	 */
	public void setPageMode(final EnumerationValue value)
	{
		setPageMode( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.pageType</code> attribute.
	 * @return the pageType
	 */
	public EnumerationValue getPageType(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, PAGETYPE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.pageType</code> attribute.
	 * @return the pageType
	 */
	public EnumerationValue getPageType()
	{
		return getPageType( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.pageType</code> attribute. 
	 * @param value the pageType
	 */
	public void setPageType(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, PAGETYPE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.pageType</code> attribute. 
	 * @param value the pageType
	 */
	public void setPageType(final EnumerationValue value)
	{
		setPageType( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.placementMode</code> attribute.
	 * @return the placementMode
	 */
	public EnumerationValue getPlacementMode(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, PLACEMENTMODE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.placementMode</code> attribute.
	 * @return the placementMode
	 */
	public EnumerationValue getPlacementMode()
	{
		return getPlacementMode( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.placementMode</code> attribute. 
	 * @param value the placementMode
	 */
	public void setPlacementMode(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, PLACEMENTMODE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.placementMode</code> attribute. 
	 * @param value the placementMode
	 */
	public void setPlacementMode(final EnumerationValue value)
	{
		setPlacementMode( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.placements</code> attribute.
	 * @return the placements
	 */
	public List<Placement> getPlacements(final SessionContext ctx)
	{
		// The cast to List relies on PLACEMENTSHANDLER returning a List, as with getDtpComments.
		return (List<Placement>)PLACEMENTSHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.placements</code> attribute.
	 * @return the placements
	 */
	public List<Placement> getPlacements()
	{
		return getPlacements( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.placements</code> attribute. 
	 * @param value the placements
	 */
	public void setPlacements(final SessionContext ctx, final List<Placement> value)
	{
		// placements has no stored property on the page; every read and write goes through
		// PLACEMENTSHANDLER.
		PLACEMENTSHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.placements</code> attribute. 
	 * @param value the placements
	 */
	public void setPlacements(final List<Placement> value)
	{
		setPlacements( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>placements</code> attribute list. 
	 * @param value the item to add to placements
	 */
	public void addToPlacements(final SessionContext ctx, final Placement value)
	{
		// The page is the owner and is passed before the placement.
		PLACEMENTSHANDLER.addValue( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>placements</code> attribute list. 
	 * @param value the item to add to placements
	 */
	public void addToPlacements(final Placement value)
	{
		addToPlacements( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes provided <code>value</code> from the <code>placements</code> attribute list. 
	 * @param value the item to remove from placements
	 */
	public void removeFromPlacements(final SessionContext ctx, final Placement value) 
	{
		PLACEMENTSHANDLER.removeValue( ctx, this, value );
	}
	
	
	/**
	 * <i>Generated method</i> - Removes provided <code>value</code> from the <code>placements</code> attribute list. 
	 * @param value the item to remove from placements
	 */
	public void removeFromPlacements(final Placement value) 
	{
		removeFromPlacements( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Computed by the subclass. There is no setter, and no entry in DEFAULT_INITIAL_ATTRIBUTES.
	 */
	public abstract Double getPlannedRevenue(final SessionContext ctx);
	
	public Double getPlannedRevenue()
	{
		return getPlannedRevenue( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.plannedRevenue</code> attribute. 
	 * @return the plannedRevenue
	 */
	public double getPlannedRevenueAsPrimitive(final SessionContext ctx)
	{
		Double value = getPlannedRevenue( ctx );
		// A null from the subclass's getPlannedRevenue becomes 0.0, the same as a real zero
		// revenue.
		return value != null ? value.doubleValue() : 0.0d;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.plannedRevenue</code> attribute. 
	 * @return the plannedRevenue
	 */
	public double getPlannedRevenueAsPrimitive()
	{
		return getPlannedRevenueAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * Computed by the subclass. It is separate from getPreviews, which reads the PREVIEWSHANDLER
	 * relation directly.
	 */
	public abstract Collection<CometFile> getPreviewImages(final SessionContext ctx);
	
	public Collection<CometFile> getPreviewImages()
	{
		return getPreviewImages( getSession().getSessionContext() );
	}
	
	
	/**
	 * Computed by the subclass. It is separate from getPreviews, which reads the PREVIEWSHANDLER
	 * relation directly.
	 */
	public abstract Collection<CometFile> getPreviewPdfs(final SessionContext ctx);
	
	public Collection<CometFile> getPreviewPdfs()
	{
		return getPreviewPdfs( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.previews</code> attribute.
	 * @return the previews
	 */
	public Collection<CometFile> getPreviews(final SessionContext ctx)
	{
		// Returned without a cast, as a Collection, unlike placements and dtpComments.
		return PREVIEWSHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.previews</code> attribute.
	 * @return the previews
	 */
	public Collection<CometFile> getPreviews()
	{
		return getPreviews( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.previews</code> attribute. 
	 * @param value the previews
	 */
	public void setPreviews(final SessionContext ctx, final Collection<CometFile> value)
	{
		// previews has no stored property on the page; every read and write goes through
		// PREVIEWSHANDLER.
		PREVIEWSHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.previews</code> attribute. 
	 * @param value the previews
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
		// The page is the owner and is passed before the file.
		PREVIEWSHANDLER.addValue( ctx, this, value );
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
	 * <i>Generated method</i> - Removes provided <code>value</code> from the <code>previews</code> attribute list. 
	 * @param value the item to remove from previews
	 */
	public void removeFromPreviews(final SessionContext ctx, final CometFile value) 
	{
		PREVIEWSHANDLER.removeValue( ctx, this, value );
	}
	
	
	/**
	 * <i>Generated method</i> - Removes provided <code>value</code> from the <code>previews</code> attribute list. 
	 * @param value the item to remove from previews
	 */
	public void removeFromPreviews(final CometFile value) 
	{
		removeFromPreviews( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Computed by the subclass. There is no setter, and no entry in DEFAULT_INITIAL_ATTRIBUTES.
	 */
	public abstract Double getReachedRevenue(final SessionContext ctx);
	
	public Double getReachedRevenue()
	{
		return getReachedRevenue( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.reachedRevenue</code> attribute. 
	 * @return the reachedRevenue
	 */
	public double getReachedRevenueAsPrimitive(final SessionContext ctx)
	{
		Double value = getReachedRevenue( ctx );
		// A null from the subclass's getReachedRevenue becomes 0.0, so a missing value and zero
		// look the same.
		return value != null ? value.doubleValue() : 0.0d;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.reachedRevenue</code> attribute. 
	 * @return the reachedRevenue
	 */
	public double getReachedRevenueAsPrimitive()
	{
		return getReachedRevenueAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.status</code> attribute.
	 * @return the status
	 */
	public EnumerationValue getStatus(final SessionContext ctx)
	{
		// status is stored as given; this class applies no transition rule between values.
		return (EnumerationValue)getProperty( ctx, STATUS);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Page.status</code> attribute.
	 * @return the status
	 */
	public EnumerationValue getStatus()
	{
		return getStatus( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.status</code> attribute. 
	 * @param value the status
	 */
	public void setStatus(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, STATUS,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Page.status</code> attribute. 
	 * @param value the status
	 */
	public void setStatus(final EnumerationValue value)
	{
		setStatus( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.subTitle</code> attribute.
	 * @return the subTitle
	 */
	public String getSubTitle(final SessionContext ctx)
	{
		// Same language rule as getDescription: a null ctx or a context without a language throws.
		if (ctx != null && ctx.getLanguage() != null)
		{
			return (String)getLocalizedProperty( ctx, SUBTITLE);
		}
		throw new JaloInvalidParameterException("GeneratedPage.getSubTitle requires a session language", 0 );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.subTitle</code> attribute.
	 * @return the subTitle
	 */
	public String getSubTitle()
	{
		return getSubTitle( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.subTitle</code> attribute.
	 * @return the current values for all languages as map indexed by language
	 */
	public Map<Language,String> getAllSubTitle(final SessionContext ctx)
	{
		// No language check; every language from C2LManager is read.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,SUBTITLE,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.subTitle</code> attribute.
	 * @return the current values for all languages as map indexed by language
	 */
	public Map<Language,String> getAllSubTitle()
	{
		return getAllSubTitle( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.subTitle</code> attribute. 
	 * @param value the subTitle
	 */
	public void setSubTitle(final SessionContext ctx, final String value)
	{
		// Throws before writing when ctx or its language is null.
		if (ctx != null && ctx.getLanguage() != null)
		{
			setLocalizedProperty(ctx, SUBTITLE,value);
			return;
		}
		throw new JaloInvalidParameterException("GeneratedPage.setSubTitle requires a session language", 0 );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.subTitle</code> attribute. 
	 * @param value the subTitle
	 */
	public void setSubTitle(final String value)
	{
		setSubTitle( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.subTitle</code> attribute. 
	 * @param value the subTitle
	 */
	public void setAllSubTitle(final SessionContext ctx, final Map<Language,String> value)
	{
		// No language check; the map's Language keys select what is written.
		setAllLocalizedProperties(ctx,SUBTITLE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.subTitle</code> attribute. 
	 * @param value the subTitle
	 */
	public void setAllSubTitle(final Map<Language,String> value)
	{
		setAllSubTitle( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.subTitle2</code> attribute.
	 * @return the subTitle2
	 */
	public String getSubTitle2(final SessionContext ctx)
	{
		// Same language rule as getDescription: a null ctx or a context without a language throws.
		if (ctx != null && ctx.getLanguage() != null)
		{
			return (String)getLocalizedProperty( ctx, SUBTITLE2);
		}
		throw new JaloInvalidParameterException("GeneratedPage.getSubTitle2 requires a session language", 0 );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.subTitle2</code> attribute.
	 * @return the subTitle2
	 */
	public String getSubTitle2()
	{
		return getSubTitle2( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.subTitle2</code> attribute.
	 * @return the current values for all languages as map indexed by language
	 */
	public Map<Language,String> getAllSubTitle2(final SessionContext ctx)
	{
		// No language check; every language from C2LManager is read.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,SUBTITLE2,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.subTitle2</code> attribute.
	 * @return the current values for all languages as map indexed by language
	 */
	public Map<Language,String> getAllSubTitle2()
	{
		return getAllSubTitle2( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.subTitle2</code> attribute. 
	 * @param value the subTitle2
	 */
	public void setSubTitle2(final SessionContext ctx, final String value)
	{
		// Throws before writing when ctx or its language is null.
		if (ctx != null && ctx.getLanguage() != null)
		{
			setLocalizedProperty(ctx, SUBTITLE2,value);
			return;
		}
		throw new JaloInvalidParameterException("GeneratedPage.setSubTitle2 requires a session language", 0 );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.subTitle2</code> attribute. 
	 * @param value the subTitle2
	 */
	public void setSubTitle2(final String value)
	{
		setSubTitle2( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.subTitle2</code> attribute. 
	 * @param value the subTitle2
	 */
	public void setAllSubTitle2(final SessionContext ctx, final Map<Language,String> value)
	{
		// No language check; the map's Language keys select what is written.
		setAllLocalizedProperties(ctx,SUBTITLE2,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.subTitle2</code> attribute. 
	 * @param value the subTitle2
	 */
	public void setAllSubTitle2(final Map<Language,String> value)
	{
		setAllSubTitle2( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.title</code> attribute.
	 * @return the title
	 */
	public String getTitle(final SessionContext ctx)
	{
		// Same language rule as getDescription: a null ctx or a context without a language throws.
		if (ctx != null && ctx.getLanguage() != null)
		{
			return (String)getLocalizedProperty( ctx, TITLE);
		}
		throw new JaloInvalidParameterException("GeneratedPage.getTitle requires a session language", 0 );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.title</code> attribute.
	 * @return the title
	 */
	public String getTitle()
	{
		return getTitle( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.title</code> attribute.
	 * @return the current values for all languages as map indexed by language
	 */
	public Map<Language,String> getAllTitle(final SessionContext ctx)
	{
		// No language check; every language from C2LManager is read.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,TITLE,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the language dependend <code>Page.title</code> attribute.
	 * @return the current values for all languages as map indexed by language
	 */
	public Map<Language,String> getAllTitle()
	{
		return getAllTitle( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.title</code> attribute. 
	 * @param value the title
	 */
	public void setTitle(final SessionContext ctx, final String value)
	{
		// Throws before writing when ctx or its language is null.
		if (ctx != null && ctx.getLanguage() != null)
		{
			setLocalizedProperty(ctx, TITLE,value);
			return;
		}
		throw new JaloInvalidParameterException("GeneratedPage.setTitle requires a session language", 0 );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.title</code> attribute. 
	 * @param value the title
	 */
	public void setTitle(final String value)
	{
		setTitle( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.title</code> attribute. 
	 * @param value the title
	 */
	public void setAllTitle(final SessionContext ctx, final Map<Language,String> value)
	{
		// No language check; the map's Language keys select what is written.
		setAllLocalizedProperties(ctx,TITLE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the language dependend <code>Page.title</code> attribute. 
	 * @param value the title
	 */
	public void setAllTitle(final Map<Language,String> value)
	{
		setAllTitle( getSession().getSessionContext(), value );
	}
	
}
