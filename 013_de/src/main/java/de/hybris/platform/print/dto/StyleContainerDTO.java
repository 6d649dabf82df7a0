/*
 * Holds a style container's code, name, preview CSS URL and five typed style lists, bound to
 * StyleContainerModel for the graph transformer and to a <stylecontainer> XML element. Every
 * setter records its property name in the inherited modifiedPropsSet and then stores the value.
 * Getters return the stored reference itself.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.StyleContainerModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@GraphNode( target = StyleContainerModel.class, factory = GenericNodeFactory.class, uidProperties = { "pk" } )
@XmlRootElement( name = "stylecontainer" )
public class StyleContainerDTO extends ItemDTO
{
	// Each table style also points back here through TableStyleDTO's styleContainer. Nothing in
	// this code keeps the two sides in step, so setting one side does not set the other.
	private List<TableStyleDTO> _tableStyles;
	private String _previewCssUrl;
	private List<CellStyleDTO> _cellStyles;
	private List<ChapterParagraphStyleDTO> _chapterParagraphStyles;
	private List<CharacterStyleDTO> _characterStyles;
	private String _name;
	private List<ParagraphStyleDTO> _paragraphStyles;
	private String _code;
	
	// Lists marshal as a plural wrapper with singular entries, for example
	// <cellStyles><cellStyle/><cellStyle/></cellStyles>. A null list omits the wrapper entirely,
	// and an empty list yields an empty wrapper.
	@XmlElementWrapper( name = "cellStyles" )
	@XmlElement( name = "cellStyle" )
	public List<CellStyleDTO> getCellStyles()
	{
		return _cellStyles;
	}
	
	@XmlElementWrapper( name = "chapterParagraphStyles" )
	@XmlElement( name = "chapterParagraphStyle" )
	public List<ChapterParagraphStyleDTO> getChapterParagraphStyles()
	{
		return _chapterParagraphStyles;
	}
	
	@XmlElementWrapper( name = "characterStyles" )
	@XmlElement( name = "characterStyle" )
	public List<CharacterStyleDTO> getCharacterStyles()
	{
		return _characterStyles;
	}
	
	public String getCode()
	{
		return _code;
	}
	
	public String getName()
	{
		return _name;
	}
	
	@XmlElementWrapper( name = "paragraphStyles" )
	@XmlElement( name = "paragraphStyle" )
	public List<ParagraphStyleDTO> getParagraphStyles()
	{
		return _paragraphStyles;
	}
	
	public String getPreviewCssUrl()
	{
		return _previewCssUrl;
	}
	
	@XmlElementWrapper( name = "tableStyles" )
	@XmlElement( name = "tableStyle" )
	public List<TableStyleDTO> getTableStyles()
	{
		return _tableStyles;
	}
	
	// The list is stored by reference. Editing it afterwards bypasses modifiedPropsSet, so a
	// property is marked modified only by calling its setter.
	public void setCellStyles( final List<CellStyleDTO> value )
	{
		this.modifiedPropsSet.add("cellStyles");
		this._cellStyles = value;
	}
	
	public void setChapterParagraphStyles( final List<ChapterParagraphStyleDTO> value )
	{
		this.modifiedPropsSet.add("chapterParagraphStyles");
		this._chapterParagraphStyles = value;
	}
	
	public void setCharacterStyles( final List<CharacterStyleDTO> value )
	{
		this.modifiedPropsSet.add("characterStyles");
		this._characterStyles = value;
	}
	
	public void setCode( final String value )
	{
		this.modifiedPropsSet.add("code");
		this._code = value;
	}
	
	public void setName( final String value )
	{
		this.modifiedPropsSet.add("name");
		this._name = value;
	}
	
	public void setParagraphStyles( final List<ParagraphStyleDTO> value )
	{
		this.modifiedPropsSet.add("paragraphStyles");
		this._paragraphStyles = value;
	}
	
	public void setPreviewCssUrl( final String value )
	{
		this.modifiedPropsSet.add("previewCssUrl");
		this._previewCssUrl = value;
	}
	
	public void setTableStyles( final List<TableStyleDTO> value )
	{
		this.modifiedPropsSet.add("tableStyles");
		this._tableStyles = value;
	}
	
}
