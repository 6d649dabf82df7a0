/*
 * Carries one page's properties as a transfer object that its annotations bind both to PageModel
 * through the object graph transformer and to a "page" XML root element. Each getter returns its
 * field unchanged. Each setter first adds the property's name to the modifiedPropsSet inherited
 * from PublicationComponentDTO and only then stores the value, so that set names every property
 * assigned since construction, including any assigned null. Six String properties carry converter
 * interceptors on both accessors. The collection getters set the XML element names for their
 * items.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The GraphNode attributes name PageModel as the target type and GenericNodeFactory as the node
 * factory, and list "pk" as the property that identifies the matching item.
 */
@GraphNode(target = PageModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "page")
public class PageDTO extends PublicationComponentDTO {

	/**
	 * Held as a String. Its getter and setter carry converter interceptors, as do those of
	 * alignment, gridMode, pageMode, pageType and status.
	 */
	private String _placementMode;
	private String _title;
	private String _pageType;
	private String _documentTemplate;
	/**
	 * One of three CometFileDTO collections, with previewImages and previewPdfs. All three write
	 * their items as "cometFile" elements and differ only in the wrapper element's name.
	 */
	private Collection<CometFileDTO> _previews;
	private ChapterDTO _chapter;
	private String _fileName;
	private String _subTitle2;
	private Double _reachedRevenue;
	private String _gridMode;
	private String _description;
	private Double _plannedRevenue;
	private Collection<MediaDTO> _actualPreviewImages;
	private Collection<MasterPageDTO> _allUsableMasterPages;
	/**
	 * Boxed Integer, so it stays null until setGridId is called; it is not read as zero. The same
	 * holds for alternativeGridId.
	 */
	private Integer _gridId;
	private String _status;
	private MasterPageDTO _masterPage;
	private MediaDTO _actualPreviewPdf;
	private GridDTO _alternativeGrid;
	private Collection<CometFileDTO> _previewImages;
	private List<PlacementDTO> _placements;
	private Integer _alternativeGridId;
	private String _pageMode;
	private Collection<CometFileDTO> _previewPdfs;
	private String _subTitle;
	private String _alignment;
	private String _comment;
	private String _code;
	private MasterPageDTO _masterPageAlt;
	private GridDTO _grid;
	private String _filePath;

	/**
	 * Assigns no field and adds no name to modifiedPropsSet itself. A public no-argument
	 * constructor is what JAXB needs to create instances when unmarshalling.
	 */
	public PageDTO() {
		super();
	}

	/**
	 * JAXB writes this as an actualPreviewImages element with one "media" child per item, so two
	 * images give two media children inside one wrapper. A null collection leaves the wrapper out,
	 * while an empty one writes an empty wrapper.
	 */
	@XmlElementWrapper(name="actualPreviewImages")
	@XmlElement(name="media")
	public Collection<MediaDTO> getActualPreviewImages()
	{
		return _actualPreviewImages;
	}

	public MediaDTO getActualPreviewPdf()
	{
		return _actualPreviewPdf;
	}

	/**
	 * The getter uses StringToHybrisEnumValueConverter while setAlignment uses
	 * HybrisEnumValueToStringConverter. All six converted properties pair their accessors in this
	 * same way.
	 */
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getAlignment()
	{
		return _alignment;
	}

	/**
	 * Each master page becomes a "masterPage" child of an allUsableMasterPages wrapper. This is
	 * separate from the single-valued masterPage and masterPageAlt properties.
	 */
	@XmlElementWrapper(name="allUsableMasterPages")
	@XmlElement(name="masterPage")
	public Collection<MasterPageDTO> getAllUsableMasterPages()
	{
		return _allUsableMasterPages;
	}

	public GridDTO getAlternativeGrid()
	{
		return _alternativeGrid;
	}

	public Integer getAlternativeGridId()
	{
		return _alternativeGridId;
	}

	public ChapterDTO getChapter()
	{
		return _chapter;
	}

	public String getCode()
	{
		return _code;
	}

	public String getComment()
	{
		return _comment;
	}

	public String getDescription()
	{
		return _description;
	}

	public String getDocumentTemplate()
	{
		return _documentTemplate;
	}

	public String getFileName()
	{
		return _fileName;
	}

	public String getFilePath()
	{
		return _filePath;
	}

	public GridDTO getGrid()
	{
		return _grid;
	}

	public Integer getGridId()
	{
		return _gridId;
	}

	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getGridMode()
	{
		return _gridMode;
	}

	public MasterPageDTO getMasterPage()
	{
		return _masterPage;
	}

	public MasterPageDTO getMasterPageAlt()
	{
		return _masterPageAlt;
	}

	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getPageMode()
	{
		return _pageMode;
	}

	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getPageType()
	{
		return _pageType;
	}

	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getPlacementMode()
	{
		return _placementMode;
	}

	/**
	 * Being a List, the placements are written in list order, each as a "placement" element inside
	 * a placements wrapper.
	 */
	@XmlElementWrapper(name="placements")
	@XmlElement(name="placement")
	public List<PlacementDTO> getPlacements()
	{
		return _placements;
	}

	public Double getPlannedRevenue()
	{
		return _plannedRevenue;
	}

	@XmlElementWrapper(name="previewImages")
	@XmlElement(name="cometFile")
	public Collection<CometFileDTO> getPreviewImages()
	{
		return _previewImages;
	}

