/*
 * Models one page of a publication both as a persistence-backed item and as a leaf node of the
 * publication tree. Every attribute accessor forwards to the inherited persistence context with
 * the matching qualifier constant; localized texts use the locale-aware variants, and the
 * one-argument forms pass a null locale. For tree navigation the page reports no children and
 * names its chapter as parent, so an upward walk goes from page to chapter while placements stay
 * outside the node structure. Master pages, grids and previews each come as a main attribute plus
 * an alternative or collection attribute, all stored independently.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PageAlignment;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.enums.PageType;
import de.hybris.platform.print.enums.PlacementMode;
import de.hybris.platform.printcockpit.model.publication.impl.PublicationNode;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;


/**
 * The model of a page of a publication (type Page), a leaf of the publication's tree below its chapter.
 */
public class PageModel extends PublicationComponentModel implements PublicationNode
{
	/**
	 * Fixed serialization version; changing it makes pages serialized earlier unreadable through
	 * Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of the item. The constants below are the attribute qualifiers used as persistence
	 * keys, one per accessor pair, and must match the stored attribute names exactly.
	 */
	public static final String _TYPECODE = "Page";
	public static final String CODE = "code";
	public static final String MASTERPAGE = "masterPage";
	public static final String MASTERPAGEALT = "masterPageAlt";
	public static final String PAGETYPE = "pageType";
	public static final String PAGEMODE = "pageMode";
	public static final String ALIGNMENT = "alignment";
	public static final String GRIDID = "gridId";
	public static final String ALTERNATIVEGRIDID = "alternativeGridId";
	public static final String GRIDMODE = "gridMode";
	public static final String TITLE = "title";
	public static final String SUBTITLE = "subTitle";
	public static final String SUBTITLE2 = "subTitle2";
	public static final String COMMENT = "comment";
	public static final String FILENAME = "fileName";
	public static final String DOCUMENTTEMPLATE = "documentTemplate";
	public static final String FILEPATH = "filePath";
	public static final String DESCRIPTION = "description";
	public static final String STATUS = "status";
	public static final String PLACEMENTMODE = "placementMode";
	public static final String ALLUSABLEMASTERPAGES = "allUsableMasterPages";
	public static final String GRID = "grid";
	public static final String ALTERNATIVEGRID = "alternativeGrid";
	public static final String PREVIEWIMAGES = "previewImages";
	public static final String PREVIEWPDFS = "previewPdfs";
	public static final String ACTUALPREVIEWIMAGES = "actualPreviewImages";
	public static final String ACTUALPREVIEWPDF = "actualPreviewPdf";
	public static final String PLANNEDREVENUE = "plannedRevenue";
	public static final String REACHEDREVENUE = "reachedRevenue";
	public static final String DTPCOMMENTS = "dtpComments";
	public static final String CHAPTER = "chapter";
	public static final String PLACEMENTS = "placements";
	public static final String PREVIEWS = "previews";

	/**
	 * Builds the model through the superclass's no-argument constructor; the accessors rely on
	 * whatever persistence context that sets up.
	 */
	public PageModel()
	{
		super();
	}

	/**
	 * Passes the given context to the superclass so that every accessor below reads and writes
	 * through it.
	 */
	public PageModel(final ItemModelContext ctx)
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
	 * Main master page. masterPageAlt is a second, independent reference, and nothing here falls
	 * back from one to the other when either is null.
	 */
	public MasterPageModel getMasterPage()
	{
		return getPersistenceContext().getPropertyValue(MASTERPAGE);
	}

	public void setMasterPage(final MasterPageModel value)
	{
		getPersistenceContext().setPropertyValue(MASTERPAGE, value);
	}

	public MasterPageModel getMasterPageAlt()
	{
		return getPersistenceContext().getPropertyValue(MASTERPAGEALT);
	}

	public void setMasterPageAlt(final MasterPageModel value)
	{
		getPersistenceContext().setPropertyValue(MASTERPAGEALT, value);
	}

	public PageType getPageType()
	{
		return getPersistenceContext().getPropertyValue(PAGETYPE);
	}

	public void setPageType(final PageType value)
	{
		getPersistenceContext().setPropertyValue(PAGETYPE, value);
	}

	public PageMode getPageMode()
	{
		return getPersistenceContext().getPropertyValue(PAGEMODE);
	}

	public void setPageMode(final PageMode value)
	{
		getPersistenceContext().setPropertyValue(PAGEMODE, value);
	}

	public PageAlignment getAlignment()
	{
		return getPersistenceContext().getPropertyValue(ALIGNMENT);
	}

	public void setAlignment(final PageAlignment value)
	{
		getPersistenceContext().setPropertyValue(ALIGNMENT, value);
	}

	/**
	 * Numeric grid id stored beside the grid reference read by getGrid. The two are separate
	 * attributes, and setting one does not update the other.
	 */
	public Integer getGridId()
	{
		return getPersistenceContext().getPropertyValue(GRIDID);
	}

