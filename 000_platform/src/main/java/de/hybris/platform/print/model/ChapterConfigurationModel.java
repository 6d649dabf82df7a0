/*
 * Models chapter settings: a chapter level, a show flag, a chapter paragraph style, a flow control
 * enumeration value and a link to a ChaptersConfigurationModel, each stored in the persistence
 * context under its qualifier key. ChapterModel reaches it through its chapterConfiguration
 * property.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ChapterConfiguration.
 */
public class ChapterConfigurationModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ChapterConfiguration";
	public static final String CHAPTERLEVEL = "chapterLevel";
	public static final String SHOWCHAPTER = "showChapter";
	public static final String CHAPTERPARAGRAPHSTYLE = "chapterParagraphStyle";
	public static final String FLOWCONTROL = "flowControl";
	public static final String CHAPTERSCONFIGURATION = "chaptersConfiguration";

	public ChapterConfigurationModel()
	{
		super();
	}

	public ChapterConfigurationModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * chapterLevel is an Integer with no range check here, so zero, negatives or null are stored
	 * as given.
	 */
	public Integer getChapterLevel()
	{
		return getPersistenceContext().getPropertyValue(CHAPTERLEVEL);
	}

	public void setChapterLevel(final Integer value)
	{
		getPersistenceContext().setPropertyValue(CHAPTERLEVEL, value);
	}

	/**
	 * showChapter is a boxed Boolean, so unboxing a null result throws NullPointerException.
	 */
	public Boolean getShowChapter()
	{
		return getPersistenceContext().getPropertyValue(SHOWCHAPTER);
	}

	public void setShowChapter(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(SHOWCHAPTER, value);
	}

	public ChapterParagraphStyleModel getChapterParagraphStyle()
	{
		return getPersistenceContext().getPropertyValue(CHAPTERPARAGRAPHSTYLE);
	}

	public void setChapterParagraphStyle(final ChapterParagraphStyleModel value)
	{
		getPersistenceContext().setPropertyValue(CHAPTERPARAGRAPHSTYLE, value);
	}

	/**
	 * flowControl accepts any HybrisEnumValue, not one fixed enumeration.
	 */
	public HybrisEnumValue getFlowControl()
	{
		return getPersistenceContext().getPropertyValue(FLOWCONTROL);
	}

	public void setFlowControl(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(FLOWCONTROL, value);
	}

	public ChaptersConfigurationModel getChaptersConfiguration()
	{
		return getPersistenceContext().getPropertyValue(CHAPTERSCONFIGURATION);
	}

	public void setChaptersConfiguration(final ChaptersConfigurationModel value)
	{
		getPersistenceContext().setPropertyValue(CHAPTERSCONFIGURATION, value);
	}
}
