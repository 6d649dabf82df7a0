/*
 * Holds the attributes of a style container item: a code, a per-language name and a preview CSS
 * URL stored as plain item properties, plus five ordered lists of character, paragraph, chapter
 * paragraph, table and cell styles. The lists are not stored on the container itself. They are
 * read and written through one-to-many handlers that work on each style's own styleContainer
 * reference and styleContainerPOS position attributes. Every accessor comes in two forms: one
 * takes an explicit SessionContext, and the other passes the current session's context to it.
 * Reading or writing the name for one language needs a context with a language set, while the
 * getAll and setAll forms cover all languages at once.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused","cast"})
public abstract class GeneratedStyleContainer extends GenericItem
{
	/** Qualifier of the <code>StyleContainer.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>StyleContainer.name</code> attribute **/
	public static final String NAME = "name";
	/** Qualifier of the <code>StyleContainer.previewCssUrl</code> attribute **/
	public static final String PREVIEWCSSURL = "previewCssUrl";
	/** Qualifier of the <code>StyleContainer.characterStyles</code> attribute **/
	public static final String CHARACTERSTYLES = "characterStyles";
	/** Qualifier of the <code>StyleContainer.paragraphStyles</code> attribute **/
	public static final String PARAGRAPHSTYLES = "paragraphStyles";
	/** Qualifier of the <code>StyleContainer.chapterParagraphStyles</code> attribute **/
	public static final String CHAPTERPARAGRAPHSTYLES = "chapterParagraphStyles";
	/** Qualifier of the <code>StyleContainer.tableStyles</code> attribute **/
	public static final String TABLESTYLES = "tableStyles";
	/** Qualifier of the <code>StyleContainer.cellStyles</code> attribute **/
	public static final String CELLSTYLES = "cellStyles";
	// All five handlers below are wired the same way, each bound to its own style type. Each uses
	// that type's 'styleContainer' attribute as the link back to the container and its
	// 'styleContainerPOS' attribute as the position. A style therefore points to at most one
	// container at a time.
	protected static final OneToManyHandler<CharacterStyle> CHARACTERSTYLESHANDLER = new OneToManyHandler<CharacterStyle>(GeneratedPrintConstants.TC.CHARACTERSTYLE,
			false,
			"styleContainer",
			"styleContainerPOS",
			true,
			true,
			2);
	protected static final OneToManyHandler<ParagraphStyle> PARAGRAPHSTYLESHANDLER = new OneToManyHandler<ParagraphStyle>(GeneratedPrintConstants.TC.PARAGRAPHSTYLE,
			false,
			"styleContainer",
			"styleContainerPOS",
			true,
			true,
			2);
	protected static final OneToManyHandler<ChapterParagraphStyle> CHAPTERPARAGRAPHSTYLESHANDLER = new OneToManyHandler<ChapterParagraphStyle>(GeneratedPrintConstants.TC.CHAPTERPARAGRAPHSTYLE,
			false,
			"styleContainer",
			"styleContainerPOS",
			true,
			true,
			2);
	protected static final OneToManyHandler<TableStyle> TABLESTYLESHANDLER = new OneToManyHandler<TableStyle>(GeneratedPrintConstants.TC.TABLESTYLE,
			false,
			"styleContainer",
			"styleContainerPOS",
			true,
			true,
			2);
	protected static final OneToManyHandler<CellStyle> CELLSTYLESHANDLER = new OneToManyHandler<CellStyle>(GeneratedPrintConstants.TC.CELLSTYLE,
			false,
			"styleContainer",
			"styleContainerPOS",
			true,
			true,
			2);
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(CODE, AttributeMode.INITIAL);
		tmp.put(NAME, AttributeMode.INITIAL);
		tmp.put(PREVIEWCSSURL, AttributeMode.INITIAL);
		// Wrapped as unmodifiable, so any type that extends this one must copy the map into a new
		// one before adding its own entries.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	// Replaces the parent's modes so that code, name and previewCssUrl get the INITIAL mode by
	// default. The style lists are left out because they are kept through the handlers.
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	// Reads the cell styles through the handler, which finds the styles whose styleContainer is
	// this item. It was given styleContainerPOS as the position attribute for ordering.
	public List<CellStyle> getCellStyles(final SessionContext ctx)
	{
		return (List<CellStyle>)CELLSTYLESHANDLER.getValues( ctx, this );
	}
	
	// Delegates to the context-taking form with the current session's context; each overload in
	// this class that takes no SessionContext follows this pattern.
	public List<CellStyle> getCellStyles()
	{
		return getCellStyles( getSession().getSessionContext() );
	}
	
	// Hands the whole new list to the handler in one call, unlike addToCellStyles and
	// removeFromCellStyles, which change one entry at a time.
	public void setCellStyles(final SessionContext ctx, final List<CellStyle> value)
	{
		CELLSTYLESHANDLER.setValues( ctx, this, value );
	}
	
	public void setCellStyles(final List<CellStyle> value)
	{
		setCellStyles( getSession().getSessionContext(), value );
	}
	
	public void addToCellStyles(final SessionContext ctx, final CellStyle value)
	{
		CELLSTYLESHANDLER.addValue( ctx, this , value );
	}
	
	public void addToCellStyles(final CellStyle value)
	{
		addToCellStyles( getSession().getSessionContext(), value );
	}
	
	// Removes one style through the handler; what then happens to that style's reference and
	// position is left to the handler.
	public void removeFromCellStyles(final SessionContext ctx, final CellStyle value)
	{
		CELLSTYLESHANDLER.removeValue( ctx, this, value );
	}
	
	public void removeFromCellStyles(final CellStyle value)
	{
		removeFromCellStyles( getSession().getSessionContext(), value );
	}
	
	public List<ChapterParagraphStyle> getChapterParagraphStyles(final SessionContext ctx)
	{
		return (List<ChapterParagraphStyle>)CHAPTERPARAGRAPHSTYLESHANDLER.getValues( ctx, this );
	}
	
	public List<ChapterParagraphStyle> getChapterParagraphStyles()
	{
		return getChapterParagraphStyles( getSession().getSessionContext() );
	}
	
	public void setChapterParagraphStyles(final SessionContext ctx, final List<ChapterParagraphStyle> value)
	{
		CHAPTERPARAGRAPHSTYLESHANDLER.setValues( ctx, this, value );
	}
	
	public void setChapterParagraphStyles(final List<ChapterParagraphStyle> value)
	{
		setChapterParagraphStyles( getSession().getSessionContext(), value );
	}
	
	public void addToChapterParagraphStyles(final SessionContext ctx, final ChapterParagraphStyle value)
	{
		CHAPTERPARAGRAPHSTYLESHANDLER.addValue( ctx, this , value );
	}
	
	public void addToChapterParagraphStyles(final ChapterParagraphStyle value)
	{
		addToChapterParagraphStyles( getSession().getSessionContext(), value );
	}
	
	public void removeFromChapterParagraphStyles(final SessionContext ctx, final ChapterParagraphStyle value)
	{
		CHAPTERPARAGRAPHSTYLESHANDLER.removeValue( ctx, this, value );
	}
	
	public void removeFromChapterParagraphStyles(final ChapterParagraphStyle value)
	{
		removeFromChapterParagraphStyles( getSession().getSessionContext(), value );
	}
	
	public List<CharacterStyle> getCharacterStyles(final SessionContext ctx)
	{
		return (List<CharacterStyle>)CHARACTERSTYLESHANDLER.getValues( ctx, this );
	}
	
	public List<CharacterStyle> getCharacterStyles()
	{
		return getCharacterStyles( getSession().getSessionContext() );
	}
	
	public void setCharacterStyles(final SessionContext ctx, final List<CharacterStyle> value)
	{
		CHARACTERSTYLESHANDLER.setValues( ctx, this, value );
	}
	
	public void setCharacterStyles(final List<CharacterStyle> value)
	{
		setCharacterStyles( getSession().getSessionContext(), value );
	}
	
	public void addToCharacterStyles(final SessionContext ctx, final CharacterStyle value)
	{
		CHARACTERSTYLESHANDLER.addValue( ctx, this , value );
	}
	
	public void addToCharacterStyles(final CharacterStyle value)
	{
		addToCharacterStyles( getSession().getSessionContext(), value );
	}
	
	public void removeFromCharacterStyles(final SessionContext ctx, final CharacterStyle value)
	{
		CHARACTERSTYLESHANDLER.removeValue( ctx, this, value );
	}
	
	public void removeFromCharacterStyles(final CharacterStyle value)
	{
		removeFromCharacterStyles( getSession().getSessionContext(), value );
	}
	
	// Code is a plain, non-localized property, so no language check is made here, unlike getName.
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
	
	public String getName(final SessionContext ctx)
	{
		// Rejects a null context, or one with no language, with JaloInvalidParameterException
		// before any read; for example, getName(null) throws rather than returning null.
		if(ctx == null || ctx.getLanguage() == null)
		{
			throw new JaloInvalidParameterException("GeneratedStyleContainer.getName requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, NAME);
	}
	
	public String getName()
	{
		return getName( getSession().getSessionContext() );
	}
	
	// Returns one entry per language known to C2LManager, gathered in one call; unlike getName it
	// makes no language check on ctx.
	public Map<Language,String> getAllName(final SessionContext ctx)
	{
		return (Map<Language,String>)getAllLocalizedProperties(ctx,NAME,C2LManager.getInstance().getAllLanguages());
	}
	
	public Map<Language,String> getAllName()
	{
		return getAllName( getSession().getSessionContext() );
	}
	
	// Same language precondition as getName; the value is stored for the context's language.
	public void setName(final SessionContext ctx, final String value)
	{
		if(ctx == null || ctx.getLanguage() == null)
		{
			throw new JaloInvalidParameterException("GeneratedStyleContainer.setName requires a session language", 0 );
		}
		setLocalizedProperty(ctx, NAME, value);
	}
	
	public void setName(final String value)
	{
		setName( getSession().getSessionContext(), value );
	}
	
	// Sets names for several languages from one map, without needing a language on the context.
	public void setAllName(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,NAME,value);
	}
	
	public void setAllName(final Map<Language,String> value)
	{
		setAllName( getSession().getSessionContext(), value );
	}
	
	public List<ParagraphStyle> getParagraphStyles(final SessionContext ctx)
	{
		return (List<ParagraphStyle>)PARAGRAPHSTYLESHANDLER.getValues( ctx, this );
	}
	
	public List<ParagraphStyle> getParagraphStyles()
	{
		return getParagraphStyles( getSession().getSessionContext() );
	}
	
	public void setParagraphStyles(final SessionContext ctx, final List<ParagraphStyle> value)
	{
		PARAGRAPHSTYLESHANDLER.setValues( ctx, this, value );
	}
	
	public void setParagraphStyles(final List<ParagraphStyle> value)
	{
		setParagraphStyles( getSession().getSessionContext(), value );
	}
	
	public void addToParagraphStyles(final SessionContext ctx, final ParagraphStyle value)
	{
		PARAGRAPHSTYLESHANDLER.addValue( ctx, this , value );
	}
	
	public void addToParagraphStyles(final ParagraphStyle value)
	{
		addToParagraphStyles( getSession().getSessionContext(), value );
	}
	
	public void removeFromParagraphStyles(final SessionContext ctx, final ParagraphStyle value)
	{
		PARAGRAPHSTYLESHANDLER.removeValue( ctx, this, value );
	}
	
	public void removeFromParagraphStyles(final ParagraphStyle value)
	{
		removeFromParagraphStyles( getSession().getSessionContext(), value );
	}
	
	// previewCssUrl is a plain string property; no format check is made here.
	public String getPreviewCssUrl(final SessionContext ctx)
	{
		return (String)getProperty( ctx, PREVIEWCSSURL);
	}
	
	public String getPreviewCssUrl()
	{
		return getPreviewCssUrl( getSession().getSessionContext() );
	}
	
	public void setPreviewCssUrl(final SessionContext ctx, final String value)
	{
		setProperty(ctx, PREVIEWCSSURL,value);
	}
	
	public void setPreviewCssUrl(final String value)
	{
		setPreviewCssUrl( getSession().getSessionContext(), value );
	}
	
	public List<TableStyle> getTableStyles(final SessionContext ctx)
	{
		return (List<TableStyle>)TABLESTYLESHANDLER.getValues( ctx, this );
	}
	
	public List<TableStyle> getTableStyles()
	{
		return getTableStyles( getSession().getSessionContext() );
	}
	
	public void setTableStyles(final SessionContext ctx, final List<TableStyle> value)
	{
		TABLESTYLESHANDLER.setValues( ctx, this, value );
	}
	
	public void setTableStyles(final List<TableStyle> value)
	{
		setTableStyles( getSession().getSessionContext(), value );
	}
	
	// Passes the container first and the style second, the same order
	// GeneratedTableStyle.setStyleContainer uses when it links from the style side.
	public void addToTableStyles(final SessionContext ctx, final TableStyle value)
	{
		TABLESTYLESHANDLER.addValue( ctx, this , value );
	}
	
	public void addToTableStyles(final TableStyle value)
	{
		addToTableStyles( getSession().getSessionContext(), value );
	}
	
	public void removeFromTableStyles(final SessionContext ctx, final TableStyle value)
	{
		TABLESTYLESHANDLER.removeValue( ctx, this, value );
	}
	
	public void removeFromTableStyles(final TableStyle value)
	{
		removeFromTableStyles( getSession().getSessionContext(), value );
	}
	
}
