/*
 * Models a chapter item whose plain and localized properties, revenue figures, preview files and
 * links to sub chapters, super chapter, pages and configuration are all read and written through
 * the persistence context. Each localized text property has an overload taking a Locale and one
 * without it, which passes a null Locale to the persistence context. getChildren joins sub
 * chapters and pages into one list and getParent returns the super chapter, so publication code
 * can walk chapters and pages as one tree.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.print.enums.ChapterStatus;
import de.hybris.platform.printcockpit.model.publication.impl.PublicationNode;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;


/**
 * The model of a chapter of a publication (type Chapter), a node of the publication's tree: its sub chapters and its
 * pages are its children, its super chapter is its parent.
 */
public class ChapterModel extends PublicationComponentModel implements PublicationNode
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Chapter";
	public static final String CODE = "code";
	public static final String DESCRIPTION = "description";
	public static final String TITLE = "title";
	public static final String SUBTITLE = "subTitle";
	public static final String SUBTITLE2 = "subTitle2";
	public static final String COMMENT = "comment";
	public static final String FILENAME = "fileName";
	public static final String DOCUMENTTEMPLATE = "documentTemplate";
	public static final String FILEPATH = "filePath";
	public static final String PICTURE = "picture";
	public static final String HEADER = "header";
	public static final String FOOTER = "footer";
	public static final String CHAPTERCONFIGURATION = "chapterConfiguration";
	public static final String STATUS = "status";
	public static final String PLANNEDREVENUE = "plannedRevenue";
	public static final String REACHEDREVENUE = "reachedRevenue";
	public static final String PREVIEWIMAGES = "previewImages";
	public static final String PREVIEWPDFS = "previewPdfs";
	public static final String SUBCHAPTERS = "subChapters";
	public static final String SUPERCHAPTER = "superChapter";
	public static final String PAGES = "pages";
	public static final String PREVIEWS = "previews";

	public ChapterModel()
	{
		super();
	}

	public ChapterModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	/**
	 * Delegates with a null Locale, so the persistence context, not this class, decides which
	 * language is returned.
	 */
	public String getDescription()
	{
		return getDescription(null);
	}

	public String getDescription(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(DESCRIPTION, loc);
	}

	public void setDescription(final String value)
	{
		setDescription(value, null);
	}

	/**
	 * The setter's argument order is (value, loc) but setLocalizedValue takes (key, loc, value);
	 * keep this swap when adding localized properties.
	 */
	public void setDescription(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(DESCRIPTION, loc, value);
	}

	public String getTitle()
	{
		return getTitle(null);
	}

	public String getTitle(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(TITLE, loc);
	}

	public void setTitle(final String value)
	{
		setTitle(value, null);
	}

	public void setTitle(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(TITLE, loc, value);
	}

	public String getSubTitle()
	{
		return getSubTitle(null);
	}

	public String getSubTitle(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(SUBTITLE, loc);
	}

	public void setSubTitle(final String value)
	{
		setSubTitle(value, null);
	}

	public void setSubTitle(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(SUBTITLE, loc, value);
	}

	public String getSubTitle2()
	{
		return getSubTitle2(null);
	}

	public String getSubTitle2(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(SUBTITLE2, loc);
	}

	public void setSubTitle2(final String value)
	{
		setSubTitle2(value, null);
	}

	public void setSubTitle2(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(SUBTITLE2, loc, value);
	}

	/**
	 * comment is not localized, unlike title and header, so it uses getPropertyValue with a single
	 * value for all languages.
	 */
	public String getComment()
	{
		return getPersistenceContext().getPropertyValue(COMMENT);
	}

	public void setComment(final String value)
	{
		getPersistenceContext().setPropertyValue(COMMENT, value);
	}

	/**
	 * fileName, documentTemplate and filePath are separate strings; nothing here builds a full
	 * path from them.
	 */
	public String getFileName()
	{
		return getPersistenceContext().getPropertyValue(FILENAME);
	}

	public void setFileName(final String value)
	{
		getPersistenceContext().setPropertyValue(FILENAME, value);
	}

	public String getDocumentTemplate()
	{
		return getPersistenceContext().getPropertyValue(DOCUMENTTEMPLATE);
	}

	public void setDocumentTemplate(final String value)
	{
		getPersistenceContext().setPropertyValue(DOCUMENTTEMPLATE, value);
	}

	public String getFilePath()
	{
		return getPersistenceContext().getPropertyValue(FILEPATH);
	}

	public void setFilePath(final String value)
	{
		getPersistenceContext().setPropertyValue(FILEPATH, value);
	}

	/**
	 * picture is a MediaModel reference, distinct from the CometFileModel previews below.
	 */
	public MediaModel getPicture()
	{
		return getPersistenceContext().getPropertyValue(PICTURE);
	}

	public void setPicture(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(PICTURE, value);
	}

	/**
	 * Header and footer are localized, each with a Locale overload like title.
	 */
	public String getHeader()
	{
		return getHeader(null);
	}

	public String getHeader(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(HEADER, loc);
	}

	public void setHeader(final String value)
	{
		setHeader(value, null);
	}

	public void setHeader(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(HEADER, loc, value);
	}

	public String getFooter()
	{
		return getFooter(null);
	}

	public String getFooter(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(FOOTER, loc);
	}

	public void setFooter(final String value)
	{
		setFooter(value, null);
	}

	public void setFooter(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(FOOTER, loc, value);
	}

	/**
	 * Links to a ChapterConfigurationModel, which holds the chapterLevel and showChapter values
	 * rather than the chapter itself.
	 */
	public ChapterConfigurationModel getChapterConfiguration()
	{
		return getPersistenceContext().getPropertyValue(CHAPTERCONFIGURATION);
	}

	public void setChapterConfiguration(final ChapterConfigurationModel value)
	{
		getPersistenceContext().setPropertyValue(CHAPTERCONFIGURATION, value);
	}

	/**
	 * Status uses the ChapterStatus type, not the general HybrisEnumValue used by
	 * ChapterConfigurationModel.flowControl.
	 */
	public ChapterStatus getStatus()
	{
		return getPersistenceContext().getPropertyValue(STATUS);
	}

	public void setStatus(final ChapterStatus value)
	{
		getPersistenceContext().setPropertyValue(STATUS, value);
	}

	/**
	 * Revenues are boxed Double, so they can be null, and this class enforces no relation between
	 * planned and reached revenue.
	 */
	public Double getPlannedRevenue()
	{
		return getPersistenceContext().getPropertyValue(PLANNEDREVENUE);
	}

	public void setPlannedRevenue(final Double value)
	{
		getPersistenceContext().setPropertyValue(PLANNEDREVENUE, value);
	}

	public Double getReachedRevenue()
	{
		return getPersistenceContext().getPropertyValue(REACHEDREVENUE);
	}

	public void setReachedRevenue(final Double value)
	{
		getPersistenceContext().setPropertyValue(REACHEDREVENUE, value);
	}

	/**
	 * previewImages, previewPdfs and previews are three separate collections of CometFileModel;
	 * adding a file to one does not add it to the others.
	 */
	public Collection<CometFileModel> getPreviewImages()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWIMAGES);
	}

	public void setPreviewImages(final Collection<CometFileModel> value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWIMAGES, value);
	}

	public Collection<CometFileModel> getPreviewPdfs()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWPDFS);
	}

	public void setPreviewPdfs(final Collection<CometFileModel> value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWPDFS, value);
	}

	/**
	 * Used by getChildren, which copies it first so the stored list is never modified through the
	 * result.
	 */
	public List<ChapterModel> getSubChapters()
	{
		return getPersistenceContext().getPropertyValue(SUBCHAPTERS);
	}

	public void setSubChapters(final List<ChapterModel> value)
	{
		getPersistenceContext().setPropertyValue(SUBCHAPTERS, value);
	}

	public ChapterModel getSuperChapter()
	{
		return getPersistenceContext().getPropertyValue(SUPERCHAPTER);
	}

	/**
	 * Writes only this chapter's own superChapter key; the parent's subChapters list is a separate
	 * property that this setter does not touch.
	 */
	public void setSuperChapter(final ChapterModel value)
	{
		getPersistenceContext().setPropertyValue(SUPERCHAPTER, value);
	}

	/**
	 * Pages come after all sub chapters in getChildren, keeping this list's order.
	 */
	public List<PageModel> getPages()
	{
		return getPersistenceContext().getPropertyValue(PAGES);
	}

	public void setPages(final List<PageModel> value)
	{
		getPersistenceContext().setPropertyValue(PAGES, value);
	}

	public Collection<CometFileModel> getPreviews()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWS);
	}

	public void setPreviews(final Collection<CometFileModel> value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWS, value);
	}

	/**
	 * Returned as a new mutable list, so changing it alters neither subChapters nor pages.
	 */
	@Override
	public Collection<PublicationNode> getChildren()
	{
		// Copying into a new ArrayList lets addAll run without changing the stored sub chapter
		// list; a null subChapters or pages result would throw NullPointerException here. For 2
		// sub chapters and 3 pages, the result has 5 nodes, with the sub chapters first in their
		// stored order.
		final List<PublicationNode> children = new ArrayList<PublicationNode>(getSubChapters());
		children.addAll(getPages());
		return children;
	}

	@Override
	public PublicationNode getParent()
	{
		// Walking up by repeated getParent calls visits only chapters, since superChapter is typed
		// ChapterModel; pages are never parents here.
		return getSuperChapter();
	}
}