	@XmlElementWrapper(name="previewPdfs")
	@XmlElement(name="cometFile")
	public Collection<CometFileDTO> getPreviewPdfs()
	{
		return _previewPdfs;
	}

	@XmlElementWrapper(name="previews")
	@XmlElement(name="cometFile")
	public Collection<CometFileDTO> getPreviews()
	{
		return _previews;
	}

	public Double getReachedRevenue()
	{
		return _reachedRevenue;
	}

	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getStatus()
	{
		return _status;
	}

	public String getSubTitle()
	{
		return _subTitle;
	}

	public String getSubTitle2()
	{
		return _subTitle2;
	}

	public String getTitle()
	{
		return _title;
	}

	/**
	 * Stores the caller's collection by reference. Later changes made through that reference show
	 * in this DTO, but they add nothing to modifiedPropsSet.
	 */
	public void setActualPreviewImages(final Collection<MediaDTO> value)
	{
		// The name is added whatever the value is. Passing null therefore still marks
		// actualPreviewImages as modified, unlike a property that was never set.
		modifiedPropsSet.add("actualPreviewImages");
		this._actualPreviewImages = value;
	}

	public void setActualPreviewPdf(final MediaDTO value)
	{
		modifiedPropsSet.add("actualPreviewPdf");
		this._actualPreviewPdf = value;
	}

	/**
	 * This setter carries HybrisEnumValueToStringConverter, the reverse of the converter on
	 * getAlignment.
	 */
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setAlignment(final String value)
	{
		modifiedPropsSet.add("alignment");
		this._alignment = value;
	}

	public void setAllUsableMasterPages(final Collection<MasterPageDTO> value)
	{
		modifiedPropsSet.add("allUsableMasterPages");
		this._allUsableMasterPages = value;
	}

	public void setAlternativeGrid(final GridDTO value)
	{
		modifiedPropsSet.add("alternativeGrid");
		this._alternativeGrid = value;
	}

	public void setAlternativeGridId(final Integer value)
	{
		modifiedPropsSet.add("alternativeGridId");
		this._alternativeGridId = value;
	}

	public void setChapter(final ChapterDTO value)
	{
		modifiedPropsSet.add("chapter");
		this._chapter = value;
	}

	public void setCode(final String value)
	{
		modifiedPropsSet.add("code");
		this._code = value;
	}

	public void setComment(final String value)
	{
		modifiedPropsSet.add("comment");
		this._comment = value;
	}

	public void setDescription(final String value)
	{
		modifiedPropsSet.add("description");
		this._description = value;
	}

	public void setDocumentTemplate(final String value)
	{
		modifiedPropsSet.add("documentTemplate");
		this._documentTemplate = value;
	}

	public void setFileName(final String value)
	{
		modifiedPropsSet.add("fileName");
		this._fileName = value;
	}

	public void setFilePath(final String value)
	{
		modifiedPropsSet.add("filePath");
		this._filePath = value;
	}

	public void setGrid(final GridDTO value)
	{
		modifiedPropsSet.add("grid");
		this._grid = value;
	}

	public void setGridId(final Integer value)
	{
		modifiedPropsSet.add("gridId");
		this._gridId = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setGridMode(final String value)
	{
		modifiedPropsSet.add("gridMode");
		this._gridMode = value;
	}

	public void setMasterPage(final MasterPageDTO value)
	{
		modifiedPropsSet.add("masterPage");
		this._masterPage = value;
	}

	public void setMasterPageAlt(final MasterPageDTO value)
	{
		modifiedPropsSet.add("masterPageAlt");
		this._masterPageAlt = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setPageMode(final String value)
	{
		modifiedPropsSet.add("pageMode");
		this._pageMode = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setPageType(final String value)
	{
		modifiedPropsSet.add("pageType");
		this._pageType = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setPlacementMode(final String value)
	{
		modifiedPropsSet.add("placementMode");
		this._placementMode = value;
	}

	/**
	 * Keeps the given List reference and its order; no copy or sort is made.
	 */
	public void setPlacements(final List<PlacementDTO> value)
	{
		modifiedPropsSet.add("placements");
		this._placements = value;
	}

	/**
	 * Boxed Double, so null is accepted and recorded as a change; reachedRevenue behaves the same
	 * way.
	 */
	public void setPlannedRevenue(final Double value)
	{
		modifiedPropsSet.add("plannedRevenue");
		this._plannedRevenue = value;
	}

	public void setPreviewImages(final Collection<CometFileDTO> value)
	{
		modifiedPropsSet.add("previewImages");
		this._previewImages = value;
	}

	public void setPreviewPdfs(final Collection<CometFileDTO> value)
	{
		modifiedPropsSet.add("previewPdfs");
		this._previewPdfs = value;
	}

	public void setPreviews(final Collection<CometFileDTO> value)
	{
		modifiedPropsSet.add("previews");
		this._previews = value;
	}

	public void setReachedRevenue(final Double value)
	{
		modifiedPropsSet.add("reachedRevenue");
		this._reachedRevenue = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setStatus(final String value)
	{
		modifiedPropsSet.add("status");
		this._status = value;
	}

	public void setSubTitle(final String value)
	{
		modifiedPropsSet.add("subTitle");
		this._subTitle = value;
	}

	public void setSubTitle2(final String value)
	{
		modifiedPropsSet.add("subTitle2");
		this._subTitle2 = value;
	}

	public void setTitle(final String value)
	{
		modifiedPropsSet.add("title");
		this._title = value;
	}
}
