/*
 * Carries a placement's properties as a JAXB-bound transfer object that the object graph
 * transformer maps onto PlacementModel. It extends PublicationComponentDTO, so it also has an id,
 * a publication and read and write principal lists, all sharing the same modifiedPropsSet
 * bookkeeping. Every setter here adds its property name to that set before storing the value. The
 * set thus separates an explicitly assigned null from a property never set. A placement refers to
 * other DTOs of this package: a page, one chosen placeholder template and layout template, and
 * collections of usable templates.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Uses pk as the identifying property, as the superclass does, while the target narrows to
 * PlacementModel.
 */
@GraphNode(target = PlacementModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "placement")
public class PlacementDTO extends PublicationComponentDTO
{
	private Collection<LayoutTemplateDTO> _allUsableLayoutTemplates;
	private Boolean _forcePageBreak;
	private String _displayName;
	private Double _plannedRevenue;
	/**
	 * Primitive int, unlike the other numeric fields. An unset value reads as 0 rather than null,
	 * so the getter alone cannot tell 0 from never set; only modifiedPropsSet shows whether the
	 * setter ran.
	 */
	private int _positionInPreviewPage;
	private Integer _pageNumber;
	private PlaceholderTemplateDTO _placeholderTemplate;
	private Integer _gridElementId;
	private String _instructionComment;
	private String _status;
	private Integer _position;
	private String _preview;
	private Double _reachedRevenue;
	private Integer _stock;
	private Double _areaUsed;
	private PageDTO _page;
	private String _placeholderValues;
	private Collection<PlaceholderTemplateDTO> _allUsablePlaceholderTemplates;
	private LayoutTemplateDTO _layoutTemplate;

	/**
	 * Serialized as layoutTemplate elements under an allUsableLayoutTemplates wrapper. The single
	 * layoutTemplate property is a separate field with its own element.
	 */
	@XmlElementWrapper(name = "allUsableLayoutTemplates")
	@XmlElement(name = "layoutTemplate")
	public Collection<LayoutTemplateDTO> getAllUsableLayoutTemplates()
	{
		return _allUsableLayoutTemplates;
	}

	/**
	 * Same wrapper pattern, holding PlaceholderTemplateDTO entries, the same type as the single
	 * placeholderTemplate property, nested as placeholderTemplate elements.
	 */
	@XmlElementWrapper(name = "allUsablePlaceholderTemplates")
	@XmlElement(name = "placeholderTemplate")
	public Collection<PlaceholderTemplateDTO> getAllUsablePlaceholderTemplates()
	{
		return _allUsablePlaceholderTemplates;
	}

	public Double getAreaUsed()
	{
		return _areaUsed;
	}

	public String getDisplayName()
	{
		return _displayName;
	}

	public Boolean getForcePageBreak()
	{
		return _forcePageBreak;
	}

	public Integer getGridElementId()
	{
		return _gridElementId;
	}

	public String getInstructionComment()
	{
		return _instructionComment;
	}

	public LayoutTemplateDTO getLayoutTemplate()
	{
		return _layoutTemplate;
	}

	public PageDTO getPage()
	{
		return _page;
	}

	public Integer getPageNumber()
	{
		return _pageNumber;
	}

	public PlaceholderTemplateDTO getPlaceholderTemplate()
	{
		return _placeholderTemplate;
	}

	public String getPlaceholderValues()
	{
		return _placeholderValues;
	}

	public Double getPlannedRevenue()
	{
		return _plannedRevenue;
	}

	public Integer getPosition()
	{
		return _position;
	}

	public int getPositionInPreviewPage()
	{
		return _positionInPreviewPage;
	}

	public String getPreview()
	{
		return _preview;
	}

	public Double getReachedRevenue()
	{
		return _reachedRevenue;
	}

	/**
	 * Status is held as a plain String in this DTO. The getter and setter each name a different
	 * graph interceptor: StringToHybrisEnumValueConverter here, HybrisEnumValueToStringConverter
	 * on setStatus. Keep the two paired when changing either.
	 */
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getStatus()
	{
		return _status;
	}

	public Integer getStock()
	{
		return _stock;
	}

	public void setAllUsableLayoutTemplates(final Collection<LayoutTemplateDTO> value)
	{
		modifiedPropsSet.add("allUsableLayoutTemplates");
		this._allUsableLayoutTemplates = value;
	}

	public void setAllUsablePlaceholderTemplates(final Collection<PlaceholderTemplateDTO> value)
	{
		modifiedPropsSet.add("allUsablePlaceholderTemplates");
		this._allUsablePlaceholderTemplates = value;
	}

	public void setAreaUsed(final Double value)
	{
		modifiedPropsSet.add("areaUsed");
		this._areaUsed = value;
	}

	public void setDisplayName(final String value)
	{
		modifiedPropsSet.add("displayName");
		this._displayName = value;
	}

	public void setForcePageBreak(final Boolean value)
	{
		modifiedPropsSet.add("forcePageBreak");
		this._forcePageBreak = value;
	}

	public void setGridElementId(final Integer value)
	{
		modifiedPropsSet.add("gridElementId");
		this._gridElementId = value;
	}

	public void setInstructionComment(final String value)
	{
		modifiedPropsSet.add("instructionComment");
		this._instructionComment = value;
	}

	public void setLayoutTemplate(final LayoutTemplateDTO value)
	{
		modifiedPropsSet.add("layoutTemplate");
		this._layoutTemplate = value;
	}

	public void setPage(final PageDTO value)
	{
		modifiedPropsSet.add("page");
		this._page = value;
	}

	public void setPageNumber(final Integer value)
	{
		modifiedPropsSet.add("pageNumber");
		this._pageNumber = value;
	}

	public void setPlaceholderTemplate(final PlaceholderTemplateDTO value)
	{
		modifiedPropsSet.add("placeholderTemplate");
		this._placeholderTemplate = value;
	}

	public void setPlaceholderValues(final String value)
	{
		modifiedPropsSet.add("placeholderValues");
		this._placeholderValues = value;
	}

	public void setPlannedRevenue(final Double value)
	{
		modifiedPropsSet.add("plannedRevenue");
		this._plannedRevenue = value;
	}

	public void setPosition(final Integer value)
	{
		modifiedPropsSet.add("position");
		this._position = value;
	}

	public void setPositionInPreviewPage(final int value)
	{
		// Records the name even when value is 0, so an explicit zero still counts as modified.
		modifiedPropsSet.add("positionInPreviewPage");
		this._positionInPreviewPage = value;
	}

	public void setPreview(final String value)
	{
		modifiedPropsSet.add("preview");
		this._preview = value;
	}

	public void setReachedRevenue(final Double value)
	{
		modifiedPropsSet.add("reachedRevenue");
		this._reachedRevenue = value;
	}

	/**
	 * Stores and records the String exactly as given; this method itself does no conversion.
	 */
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setStatus(final String value)
	{
		modifiedPropsSet.add("status");
		this._status = value;
	}

	public void setStock(final Integer value)
	{
		modifiedPropsSet.add("stock");
		this._stock = value;
	}





}