	public void setGridId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(GRIDID, value);
	}

	public Integer getAlternativeGridId()
	{
		return getPersistenceContext().getPropertyValue(ALTERNATIVEGRIDID);
	}

	public void setAlternativeGridId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(ALTERNATIVEGRIDID, value);
	}

	public GridMode getGridMode()
	{
		return getPersistenceContext().getPropertyValue(GRIDMODE);
	}

	public void setGridMode(final GridMode value)
	{
		getPersistenceContext().setPropertyValue(GRIDMODE, value);
	}

	public String getTitle()
	{
		// Passes a null locale, so the localized lookup chooses the language itself; use
		// getTitle(Locale) to read a specific translation.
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

	/**
	 * Writes the title for loc through the localized setter. With loc null, the persistence
	 * context picks the language, as in setTitle(String).
	 */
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

	/**
	 * Second subtitle, a localized attribute separate from subTitle that uses the same null-locale
	 * delegation.
	 */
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
	 * Plain, non-localized comment string, distinct from the dtpComments list further down.
	 */
	public String getComment()
	{
		return getPersistenceContext().getPropertyValue(COMMENT);
	}

	public void setComment(final String value)
	{
		getPersistenceContext().setPropertyValue(COMMENT, value);
	}

	public String getFileName()
	{
		return getPersistenceContext().getPropertyValue(FILENAME);
	}

	public void setFileName(final String value)
	{
		getPersistenceContext().setPropertyValue(FILENAME, value);
	}

	/**
	 * File name, document template and file path are three independent strings. None is built from
	 * another here, so a caller that combines them does its own joining.
	 */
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

	public void setDescription(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(DESCRIPTION, loc, value);
	}

	/**
	 * Status is typed only as the generic HybrisEnumValue, so the compiler accepts any enum value
	 * here; callers must check the concrete type before casting.
	 */
	public HybrisEnumValue getStatus()
	{
		return getPersistenceContext().getPropertyValue(STATUS);
	}

	public void setStatus(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(STATUS, value);
	}

	public PlacementMode getPlacementMode()
	{
		return getPersistenceContext().getPropertyValue(PLACEMENTMODE);
	}

	public void setPlacementMode(final PlacementMode value)
	{
		getPersistenceContext().setPropertyValue(PLACEMENTMODE, value);
	}

	/**
	 * Collection of master pages stored as its own attribute; this class does not compute it from
	 * masterPage or masterPageAlt.
	 */
	public Collection<MasterPageModel> getAllUsableMasterPages()
	{
		return getPersistenceContext().getPropertyValue(ALLUSABLEMASTERPAGES);
	}

	public void setAllUsableMasterPages(final Collection<MasterPageModel> value)
	{
		getPersistenceContext().setPropertyValue(ALLUSABLEMASTERPAGES, value);
	}

	public GridModel getGrid()
	{
		return getPersistenceContext().getPropertyValue(GRID);
	}

	public void setGrid(final GridModel value)
	{
		getPersistenceContext().setPropertyValue(GRID, value);
	}

	public GridModel getAlternativeGrid()
	{
		return getPersistenceContext().getPropertyValue(ALTERNATIVEGRID);
	}

	public void setAlternativeGrid(final GridModel value)
	{
		getPersistenceContext().setPropertyValue(ALTERNATIVEGRID, value);
	}

	/**
	 * Preview images, preview PDFs and previews are three separate CometFileModel collections,
	 * each under its own key; actualPreviewImages and actualPreviewPdf hold MediaModel values
	 * instead.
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

	public Collection<MediaModel> getActualPreviewImages()
	{
		return getPersistenceContext().getPropertyValue(ACTUALPREVIEWIMAGES);
	}

	public void setActualPreviewImages(final Collection<MediaModel> value)
	{
		getPersistenceContext().setPropertyValue(ACTUALPREVIEWIMAGES, value);
	}

	public MediaModel getActualPreviewPdf()
	{
		return getPersistenceContext().getPropertyValue(ACTUALPREVIEWPDF);
	}

	public void setActualPreviewPdf(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(ACTUALPREVIEWPDF, value);
	}

	/**
	 * Revenue figures are boxed Doubles stored as given. Nothing here relates reachedRevenue to
	 * plannedRevenue, and unboxing a null result throws NullPointerException.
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
	 * Typed as a List rather than a Collection, so callers can index into the returned value
	 * directly.
	 */
	public List<DtpCommentModel> getDtpComments()
	{
		return getPersistenceContext().getPropertyValue(DTPCOMMENTS);
	}

	public void setDtpComments(final List<DtpCommentModel> value)
	{
		getPersistenceContext().setPropertyValue(DTPCOMMENTS, value);
	}

	/**
	 * Chapter reference that also serves as this node's parent in getParent; clearing it detaches
	 * the page from the tree as seen through PublicationNode.
	 */
	public ChapterModel getChapter()
	{
		return getPersistenceContext().getPropertyValue(CHAPTER);
	}

	public void setChapter(final ChapterModel value)
	{
		getPersistenceContext().setPropertyValue(CHAPTER, value);
	}

	/**
	 * Placements of this page. getChildren does not return them, so tree walks over
	 * PublicationNode never reach them.
	 */
	public List<PlacementModel> getPlacements()
	{
		return getPersistenceContext().getPropertyValue(PLACEMENTS);
	}

	public void setPlacements(final List<PlacementModel> value)
	{
		getPersistenceContext().setPropertyValue(PLACEMENTS, value);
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
	 * Pages are leaves, so an empty list is returned on every call regardless of placements. The
	 * list cannot be modified, and adding to it throws UnsupportedOperationException.
	 */
	@Override
	public Collection<PublicationNode> getChildren()
	{
		return Collections.emptyList();
	}

	/**
	 * The parent is read live from the chapter attribute, so it reflects the latest setChapter
	 * call and is whatever getChapter returns, including null.
	 */
	@Override
	public PublicationNode getParent()
	{
		return getChapter();
	}
}
