/*
 * Carries one grid element's data for XML binding as "gridelement" and for object-graph transfer
 * to GridElementModel, matched on the inherited pk. Each setter first records its property name in
 * the inherited modifiedPropsSet and then stores the value, while getters only read. The recorded
 * names therefore tell which properties a caller touched, apart from the values themselves.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target=de.hybris.platform.print.model.GridElementModel.class, factory=de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, uidProperties={ "pk" })
@XmlRootElement(name="gridelement")
public class GridElementDTO extends ItemDTO {
	// All fields use boxed types, so null stands for "not given" and stays distinct from 0 or 0.0.
	private Integer _id;
	private Double _ypos;
	private Double _xpos;
	private Double _ysize;
	// The grid DTO is kept as the same object the caller passed in, so later edits to it show
	// through here.
	private GridDTO _grid;
	private LayoutTemplateDTO _defaultLayoutTemplate;
	private String _name;
	private Double _xsize;
	
	public LayoutTemplateDTO getDefaultLayoutTemplate()
	{
		 return _defaultLayoutTemplate;
	}
	public GridDTO getGrid()
	{
		 return _grid;
	}
	public Integer getId()
	{
		 return _id;
	}
	public String getName()
	{
		 return _name;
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
	public void setDefaultLayoutTemplate(LayoutTemplateDTO value)
	{
		modifiedPropsSet.add("defaultLayoutTemplate");
		 _defaultLayoutTemplate = value;
	}
	public void setGrid(GridDTO value)
	{
		modifiedPropsSet.add("grid");
		 _grid = value;
	}
	public void setId(Integer value)
	{
		modifiedPropsSet.add("id");
		 _id = value;
	}
	public void setName(String value)
	{
		modifiedPropsSet.add("name");
		 _name = value;
	}
	public void setXpos(Double value)
	{
		// The name is recorded even for null, so setXpos(null) marks "xpos" as changed, unlike
		// never calling the setter at all.
		modifiedPropsSet.add("xpos");
		 _xpos = value;
	}
	public void setXsize(Double value)
	{
		modifiedPropsSet.add("xsize");
		 _xsize = value;
	}
	public void setYpos(Double value)
	{
		modifiedPropsSet.add("ypos");
		 _ypos = value;
	}
	public void setYsize(Double value)
	{
		modifiedPropsSet.add("ysize");
		 _ysize = value;
	}
}
