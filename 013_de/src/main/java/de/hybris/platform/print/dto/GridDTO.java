/*
 * Maps a GridModel item to a <grid> XML element. It holds position and size as boxed doubles, a
 * list of grid elements, a preview image given both as media and as a URL string, a default layout
 * template and an owning comet configuration. Links to a left, middle and right grid are kept
 * twice: once as GridDTO references and once as Integer ids. Every setter adds its property name
 * to modifiedPropsSet and then assigns the field. Getters return the stored values unchanged.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Grids are identified by "pk", not by the id field.
 */
@GraphNode(target = GridModel.class, factory = GenericNodeFactory.class, uidProperties = { "pk" })
@XmlRootElement(name = "grid")
public class GridDTO extends ItemDTO
{

	// No field has an initializer, so coordinates, sizes and ids read as null until set, never as
	// zero.
	private String _previewImageUrl;
	private Integer _middleGridId;
	private MediaDTO _previewImage;
	private LayoutTemplateDTO _defaultLayoutTemplate;
	private CometConfigurationDTO _cometConfig;
	private Integer _leftGridId;
	private Double _ysize;
	private GridDTO _leftGrid;
	private Integer _rightGridId;
	private Double _ypos;
	private List<GridElementDTO> _elements;
	private Double _xsize;
	private String _name;
	private String _spreadPosition;
	private Double _xpos;
	private GridDTO _rightGrid;
	private Integer _id;
	private GridDTO _middleGrid;
	private String _description;



	public GridDTO()
	{
	}



	public CometConfigurationDTO getCometConfig()
	{
		return _cometConfig;
	}

	public LayoutTemplateDTO getDefaultLayoutTemplate()
	{
		return _defaultLayoutTemplate;
	}

	public String getDescription()
	{
		return _description;
	}

	// Elements are written inside an <elements> wrapper, one <gridElement> per entry. A null list
	// omits the wrapper.
	@XmlElementWrapper(name = "elements")
	@XmlElement(name = "gridElement")
	public List<GridElementDTO> getElements()
	{
		return _elements;
	}

	public Integer getId()
	{
		return _id;
	}

	// Neighbour links may point back to GridDTO instances, so grids can form a graph. The
	// reference and its matching id are separate fields. For example, setLeftGrid(g) records only
	// "leftGrid" and leaves leftGridId unchanged, even if g has a different id.
	public GridDTO getLeftGrid()
	{
		return _leftGrid;
	}

	public Integer getLeftGridId()
	{
		return _leftGridId;
	}

	public GridDTO getMiddleGrid()
	{
		return _middleGrid;
	}

	public Integer getMiddleGridId()
	{
		return _middleGridId;
	}

	public String getName()
	{
		return _name;
	}

	public MediaDTO getPreviewImage()
	{
		return _previewImage;
	}

	public String getPreviewImageUrl()
	{
		return _previewImageUrl;
	}

	public GridDTO getRightGrid()
	{
		return _rightGrid;
	}

	public Integer getRightGridId()
	{
		return _rightGridId;
	}

	// Spread position is carried as a String. The getter uses StringToHybrisEnumValueConverter and
	// setSpreadPosition uses the opposite converter.
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getSpreadPosition()
	{
		return _spreadPosition;
	}

	public Double getXpos()
	{
		return _xpos;
	}

	public Double getXsize()
	{
		return _xsize;
	}

	public Double getYpos()
	{
		return _ypos;
	}

	public Double getYsize()
	{
		return _ysize;
	}

	public void setCometConfig(final CometConfigurationDTO value)
	{
		modifiedPropsSet.add("cometConfig");
		this._cometConfig = value;
	}

	public void setDefaultLayoutTemplate(final LayoutTemplateDTO value)
	{
		modifiedPropsSet.add("defaultLayoutTemplate");
		this._defaultLayoutTemplate = value;
	}

	public void setDescription(final String value)
	{
		modifiedPropsSet.add("description");
		this._description = value;
	}

	public void setElements(final List<GridElementDTO> value)
	{
		modifiedPropsSet.add("elements");
		this._elements = value;
	}

	public void setId(final Integer value)
	{
		modifiedPropsSet.add("id");
		this._id = value;
	}

	// Only the reference is stored. Keeping leftGridId consistent with it is left to the caller.
	public void setLeftGrid(final GridDTO value)
	{
		modifiedPropsSet.add("leftGrid");
		this._leftGrid = value;
	}

	public void setLeftGridId(final Integer value)
	{
		modifiedPropsSet.add("leftGridId");
		this._leftGridId = value;
	}

	public void setMiddleGrid(final GridDTO value)
	{
		modifiedPropsSet.add("middleGrid");
		this._middleGrid = value;
	}

	public void setMiddleGridId(final Integer value)
	{
		modifiedPropsSet.add("middleGridId");
		this._middleGridId = value;
	}

	public void setName(final String value)
	{
		modifiedPropsSet.add("name");
		this._name = value;
	}

	public void setPreviewImage(final MediaDTO value)
	{
		modifiedPropsSet.add("previewImage");
		this._previewImage = value;
	}

	public void setPreviewImageUrl(final String value)
	{
		modifiedPropsSet.add("previewImageUrl");
		this._previewImageUrl = value;
	}

	public void setRightGrid(final GridDTO value)
	{
		modifiedPropsSet.add("rightGrid");
		this._rightGrid = value;
	}

	public void setRightGridId(final Integer value)
	{
		modifiedPropsSet.add("rightGridId");
		this._rightGridId = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setSpreadPosition(final String value)
	{
		modifiedPropsSet.add("spreadPosition");
		this._spreadPosition = value;
	}

	// Passing null is allowed and still marks "xpos" as modified. No range is enforced on
	// coordinates or sizes.
	public void setXpos(final Double value)
	{
		modifiedPropsSet.add("xpos");
		this._xpos = value;
	}

	public void setXsize(final Double value)
	{
		modifiedPropsSet.add("xsize");
		this._xsize = value;
	}

	public void setYpos(final Double value)
	{
		modifiedPropsSet.add("ypos");
		this._ypos = value;
	}

	public void setYsize(final Double value)
	{
		modifiedPropsSet.add("ysize");
		this._ysize = value;
	}
}
