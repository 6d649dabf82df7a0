/*
 * Groups styles under one code and a localized name. It holds a preview CSS URL string and five
 * typed lists: character, paragraph, chapter paragraph, table and cell styles. Each accessor reads
 * or writes the inherited persistence context under its string constant. The name accessors add a
 * locale, and their one-argument forms pass null for it.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;
import java.util.Locale;


/**
 * The model of the type StyleContainer.
 */
public class StyleContainerModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "StyleContainer";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String PREVIEWCSSURL = "previewCssUrl";
	public static final String CHARACTERSTYLES = "characterStyles";
	public static final String PARAGRAPHSTYLES = "paragraphStyles";
	/**
	 * Chapter paragraph styles have their own list, apart from paragraphStyles, and each list is
	 * typed to hold only its own style model.
	 */
	public static final String CHAPTERPARAGRAPHSTYLES = "chapterParagraphStyles";
	public static final String TABLESTYLES = "tableStyles";
	public static final String CELLSTYLES = "cellStyles";

	public StyleContainerModel()
	{
		super();
	}

	public StyleContainerModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * code is a single plain string, unlike name, which is stored per locale.
	 */
	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	/**
	 * Delegates with a null locale. setName(value) likewise calls setName(value, null), which
	 * passes key, locale, value to setLocalizedValue in that order.
	 */
	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	/**
	 * The preview CSS URL is a plain string stored as given, and nothing here checks that it
	 * parses as a URL.
	 */
	public String getPreviewCssUrl()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWCSSURL);
	}

	public void setPreviewCssUrl(final String value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWCSSURL, value);
	}

	public List<CharacterStyleModel> getCharacterStyles()
	{
		return getPersistenceContext().getPropertyValue(CHARACTERSTYLES);
	}

	public void setCharacterStyles(final List<CharacterStyleModel> value)
	{
		getPersistenceContext().setPropertyValue(CHARACTERSTYLES, value);
	}

	public List<ParagraphStyleModel> getParagraphStyles()
	{
		return getPersistenceContext().getPropertyValue(PARAGRAPHSTYLES);
	}

	public void setParagraphStyles(final List<ParagraphStyleModel> value)
	{
		getPersistenceContext().setPropertyValue(PARAGRAPHSTYLES, value);
	}

	public List<ChapterParagraphStyleModel> getChapterParagraphStyles()
	{
		return getPersistenceContext().getPropertyValue(CHAPTERPARAGRAPHSTYLES);
	}

	public void setChapterParagraphStyles(final List<ChapterParagraphStyleModel> value)
	{
		getPersistenceContext().setPropertyValue(CHAPTERPARAGRAPHSTYLES, value);
	}

	public List<TableStyleModel> getTableStyles()
	{
		return getPersistenceContext().getPropertyValue(TABLESTYLES);
	}

	/**
	 * TableStyleModel carries its own styleContainer reference; in this code that reference and
	 * this list are separate attributes under different keys.
	 */
	public void setTableStyles(final List<TableStyleModel> value)
	{
		getPersistenceContext().setPropertyValue(TABLESTYLES, value);
	}

	public List<CellStyleModel> getCellStyles()
	{
		return getPersistenceContext().getPropertyValue(CELLSTYLES);
	}

	public void setCellStyles(final List<CellStyleModel> value)
	{
		getPersistenceContext().setPropertyValue(CELLSTYLES, value);
	}
}
